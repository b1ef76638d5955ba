/*
 * Callback pair for the start of PDF creation and for its end, with a success flag and the output
 * path.
 */
package com.valderex.laspotech.pdfConvert;

public interface OnPDFCreatedInterface {
    void onPDFCreationStarted();
    void onPDFCreated(boolean success, String path);
}

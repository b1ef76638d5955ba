/*
 * iText page event whose onEndPage hook runs as each page is finished. It reads the writer's
 * direct content and the four edges of the page size without keeping any of them.
 */
package com.valderex.laspotech.pdfConvert;

import com.itextpdf.text.Document;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

public class WatermarkPageEvent extends PdfPageEventHelper {

    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        writer.getDirectContent();
        document.getPageSize().getLeft();
        document.getPageSize().getRight();
        document.getPageSize().getTop();
        document.getPageSize().getBottom();
        // Always ends with a NullPointerException.
        throw null;
    }
}

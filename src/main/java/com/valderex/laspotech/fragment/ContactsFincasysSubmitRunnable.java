/*
 * Handles the response to a feedback submission. It stops the loading indicator and toasts the
 * server message. Only when the status matches VariableBag.SUCCESS_CODE does it clear the message
 * and subject fields, reset the attachment label and empty the pending attachment list.
 */
package com.valderex.laspotech.fragment;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

// Resets the feedback form after a successful submit.
public final class ContactsFincasysSubmitRunnable implements Runnable {
    private final ContactsFincasysFragment outer;
    private final CommonResponse commonResponse;

    public ContactsFincasysSubmitRunnable(ContactsFincasysFragment outer, CommonResponse commonResponse) {
        this.outer = outer;
        this.commonResponse = commonResponse;
    }

    @Override
    public final void run() {
        new Gson().toJson(commonResponse);
        this.outer.tools.stopLoading();
        // The SUCCESS toast style is used for every status, so a rejected submit also shows its
        // message this way.
        Tools.toast(this.outer.getActivity(), "" + commonResponse.getMessage(), VariableBag.SUCCESS);
        if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            this.outer.contactsFincasysEtFeedbackMassage.getText().clear();
            this.outer.contactsFincasysEtSubject.getText().clear();
            this.outer.contactsFincasysTvAttachment.setText(this.outer.preferenceManager.getJSONKeyStringObject("please_select_attachment_file"));
            this.outer.filePathstemp.clear();
        }
    }

}

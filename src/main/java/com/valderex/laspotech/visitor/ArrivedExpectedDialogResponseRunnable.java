/*
 * Handles the reply to a request made from the fragment's own dialog. Loading stops, and on an
 * exact SUCCESS_CODE match the visitor list is fetched again, the message is toasted and
 * fincasysDialog is dismissed.
 */
package com.valderex.laspotech.visitor;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

final class ArrivedExpectedDialogResponseRunnable implements Runnable {

    private final ArrivedExpectedVisitorFragment$16 owner;
    private final CommonResponse response;

    ArrivedExpectedDialogResponseRunnable(ArrivedExpectedVisitorFragment$16 owner, CommonResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        owner.this$0.tools.stopLoading();
        new Gson().toJson(response);
        if (response.getStatus().equals(VariableBag.SUCCESS_CODE)) {
            owner.this$0.callNetworkForGetExVisitorList();
            Tools.toast(owner.this$0.getActivity(), response.getMessage(), 2);
            owner.this$0.fincasysDialog.dismiss();
        } else {
            // On failure only the message is shown: the list is not reloaded and fincasysDialog
            // stays open.
            Tools.toast(owner.this$0.getActivity(), response.getMessage(), 1);
        }
    }
}

/*
 * Handles the reply to a visitor action. Loading stops, then callNetworkForGetExVisitorList runs
 * on both success and failure, and the server message is toasted with kind 2 on success or kind 1
 * otherwise.
 */
package com.valderex.laspotech.visitor;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

final class ArrivedExpectedActionResponseRunnable13 implements Runnable {

    private final ArrivedExpectedVisitorFragment$13 owner;
    private final CommonResponse response;

    ArrivedExpectedActionResponseRunnable13(ArrivedExpectedVisitorFragment$13 owner, CommonResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        owner.this$0.tools.stopLoading();
        new Gson().toJson(response);
        // The status is compared with equals, so its case must match SUCCESS_CODE exactly, unlike
        // the case-insensitive checks used elsewhere.
        if (response.getStatus().equals(VariableBag.SUCCESS_CODE)) {
            owner.this$0.callNetworkForGetExVisitorList();
            Tools.toast(owner.this$0.getActivity(), response.getMessage(), 2);
        } else {
            owner.this$0.callNetworkForGetExVisitorList();
            Tools.toast(owner.this$0.getActivity(), response.getMessage(), 1);
        }
    }
}

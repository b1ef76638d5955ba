/*
 * Handles the CommonResponse from a second ApplyElectionForm request the same way as the $4
 * handler: it stops the loading indicator, then toasts the server message.
 */
package com.valderex.laspotech.newTheme.election;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class _$$Lambda$ApplyElectionForm$6$1L5zI2jERAd30JgrLmYxONuNy_0 implements Runnable {
    public final ApplyElectionForm$6 f$0;
    public final CommonResponse f$1;

    public _$$Lambda$ApplyElectionForm$6$1L5zI2jERAd30JgrLmYxONuNy_0(ApplyElectionForm$6 observer, CommonResponse commonResponse) {
        this.f$0 = observer;
        this.f$1 = commonResponse;
    }

    @Override
    public final void run() {
        ApplyElectionForm$6 observer = this.f$0;
        CommonResponse commonResponse = this.f$1;
        // Stopping the indicator first clears it whichever branch follows.
        observer.this$0.tools.stopLoading();
        new Gson().toJson(commonResponse);
        if (commonResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
            Tools.toast(observer.this$0.getContext(), commonResponse.getMessage(), 2);
            // Dismissing happens only after a success toast of type 2, and a failure leaves the
            // form open with a type-1 toast.
            observer.this$0.dismiss();
            return;
        }
        Tools.toast(observer.this$0.getContext(), commonResponse.getMessage(), 1);
    }
}

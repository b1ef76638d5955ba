/*
 * Handles the CommonResponse from an ApplyElectionForm request by stopping the form's loading
 * indicator and then reporting the server message.
 */
package com.valderex.laspotech.newTheme.election;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class _$$Lambda$ApplyElectionForm$4$zcwpW4X6MXoQVH8YoDHHSQMTom8 implements Runnable {
    public final ApplyElectionForm$4 f$0;
    public final CommonResponse f$1;

    public _$$Lambda$ApplyElectionForm$4$zcwpW4X6MXoQVH8YoDHHSQMTom8(ApplyElectionForm$4 observer, CommonResponse commonResponse) {
        this.f$0 = observer;
        this.f$1 = commonResponse;
    }

    @Override
    public final void run() {
        ApplyElectionForm$4 observer = this.f$0;
        CommonResponse commonResponse = this.f$1;
        // Loading stops before the status check, so it ends on both the success path and the
        // failure path.
        observer.this$0.tools.stopLoading();
        new Gson().toJson(commonResponse);
        if (commonResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
            Tools.toast(observer.this$0.getContext(), commonResponse.getMessage(), 2);
            // The form is dismissed only on success, and a failed response leaves it open with a
            // type-1 toast.
            observer.this$0.dismiss();
            return;
        }
        Tools.toast(observer.this$0.getContext(), commonResponse.getMessage(), 1);
    }
}

/*
 * Decides which panel of ApplyElectionForm to show after a call that returns a CommonResponse,
 * branching first on the response status and then on the form's own status string. Only when the
 * response succeeds and the form status is "1" does it go on to request the voting options.
 */
package com.valderex.laspotech.newTheme.election;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class _$$Lambda$ApplyElectionForm$3$LGVh8K2rRvMxbdQT1kctqp5b5cg implements Runnable {
    public final ApplyElectionForm$3 f$0;
    public final CommonResponse f$1;

    public _$$Lambda$ApplyElectionForm$3$LGVh8K2rRvMxbdQT1kctqp5b5cg(ApplyElectionForm$3 observer, CommonResponse commonResponse) {
        this.f$0 = observer;
        this.f$1 = commonResponse;
    }

    @Override
    public final void run() {
        ApplyElectionForm$3 observer = this.f$0;
        CommonResponse commonResponse = this.f$1;
        new Gson().toJson(commonResponse);
        // On success, the form status picks the branch with case-sensitive equals: "1", then
        // anything but "3", then "3" itself.
        if (commonResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
            if (observer.this$0.status.equals("1")) {
                observer.this$0.loading.setVisibility(0);
                observer.this$0.lyt_result_wait.setVisibility(8);
                // The loading view is shown before getOptions() so the spinner stays up while the
                // options are being fetched.
                observer.this$0.getOptions();
            } else if (!observer.this$0.status.equals("3")) {
                observer.this$0.loading.setVisibility(8);
                observer.this$0.lyt_result_wait.setVisibility(8);
                observer.this$0.lyt_nom_text.setVisibility(0);
                observer.this$0.tv_no_status.setText(commonResponse.getMessage());
            } else {
                observer.this$0.loading.setVisibility(8);
                observer.this$0.lyt_nom_text.setVisibility(0);
                observer.this$0.tv_no_status.setText(observer.this$0.preferenceManager.getJSONKeyStringObject("election_close"));
            }
        } else {
            observer.this$0.loading.setVisibility(8);
            observer.this$0.votingDetails.setVisibility(0);
            observer.this$0.lyt_open.setVisibility(0);
        }
    }
}

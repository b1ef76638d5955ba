/*
 * Fills ApplyElectionForm with the voting options from a VotingOptionResponse. It hides the
 * loading view and reveals the voting details before checking the status. On success it stores the
 * response on the form and shows either the option list or the thank-you layout, and on failure it
 * toasts the server message.
 */
package com.valderex.laspotech.newTheme.election;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valderex.laspotech.networkResponce.VotingOptionResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class _$$Lambda$ApplyElectionForm$5$EJjWuLODac2ouH0ub33YlyM72Uo implements Runnable {
    public final ApplyElectionForm$5 f$0;
    public final VotingOptionResponse f$1;

    public _$$Lambda$ApplyElectionForm$5$EJjWuLODac2ouH0ub33YlyM72Uo(ApplyElectionForm$5 observer, VotingOptionResponse votingOptionResponse) {
        this.f$0 = observer;
        this.f$1 = votingOptionResponse;
    }

    @Override
    public final void run() {
        ApplyElectionForm$5 observer = this.f$0;
        VotingOptionResponse votingOptionResponse = this.f$1;
        // These two views change before the status is read, so even a failed response removes the
        // spinner and shows the details panel.
        observer.this$0.loading.setVisibility(8);
        observer.this$0.votingDetails.setVisibility(0);
        new Gson().toJson(votingOptionResponse);
        if (votingOptionResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
            // The form keeps this response in votingOptionResponse2, and that field is replaced
            // each time a successful response arrives.
            observer.this$0.votingOptionResponse2 = votingOptionResponse;
            if (votingOptionResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                // When the submitted flag matches VariableBag.FAIL_CODE, compared
                // case-insensitively, the options become selectable, and any other value shows
                // lyt_thanku instead.
                if (votingOptionResponse.getVotingSubmitted().equalsIgnoreCase(VariableBag.FAIL_CODE)) {
                    ApplyElectionForm applyElectionForm = observer.this$0;
                    applyElectionForm.electionAnsAdapter = new ElectionAnsAdapter(applyElectionForm.getContext(), votingOptionResponse.getOption());
                    // A new adapter and LinearLayoutManager are attached on every successful run,
                    // and setHasFixedSize tells the RecyclerView that adapter changes do not alter
                    // its own size.
                    observer.this$0.rvElection.setHasFixedSize(true);
                    observer.this$0.rvElection.setLayoutManager(new LinearLayoutManager(observer.this$0.getContext()));
                    observer.this$0.rvElection.setAdapter(observer.this$0.electionAnsAdapter);
                    observer.this$0.lyt_option.setVisibility(0);
                    observer.this$0.lyt_nom_text.setVisibility(8);
                    return;
                }
                observer.this$0.lyt_nom_text.setVisibility(8);
                observer.this$0.lyt_thanku.setVisibility(0);
                return;
            }
            Tools.log("##", votingOptionResponse.getMessage());
            return;
        }
        // Reached only for a non-success status, where it toasts the message with type 1.
        Tools.toast(observer.this$0.getContext(), votingOptionResponse.getMessage(), 1);
    }
}

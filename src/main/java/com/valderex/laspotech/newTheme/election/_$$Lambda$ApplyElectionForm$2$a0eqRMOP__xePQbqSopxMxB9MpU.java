/*
 * Applies an election-result response to the enclosing ApplyElectionForm's views once it is run,
 * reading every view through the observer's this$0 reference. On a success status it swaps the
 * waiting and loading views for the voting details, binds the result list, and fills in the
 * total-vote and tie lines. On any other status it changes views only when the form's own status
 * is "3".
 */
package com.valderex.laspotech.newTheme.election;

import com.valderex.laspotech.networkResponce.ElectionResultResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class _$$Lambda$ApplyElectionForm$2$a0eqRMOP__xePQbqSopxMxB9MpU implements Runnable {
    /**
     * Observer whose enclosing form (this$0) owns every view and the preference manager used
     * below.
     */
    public final ApplyElectionForm$2 f$0;
    public final ElectionResultResponse f$1;

    public _$$Lambda$ApplyElectionForm$2$a0eqRMOP__xePQbqSopxMxB9MpU(ApplyElectionForm$2 observer, ElectionResultResponse electionResultResponse) {
        this.f$0 = observer;
        this.f$1 = electionResultResponse;
    }

    @Override
    public final void run() {
        ApplyElectionForm$2 observer = this.f$0;
        ElectionResultResponse electionResultResponse = this.f$1;
        new Gson().toJson(electionResultResponse);
        // Visibility 8 is View.GONE and 0 is View.VISIBLE, so this branch hides the wait and
        // loading views and reveals the details and close layouts.
        if (electionResultResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
            observer.this$0.lyt_result_wait.setVisibility(8);
            observer.this$0.loading.setVisibility(8);
            observer.this$0.votingDetails.setVisibility(0);
            observer.this$0.lyt_close.setVisibility(0);
            ElectionResultAdapter electionResultAdapter = new ElectionResultAdapter(observer.this$0.getContext(), electionResultResponse);
            observer.this$0.ElectionResult.setAdapter(electionResultAdapter);
            // A null or zero-length total clears the text and hides its label, so an empty count
            // is never shown beside a visible heading.
            if (electionResultResponse.getTotalVoting() == null || electionResultResponse.getTotalVoting().length() <= 0) {
                observer.this$0.total_votes.setText("");
                observer.this$0.tv_text_total.setVisibility(8);
            } else {
                observer.this$0.total_votes.setText(Tools.capFirstLetter(electionResultResponse.getTotalVoting()));
                observer.this$0.tv_text_total.setVisibility(0);
            }
            // The early return keeps tv_result visible with the localized "election_tie" text, and
            // any non-tie result reaches the hide below.
            if (electionResultResponse.isElection_tie()) {
                observer.this$0.tv_result.setText(observer.this$0.preferenceManager.getJSONKeyStringObject("election_tie"));
                observer.this$0.tv_result.setVisibility(0);
                return;
            }
            observer.this$0.tv_result.setVisibility(8);
        } else if (observer.this$0.status.equalsIgnoreCase("3")) {
            observer.this$0.lyt_result_wait.setVisibility(0);
            observer.this$0.lyt_nom_text.setVisibility(0);
            observer.this$0.tv_no_status.setText(observer.this$0.preferenceManager.getJSONKeyStringObject("election_close"));
        }
    }
}

/*
 * Shows the upcoming-elections list in UpcomingElectionFragment from an ElectionResponse,
 * following the same steps as the completed-elections handler but reading getElection(). It clears
 * the loader and refresh spinner, then shows either the no-data state or a newly bound list with
 * the search reset.
 */
package com.valderex.laspotech.newTheme.election;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valderex.laspotech.networkResponce.ElectionResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.gson.Gson;

public final class _$$Lambda$UpcomingElectionFragment$3$aM75NswUCMxSGwil419PATZSQQk implements Runnable {
    public final UpcomingElectionFragment$3 f$0;
    public final ElectionResponse f$1;

    public _$$Lambda$UpcomingElectionFragment$3$aM75NswUCMxSGwil419PATZSQQk(UpcomingElectionFragment$3 subscriber, ElectionResponse electionResponse) {
        this.f$0 = subscriber;
        this.f$1 = electionResponse;
    }

    @Override
    public final void run() {
        UpcomingElectionFragment$3 subscriber = this.f$0;
        ElectionResponse electionResponse = this.f$1;
        // Both loading indicators stop before the branch, so neither is left running after a
        // response.
        subscriber.this$0.lin_ps_load.setVisibility(8);
        subscriber.this$0.swipeRefreshLayout.setRefreshing(false);
        new Gson().toJson(electionResponse);
        // A null response skips getElection() because of short-circuiting, and a null response or
        // an empty list both lead to the no-data state.
        if (electionResponse == null || electionResponse.getElection().size() <= 0) {
            subscriber.this$0.linLayNoData.setVisibility(0);
            subscriber.this$0.ReVoting.setVisibility(8);
            subscriber.this$0.relativeSearchCart.setVisibility(8);
            subscriber.this$0.Nodata.setText(subscriber.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
            return;
        }
        subscriber.this$0.ReVoting.setLayoutManager(new LinearLayoutManager(subscriber.this$0.getActivity()));
        // The electionAdapter field is replaced with an adapter over the upcoming list, and it is
        // attached to ReVoting on the next line.
        subscriber.this$0.electionAdapter = new ElectionAdapter(subscriber.this$0.getActivity(), electionResponse.getElection(), subscriber.this$0.getFragmentManager());
        subscriber.this$0.ReVoting.setAdapter(subscriber.this$0.electionAdapter);
        subscriber.this$0.linLayNoData.setVisibility(8);
        subscriber.this$0.ReVoting.setVisibility(0);
        subscriber.this$0.relativeSearchCart.setVisibility(0);
        // Resetting the search field and close icon means the new list opens unfiltered, and the
        // keyboard is then hidden.
        subscriber.this$0.etSearch.getText().clear();
        subscriber.this$0.imgClose.setVisibility(8);
        Tools.hideSoftKeyboard(subscriber.this$0.requireActivity());
    }
}

/*
 * Handles a successful current-poll answer on the outer fragment, using the same views and fields
 * as the completed-poll handler but reading the voting list instead. After the spinner and loader
 * stop, status "200" with a non-null, non-empty voting list shows the list and search bar;
 * anything else hides both and shows the no-data text.
 */
package com.valderex.laspotech.newTheme.poll;

import android.view.View;

import com.valderex.laspotech.networkResponce.VotingListResponse;
import com.google.gson.Gson;

public final class _$$Lambda$CurrentPollFragment$3$5ANI8vADdPj07CRvYoBN7rmr8Og implements Runnable {
    public final CurrentPollFragment$3 owner;
    public final VotingListResponse f$1;

    public _$$Lambda$CurrentPollFragment$3$5ANI8vADdPj07CRvYoBN7rmr8Og(CurrentPollFragment$3 subscriber, VotingListResponse votingListResponse) {
        this.owner = subscriber;
        this.f$1 = votingListResponse;
    }

    @Override
    public final void run() {
        CurrentPollFragment$3 subscriber = this.owner;
        VotingListResponse votingListResponse = this.f$1;
        subscriber.outer.swipeRefreshLayout.setRefreshing(false);
        subscriber.outer.lin_ps_load.setVisibility(View.GONE);
        new Gson().toJson(votingListResponse);
        // getStatus must not be null, since it is checked before the list.
        if (votingListResponse.getStatus().equalsIgnoreCase("200") && votingListResponse.getVoting() != null && votingListResponse.getVoting().size() > 0) {
            subscriber.outer.ReVoting.setVisibility(View.VISIBLE);
            subscriber.outer.relativeSearchCart.setVisibility(View.VISIBLE);
            subscriber.outer.linLayNoData.setVisibility(View.GONE);
            // A new adapter per answer means a pull-to-refresh replaces the list.
            subscriber.outer.votingAdapter = new PollingAdapter(subscriber.outer.getActivity(), votingListResponse.getVoting(), subscriber.outer.getFragmentManager());
            subscriber.outer.ReVoting.setAdapter(subscriber.outer.votingAdapter);
            return;
        }
        // Hiding the list keeps stale rows from a previous answer out of sight.
        subscriber.outer.ReVoting.setVisibility(View.GONE);
        subscriber.outer.relativeSearchCart.setVisibility(View.GONE);
        subscriber.outer.textView.setText("" + subscriber.outer.preferenceManager.getJSONKeyStringObject("no_data"));
        subscriber.outer.linLayNoData.setVisibility(View.VISIBLE);
    }
}

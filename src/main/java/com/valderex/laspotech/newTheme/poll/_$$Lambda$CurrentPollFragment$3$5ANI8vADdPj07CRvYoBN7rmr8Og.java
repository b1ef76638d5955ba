package com.valderex.laspotech.newTheme.poll;

import android.view.View;

import com.valderex.laspotech.networkResponce.VotingListResponse;
import com.google.gson.Gson;

/**
 * Applies the current-poll list response on the UI.
 */
public final class _$$Lambda$CurrentPollFragment$3$5ANI8vADdPj07CRvYoBN7rmr8Og implements Runnable {
    public final CurrentPollFragment$3 owner;
    public final VotingListResponse f$1;

    public _$$Lambda$CurrentPollFragment$3$5ANI8vADdPj07CRvYoBN7rmr8Og(CurrentPollFragment$3 currentPollFragment3, VotingListResponse votingListResponse) {
        this.owner = currentPollFragment3;
        this.f$1 = votingListResponse;
    }

    @Override
    public final void run() {
        CurrentPollFragment$3 currentPollFragment3 = this.owner;
        VotingListResponse votingListResponse = this.f$1;
        // The refresh spinner and loader stop first, so they stop on both the list branch and the
        // empty branch.
        currentPollFragment3.outer.swipeRefreshLayout.setRefreshing(false);
        currentPollFragment3.outer.lin_ps_load.setVisibility(View.GONE);
        new Gson().toJson(votingListResponse);
        // The list is shown only for status "200" with a non-empty voting list, and status must be
        // non-null here.
        if (votingListResponse.getStatus().equalsIgnoreCase("200") && votingListResponse.getVoting() != null && votingListResponse.getVoting().size() > 0) {
            currentPollFragment3.outer.ReVoting.setVisibility(View.VISIBLE);
            currentPollFragment3.outer.relativeSearchCart.setVisibility(View.VISIBLE);
            currentPollFragment3.outer.linLayNoData.setVisibility(View.GONE);
            // A new adapter replaces any earlier one, so a refresh never keeps old rows.
            currentPollFragment3.outer.votingAdapter = new PollingAdapter(currentPollFragment3.outer.getActivity(), votingListResponse.getVoting(), currentPollFragment3.outer.getFragmentManager());
            currentPollFragment3.outer.ReVoting.setAdapter(currentPollFragment3.outer.votingAdapter);
            return;
        }
        // Any other status, or a null or empty list, falls through to the no-data view.
        currentPollFragment3.outer.ReVoting.setVisibility(View.GONE);
        currentPollFragment3.outer.relativeSearchCart.setVisibility(View.GONE);
        currentPollFragment3.outer.textView.setText("" + currentPollFragment3.outer.preferenceManager.getJSONKeyStringObject("no_data"));
        currentPollFragment3.outer.linLayNoData.setVisibility(View.VISIBLE);
    }
}

package com.valderex.laspotech.newTheme.poll;

import android.view.View;

import com.valderex.laspotech.networkResponce.VotingListResponse;
import com.google.gson.Gson;

/**
 * Applies the completed-poll list response on the UI.
 */
public final class _$$Lambda$CompletedPollFragment$3$iNbqsXc8i_pD99D53QWfE6COTss implements Runnable {
    public final CompletedPollFragment$3 owner;
    public final VotingListResponse f$1;

    public _$$Lambda$CompletedPollFragment$3$iNbqsXc8i_pD99D53QWfE6COTss(CompletedPollFragment$3 completedPollFragment3, VotingListResponse votingListResponse) {
        this.owner = completedPollFragment3;
        this.f$1 = votingListResponse;
    }

    @Override
    public final void run() {
        CompletedPollFragment$3 completedPollFragment3 = this.owner;
        VotingListResponse votingListResponse = this.f$1;
        // The refresh spinner and loader stop first, so they stop on both the list branch and the
        // empty branch.
        completedPollFragment3.outer.swipeRefreshLayout.setRefreshing(false);
        completedPollFragment3.outer.lin_ps_load.setVisibility(View.GONE);
        new Gson().toJson(votingListResponse);
        // The list is shown only for status "200" with a non-empty completed list, and status must
        // be non-null here.
        if (votingListResponse.getStatus().equalsIgnoreCase("200") && votingListResponse.getVotingCompleted() != null && votingListResponse.getVotingCompleted().size() > 0) {
            completedPollFragment3.outer.ReVoting.setVisibility(View.VISIBLE);
            completedPollFragment3.outer.relativeSearchCart.setVisibility(View.VISIBLE);
            completedPollFragment3.outer.linLayNoData.setVisibility(View.GONE);
            // A new adapter replaces any earlier one, so a refresh never keeps old rows.
            completedPollFragment3.outer.votingAdapter = new PollingAdapter(completedPollFragment3.outer.getActivity(), votingListResponse.getVotingCompleted(), completedPollFragment3.outer.getFragmentManager());
            completedPollFragment3.outer.ReVoting.setAdapter(completedPollFragment3.outer.votingAdapter);
            return;
        }
        // Any other status, or a null or empty list, falls through to the no-data view.
        completedPollFragment3.outer.ReVoting.setVisibility(View.GONE);
        completedPollFragment3.outer.relativeSearchCart.setVisibility(View.GONE);
        completedPollFragment3.outer.textView.setText("" + completedPollFragment3.outer.preferenceManager.getJSONKeyStringObject("no_data"));
        completedPollFragment3.outer.linLayNoData.setVisibility(View.VISIBLE);
    }
}

/*
 * Handles the options answer for a poll's detail screen, with a flag for whether to toast that the
 * vote was already submitted. After hiding the loader it branches twice: on success it opens the
 * option panel, then, if voting_submitted equals FAIL_CODE, shows selectable options with a vote
 * button; otherwise it shows per-option results with the total and a thank-you panel. A
 * non-success status only logs the message.
 */
package com.valderex.laspotech.newTheme.poll;

import android.view.View;

import com.valderex.laspotech.adapter.TextViewAdapter;
import com.valderex.laspotech.networkResponce.VotingOptionResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class _$$Lambda$PollingDetails$2$w3x9FGodbRBWadWiuleFvsvxzvk implements Runnable {
    public final PollingDetails$2 owner;
    public final VotingOptionResponse f$1;
    /**
     * Decides only whether the already-submitted branch toasts; it changes no visibility.
     */
    public final boolean f$2;

    public _$$Lambda$PollingDetails$2$w3x9FGodbRBWadWiuleFvsvxzvk(PollingDetails$2 pollingDetails$2, VotingOptionResponse votingOptionResponse, boolean showSubmittedToast) {
        this.owner = pollingDetails$2;
        this.f$1 = votingOptionResponse;
        this.f$2 = showSubmittedToast;
    }

    @Override
    public final void run() {
        PollingDetails$2 pollingDetails$2 = this.owner;
        VotingOptionResponse votingOptionResponse = this.f$1;
        boolean showSubmittedToast = this.f$2;
        new Gson().toJson(votingOptionResponse);
        pollingDetails$2.outer.loading.setVisibility(View.GONE);
        if (votingOptionResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
            pollingDetails$2.outer.lyt_open.setVisibility(View.VISIBLE);
            // Only a match with FAIL_CODE picks the voting branch; any other value goes to the
            // results branch.
            if (votingOptionResponse.getVotingSubmitted().equalsIgnoreCase(VariableBag.FAIL_CODE)) {
                pollingDetails$2.outer.recy_option.setVisibility(View.VISIBLE);
                pollingDetails$2.outer.BtnVote.setVisibility(View.VISIBLE);
                pollingDetails$2.outer.textViewAdapter = new TextViewAdapter(pollingDetails$2.outer.getActivity(), votingOptionResponse.getOption());
                pollingDetails$2.outer.recy_option.setAdapter(pollingDetails$2.outer.textViewAdapter);
                // The listener needs textViewAdapter stored on the fragment first, because a click
                // calls update on that field.
                pollingDetails$2.outer.textViewAdapter.setUpInterface(new _$$Lambda$PollingDetails$2$gsan5NWQJUIbb47RDS8xYIscPYk(pollingDetails$2));
                // Status "1" or "2" re-hides the button made visible just above, so the options
                // show without a vote button and the status-view text is toasted; INVISIBLE keeps
                // the button's space in the layout.
                if (votingOptionResponse.getVoting_status().equalsIgnoreCase("1") || votingOptionResponse.getVoting_status().equalsIgnoreCase("2")) {
                    pollingDetails$2.outer.BtnVote.setVisibility(View.INVISIBLE);
                    Tools.toast(pollingDetails$2.outer.getActivity(), "" + votingOptionResponse.getVoting_status_view(), 1);
                } else {
                    pollingDetails$2.outer.BtnVote.setVisibility(View.VISIBLE);
                }
            } else {
                pollingDetails$2.outer.BtnVote.setVisibility(View.INVISIBLE);
                pollingDetails$2.outer.recy_option.setVisibility(View.VISIBLE);
                PollingOptionResultAdapter pollingOptionResultAdapter = new PollingOptionResultAdapter(pollingDetails$2.outer.getContext(), votingOptionResponse.getOption());
                pollingDetails$2.outer.recy_option.setAdapter(pollingOptionResultAdapter);
                // The "" + prefix writes "null" when the total is missing; the label beside it is
                // hidden when the total is null or empty.
                pollingDetails$2.outer.total_option_votes.setText("" + votingOptionResponse.getTotalVoting());
                if (votingOptionResponse.getTotalVoting() == null || votingOptionResponse.getTotalVoting().length() <= 0) {
                    pollingDetails$2.outer.text_vote_count.setVisibility(View.GONE);
                } else {
                    pollingDetails$2.outer.text_vote_count.setVisibility(View.VISIBLE);
                }
                pollingDetails$2.outer.lyt_thanku.setVisibility(View.VISIBLE);
                if (showSubmittedToast) {
                    Tools.toast(pollingDetails$2.outer.getActivity(), pollingDetails$2.outer.preferenceManager.getJSONKeyStringObject("your_vote_is_already_submitted"), 2);
                }
            }
            return;
        }
        // Any other status only logs the message; the loader was already hidden above.
        Tools.log("##", votingOptionResponse.getMessage());
    }
}

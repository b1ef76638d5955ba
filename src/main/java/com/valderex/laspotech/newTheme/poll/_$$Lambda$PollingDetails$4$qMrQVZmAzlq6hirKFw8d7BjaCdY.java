/*
 * Handles the election result answer for a poll's detail screen. On success it hides the loader,
 * reveals the lyt_close panel and details, hands the whole response to a new PollingResultAdapter
 * for the result rows and writes the total with its first letter capitalised; on any other status
 * it only toasts the message.
 */
package com.valderex.laspotech.newTheme.poll;

import android.view.View;

import com.valderex.laspotech.networkResponce.ElectionResultResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class _$$Lambda$PollingDetails$4$qMrQVZmAzlq6hirKFw8d7BjaCdY implements Runnable {
    public final PollingDetails$4 owner;
    public final ElectionResultResponse f$1;

    public _$$Lambda$PollingDetails$4$qMrQVZmAzlq6hirKFw8d7BjaCdY(PollingDetails$4 pollingDetails$4, ElectionResultResponse electionResultResponse) {
        this.owner = pollingDetails$4;
        this.f$1 = electionResultResponse;
    }

    @Override
    public final void run() {
        PollingDetails$4 pollingDetails$4 = this.owner;
        ElectionResultResponse electionResultResponse = this.f$1;
        new Gson().toJson(electionResultResponse);
        // The loader is hidden only inside this branch, so a non-success status leaves it showing
        // while the message is toasted.
        if (electionResultResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
            pollingDetails$4.outer.loading.setVisibility(View.GONE);
            pollingDetails$4.outer.lyt_close.setVisibility(View.VISIBLE);
            pollingDetails$4.outer.votingDetails.setVisibility(View.VISIBLE);
            PollingResultAdapter pollingResultAdapter = new PollingResultAdapter(pollingDetails$4.outer.getActivity(), electionResultResponse);
            pollingDetails$4.outer.ElectionResult.setAdapter(pollingResultAdapter);
            pollingDetails$4.outer.total_votes.setText(Tools.capFirstLetter(electionResultResponse.getTotalVoting()));
            // The total label is hidden when the total is null or empty, and both returns keep the
            // failure toast below from also firing.
            if (electionResultResponse.getTotalVoting() == null || electionResultResponse.getTotalVoting().length() <= 0) {
                pollingDetails$4.outer.tv_text_total.setVisibility(View.GONE);
                return;
            } else {
                pollingDetails$4.outer.tv_text_total.setVisibility(View.VISIBLE);
                return;
            }
        }
        Tools.toast(pollingDetails$4.outer.getActivity(), electionResultResponse.getMessage(), 1);
    }
}

/*
 * Handles the nomination request reply on the UI thread while the form is visible: a reply goes to
 * its runnable as a CommonResponse, and a failure stops the loader and shows the localized
 * no-connection message.
 */
package com.valderex.laspotech.newTheme.election;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

import rx.Observer;

/**
 * Observer of the nomination request: the answer is shown by its runnable on the UI thread.
 */
public class ApplyElectionForm$6 implements Observer {
    public final ApplyElectionForm this$0;

    public ApplyElectionForm$6(ApplyElectionForm this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable error) {
        // Both paths check isVisible() first, so a result that arrives after the form is gone is
        // dropped and requireActivity() cannot throw.
        if (this.this$0.isVisible()) {
            this.this$0.requireActivity().runOnUiThread(() -> {
                this.this$0.tools.stopLoading();
                // The message text is read from the preference manager's JSON strings under the
                // key no_internet_connection.
                Tools.toast(this.this$0.getContext(), this.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
            });
        }
    }

    @Override
    public void onNext(Object o) {
        if (this.this$0.isVisible()) {
            this.this$0.requireActivity().runOnUiThread(new _$$Lambda$ApplyElectionForm$6$1L5zI2jERAd30JgrLmYxONuNy_0(this, (CommonResponse) o));
        }
    }
}

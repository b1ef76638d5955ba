/*
 * Stops the loading indicator, then acts on the status. On "200" it toasts the server message and,
 * when a listener is set, calls onUnitDelete(true) and dismisses the fragment. On any other status
 * it calls onUnitDelete(false) if a listener exists and toasts the message.
 */
package com.valderex.laspotech.fragment;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.gson.Gson;

// Reports the result of deregistering a unit to the listener of the list.
public final class MySocietyDeleteResponseRunnable implements Runnable {
    private final MySocietyListFragment outer;
    private final MySocietyListFragment.CustomSpinnerAdapter adapter;
    private final CommonResponse commonResponse;

    public MySocietyDeleteResponseRunnable(MySocietyListFragment outer, MySocietyListFragment.CustomSpinnerAdapter adapter,
            CommonResponse commonResponse) {
        this.outer = outer;
        this.adapter = adapter;
        this.commonResponse = commonResponse;
    }

    @Override
    public final void run() {
        new Gson().toJson(commonResponse);
        this.outer.tools.stopLoading();
        if (commonResponse.getStatus().equalsIgnoreCase("200")) {
            // The toasts take their context from the spinner adapter rather than the fragment's
            // activity.
            Tools.toast(this.adapter.getContext(), commonResponse.getMessage(), 2);
            if (this.outer.onClickListener != null) {
                this.outer.onClickListener.onUnitDelete(true);
                // On success the fragment stays open when no listener is set; after a failure it
                // always stays open.
                this.outer.dismiss();
            }
        } else {
            if (this.outer.onClickListener != null) {
                this.outer.onClickListener.onUnitDelete(false);
            }
            Tools.toast(this.adapter.getContext(), commonResponse.getMessage(), 1);
        }
    }

}

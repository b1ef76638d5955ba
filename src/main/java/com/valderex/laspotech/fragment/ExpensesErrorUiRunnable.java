package com.valderex.laspotech.fragment;

import android.widget.Toast;

import com.valderex.laspotech.newTheme.utils.Tools;

/**
 * Runs on the UI thread after a failed expenses request: shows the no-data text, a no-internet
 * toast and logs the error.
 */
public final class ExpensesErrorUiRunnable implements Runnable {
    private final ExpensesBalancesheetFragment outer;
    private final Throwable th;

    public ExpensesErrorUiRunnable(ExpensesBalancesheetFragment outer, Throwable error) {
        this.outer = outer;
        this.th = error;
    }

    @Override
    public final void run() {
        this.outer.tv_no_data.setText(this.outer.preferenceManager.getJSONKeyStringObject("no_data"));
        Tools.toast(this.outer.getActivity(), "" + this.outer.preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_LONG);
        Tools.log("error", "onError: " + th);
    }
}

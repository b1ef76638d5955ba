/*
 * When run, writes the localized no-data text into the fragment's no-data view, shows a long
 * no-connection toast and logs the captured error. It reads the fragment's view and preference
 * fields, so it must run on the main thread after the fragment's view exists.
 */
package com.valderex.laspotech.fragment;

import android.widget.Toast;

import com.valderex.laspotech.newTheme.utils.Tools;

/**
 * Shows the no-data text and a connection toast after a failed expenses request.
 */
public class ExpensesBalancesheetFragment$1$1 implements Runnable {
    public final ExpensesBalancesheetFragment fragment;
    public final Throwable error;

    public ExpensesBalancesheetFragment$1$1(final ExpensesBalancesheetFragment fragment, final Throwable error) {
        this.fragment = fragment;
        this.error = error;
    }

    @Override
    public void run() {
        // Only the text changes here; which views are visible is left as it is.
        fragment.tv_no_data.setText(fragment.preferenceManager.getJSONKeyStringObject("no_data"));
        Tools.toast(fragment.getActivity(), "" + fragment.preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_LONG);
        Tools.log("error", "onError: " + error);
    }
}

/*
 * Puts the visitor list screen into its empty state after a failed load. The loader, filter
 * header, arrivedVisitorFragmentRelativeSearchCart and list are hidden, and the no-data panel is
 * shown with the localized no_data text.
 */
package com.valderex.laspotech.visitor;

import android.view.View;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

final class ArrivedExpectedLoadErrorRunnable implements Runnable {

    private final ArrivedExpectedVisitorFragment$12 owner;
    private final Throwable error;

    ArrivedExpectedLoadErrorRunnable(ArrivedExpectedVisitorFragment$12 owner, Throwable error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        owner.this$0.arrivedVisitorFragmentLin_ps_load.setVisibility(View.GONE);
        owner.this$0.arrivedVisitorFragmentFilter_head.setVisibility(View.GONE);
        owner.this$0.arrivedVisitorFragmentRelativeSearchCart.setVisibility(View.GONE);
        owner.this$0.arrivedVisitorFragmentRecy_arrived_list.setVisibility(View.GONE);
        owner.this$0.arrivedVisitorFragmentLinLayNoData.setVisibility(View.VISIBLE);
        owner.this$0.arrivedVisitorFragmentTv_no_data.setText(owner.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
        // Any error is reported to the user as no internet connection; the Throwable itself goes
        // only to the log under VariableBag.ERROR.
        Tools.toast(owner.this$0.getActivity(), "" + owner.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
        Tools.log(VariableBag.ERROR, "onError: " + error);
    }
}

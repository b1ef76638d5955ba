/*
 * Runs the error path of a category-list load on the fragment's views. It stops the
 * pull-to-refresh indicator, hides the progress bar and the staff list, and shows the no-data
 * panel with the "no_data" text. It then toasts the "no_internet_connection" message and logs the
 * error. Every view and the preference manager are reached through the observer's fragment field,
 * so run must execute where Android allows view changes, the UI thread.
 */
package com.valderex.laspotech.resouceEmployee.fragment;

import android.view.View;

import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class AllResourcesCategoryErrorRunnable implements Runnable {
    public final AllResourcesCategoryFragment$3 observer;
    public final Throwable error;

    @Override
    public final void run() {
        AllResourcesCategoryFragment$3 observer = this.observer;
        Throwable error = this.error;
        // The refresh indicator is stopped first so a failed reload does not leave it turning.
        observer.fragment.allResourceFragPullToRefresh.setRefreshing(false);
        observer.fragment.allResourceFragPs_bar.setVisibility(View.GONE);
        observer.fragment.allResourceFragRecy_StaffManageList.setVisibility(View.GONE);
        observer.fragment.allResourceFragLinLayNoData.setVisibility(View.VISIBLE);
        AllResourcesCategoryFragment fragment = observer.fragment;
        // The message is looked up by key from the preference manager instead of being a fixed
        // literal.
        fragment.allResourceFragTvNoResourceAvailable.setText(fragment.preferenceManager.getJSONKeyStringObject("no_data"));
        // Shows the no-connection toast and logs the error message under the "error" tag
        GeneratedOutlineSupport.toolsLogLocalizedMessage(error,
                GeneratedOutlineSupport.toastThenStartBuilder(observer.fragment.getActivity(),
                        GeneratedOutlineSupport.startBuilderWithText("")
                                .append(observer.fragment.preferenceManager.getJSONKeyStringObject("no_internet_connection")).toString(),
                        VariableBag.ERROR, "onError: "), "error");
    }

    public AllResourcesCategoryErrorRunnable(AllResourcesCategoryFragment$3 observer, Throwable error) {
        this.observer = observer;
        this.error = error;
    }
}

/*
 * Error path of the my-resources list load on MyResourcesFragment$3. It hides the progress bar,
 * stops pull-to-refresh, hides the search bar and the list, and shows the no-data panel with the
 * "no_data" text. It then toasts the "no_internet_connection" message with type 1 and logs the
 * error.
 */
package com.valderex.laspotech.resouceEmployee.fragment;

import android.view.View;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class MyResourcesErrorRunnable implements Runnable {
    public final MyResourcesFragment$3 observer;
    public final Throwable error;

    @Override
    public final void run() {
        MyResourcesFragment$3 observer = this.observer;
        Throwable error = this.error;
        observer.fragment.myResourcesFragPs_bar.setVisibility(View.GONE);
        observer.fragment.myResourcesFragPullToRefresh.setRefreshing(false);
        // The search bar is hidden along with the list since there are no rows to filter;
        // MyResourcesResponseRunnable shows both again when a non-empty list arrives.
        observer.fragment.myResourcesFragRelativeSearchCart.setVisibility(View.GONE);
        observer.fragment.myResourcesFragRecy_MyStaffManageList.setVisibility(View.GONE);
        observer.fragment.myResourcesFragLinLayNoData.setVisibility(View.VISIBLE);
        MyResourcesFragment fragment = observer.fragment;
        fragment.myResourcesFragTvNoResourceFound.setText(fragment.preferenceManager.getJSONKeyStringObject("no_data"));
        Tools.toast(observer.fragment.getActivity(),observer.fragment.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
        // Logs the error message under the "error" tag
        GeneratedOutlineSupport.toolsLogLocalizedMessage(error, new StringBuilder().append("onError: "), "error");
    }

    public MyResourcesErrorRunnable(MyResourcesFragment$3 observer, Throwable error) {
        this.observer = observer;
        this.error = error;
    }
}

/*
 * Applies a failed first notice request to the fragment reached through the subscriber. It stops
 * the refresh spinner, hides the filter, loader and list, shows the no-data panel with localized
 * text, and toasts the no-connection string.
 */
package com.valderex.laspotech.newTheme.noticeBoard;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class NoticeBoardLoadErrorRunnable implements Runnable {
    public final NoticeBoardLoadSubscriber subscriber;
    public final Throwable error;

    @Override
    public final void run() {
        NoticeBoardLoadSubscriber subscriber = this.subscriber;
        Throwable error = this.error;
        subscriber.noticeBoardFragment.swipeRefreshLayout.setRefreshing(false);
        subscriber.noticeBoardFragment.linLayFilter.setVisibility(View.GONE);
        subscriber.noticeBoardFragment.lin_ps_load.setVisibility(View.GONE);
        subscriber.noticeBoardFragment.linLayNoData.setVisibility(View.VISIBLE);
        subscriber.noticeBoardFragment.tv_no_data.setVisibility(View.VISIBLE);
        // The text comes from preferenceManager under the key no_data, not from the error itself.
        subscriber.noticeBoardFragment.tv_no_data.setText(subscriber.noticeBoardFragment.preferenceManager.getJSONKeyStringObject("no_data"));
        subscriber.noticeBoardFragment.recy_notice.setVisibility(View.GONE);
        Tools.toast(subscriber.noticeBoardFragment.getActivity(), "" + subscriber.noticeBoardFragment.preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_LONG);
        // If the throwable has no message, string concatenation logs "onError: null".
        Log.e("error", "onError: " + error.getMessage());
    }

    public NoticeBoardLoadErrorRunnable(NoticeBoardLoadSubscriber subscriber, Throwable error) {
        this.subscriber = subscriber;
        this.error = error;
    }
}

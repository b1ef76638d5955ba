/*
 * Applies a failed follow-up page request to the fragment. It stops the refresh spinner, hides the
 * loader and list, shows the no-data text, drops the main list's trailing entry with an adapter
 * notice, then toasts and logs. That trailing entry is the null placeholder the load-more listener
 * appends before asking for the page.
 */
package com.valderex.laspotech.newTheme.noticeBoard;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class NoticeBoardMoreErrorRunnable implements Runnable {
    public final NoticeBoardMoreSubscriber subscriber;
    public final Throwable error;

    @Override
    public final void run() {
        NoticeBoardMoreSubscriber subscriber = this.subscriber;
        Throwable error = this.error;
        subscriber.noticeBoardFragment.swipeRefreshLayout.setRefreshing(false);
        subscriber.noticeBoardFragment.lin_ps_load.setVisibility(View.GONE);
        subscriber.noticeBoardFragment.tv_no_data.setVisibility(View.VISIBLE);
        subscriber.noticeBoardFragment.recy_notice.setVisibility(View.GONE);
        // The guard reads noticeBoardList, the main list it removes from.
        if (subscriber.noticeBoardFragment.noticeBoardList.size() > 0) {
            int position = subscriber.noticeBoardFragment.noticeBoardList.size() - 1;
            subscriber.noticeBoardFragment.noticeBoardList.remove(position);
            // The position is taken before the removal, so a list of 4 notifies position 3.
            subscriber.noticeBoardFragment.noticeBoardAdapter.notifyItemRemoved(position);
        }
        // The toast text is looked up by key, so it reads the same whatever the error was.
        Tools.toast(subscriber.noticeBoardFragment.getActivity(), "" + subscriber.noticeBoardFragment.preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_LONG);
        // A throwable without a message logs as "onError: null".
        Log.e("error", "onError: " + error.getMessage());
    }

    public NoticeBoardMoreErrorRunnable(NoticeBoardMoreSubscriber subscriber, Throwable error) {
        this.subscriber = subscriber;
        this.error = error;
    }
}

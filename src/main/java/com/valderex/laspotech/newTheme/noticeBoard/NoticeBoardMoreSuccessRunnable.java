/*
 * Applies a follow-up page response. A success status replaces noticeBoardmoreList with the page,
 * swaps the main list's trailing entry for the page's items and refreshes the adapter; any other
 * status drops that entry and shows the no-data panel with the server's message. The trailing
 * entry is the null placeholder the load-more listener appends before asking for the page.
 */
package com.valderex.laspotech.newTheme.noticeBoard;

import android.view.View;

import java.util.ArrayList;

import com.valderex.laspotech.networkResponce.NoticeBoardResponse;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class NoticeBoardMoreSuccessRunnable implements Runnable {
    public final NoticeBoardMoreSubscriber subscriber;
    public final NoticeBoardResponse response;

    @Override
    public final void run() {
        NoticeBoardMoreSubscriber subscriber = this.subscriber;
        NoticeBoardResponse response = this.response;
        subscriber.noticeBoardFragment.swipeRefreshLayout.setRefreshing(false);
        new Gson().toJson(response);
        // Only the status is checked, so an empty page still counts as success and takes this
        // branch, appending nothing.
        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            subscriber.noticeBoardFragment.lin_ps_load.setVisibility(View.GONE);
            subscriber.noticeBoardFragment.linLayNoData.setVisibility(View.GONE);
            subscriber.noticeBoardFragment.recy_notice.setVisibility(View.VISIBLE);
            // noticeBoardmoreList is replaced when the page has items. Otherwise it is emptied, so
            // the later steps use only this page.
            if (response.getNotice() != null && response.getNotice().size() > 0) {
                subscriber.noticeBoardFragment.noticeBoardmoreList = response.getNotice();
            } else {
                subscriber.noticeBoardFragment.noticeBoardmoreList = new ArrayList<>();
            }
            // The main list's last entry is removed whenever the main list has items.
            if (subscriber.noticeBoardFragment.noticeBoardList.size() > 0) {
                subscriber.noticeBoardFragment.noticeBoardList.remove(subscriber.noticeBoardFragment.noticeBoardList.size() - 1);
            }
            // Notified after the removal at the new size minus one: 5 notices plus the placeholder
            // make 6, removal leaves 5, and position 4 is notified.
            subscriber.noticeBoardFragment.noticeBoardAdapter.notifyItemRemoved(subscriber.noticeBoardFragment.noticeBoardList.size() - 1);
            subscriber.noticeBoardFragment.noticeBoardList.addAll(subscriber.noticeBoardFragment.noticeBoardmoreList);
            // notifyDataSetChanged redraws every row after the append.
            subscriber.noticeBoardFragment.noticeBoardAdapter.notifyDataSetChanged();
            subscriber.noticeBoardFragment.noticeBoardAdapter.setLoaded();
            if (subscriber.noticeBoardFragment.noticeBoardAdapter != null) {
                // The fragment's list object, now holding the appended page, is handed to the
                // adapter again.
                subscriber.noticeBoardFragment.noticeBoardAdapter.updateData(subscriber.noticeBoardFragment.noticeBoardList);
            } else {
                subscriber.noticeBoardFragment.noticeBoardAdapter = new NoticeBoardAdapter(subscriber.noticeBoardFragment.getActivity(), subscriber.noticeBoardFragment.noticeBoardList, subscriber.noticeBoardFragment.recy_notice, subscriber.noticeBoardFragment.getChildFragmentManager());
                subscriber.noticeBoardFragment.recy_notice.setAdapter(subscriber.noticeBoardFragment.noticeBoardAdapter);
            }
        } else {
            if (subscriber.noticeBoardFragment.noticeBoardList.size() > 0) {
                subscriber.noticeBoardFragment.noticeBoardList.remove(subscriber.noticeBoardFragment.noticeBoardList.size() - 1);
                // Notified at the new size, the index the removed entry held: 6 entries become 5
                // and position 5 is notified.
                subscriber.noticeBoardFragment.noticeBoardAdapter.notifyItemRemoved(subscriber.noticeBoardFragment.noticeBoardList.size());
            }
            subscriber.noticeBoardFragment.lin_ps_load.setVisibility(View.GONE);
            subscriber.noticeBoardFragment.linLayNoData.setVisibility(View.VISIBLE);
            // Unlike the first-page handler, the no-data text here is the response's own message,
            // not a localized key.
            subscriber.noticeBoardFragment.tv_no_data.setText(response.getMessage());
            subscriber.noticeBoardFragment.recy_notice.setVisibility(View.GONE);
        }
    }

    public NoticeBoardMoreSuccessRunnable(NoticeBoardMoreSubscriber subscriber, NoticeBoardResponse response) {
        this.subscriber = subscriber;
        this.response = response;
    }
}

/*
 * Applies the result of the first notice request to the fragment. A success status with a
 * non-empty list shows the list, stores it on the fragment, reuses or builds the adapter, and
 * installs a load-more listener; any other result shows the no-data panel. The listener appends a
 * null placeholder and asks the fragment for the next page, whose runnables later remove that
 * trailing entry.
 */
package com.valderex.laspotech.newTheme.noticeBoard;

import android.os.Handler;
import android.view.View;

import com.valderex.laspotech.networkResponce.NoticeBoardResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class NoticeBoardLoadSuccessRunnable implements Runnable {
    public final NoticeBoardLoadSubscriber subscriber;
    public final NoticeBoardResponse response;

    @Override
    public final void run() {
        NoticeBoardLoadSubscriber subscriber = this.subscriber;
        NoticeBoardResponse response = this.response;
        subscriber.noticeBoardFragment.swipeRefreshLayout.setRefreshing(false);
        new Gson().toJson(response);
        // getNotice is checked for null before size, so a success status with a null or empty list
        // still lands in the no-data branch.
        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) && response.getNotice() != null && response.getNotice().size() > 0) {
            subscriber.noticeBoardFragment.lin_ps_load.setVisibility(View.GONE);
            subscriber.noticeBoardFragment.linLayNoData.setVisibility(View.GONE);
            subscriber.noticeBoardFragment.recy_notice.setVisibility(View.VISIBLE);
            subscriber.noticeBoardFragment.linLayFilter.setVisibility(View.GONE);
            // The fragment keeps the response's own list object, so later placeholder adds and
            // page appends change this same list.
            subscriber.noticeBoardFragment.noticeBoardList = response.getNotice();
            // The adapter is built and attached only when none exists; later refreshes hand the
            // existing one the new list.
            if (subscriber.noticeBoardFragment.noticeBoardAdapter != null) {
                subscriber.noticeBoardFragment.noticeBoardAdapter.updateData(subscriber.noticeBoardFragment.noticeBoardList);
            } else {
                subscriber.noticeBoardFragment.noticeBoardAdapter = new NoticeBoardAdapter(subscriber.noticeBoardFragment.getActivity(), subscriber.noticeBoardFragment.noticeBoardList, subscriber.noticeBoardFragment.recy_notice, subscriber.noticeBoardFragment.getChildFragmentManager());
                subscriber.noticeBoardFragment.recy_notice.setAdapter(subscriber.noticeBoardFragment.noticeBoardAdapter);
            }
            // Set again on every success; the lambda captures this response, so the status checked
            // below is the first page's, not a later page's.
            subscriber.noticeBoardFragment.noticeBoardAdapter.setOnLoadMoreListener(() -> {
                Tools.log("ad", "Load More");
                if (subscriber.noticeBoardFragment.noticeBoardList.size() > 0) {
                    subscriber.noticeBoardFragment.noticeBoardList.add(null);
                    Tools.log("ad", "Load More");
                    // Posted rather than run inline, so it runs after this callback returns, on
                    // the current thread's looper.
                    new Handler().post(new NoticeBoardLoadingRunnable(subscriber));
                    try {
                        if (response.getStatus().equalsIgnoreCase("200")) {
                            subscriber.noticeBoardFragment.getMoreNoticeBoardListApiCall();
                        } else {
                            if (subscriber.noticeBoardFragment.noticeBoardList.size() > 0) {
                                // Removes the placeholder just added: 5 notices become 6 with the
                                // null, then 5 again, and position 5 is the index the placeholder
                                // held.
                                subscriber.noticeBoardFragment.noticeBoardList.remove(subscriber.noticeBoardFragment.noticeBoardList.size() - 1);
                            }
                            subscriber.noticeBoardFragment.noticeBoardAdapter.notifyItemRemoved(subscriber.noticeBoardFragment.noticeBoardList.size());
                        }
                    } catch (Exception e) {
                        // A failure here is printed and swallowed; if the API call threw, the null
                        // placeholder stays in the list.
                        e.printStackTrace();
                    }
                }
            });
        } else {
            subscriber.noticeBoardFragment.tv_no_data.setText(subscriber.noticeBoardFragment.preferenceManager.getJSONKeyStringObject("no_data"));
            subscriber.noticeBoardFragment.lin_ps_load.setVisibility(View.GONE);
            subscriber.noticeBoardFragment.linLayNoData.setVisibility(View.VISIBLE);
            subscriber.noticeBoardFragment.recy_notice.setVisibility(View.GONE);
            subscriber.noticeBoardFragment.linLayFilter.setVisibility(View.GONE);
        }
    }

    public NoticeBoardLoadSuccessRunnable(NoticeBoardLoadSubscriber subscriber, NoticeBoardResponse response) {
        this.subscriber = subscriber;
        this.response = response;
    }
}

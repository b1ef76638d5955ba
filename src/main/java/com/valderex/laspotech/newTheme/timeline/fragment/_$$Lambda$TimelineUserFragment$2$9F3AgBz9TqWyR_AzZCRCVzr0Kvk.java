/*
 * Applies a timeline response to the fragment's views. A status equal to the success code shows
 * the list, builds a new adapter over the whole response and wires its callbacks. Any other status
 * shows the no-data text instead. Both paths cache the response under "newsFeedResponse" and hide
 * the progress bar. restoreState, position and scrollToPosition are only handed on to
 * setAdaptorInterface.
 */
package com.valderex.laspotech.newTheme.timeline.fragment;

import android.view.View;

import com.valderex.laspotech.networkResponce.TimelineResponse;
import com.valderex.laspotech.newTheme.timeline.adapter.TimelineAdapter;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class _$$Lambda$TimelineUserFragment$2$9F3AgBz9TqWyR_AzZCRCVzr0Kvk implements Runnable {
    public final TimelineUserFragment$2 subscriber;
    public final TimelineResponse response;
    public final boolean restoreState;
    public final int position;
    public final boolean scrollToPosition;

    public _$$Lambda$TimelineUserFragment$2$9F3AgBz9TqWyR_AzZCRCVzr0Kvk(TimelineUserFragment$2 subscriber, TimelineResponse response, boolean restoreState, int position, boolean scrollToPosition) {
        this.subscriber = subscriber;
        this.response = response;
        this.restoreState = restoreState;
        this.position = position;
        this.scrollToPosition = scrollToPosition;
    }

    @Override // java.lang.Runnable
    public final void run() {
        new Gson().toJson(response);
        // The duration goes into a static field, so every instance of the fragment shares it. It
        // is set before the status check, whatever the status turns out to be.
        TimelineUserFragment.MAX_VIDEO_DURATION = response.getVideoDuration();
        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            subscriber.this$0.fab_add.show();
            subscriber.this$0.preferenceManager.setObject("newsFeedResponse", response);
            subscriber.this$0.recy_feed.setVisibility(View.VISIBLE);
            subscriber.this$0.linLayNoData.setVisibility(View.GONE);
            subscriber.this$0.ps_bar.setVisibility(View.GONE);
            TimelineUserFragment fragment = subscriber.this$0;
            // Each successful response replaces the adapter rather than updating it. Stable ids
            // must be set before setAdapter, because RecyclerView rejects that change once the
            // adapter has observers.
            fragment.newsFeedAdaptor = new TimelineAdapter(response, fragment.getActivity(), false);
            subscriber.this$0.newsFeedAdaptor.setHasStableIds(true);
            TimelineUserFragment adapterFragment = subscriber.this$0;
            adapterFragment.recy_feed.setAdapter(adapterFragment.newsFeedAdaptor);
            // This comes after setAdapter, so the callbacks are attached to the adapter now shown.
            subscriber.this$0.setAdaptorInterface(restoreState, position, scrollToPosition);
            subscriber.this$0.isLiked = true;
            try {
                // An empty timeline list makes get(0) throw. The catch logs it and keeps the view
                // changes already made. Only the first entry's id is stored.
                if (response.getTimeline() != null) {
                    subscriber.this$0.preferenceManager.setLastTimeLineId(response.getTimeline().get(0).getTimelineId());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // status 202: the user may not add posts
            if (response.getStatus().equalsIgnoreCase("202")) {
                subscriber.this$0.fab_add.hide();
            } else {
                subscriber.this$0.fab_add.show();
            }
            // A failed response is cached as well, replacing any earlier successful one under the
            // same key.
            subscriber.this$0.preferenceManager.setObject("newsFeedResponse", response);
            subscriber.this$0.recy_feed.setVisibility(View.GONE);
            subscriber.this$0.linLayNoData.setVisibility(View.VISIBLE);
            TimelineUserFragment fragment = subscriber.this$0;
            fragment.tv_no_data.setText(fragment.preferenceManager.getJSONKeyStringObject("no_data"));
            subscriber.this$0.ps_bar.setVisibility(View.GONE);
        }
    }
}

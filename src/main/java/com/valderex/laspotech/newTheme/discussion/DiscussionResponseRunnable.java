/*
 * Applies a discussion list response to the fragment's views and does nothing if the fragment is
 * not visible. A success status sets the mute icon and flag. It then either installs a new adapter
 * over the returned discussions or, when the list is null or empty, shows the no-data view; any
 * other status shows the same no-data view. clearFilter resets the date filter, but only on the
 * non-empty path.
 */
package com.valderex.laspotech.newTheme.discussion;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.DiscussionResponse;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class DiscussionResponseRunnable implements Runnable {
    public final DiscussionFragment$6 owner;
    public final DiscussionResponse response;
    public final boolean clearFilter;

    @Override
    public final void run() {
        DiscussionFragment$6 owner = this.owner;
        DiscussionResponse response = this.response;
        boolean clearFilter = this.clearFilter;
        if (owner.fragment.isVisible()) {
            new Gson().toJson(response);
            // The refresh spinner stops for every outcome, before the status is inspected.
            owner.fragment.swipe.setRefreshing(false);
            // Status is compared case-insensitively against VariableBag.SUCCESS_CODE, and a null
            // status would throw here.
            if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                // mute stores the opposite of the server flag: "1" from the server gives ic_mute
                // and mute "0", while any other value, "0" included, gives ic_unmute and mute "1".
                if (response.getDiscussionMute().equalsIgnoreCase("1")) {
                    owner.fragment.imgMuteAll.setImageResource(R.drawable.ic_mute);
                    owner.fragment.mute = "0";
                } else {
                    DiscussionFragment fragment = owner.fragment;
                    fragment.mute = "1";
                    fragment.imgMuteAll.setImageResource(R.drawable.ic_unmute);
                }
                if (response.getDiscussion() != null && response.getDiscussion().size() > 0) {
                    owner.fragment.lin_ps_load.setVisibility(8);
                    owner.fragment.recyDiscussion.setVisibility(0);
                    owner.fragment.rel_nodata.setVisibility(8);
                    owner.fragment.relativeAddDiscussion.setVisibility(0);
                    owner.fragment.rlSearch.setVisibility(0);
                    DiscussionFragment fragment = owner.fragment;
                    // Each load builds a fresh adapter that replaces the earlier one, so the old
                    // adapter and its callback are dropped.
                    fragment.discussionAdapter = new DiscussionAdapter(fragment.getActivity(), response.getDiscussion());
                    DiscussionFragment target = owner.fragment;
                    target.recyDiscussion.setAdapter(target.discussionAdapter);
                    // The search box is emptied and its clear button hidden, 8 being View.GONE, so
                    // no earlier query remains over the new list.
                    owner.fragment.etSearch.getText().clear();
                    owner.fragment.imgClose.setVisibility(8);
                    if (clearFilter) {
                        owner.fragment.tvClearFilter.setVisibility(8);
                        owner.fragment.tvSelectedDate.setText("Start Date");
                        owner.fragment.tvSelectedDateTo.setText("End Date");
                        owner.fragment.llFilter.setVisibility(8);
                    }
                    // The item callback must go on each new adapter, since the adapter built above
                    // gets none elsewhere in this code.
                    owner.fragment.discussionAdapter.setUInterface(new DiscussionFragment$6$1(owner));
                } else {
                    owner.fragment.lin_ps_load.setVisibility(8);
                    owner.fragment.recyDiscussion.setVisibility(8);
                    owner.fragment.rel_nodata.setVisibility(0);
                    DiscussionFragment fragment = owner.fragment;
                    fragment.tvNoData.setText(fragment.preferenceManager.getJSONKeyStringObject("no_data"));
                    owner.fragment.relativeAddDiscussion.setVisibility(0);
                    owner.fragment.rlSearch.setVisibility(8);
                }
            } else {
                owner.fragment.lin_ps_load.setVisibility(8);
                owner.fragment.recyDiscussion.setVisibility(8);
                owner.fragment.rel_nodata.setVisibility(0);
                DiscussionFragment fragment = owner.fragment;
                fragment.tvNoData.setText(fragment.preferenceManager.getJSONKeyStringObject("no_data"));
                owner.fragment.relativeAddDiscussion.setVisibility(0);
                owner.fragment.rlSearch.setVisibility(8);
            }
        }
    }

    public DiscussionResponseRunnable(DiscussionFragment$6 owner,
            DiscussionResponse response, boolean clearFilter) {
        this.owner = owner;
        this.response = response;
        this.clearFilter = clearFilter;
    }
}

/*
 * Shows the discussion fragment's empty state after a failed load, but only while the fragment is
 * visible, so a hidden or detached fragment is left untouched. It hides the loader, the list and
 * the search bar, shows the no-data view with localized "no_data" text and the add button, toasts
 * a connection message, logs the error and stops the swipe refresh.
 */
package com.valderex.laspotech.newTheme.discussion;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public final class DiscussionErrorRunnable implements Runnable {
    public final DiscussionFragment$6 owner;
    public final Throwable error;

    @Override
    public final void run() {
        DiscussionFragment$6 owner = this.owner;
        Throwable error = this.error;
        if (owner.fragment.isVisible()) {
            owner.fragment.lin_ps_load.setVisibility(8);
            owner.fragment.recyDiscussion.setVisibility(8);
            owner.fragment.rel_nodata.setVisibility(0);
            owner.fragment.relativeAddDiscussion.setVisibility(0);
            owner.fragment.rlSearch.setVisibility(8);
            DiscussionFragment fragment = owner.fragment;
            fragment.tvNoData.setText(fragment.preferenceManager.getJSONKeyStringObject("no_data"));
            // The toast text is the same for every error type.
            Tools.toast(owner.fragment.getActivity(), "No Internet Connection", VariableBag.ERROR);
            Tools.log("**** Error - ", error.getLocalizedMessage());
            owner.fragment.swipe.setRefreshing(false);
        }
    }

    public DiscussionErrorRunnable(DiscussionFragment$6 owner, Throwable error) {
        this.owner = owner;
        this.error = error;
    }
}

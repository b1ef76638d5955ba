/*
 * Opens MemberDetailsActivity for a person tapped in the like list, passing their id as the
 * "recidentId" extra.
 */
package com.valderex.laspotech.newTheme.timeline;

import android.content.Intent;

import com.valderex.laspotech.adapter.LikeListAdapter;
import com.valderex.laspotech.newTheme.memberProfile.MemberDetailsActivity;

public final class LikeListProfileClickListener implements LikeListAdapter.likeClickInterface {
    public final LikeListFragment fragment;

    public LikeListProfileClickListener(LikeListFragment likeListFragment) {
        this.fragment = likeListFragment;
    }

    @Override
    public final void profile(String studentId) {
        LikeListFragment likeListFragment = this.fragment;
        // The fragment's activity is used as the context, and getActivity() returns null once the
        // fragment is detached.
        Intent intent = new Intent(likeListFragment.getActivity(), MemberDetailsActivity.class);
        intent.putExtra("recidentId", studentId);
        likeListFragment.startActivity(intent);
    }
}

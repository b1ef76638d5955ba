/*
 * Resets the discussion fragment's search box when its clear button is tapped.
 */
package com.valderex.laspotech.newTheme.discussion;

import android.view.View;

public final class ClearSearchClickListener implements View.OnClickListener {
    public final DiscussionFragment fragment;

    @Override
    public final void onClick(View view) {
        DiscussionFragment fragment = this.fragment;
        fragment.etSearch.getText().clear();
        // 8 is View.GONE, which hides the clear button once the search text is empty.
        fragment.imgClose.setVisibility(8);
    }

    public ClearSearchClickListener(DiscussionFragment fragment) {
        this.fragment = fragment;
    }
}

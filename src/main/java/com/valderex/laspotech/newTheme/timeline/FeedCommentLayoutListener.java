/*
 * On each global layout pass, this treats the keyboard as open by comparing the root view's height
 * with mainLayout's height, and records visible-frame heights on the comment sheet fragment.
 */
package com.valderex.laspotech.newTheme.timeline;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class FeedCommentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FeedCommentSheetFragment fragment;

    public FeedCommentLayoutListener(FeedCommentSheetFragment feedCommentSheetFragment) {
        this.fragment = feedCommentSheetFragment;
    }

    @Override
    public final void onGlobalLayout() {
        FeedCommentSheetFragment feedCommentSheetFragment = this.fragment;
        // A null mainLayout skips the whole pass, so heightDiff and both heights keep their
        // earlier values.
        if (feedCommentSheetFragment.mainLayout != null) {
            feedCommentSheetFragment.heightDiff = feedCommentSheetFragment.mainLayout.getRootView().getHeight() - feedCommentSheetFragment.mainLayout.getHeight();
            // A gap above 200 dp counts as keyboard open. For example, a root of 2000 px and a
            // layout of 1400 px give 600 px, which is more than 200 dp at density 2 (400 px). In
            // that case the visible height goes to afterHeight, the icon is shown (0) and the
            // emoji panel is hidden (8).
            if (feedCommentSheetFragment.heightDiff > Tools.dpToPx(feedCommentSheetFragment.getContext(), 200)) {
                Rect rect = new Rect();
                feedCommentSheetFragment.mainLayout.getWindowVisibleDisplayFrame(rect);
                feedCommentSheetFragment.afterHeight = rect.bottom - rect.top;
                feedCommentSheetFragment.iv_keyboard_icon.setVisibility(0);
                feedCommentSheetFragment.rel_emojikey.setVisibility(8);
                return;
            }
            // Otherwise only mainHeight is updated, and the icon and panel are left as they are.
            Rect visibleFrame = new Rect();
            feedCommentSheetFragment.mainLayout.getWindowVisibleDisplayFrame(visibleFrame);
            feedCommentSheetFragment.mainHeight = visibleFrame.bottom - visibleFrame.top;
        }
    }
}

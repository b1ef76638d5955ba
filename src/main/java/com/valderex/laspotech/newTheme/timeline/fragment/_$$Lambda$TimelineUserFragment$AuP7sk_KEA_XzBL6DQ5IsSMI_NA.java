/*
 * Passes the outcome of a feed upload to the fragment's onUploadResult on the main thread.
 */
package com.valderex.laspotech.newTheme.timeline.fragment;

import com.valderex.laspotech.newTheme.utils.UploadFeed;

public final class _$$Lambda$TimelineUserFragment$AuP7sk_KEA_XzBL6DQ5IsSMI_NA implements UploadFeed.UploadData {
    public final TimelineUserFragment fragment;

    public _$$Lambda$TimelineUserFragment$AuP7sk_KEA_XzBL6DQ5IsSMI_NA(TimelineUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.valderex.laspotech.newTheme.utils.UploadFeed.UploadData
    public final void upload(boolean success, String message) {
        // Results that arrive while the fragment is not visible are dropped, so requireActivity is
        // not reached when no activity is attached.
        if (fragment.isVisible()) {
            fragment.requireActivity().runOnUiThread(() -> fragment.onUploadResult(success, message));
        }
    }
}

package com.valderex.laspotech.newTheme.timeline;

/**
 * Holds the new-post dialog for the emoji loader (UploadFeedEmojiLoader).
 */
public class UploadFeedDialogFragment$3 {
    public final UploadFeedDialogFragment outer;

    public UploadFeedDialogFragment$3(UploadFeedDialogFragment outer) {
        this.outer = outer;
    }
}

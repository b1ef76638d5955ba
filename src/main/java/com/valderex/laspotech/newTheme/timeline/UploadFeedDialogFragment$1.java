package com.valderex.laspotech.newTheme.timeline;

/**
 * Holds the new-post dialog for the image remove listener (UploadFeedRemoveImageListener).
 */
public class UploadFeedDialogFragment$1 {
    public final UploadFeedDialogFragment outer;

    public UploadFeedDialogFragment$1(UploadFeedDialogFragment outer) {
        this.outer = outer;
    }
}

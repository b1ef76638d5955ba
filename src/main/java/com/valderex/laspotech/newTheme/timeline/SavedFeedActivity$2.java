package com.valderex.laspotech.newTheme.timeline;

/**
 * Holds the saved feed screen for the comment sheet's dismiss listener (SavedFeedCommentDismissListener).
 */
public class SavedFeedActivity$2 {
    public final SavedFeedActivity outer;

    public SavedFeedActivity$2(SavedFeedActivity outer) {
        this.outer = outer;
    }
}

package com.valderex.laspotech.newTheme.timeline;

/**
 * Holds the saved feed screen for the reload runner (SavedFeedInitCodeRunner).
 */
public class SavedFeedActivity$6 {
    public final SavedFeedActivity outer;

    public SavedFeedActivity$6(SavedFeedActivity outer) {
        this.outer = outer;
    }
}

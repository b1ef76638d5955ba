package com.valderex.laspotech.newTheme.discussion;

/**
 * Holds the comment dialog for the emoji loader (EmojiResponseRunnable).
 */
public class AddCommentFragment$4 {
    public final AddCommentFragment fragment;

    public AddCommentFragment$4(AddCommentFragment fragment) {
        this.fragment = fragment;
    }
}

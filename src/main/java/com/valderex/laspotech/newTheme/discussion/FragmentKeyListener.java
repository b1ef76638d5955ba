/*
 * Handles keys for the add-comment dialog. Back either returns the input to keyboard mode or
 * closes the dialog, and every other key is left to default handling.
 */
package com.valderex.laspotech.newTheme.discussion;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.valderex.laspotech.R;

import java.util.Objects;

public final class FragmentKeyListener implements DialogInterface.OnKeyListener {
    public final AddCommentFragment fragment;

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        AddCommentFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        boolean handled;
        // Back key: close the emoji panel first, otherwise dismiss the dialog
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            int visibility = fragment.iv_keyboard_icon.getVisibility();
            // Returning true consumes the back key, so the dialog's own back handling does not
            // also run.
            handled = true;
            // 0 is View.VISIBLE. The emoji icon's visibility decides the branch, and the tag goes
            // back to "0" to match the toggle listener's keyboard mode.
            if (visibility == 0) {
                fragment.rel_emojikey.setVisibility(8);
                fragment.iv_keyboard_icon.setImageResource(R.drawable.emoji);
                fragment.iv_keyboard_icon.setTag("0");
                fragment.iv_keyboard_icon.setImageResource(R.drawable.emoji);
            } else {
                fragment.dismiss();
            }
        } else {
            handled = false;
        }
        return handled;
    }

    public FragmentKeyListener(AddCommentFragment fragment) {
        this.fragment = fragment;
    }
}

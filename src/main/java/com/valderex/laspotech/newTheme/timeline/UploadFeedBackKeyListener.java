package com.valderex.laspotech.newTheme.timeline;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.valderex.laspotech.R;

/**
 * Key handler for the post dialog that consumes only the back key (code 4). It fires on both key
 * down and key up.
 */
public final class UploadFeedBackKeyListener implements DialogInterface.OnKeyListener {
    public final UploadFeedDialogFragment fragment;

    public UploadFeedBackKeyListener(UploadFeedDialogFragment uploadFeedDialogFragment) {
        this.fragment = uploadFeedDialogFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        UploadFeedDialogFragment uploadFeedDialogFragment = this.fragment;
        boolean handled = true;
        // Back key closes the emoji panel first, otherwise the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the key up acts; the key down is consumed so one press does one thing.
            if (keyEvent.getAction() != KeyEvent.ACTION_UP) {
                return true;
            }
            // A visible emoji panel is hidden and the icon is reset to keyboard mode instead of
            // the dialog closing.
            if (uploadFeedDialogFragment.rel_emojikey.getVisibility() == 0) {
                uploadFeedDialogFragment.rel_emojikey.setVisibility(8);
                uploadFeedDialogFragment.iv_keyboard_icon.setImageResource(R.drawable.emoji);
                uploadFeedDialogFragment.iv_keyboard_icon.setTag("0");
                uploadFeedDialogFragment.iv_keyboard_icon.setImageResource(R.drawable.emoji);
            } else {
                uploadFeedDialogFragment.dismiss();
            }
        } else {
            // Other keys return false, so the dialog handles them as usual.
            handled = false;
        }
        return handled;
    }
}

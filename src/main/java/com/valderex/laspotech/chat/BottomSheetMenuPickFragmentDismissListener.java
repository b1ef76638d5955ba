/*
 * Closes the held BottomSheetMenuPickFragment whenever the view this listener is attached to is
 * clicked.
 */
package com.valderex.laspotech.chat;

import android.view.View;

public final class BottomSheetMenuPickFragmentDismissListener implements View.OnClickListener {
    public final BottomSheetMenuPickFragment fragment;

    public BottomSheetMenuPickFragmentDismissListener(BottomSheetMenuPickFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view itself is ignored.
        fragment.dismiss();
    }
}

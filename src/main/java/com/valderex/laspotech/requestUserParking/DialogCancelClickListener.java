/*
 * Closes the given dialog when its cancel view is tapped, hiding the soft keyboard first. It uses
 * the fragment's activity for the keyboard call.
 */
package com.valderex.laspotech.requestUserParking;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class DialogCancelClickListener implements View.OnClickListener {
    public final ParkingFragment fragment;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Dialog dialog = this.dialog;
        // The keyboard is hidden before the dismiss, using the activity the fragment is attached
        // to at click time.
        Tools.hideSoftKeyboard(fragment.getActivity());
        dialog.dismiss();
    }

    public DialogCancelClickListener(ParkingFragment parkingFragment, Dialog dialog) {
        fragment = parkingFragment;
        this.dialog = dialog;
    }
}

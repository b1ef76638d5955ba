/*
 * Reacts to a checked-state change by putting the fragment's continue button into its active
 * state: visible, enabled, with the primary rounded background and white text. Only a check is
 * handled; an uncheck changes nothing, so once an option is chosen the button keeps this look.
 */
package com.valderex.laspotech.rentAndSell;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.valderex.laspotech.R;

public final class ButtonVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final SellAndRentFragment fragment;

    public ButtonVisibilityListener(SellAndRentFragment sellAndRentFragment) {
        this.fragment = sellAndRentFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SellAndRentFragment fragment = this.fragment;
        if (isChecked) {
            fragment.btn_continue.setVisibility(View.VISIBLE);
            fragment.btn_continue.setEnabled(true);
            Button btn_continue = fragment.btn_continue;
            FragmentActivity activity = fragment.getActivity();
            btn_continue.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_corner_primary));
            fragment.btn_continue.setTextColor(fragment.getResources().getColor(R.color.white));
        }
    }
}

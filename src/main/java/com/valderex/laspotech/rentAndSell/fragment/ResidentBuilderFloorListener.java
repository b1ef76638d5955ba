/*
 * Reports the residential "Builder Floor" type with category "0" to the host PropertyTypeActivity
 * when its toggle becomes checked, and ignores unchecking.
 */
package com.valderex.laspotech.rentAndSell.fragment;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.valderex.laspotech.rentAndSell.PropertyTypeActivity;

import java.util.Objects;

public final class ResidentBuilderFloorListener
        implements CompoundButton.OnCheckedChangeListener {
    public final ResidentPropertyTypesFragment fragment;

    public ResidentBuilderFloorListener(ResidentPropertyTypesFragment communnityListPresenter) {
        this.fragment = communnityListPresenter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        Fragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Only b true reaches initButton; the host must be a PropertyTypeActivity attached to the
        // fragment, or the cast or requireActivity throws.
        if (b) {
            ((PropertyTypeActivity) fragment.requireActivity()).initButton("0", "Builder Floor");
        }
    }
}

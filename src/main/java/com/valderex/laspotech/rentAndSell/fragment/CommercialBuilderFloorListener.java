/*
 * Tells the hosting PropertyTypeActivity that the commercial "Builder Floor" type (category "1")
 * was picked whenever its toggle becomes checked, and logs every change of state, checked or not.
 */
package com.valderex.laspotech.rentAndSell.fragment;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.rentAndSell.PropertyTypeActivity;

import java.util.Objects;

public final class CommercialBuilderFloorListener
        implements CompoundButton.OnCheckedChangeListener {
    public final CommercialPropertyTypeFragment fragment;

    public CommercialBuilderFloorListener(CommercialPropertyTypeFragment communnityListPresenter) {
        this.fragment = communnityListPresenter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        Fragment fragment = this.fragment;
        // The null check runs before either branch, so a listener built with a null fragment
        // throws NullPointerException on the first toggle.
        Objects.requireNonNull(fragment);
        // Only a check selects the type; unchecking makes no initButton call and just logs the
        // false value.
        if (b) {
            ((PropertyTypeActivity) fragment.requireActivity()).initButton("1", "Builder Floor");
            Tools.log("###", "resetDataListner: "+b);
        } else {
            Tools.log("###", "resetDataListner: "+b);
        }
    }
}

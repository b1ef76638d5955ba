/*
 * Reports the commercial "Warehouse" type with category "1" to the host PropertyTypeActivity when
 * its toggle becomes checked, and ignores unchecking.
 */
package com.valderex.laspotech.rentAndSell.fragment;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.valderex.laspotech.rentAndSell.PropertyTypeActivity;

import java.util.Objects;

public final class CommercialWarehouseListener
        implements CompoundButton.OnCheckedChangeListener {
    public final CommercialPropertyTypeFragment fragment;

    public CommercialWarehouseListener(CommercialPropertyTypeFragment communnityListPresenter) {
        this.fragment = communnityListPresenter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        Fragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Only b true reaches initButton; the host must be a PropertyTypeActivity attached to the
        // fragment, or the cast or requireActivity throws.
        if (b) {
            ((PropertyTypeActivity) fragment.requireActivity()).initButton("1", "Warehouse");
        }
    }
}

/*
 * Builds the selected page-indicator dot for the details screen: a new 15 by 15 View with
 * FrameLayout params and the circle_selected drawable.
 */
package com.valderex.laspotech.newTheme.facility;

import android.view.View;
import android.widget.FrameLayout;

import com.valderex.laspotech.R;
import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.functions.Function1;

public final class FacilityDetailsSelectedDotFactory implements Function1<FrameLayout, View> {
    public final FacilityDetails owner;

    @Override
    public final View invoke(FrameLayout it) {
        View view = new View(this.owner);
        // 15x15 dot with the selected background
        GeneratedOutlineSupport.setFrameLayoutParamsAndBackground(15, 15, view, R.drawable.circle_selected);
        return view;
    }

    public FacilityDetailsSelectedDotFactory(FacilityDetails owner) {
        this.owner = owner;
    }
}

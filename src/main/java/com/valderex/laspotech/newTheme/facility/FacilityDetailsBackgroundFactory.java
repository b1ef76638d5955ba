/*
 * Builds one unselected page-indicator dot for the details screen: a new 15 by 15 View with
 * LinearLayout params and the circle_unselected drawable as its background.
 */
package com.valderex.laspotech.newTheme.facility;

import android.view.View;
import android.widget.LinearLayout;

import com.valderex.laspotech.R;
import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.functions.Function1;

public final class FacilityDetailsBackgroundFactory implements Function1<LinearLayout, View> {
    public final FacilityDetails owner;

    @Override
    public final View invoke(LinearLayout it) {
        View view = new View(this.owner);
        // 15x15 dot with the unselected background
        GeneratedOutlineSupport.setLinearLayoutParamsAndBackground(15, 15, view, R.drawable.circle_unselected);
        return view;
    }

    public FacilityDetailsBackgroundFactory(FacilityDetails owner) {
        this.owner = owner;
    }
}

/*
 * Binds the fragment's six @BindView fields to views of an inflated layout and clears them again.
 * ButterKnife.bind in the fragment creates this binder, whose constructor looks up each view by id
 * and type. unbind nulls those fields and the target, so a second unbind throws.
 */
package com.valderex.laspotech.newTheme.facility;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class AllFacilityFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; becomes null after unbind, which marks the bindings as cleared.
     */
    private AllFacilityFragment target;

    /**
     * Each lookup throws if the id is absent from source or the view has another type, and the
     * message names the field.
     */
    @UiThread
    public AllFacilityFragment_ViewBinding(AllFacilityFragment target, View source) {
        this.target = target;

        target.recy_facility_list =
                Utils.findRequiredViewAsType(
                        source, R.id.recy_facility_list, "field 'recy_facility_list'", RecyclerView.class);
        target.linLayNoData =
                Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
        target.ps_bare =
                Utils.findRequiredViewAsType(source, R.id.ps_bare, "field 'ps_bare'", ProgressBar.class);
        target.swipe =
                Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
        target.TvAll_no_facilities_avaliable =
                Utils.findRequiredViewAsType(
                        source,
                        R.id.TvAll_no_facilities_avaliable,
                        "field 'TvAll_no_facilities_avaliable'",
                        TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read and cleared before its fields are nulled, so a repeated call fails at
        // the check instead of touching the fragment again.
        AllFacilityFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recy_facility_list = null;
        target.linLayNoData = null;
        target.ps_bare = null;
        target.swipe = null;
        target.imgIcon = null;
        target.TvAll_no_facilities_avaliable = null;
    }
}

/*
 * Fills each view field of RegistrationFilterFloorUnitFragment from the inflated layout by id, and
 * clears them again on unbind. The eight fields assigned here are exactly the fragment's eight
 * @BindView fields. Construction must happen after inflation, and unbind may run once.
 */
package com.valderex.laspotech.registration;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class RegistrationFilterFloorUnitFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the null value marks bindings as already cleared.
     */
    private RegistrationFilterFloorUnitFragment target;

    @UiThread
    public RegistrationFilterFloorUnitFragment_ViewBinding(RegistrationFilterFloorUnitFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type, so a layout change without matching ids fails on bind.
        target.filterFloorUnitFragRecyclerview_filterblock = Utils.findRequiredViewAsType(source, R.id.filterFloorUnitFragRecyclerview_filterblock, "field 'filterFloorUnitFragRecyclerview_filterblock'", RecyclerView.class);
        target.FilterFloorUnitFragLin_root = Utils.findRequiredViewAsType(source, R.id.FilterFloorUnitFragLin_root, "field 'FilterFloorUnitFragLin_root'", LinearLayout.class);
        target.filterFloorUnitFragPs_bar = Utils.findRequiredViewAsType(source, R.id.filterFloorUnitFragPs_bar, "field 'filterFloorUnitFragPs_bar'", ProgressBar.class);
        target.filterFloorUnitFragTv_block_nameunit = Utils.findRequiredViewAsType(source, R.id.filterFloorUnitFragTv_block_nameunit, "field 'filterFloorUnitFragTv_block_nameunit'", TextView.class);
        target.filterFloorUnitFragTv_available = Utils.findRequiredViewAsType(source, R.id.filterFloorUnitFragTv_available, "field 'filterFloorUnitFragTv_available'", TextView.class);
        target.filterFloorUnitFragTvNotAvailableTenant = Utils.findRequiredViewAsType(source, R.id.filterFloorUnitFragTvNotAvailableTenant, "field 'filterFloorUnitFragTvNotAvailableTenant'", TextView.class);
        target.filterFloorUnitFragTvNotAvailableOwner = Utils.findRequiredViewAsType(source, R.id.filterFloorUnitFragTvNotAvailableOwner, "field 'filterFloorUnitFragTvNotAvailableOwner'", TextView.class);
        target.lin_owner = Utils.findRequiredViewAsType(source, R.id.lin_owner, "field 'lin_owner'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegistrationFilterFloorUnitFragment target = this.target;
        // A second unbind throws IllegalStateException instead of passing silently.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any use of these fields by the fragment throws NullPointerException.
        target.filterFloorUnitFragRecyclerview_filterblock = null;
        target.FilterFloorUnitFragLin_root = null;
        target.filterFloorUnitFragPs_bar = null;
        target.filterFloorUnitFragTv_block_nameunit = null;
        target.filterFloorUnitFragTv_available = null;
        target.filterFloorUnitFragTvNotAvailableTenant = null;
        target.filterFloorUnitFragTvNotAvailableOwner = null;
        target.lin_owner = null;
    }
}

/*
 * Binds the views of ResourceListActivity into its fields and connects three clickable views to
 * activity methods. The free time slot text calls freeTimeSlotBottomDialog, the close image calls
 * resourceListActivityimgClose, and the remove filter text calls
 * resourceListActivityTxt_removeFilter. Each required lookup fails if its id is absent from the
 * source view or the view has a different type. unbind undoes this work: it drops the target,
 * nulls all thirteen view fields and then removes each of the three click listeners.
 */
package com.valderex.laspotech.resouceEmployee;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

/** @noinspection ALL*/
public class ResourceListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses a null here to detect a repeated
     * call.
     */
    private ResourceListActivity target;

    /**
     * The three clickable views are stored apart from the target's fields, so their listeners can
     * still be removed after unbind has nulled those fields.
     */
    private View resourceListActivityTxt_freetimeslotView;
    private View resourceListActivityimgCloseView;
    private View resourceListActivityTxt_removeFilterView;

    @UiThread
    public ResourceListActivity_ViewBinding(ResourceListActivity target) {
        // Uses the window decor view as the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResourceListActivity_ViewBinding(final ResourceListActivity target, View source) {
        this.target = target;

        target.resourceListActivityRv_staff_dialog = Utils.findRequiredViewAsType(source, R.id.resourceListActivityRv_staff_dialog, "field 'resourceListActivityRv_staff_dialog'", RecyclerView.class);
        target.resourceListActivityrRelfilter = Utils.findRequiredViewAsType(source, R.id.resourceListActivityrRelfilter, "field 'resourceListActivityrRelfilter'", RelativeLayout.class);
        View view;
        // The description names both the field and the click method, and it appears in the error
        // raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.resourceListActivityTxt_freetimeslot, "field 'resourceListActivityTxt_freetimeslot' and method 'freeTimeSlotBottomDialog'");
        // castView checks that the found view is a FincasysTextView and fails with the field
        // description if it is not.
        target.resourceListActivityTxt_freetimeslot = Utils.castView(view, R.id.resourceListActivityTxt_freetimeslot, "field 'resourceListActivityTxt_freetimeslot'", FincasysTextView.class);
        resourceListActivityTxt_freetimeslotView = view;
        // The listener captures the final constructor parameter rather than this.target, so it
        // keeps calling into the activity until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.freeTimeSlotBottomDialog();
            }
        });
        target.resourceListActivityPs_bar = Utils.findRequiredViewAsType(source, R.id.resourceListActivityPs_bar, "field 'resourceListActivityPs_bar'", ProgressBar.class);
        target.resourceListActivitySwitchinside = Utils.findRequiredViewAsType(source, R.id.resourceListActivitySwitchinside, "field 'resourceListActivitySwitchinside'", SwitchCompat.class);
        target.resourceListActivityEtSearch = Utils.findRequiredViewAsType(source, R.id.resourceListActivityEtSearch, "field 'resourceListActivityEtSearch'", EditText.class);
        View view2;
        // The close image is looked up in the same way, and its description again names both the
        // field and the method.
        view2 = Utils.findRequiredView(source, R.id.resourceListActivityimgClose, "field 'resourceListActivityimgClose' and method 'resourceListActivityimgClose'");
        target.resourceListActivityimgClose = Utils.castView(view2, R.id.resourceListActivityimgClose, "field 'resourceListActivityimgClose'", ImageView.class);
        resourceListActivityimgCloseView = view2;
        // The debounced listener drops rapid repeated taps, so a double tap reaches
        // resourceListActivityimgClose once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resourceListActivityimgClose();
            }
        });
        target.resourceListActivityRelativeSearchCart = Utils.findRequiredViewAsType(source, R.id.resourceListActivityRelativeSearchCart, "field 'resourceListActivityRelativeSearchCart'", RelativeLayout.class);
        target.resourceListActivitySwip_layout = Utils.findRequiredViewAsType(source, R.id.resourceListActivitySwip_layout, "field 'resourceListActivitySwip_layout'", SwipeRefreshLayout.class);
        target.resourceListActivityTv_no_Staff_list = Utils.findRequiredViewAsType(source, R.id.resourceListActivityTv_no_Staff_list, "field 'resourceListActivityTv_no_Staff_list'", TextView.class);
        target.resourceListActivityLinLayNoData = Utils.findRequiredViewAsType(source, R.id.resourceListActivityLinLayNoData, "field 'resourceListActivityLinLayNoData'", LinearLayout.class);
        target.resourceListActivityImgIcon = Utils.findRequiredViewAsType(source, R.id.resourceListActivityImgIcon, "field 'resourceListActivityImgIcon'", ImageView.class);
        View view3;
        // The remove filter view must also be a FincasysTextView, because castView below checks
        // that type.
        view3 = Utils.findRequiredView(source, R.id.resourceListActivityTxt_removeFilter, "field 'resourceListActivityTxt_removeFilter' and method 'resourceListActivityTxt_removeFilter'");
        target.resourceListActivityTxt_removeFilter = Utils.castView(view3, R.id.resourceListActivityTxt_removeFilter, "field 'resourceListActivityTxt_removeFilter'", FincasysTextView.class);
        resourceListActivityTxt_removeFilterView = view3;
        // Taps are forwarded to resourceListActivityTxt_removeFilter with the same debouncing as
        // the other two views.
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resourceListActivityTxt_removeFilter();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ResourceListActivity target = this.target;
        // Reading target into a local first lets the method null this.target at once and still
        // clear the activity's fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.resourceListActivityRv_staff_dialog = null;
        target.resourceListActivityrRelfilter = null;
        target.resourceListActivityTxt_freetimeslot = null;
        target.resourceListActivityPs_bar = null;
        target.resourceListActivitySwitchinside = null;
        target.resourceListActivityEtSearch = null;
        target.resourceListActivityimgClose = null;
        target.resourceListActivityRelativeSearchCart = null;
        target.resourceListActivitySwip_layout = null;
        target.resourceListActivityTv_no_Staff_list = null;
        target.resourceListActivityLinLayNoData = null;
        target.resourceListActivityImgIcon = null;
        target.resourceListActivityTxt_removeFilter = null;

        // Removing the listeners after the fields are nulled still works because the views are
        // held here; nulling these references last releases them from the binding.
        resourceListActivityTxt_freetimeslotView.setOnClickListener(null);
        resourceListActivityTxt_freetimeslotView = null;
        resourceListActivityimgCloseView.setOnClickListener(null);
        resourceListActivityimgCloseView = null;
        resourceListActivityTxt_removeFilterView.setOnClickListener(null);
        resourceListActivityTxt_removeFilterView = null;
    }
}

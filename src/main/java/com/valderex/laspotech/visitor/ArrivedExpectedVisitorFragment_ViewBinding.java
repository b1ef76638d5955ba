/*
 * Looks up each of the fragment's bound views in the inflated layout by id, stores it in the
 * matching field, and attaches click handlers to the filter icon, the close icon and the
 * remove-filter view. The constructor does all the binding at once and unbind undoes it. The three
 * clicked views are kept in private fields only so that unbind can detach their listeners. Call
 * unbind once, when the fragment's view goes away, so the fragment stops holding views of a layout
 * that is gone.
 */
package com.valderex.laspotech.visitor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds ArrivedExpectedVisitorFragment's annotated fields and click methods by view id, in the form
 * the ButterKnife processor writes for the other screens. Every lookup is required.
 */
public class ArrivedExpectedVisitorFragment_ViewBinding implements Unbinder {
    /**
     * This is the fragment being bound. unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private ArrivedExpectedVisitorFragment target;

    /**
     * These views have click listeners and are kept so unbind can clear them. The remove-filter
     * view has no fragment field and is held only here.
     */
    private View arrivedVisitorFragmentRemoveFilterView;
    private View imgCloseView;
    private View imgFilterView;

    /**
     * Runs on the UI thread right after the layout is inflated; source is the layout's root, which
     * is searched for each id.
     */
    @UiThread
    public ArrivedExpectedVisitorFragment_ViewBinding(final ArrivedExpectedVisitorFragment target, View source) {
        this.target = target;

        View view;
        // Each description string is used only in the error message. A missing id makes
        // ButterKnife throw IllegalStateException, and a view of another class fails the cast, so
        // the layout and the field types must agree.
        target.arrivedVisitorFragmentTv_startDate = Utils.findRequiredViewAsType(source, R.id.arrivedVisitorFragmentTv_startDate, "field 'arrivedVisitorFragmentTv_startDate'", TextView.class);
        target.arrivedVisitorFragmentTv_endDate = Utils.findRequiredViewAsType(source, R.id.arrivedVisitorFragmentTv_endDate, "field 'arrivedVisitorFragmentTv_endDate'", TextView.class);
        target.arrivedVisitorFragmentSwipe = Utils.findRequiredViewAsType(source, R.id.arrivedVisitorFragmentSwipe, "field 'arrivedVisitorFragmentSwipe'", SwipeRefreshLayout.class);
        target.arrivedVisitorFragmentTv_no_data = Utils.findRequiredViewAsType(source, R.id.arrivedVisitorFragmentTv_no_data, "field 'arrivedVisitorFragmentTv_no_data'", TextView.class);
        target.arrivedVisitorFragmentImgIcon = Utils.findRequiredViewAsType(source, R.id.arrivedVisitorFragmentImgIcon, "field 'arrivedVisitorFragmentImgIcon'", ImageView.class);
        target.arrivedVisitorFragmentLin_ps_load = Utils.findRequiredViewAsType(source, R.id.arrivedVisitorFragmentLin_ps_load, "field 'arrivedVisitorFragmentLin_ps_load'", LinearLayout.class);
        target.arrivedVisitorFragmentRecy_arrived_list = Utils.findRequiredViewAsType(source, R.id.arrivedVisitorFragmentRecy_arrived_list, "field 'arrivedVisitorFragmentRecy_arrived_list'", RecyclerView.class);
        target.arrivedVisitorFragmentLinLayNoData = Utils.findRequiredViewAsType(source, R.id.arrivedVisitorFragmentLinLayNoData, "field 'arrivedVisitorFragmentLinLayNoData'", LinearLayout.class);
        target.arrivedVisitorFragmentFilter_head = Utils.findRequiredViewAsType(source, R.id.arrivedVisitorFragmentFilter_head, "field 'arrivedVisitorFragmentFilter_head'", LinearLayout.class);
        // The view is found untyped first because it gets both a field and a click handler;
        // castView then checks its type.
        view = Utils.findRequiredView(source, R.id.imgFilter, "field 'imgFilter' and method 'imgFilter'");
        target.imgFilter = Utils.castView(view, R.id.imgFilter, "field 'imgFilter'", ImageView.class);
        imgFilterView = view;
        // ButterKnife's debouncing listener drops taps that arrive while an earlier tap is still
        // being handled, so a quick double tap runs imgFilter once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the fragment directly; target is the constructor's final parameter,
                // captured by this listener.
                target.imgFilter();
            }
        });
        // The switch type comes from the angads25 toggle library, so the layout must use that
        // class at this id.
        target.expVisitorActivitySwitchFilter = Utils.findRequiredViewAsType(source, R.id.expVisitorActivitySwitchFilter, "field 'expVisitorActivitySwitchFilter'", LabeledSwitch.class);
        target.addVisitorFragmentFab_add_visitor = Utils.findRequiredViewAsType(source, R.id.addVisitorFragmentFab_add_visitor, "field 'addVisitorFragmentFab_add_visitor'", FloatingActionButton.class);
        target.addVisitorFragmentRelativeCab = Utils.findRequiredViewAsType(source, R.id.addVisitorFragmentRelativeCab, "field 'addVisitorFragmentRelativeCab'", RelativeLayout.class);
        target.addVisitorFragmentRelativeDelivery = Utils.findRequiredViewAsType(source, R.id.addVisitorFragmentRelativeDelivery, "field 'addVisitorFragmentRelativeDelivery'", RelativeLayout.class);
        target.addVisitorFragmentRelativeGuest = Utils.findRequiredViewAsType(source, R.id.addVisitorFragmentRelativeGuest, "field 'addVisitorFragmentRelativeGuest'", RelativeLayout.class);
        target.addVisitorFragmentRelativeTrans = Utils.findRequiredViewAsType(source, R.id.addVisitorFragmentRelativeTrans, "field 'addVisitorFragmentRelativeTrans'", RelativeLayout.class);
        target.addVisitorFragmentTvCab = Utils.findRequiredViewAsType(source, R.id.addVisitorFragmentTvCab, "field 'addVisitorFragmentTvCab'", TextView.class);
        target.addVisitorFragmentTvdelivery = Utils.findRequiredViewAsType(source, R.id.addVisitorFragmentTvdelivery, "field 'addVisitorFragmentTvdelivery'", TextView.class);
        target.addVisitorFragmentTvguest = Utils.findRequiredViewAsType(source, R.id.addVisitorFragmentTvguest, "field 'addVisitorFragmentTvguest'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
        target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        imgCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgClose();
            }
        });
        target.arrivedVisitorFragmentRelativeSearchCart = Utils.findRequiredViewAsType(source, R.id.arrivedVisitorFragmentRelativeSearchCart, "field 'arrivedVisitorFragmentRelativeSearchCart'", RelativeLayout.class);
        target.arrivedVisitorFragmentLinearArrivedVisitor = Utils.findRequiredViewAsType(source, R.id.arrivedVisitorFragmentLinearArrivedVisitor, "field 'arrivedVisitorFragmentLinearArrivedVisitor'", RelativeLayout.class);
        // Only a click handler is bound here, which is why the description names just the method.
        view = Utils.findRequiredView(source, R.id.arrivedVisitorFragmentRemoveFilter, "method 'RemoveFiler'");
        arrivedVisitorFragmentRemoveFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The method name RemoveFiler must match the fragment's method exactly.
                target.RemoveFiler();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ArrivedExpectedVisitorFragment target = this.target;
        // A second call finds target null and throws, so each binding can be unbound at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the destroyed view hierarchy be collected while the fragment
        // object lives on.
        target.arrivedVisitorFragmentTv_startDate = null;
        target.arrivedVisitorFragmentTv_endDate = null;
        target.arrivedVisitorFragmentSwipe = null;
        target.arrivedVisitorFragmentTv_no_data = null;
        target.arrivedVisitorFragmentImgIcon = null;
        target.arrivedVisitorFragmentLin_ps_load = null;
        target.arrivedVisitorFragmentRecy_arrived_list = null;
        target.arrivedVisitorFragmentLinLayNoData = null;
        target.arrivedVisitorFragmentFilter_head = null;
        target.imgFilter = null;
        target.expVisitorActivitySwitchFilter = null;
        target.addVisitorFragmentFab_add_visitor = null;
        target.addVisitorFragmentRelativeCab = null;
        target.addVisitorFragmentRelativeDelivery = null;
        target.addVisitorFragmentRelativeGuest = null;
        target.addVisitorFragmentRelativeTrans = null;
        target.addVisitorFragmentTvCab = null;
        target.addVisitorFragmentTvdelivery = null;
        target.addVisitorFragmentTvguest = null;
        target.etSearch = null;
        target.imgClose = null;
        target.arrivedVisitorFragmentRelativeSearchCart = null;
        target.arrivedVisitorFragmentLinearArrivedVisitor = null;

        // The listeners are removed because each anonymous listener captures target; after that,
        // the view references are dropped as well.
        arrivedVisitorFragmentRemoveFilterView.setOnClickListener(null);
        arrivedVisitorFragmentRemoveFilterView = null;
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
        imgFilterView.setOnClickListener(null);
        imgFilterView = null;
    }
}

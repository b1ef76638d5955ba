/*
 * Connects AllResourcesCategoryFragment's public view fields to views found by id in an inflated
 * layout, and routes the close icon's click to the fragment's imgClose method. The constructor
 * does all lookups at once and fails if a required view is missing or has the wrong type. unbind
 * clears every field and the click listener so the fragment no longer holds the views, and it may
 * be called only once.
 */
package com.valderex.laspotech.resouceEmployee.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public class AllResourcesCategoryFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that is how a second unbind is detected.
     */
    private AllResourcesCategoryFragment target;

    /**
     * Kept only so unbind can remove the click listener from the close icon.
     */
    private View imgCloseView;

    @UiThread
    public AllResourcesCategoryFragment_ViewBinding(final AllResourcesCategoryFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is absent or the view has another
        // type.
        target.allResourceFragRecy_StaffManageList = Utils.findRequiredViewAsType(source, R.id.allResourceFragRecy_StaffManageList, "field 'allResourceFragRecy_StaffManageList'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        View view;
        // The close icon is looked up without a type first, so one view serves both as the field
        // and as the click source.
        view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
        target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        imgCloseView = view;
        // The debouncing listener drops taps that arrive too close together and forwards the rest
        // to target.imgClose.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgClose();
            }
        });
        target.allResourceFragRelativeSearchCart = Utils.findRequiredViewAsType(source, R.id.allResourceFragRelativeSearchCart, "field 'allResourceFragRelativeSearchCart'", RelativeLayout.class);
        target.allResourceFragPs_bar = Utils.findRequiredViewAsType(source, R.id.allResourceFragPs_bar, "field 'allResourceFragPs_bar'", ProgressBar.class);
        target.allResourceFragLinLayNoData = Utils.findRequiredViewAsType(source, R.id.allResourceFragLinLayNoData, "field 'allResourceFragLinLayNoData'", LinearLayout.class);
        target.allResourceFragImgIcon = Utils.findRequiredViewAsType(source, R.id.allResourceFragImgIcon, "field 'allResourceFragImgIcon'", ImageView.class);
        target.allResourceFragPullToRefresh = Utils.findRequiredViewAsType(source, R.id.allResourceFragPullToRefresh, "field 'allResourceFragPullToRefresh'", SwipeRefreshLayout.class);
        target.allResourceFragTvNoResourceAvailable = Utils.findRequiredViewAsType(source, R.id.allResourceFragTvNoResourceAvailable, "field 'allResourceFragTvNoResourceAvailable'", TextView.class);
        target.allResourceFragRel_root = Utils.findRequiredViewAsType(source, R.id.allResourceFragRel_root, "field 'allResourceFragRel_root'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllResourcesCategoryFragment target = this.target;
        // A second call throws, so each binding must be unbound exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.allResourceFragRecy_StaffManageList = null;
        target.etSearch = null;
        target.imgClose = null;
        target.allResourceFragRelativeSearchCart = null;
        target.allResourceFragPs_bar = null;
        target.allResourceFragLinLayNoData = null;
        target.allResourceFragImgIcon = null;
        target.allResourceFragPullToRefresh = null;
        target.allResourceFragTvNoResourceAvailable = null;
        target.allResourceFragRel_root = null;
        // Removing the listener drops the view's reference, through the anonymous class, to the
        // fragment.
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
    }
}

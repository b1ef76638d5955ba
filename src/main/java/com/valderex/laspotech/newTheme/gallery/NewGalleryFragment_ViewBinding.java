/*
 * Looks up NewGalleryFragment's views in source by id, stores them in its fields, and routes
 * clicks on clearDateFilter and fabSelectDate to the methods of the same names. Those two views
 * are also kept here because unbind() must later remove their listeners; unbind() then nulls every
 * field it set and can run only once.
 */
package com.valderex.laspotech.newTheme.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds NewGalleryFragment's annotated fields and click methods by view id, in the form the ButterKnife
 * processor writes for the other screens. Every lookup is required.
 */
public class NewGalleryFragment_ViewBinding implements Unbinder {
    private NewGalleryFragment target;

    /**
     * These are kept only for unbind(); the other views need no listener cleanup.
     */
    private View fabSelectDateView;
    private View clearDateFilterView;

    @UiThread
    public NewGalleryFragment_ViewBinding(final NewGalleryFragment target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type throws here, and the quoted text names the
        // field in that error.
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        // Found as a plain View first because the same view backs a field and a click method;
        // castView then checks the type for the field.
        view = Utils.findRequiredView(source, R.id.clearDateFilter, "field 'clearDateFilter' and method 'clearDateFilter'");
        target.clearDateFilter = Utils.castView(view, R.id.clearDateFilter, "field 'clearDateFilter'", TextView.class);
        clearDateFilterView = view;
        // Taps that arrive before the debouncing listener re-enables itself on the main thread are
        // ignored, so a burst calls clearDateFilter() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearDateFilter();
            }
        });
        view = Utils.findRequiredView(source, R.id.fabSelectDate, "field 'fabSelectDate' and method 'fabSelectDate'");
        target.fabSelectDate = Utils.castView(view, R.id.fabSelectDate, "field 'fabSelectDate'", FloatingActionButton.class);
        fabSelectDateView = view;
        // The same debouncing applies to the date button, so a double tap calls fabSelectDate()
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fabSelectDate();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewGalleryFragment target = this.target;
        // target is null after a first unbind(), so a second call fails here instead of clearing
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_no_data = null;
        target.linLayNoData = null;
        target.recyclerView = null;
        target.lin_ps_load = null;
        target.imgIcon = null;
        target.swipe = null;
        target.clearDateFilter = null;
        target.fabSelectDate = null;

        // Removing the listeners ends their references to the fragment, and the two kept views are
        // then dropped as well.
        fabSelectDateView.setOnClickListener(null);
        fabSelectDateView = null;
        clearDateFilterView.setOnClickListener(null);
        clearDateFilterView = null;
    }
}

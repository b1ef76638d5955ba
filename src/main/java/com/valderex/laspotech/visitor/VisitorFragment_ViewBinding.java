/*
 * Connects the fragment_visitor layout to VisitorFragment. The constructor runs during
 * ButterKnife.bind in onCreateView: it looks up each view, stores it in the fragment's fields and
 * attaches click listeners that call the two header methods. unbind later clears those fields and
 * listeners.
 */
package com.valderex.laspotech.visitor;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class VisitorFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, so null means the bindings are already cleared.
     */
    private VisitorFragment target;

    /**
     * Kept so unbind can still remove the click listeners after the fragment's fields are nulled.
     */
    private View visitorFragmentTvMybookingView;
    private View visitorFragmentTvUpcomingView;

    @UiThread
    public VisitorFragment_ViewBinding(final VisitorFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field if the id is missing from the layout or
        // the view has another type.
        target.visitorFragmentViewpager = Utils.findRequiredViewAsType(source, R.id.visitorFragmentViewpager, "field 'visitorFragmentViewpager'", ViewPager.class);
        target.visitorFragmentRelativeMainVisitor = Utils.findRequiredViewAsType(source, R.id.visitorFragmentRelativeMainVisitor, "field 'visitorFragmentRelativeMainVisitor'", RelativeLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.visitorFragmentTvMybooking, "field 'visitorFragmentTvMybooking' and method 'visitorFragmentTvMybooking'");
        target.visitorFragmentTvMybooking = Utils.castView(view, R.id.visitorFragmentTvMybooking, "field 'visitorFragmentTvMybooking'", FincasysTextView.class);
        visitorFragmentTvMybookingView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables on the next
        // main-thread post, so a fast double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.visitorFragmentTvMybooking();
            }
        });

        view = Utils.findRequiredView(source, R.id.visitorFragmentTvUpcoming, "field 'visitorFragmentTvUpcoming' and method 'visitorFragmentTvUpcoming'");
        target.visitorFragmentTvUpcoming = Utils.castView(view, R.id.visitorFragmentTvUpcoming, "field 'visitorFragmentTvUpcoming'", FincasysTextView.class);
        visitorFragmentTvUpcomingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.visitorFragmentTvUpcoming();
            }
        });


    }

    @CallSuper
    @Override
    public void unbind() {
        VisitorFragment target = this.target;
        // A second unbind call fails here instead of reaching null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.visitorFragmentViewpager = null;
        target.visitorFragmentRelativeMainVisitor = null;
        target.visitorFragmentTvMybooking = null;
        target.visitorFragmentTvUpcoming = null;
        // Removing the listeners stops the views from holding the anonymous listeners and, through
        // them, the fragment.
        visitorFragmentTvMybookingView.setOnClickListener(null);
        visitorFragmentTvMybookingView = null;
        visitorFragmentTvUpcomingView.setOnClickListener(null);
        visitorFragmentTvUpcomingView = null;

    }
}

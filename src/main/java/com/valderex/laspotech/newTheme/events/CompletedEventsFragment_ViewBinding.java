/*
 * Butter Knife binding for CompletedEventsFragment. The constructor looks up each annotated view
 * by id in the inflated layout and stores it on the fragment, and unbind() clears the same six
 * fields. The lookups are required, so a layout without one of these ids fails at once with an
 * error naming the field. No click handlers are attached here, so unbind() only has fields to
 * null.
 */
package com.valderex.laspotech.newTheme.events;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class CompletedEventsFragment_ViewBinding implements Unbinder {
    private CompletedEventsFragment target;

    /**
     * Must run on the UI thread after inflation and before the fragment touches any bound field.
     */
    @UiThread
    public CompletedEventsFragment_ViewBinding(CompletedEventsFragment target, View source) {
        this.target = target;

        // Each lookup also checks the view type, so changing a layout element to an incompatible
        // class fails here instead of at first use.
        target.recy_up_event = Utils.findRequiredViewAsType(source, R.id.CompletedEventsFragment_Re_Event, "field 'recy_up_event'", RecyclerView.class);
        target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.CompletedEventsFragment_linLayNoData, "field 'linLayNoData'", LinearLayout.class);
        target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.CompletedEventsFragment_lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
        target.Swipe = Utils.findRequiredViewAsType(source, R.id.CompletedEventsFragment_Swipe, "field 'Swipe'", SwipeRefreshLayout.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.CompletedEventsFragment_imgIcon, "field 'imgIcon'", ImageView.class);
        target.CompletedEventsFragment_tv_no_Event = Utils.findRequiredViewAsType(source, R.id.CompletedEventsFragment_tv_no_Event, "field 'CompletedEventsFragment_tv_no_Event'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompletedEventsFragment target = this.target;
        // Unbinding twice throws, since the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the old view hierarchy be collected while the fragment instance
        // lives on.
        target.recy_up_event = null;
        target.linLayNoData = null;
        target.lin_ps_load = null;
        target.Swipe = null;
        target.imgIcon = null;
        target.CompletedEventsFragment_tv_no_Event = null;
    }
}

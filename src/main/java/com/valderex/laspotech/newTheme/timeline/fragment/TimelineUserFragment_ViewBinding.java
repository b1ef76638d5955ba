/*
 * Looks up the views of a timeline fragment's inflated layout by resource id, stores them in the
 * fragment's fields, and releases them again later. Binding must happen on the UI thread once the
 * layout exists. unbind is meant to be called once when those views are destroyed, and after that
 * every bound field is null.
 */
package com.valderex.laspotech.newTheme.timeline.fragment;

import android.view.View;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class TimelineUserFragment_ViewBinding implements Unbinder {
    private TimelineUserFragment target;

    @UiThread
    public TimelineUserFragment_ViewBinding(TimelineUserFragment target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing from source or the view is not of the given
        // class. The quoted text names the field in that error message.
        target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
        target.uploading = Utils.findRequiredViewAsType(source, R.id.uploading, "field 'uploading'", ProgressBar.class);
        target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.recy_feed = Utils.findRequiredViewAsType(source, R.id.recy_feed, "field 'recy_feed'", RecyclerView.class);
        target.fab_add = Utils.findRequiredViewAsType(source, R.id.fab_add, "field 'fab_add'", FloatingActionButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TimelineUserFragment target = this.target;
        if (target != null) {
            // Clearing target first means a second unbind finds it null and reaches the exception
            // below instead of silently clearing again.
            this.target = null;
            target.ps_bar = null;
            target.uploading = null;
            target.linLayNoData = null;
            target.tv_no_data = null;
            target.swipe = null;
            target.recy_feed = null;
            target.fab_add = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

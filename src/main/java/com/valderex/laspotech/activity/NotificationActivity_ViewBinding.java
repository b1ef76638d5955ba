/*
 * Connects NotificationActivity's bound fields and click methods to views in the window. The
 * constructor finds each view by id, assigns it to the matching field, and attaches debouncing
 * click listeners that call imgDelete and home. unbind undoes all of this: it clears the fields
 * and detaches the listeners. A required view that is missing or of the wrong type makes the
 * lookup throw, so the layout must contain every id used here.
 */
package com.valderex.laspotech.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class NotificationActivity_ViewBinding implements Unbinder {
    private NotificationActivity target;
    /**
     * Held only so unbind can remove the click listeners from these views.
     */
    private View view2131363821;
    private View view2131363773;

    @UiThread
    public NotificationActivity_ViewBinding(NotificationActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
        this.target = target;

        target.lin_nodata = Utils.findRequiredViewAsType(source, R.id.lin_nodata, "field 'lin_nodata'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_notification, "field 'recyclerView'", RecyclerView.class);
        target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_no_Data = Utils.findRequiredViewAsType(source, R.id.tv_no_Data, "field 'tv_no_Data'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.imgDelete, "method 'imgDelete'");
        view2131363821 = view;
        // The debouncing listener ignores repeated taps in quick succession, so a double tap
        // cannot open two delete dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgDelete();
            }
        });
        view = Utils.findRequiredView(source, R.id.home, "method 'home'");
        view2131363773 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.home();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target before anything else makes a second unbind throw instead of repeating
        // the work.
        NotificationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.lin_nodata = null;
        target.recyclerView = null;
        target.lin_ps_load = null;
        target.swipe = null;
        target.toolbar = null;
        target.tv_title = null;
        target.tv_no_Data = null;

        // Removing the listeners stops these views from calling back into the activity after
        // unbind.
        view2131363821.setOnClickListener(null);
        view2131363821 = null;
        view2131363773.setOnClickListener(null);
        view2131363773 = null;
    }
}

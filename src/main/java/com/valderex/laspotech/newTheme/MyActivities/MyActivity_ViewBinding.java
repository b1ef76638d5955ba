/*
 * Connects MyActivity's view fields to the views in a layout by id, and routes clicks on the clear
 * button to MyActivity.btnClearActivity. Every lookup is required, so a missing id or a wrong view
 * type fails during construction. unbind reverses this once: it clears the fields and the click
 * listener, and a second call throws IllegalStateException.
 */
package com.valderex.laspotech.newTheme.MyActivities;

import android.view.View;
import android.widget.Button;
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

public class MyActivity_ViewBinding implements Unbinder {
    private MyActivity target;

    /**
     * Keeps the clear button so that unbind can still remove its listener after the target's field
     * has been cleared.
     */
    private View view7f0a04a3;

    @UiThread
    public MyActivity_ViewBinding(MyActivity target) {
        // With no root given, views are looked up in the activity window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyActivity_ViewBinding(final MyActivity target, View source) {
        this.target = target;

        View view;
        target.relLayData = Utils.findRequiredViewAsType(source, R.id.relLayData, "field 'relLayData'", RelativeLayout.class);
        target.progressActivity = Utils.findRequiredViewAsType(source, R.id.progressActivity, "field 'progressActivity'", ProgressBar.class);
        target.rvMyActivity = Utils.findRequiredViewAsType(source, R.id.rvMyActivity, "field 'rvMyActivity'", RecyclerView.class);
        target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        // Looked up as a plain View first, so the same instance can be cast for the field and also
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.btnClearActivity, "field 'btnClearActivity' and method 'btnClearActivity'");
        target.btnClearActivity = Utils.castView(view, R.id.btnClearActivity, "field 'btnClearActivity'", Button.class);
        view7f0a04a3 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap opens a
        // single confirmation dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClearActivity();
            }
        });
        target.swipeActivity = Utils.findRequiredViewAsType(source, R.id.swipeActivity, "field 'swipeActivity'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyActivity target = this.target;
        // target also serves as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relLayData = null;
        target.progressActivity = null;
        target.rvMyActivity = null;
        target.linLayNoData = null;
        target.tvNoData = null;
        target.btnClearActivity = null;
        target.swipeActivity = null;

        // Removes the click listener so the button no longer calls into the released activity.
        view7f0a04a3.setOnClickListener(null);
        view7f0a04a3 = null;
    }
}

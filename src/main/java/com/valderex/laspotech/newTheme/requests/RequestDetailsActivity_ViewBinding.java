/*
 * Connects RequestDetailsActivity's @BindView fields and its fabEdit click handler to the views of
 * its layout. The constructor looks up each id in the source view and assigns the view to the
 * activity's public field. It sends fabEdit clicks through a DebouncingOnClickListener to
 * target.fabEdit(). unbind reverses this: it nulls every field, detaches the click listener, and
 * may be called only once.
 */
package com.valderex.laspotech.newTheme.requests;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class RequestDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is how a second unbind is detected.
     */
    private RequestDetailsActivity target;

    /**
     * Kept only so unbind can remove the click listener it set.
     */
    private View fabEditView;

    @UiThread
    public RequestDetailsActivity_ViewBinding(RequestDetailsActivity target) {
        // Uses the window's decor view as the source, so the layout must already be set; onCreate
        // calls ButterKnife.bind after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RequestDetailsActivity_ViewBinding(final RequestDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view is not of
        // the given class. The quoted description names the field in that error.
        target.pBar = Utils.findRequiredViewAsType(source, R.id.RequestDetailsActivity_pBar, "field 'pBar'", ProgressBar.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.RequestDetailsActivity_tv_title, "field 'tv_title'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.RequestDetailsActivity_iv_back, "field 'iv_back'", ImageView.class);
        target.middleLine = Utils.findRequiredView(source, R.id.RequestDetailsActivity_middleLine, "field 'middleLine'");
        // The description names both the field and the method, because this one view backs both.
        View view = Utils.findRequiredView(source, R.id.RequestDetailsActivity_fabEdit, "field 'fabEdit' and method 'fabEdit'");
        target.fabEdit = Utils.castView(view, R.id.RequestDetailsActivity_fabEdit, "field 'fabEdit'", FloatingActionButton.class);
        fabEditView = view;
        // Debouncing drops clicks that arrive in quick succession, on top of the isNewIntent check
        // inside fabEdit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fabEdit();
            }
        });
        target.rvRequestDetails = Utils.findRequiredViewAsType(source, R.id.RequestDetailsActivity_rvRequestDetails, "field 'rvRequestDetails'", RecyclerView.class);
        target.nest = Utils.findRequiredViewAsType(source, R.id.RequestDetailsActivity_nest, "field 'nest'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RequestDetailsActivity target = this.target;
        // Unbinding twice is rejected rather than silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pBar = null;
        target.tv_title = null;
        target.iv_back = null;
        target.middleLine = null;
        target.fabEdit = null;
        target.rvRequestDetails = null;
        target.nest = null;

        // Clearing the listener stops the view from keeping a reference to the activity after
        // unbinding.
        fabEditView.setOnClickListener(null);
        fabEditView = null;
    }
}

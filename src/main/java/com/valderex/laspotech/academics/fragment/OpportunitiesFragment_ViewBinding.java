/*
 * Finds the opportunities RecyclerView in an OpportunitiesFragment's root view and stores it in
 * the fragment's field. unbind clears that field and drops the binder's reference. Building throws
 * if the view is missing or of another type, and a repeated unbind throws because the target is
 * already null.
 */
package com.valderex.laspotech.academics.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class OpportunitiesFragment_ViewBinding implements Unbinder {
    private OpportunitiesFragment target;

    @UiThread
    public OpportunitiesFragment_ViewBinding(OpportunitiesFragment target, View source) {
        this.target = target;

        target.rvOpportunities = Utils.findRequiredViewAsType(source, R.id.rvOpportunities, "field 'rvOpportunities'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpportunitiesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvOpportunities = null;
    }
}

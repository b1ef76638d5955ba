/*
 * Finds the results RecyclerView in a MyResultFragment's root view and stores it in the fragment's
 * field. unbind clears that field and drops the binder's reference. Building throws if the view is
 * missing, and a repeated unbind throws because the target is already null.
 */
package com.valderex.laspotech.academics.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class MyResultFragment_ViewBinding implements Unbinder {
    private MyResultFragment target;

    @UiThread
    public MyResultFragment_ViewBinding(MyResultFragment target, View source) {
        this.target = target;

        target.rvResults = Utils.findRequiredViewAsType(source, R.id.rvResults, "field 'rvResults'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyResultFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvResults = null;
    }
}

/*
 * Finds the courses RecyclerView in a MyCoursesFragment's root view and stores it in the
 * fragment's field. unbind clears that field and drops the binder's reference. Building throws if
 * the view is missing, and a repeated unbind throws because the target is already null.
 */
package com.valderex.laspotech.academics.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class MyCoursesFragment_ViewBinding implements Unbinder {
    private MyCoursesFragment target;

    @UiThread
    public MyCoursesFragment_ViewBinding(MyCoursesFragment target, View source) {
        this.target = target;

        target.rvMyCourses = Utils.findRequiredViewAsType(source, R.id.rvMyCourses, "field 'rvMyCourses'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCoursesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMyCourses = null;
    }
}

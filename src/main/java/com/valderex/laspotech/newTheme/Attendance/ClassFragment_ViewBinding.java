/*
 * Binds ClassFragment's rvClass field to the RecyclerView with id rvClass in the given root view,
 * and nulls it again when unbind runs, which may happen only once.
 */
package com.valderex.laspotech.newTheme.Attendance;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class ClassFragment_ViewBinding implements Unbinder {
  private ClassFragment target;

  @UiThread
  public ClassFragment_ViewBinding(ClassFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout has no such id or the view is not a RecyclerView.
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rvClass, "field 'rvClass'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvClass = null;
  }
}

/*
 * Binds the four views of a subject row to a ResultViewHolder by resource id and releases them
 * again. The constructor fails if any view is missing or has the wrong type. unbind clears the
 * fields and may run only once per binding.
 */
package com.valderex.laspotech.newTheme.timetable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class SubjectAdapter$ResultViewHolder_ViewBinding implements Unbinder {
  private SubjectAdapter.ResultViewHolder target;

  @UiThread
  public SubjectAdapter$ResultViewHolder_ViewBinding(SubjectAdapter.ResultViewHolder target,
      View source) {
    this.target = target;

    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tvSubjectName, "field 'tvSubjectName'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'tvTeacherName'", TextView.class);
    target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", FincasysTextView.class);
    target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectAdapter.ResultViewHolder target = this.target;
    // A second unbind call lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubjectName = null;
    target.tvTeacherName = null;
    target.end_time = null;
    target.start_time = null;
  }
}

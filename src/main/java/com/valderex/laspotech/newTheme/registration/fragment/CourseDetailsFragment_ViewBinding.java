/*
 * Connects CourseDetailsFragment to its layout: the constructor looks up the eight spinner and
 * label views by id in the given view and writes them into the fragment's public fields, and
 * unbind sets those fields back to null.
 */
package com.valderex.laspotech.newTheme.registration.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class CourseDetailsFragment_ViewBinding implements Unbinder {
  private CourseDetailsFragment target;

  @UiThread
  public CourseDetailsFragment_ViewBinding(CourseDetailsFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing one of these ids, or holding a different view
    // type there, makes binding fail rather than leave a null field.
    target.spinnerStream = Utils.findRequiredViewAsType(source, R.id.spinnerStream, "field 'spinnerStream'", AppCompatSpinner.class);
    target.spinnerCollege = Utils.findRequiredViewAsType(source, R.id.spinnerCollege, "field 'spinnerCollege'", AppCompatSpinner.class);
    target.spinnerSemester = Utils.findRequiredViewAsType(source, R.id.spinnerSemester, "field 'spinnerSemester'", AppCompatSpinner.class);
    target.spinnerBranch = Utils.findRequiredViewAsType(source, R.id.spinnerBranch, "field 'spinnerBranch'", AppCompatSpinner.class);
    target.tvStreamName = Utils.findRequiredViewAsType(source, R.id.tvStreamName, "field 'tvStreamName'", TextView.class);
    target.tvSemesterName = Utils.findRequiredViewAsType(source, R.id.tvSemesterName, "field 'tvSemesterName'", TextView.class);
    target.tvCollegeName = Utils.findRequiredViewAsType(source, R.id.tvCollegeName, "field 'tvCollegeName'", TextView.class);
    target.tvBranchName = Utils.findRequiredViewAsType(source, R.id.tvBranchName, "field 'tvBranchName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailsFragment target = this.target;
    // Unbinding works once: target is dropped first, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerStream = null;
    target.spinnerCollege = null;
    target.spinnerSemester = null;
    target.spinnerBranch = null;
    target.tvStreamName = null;
    target.tvSemesterName = null;
    target.tvCollegeName = null;
    target.tvBranchName = null;
  }
}

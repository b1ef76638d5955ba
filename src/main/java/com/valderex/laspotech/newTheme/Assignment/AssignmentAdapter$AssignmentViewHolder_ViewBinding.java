/*
 * Wires the four text views of one assignment row into the holder's fields and clears them again
 * on unbind. ButterKnife.bind in the holder finds this class by the holder's binary name plus
 * _ViewBinding, so renaming the adapter or the holder needs the same rename here.
 */
package com.valderex.laspotech.newTheme.Assignment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class AssignmentAdapter$AssignmentViewHolder_ViewBinding implements Unbinder {
  private AssignmentAdapter.AssignmentViewHolder target;

  @UiThread
  public AssignmentAdapter$AssignmentViewHolder_ViewBinding(
      AssignmentAdapter.AssignmentViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the row layout lacks that id or the
    // view is not a FincasysTextView.
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", FincasysTextView.class);
    target.txt_desc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txt_desc'", FincasysTextView.class);
    target.txt_startDate = Utils.findRequiredViewAsType(source, R.id.txt_startDate, "field 'txt_startDate'", FincasysTextView.class);
    target.txt_endDate = Utils.findRequiredViewAsType(source, R.id.txt_endDate, "field 'txt_endDate'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignmentAdapter.AssignmentViewHolder target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.txt_desc = null;
    target.txt_startDate = null;
    target.txt_endDate = null;
  }
}

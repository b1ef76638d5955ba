/*
 * Binds the five views of a reminder row into a MyViewHolder's public fields and clears them
 * again. The constructor looks up each id in the given row view and assigns it with the expected
 * type. unbind nulls the fields so the holder no longer keeps the views.
 */
package com.valderex.laspotech.newTheme.reminder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class ReminderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ReminderAdapter.MyViewHolder target;

  @UiThread
  public ReminderAdapter$MyViewHolder_ViewBinding(ReminderAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not of
    // the given class, so a layout change fails here rather than later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", FincasysTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", FincasysTextView.class);
    target.tvreminderStatus = Utils.findRequiredViewAsType(source, R.id.tvreminderStatus, "field 'tvreminderStatus'", FincasysTextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    target.btnDone = Utils.findRequiredViewAsType(source, R.id.btnDone, "field 'btnDone'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReminderAdapter.MyViewHolder target = this.target;
    // The target reference doubles as the bound flag: once cleared, a second unbind throws instead
    // of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.tvreminderStatus = null;
    target.imgDelete = null;
    target.btnDone = null;
  }
}

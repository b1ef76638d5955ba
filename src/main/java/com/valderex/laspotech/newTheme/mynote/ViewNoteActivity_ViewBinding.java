/*
 * Connects the four text views of ViewNoteActivity's layout to its fields by id and clears them
 * again on unbind. No click handlers are attached, so unbind only has fields to reset.
 */
package com.valderex.laspotech.newTheme.mynote;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class ViewNoteActivity_ViewBinding implements Unbinder {
  private ViewNoteActivity target;

  @UiThread
  public ViewNoteActivity_ViewBinding(ViewNoteActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewNoteActivity_ViewBinding(ViewNoteActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view that is not a FincasysTextView throws, and
    // the message quotes the field name.
    target.viewNoteActivityTvTitle = Utils.findRequiredViewAsType(source, R.id.viewNoteActivityTvTitle, "field 'viewNoteActivityTvTitle'", FincasysTextView.class);
    target.viewNoteActivityTvDate = Utils.findRequiredViewAsType(source, R.id.viewNoteActivityTvDate, "field 'viewNoteActivityTvDate'", FincasysTextView.class);
    target.viewNoteActivityTvDescription = Utils.findRequiredViewAsType(source, R.id.viewNoteActivityTvDescription, "field 'viewNoteActivityTvDescription'", FincasysTextView.class);
    target.viewNoteActivityTvSharedWithAdmin = Utils.findRequiredViewAsType(source, R.id.viewNoteActivityTvSharedWithAdmin, "field 'viewNoteActivityTvSharedWithAdmin'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewNoteActivity target = this.target;
    // A second unbind throws because target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewNoteActivityTvTitle = null;
    target.viewNoteActivityTvDate = null;
    target.viewNoteActivityTvDescription = null;
    target.viewNoteActivityTvSharedWithAdmin = null;
  }
}

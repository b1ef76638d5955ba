/*
 * Fills and clears the three view fields of a family member row holder. The constructor looks up
 * each view by id in the row and checks its type; unbind sets those fields back to null and may
 * run only once.
 */
package com.valderex.laspotech.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class NewFamilyMemberAdapter$FamilyMemberHolder_ViewBinding implements Unbinder {
  private NewFamilyMemberAdapter.FamilyMemberHolder target;

  @UiThread
  public NewFamilyMemberAdapter$FamilyMemberHolder_ViewBinding(NewFamilyMemberAdapter.FamilyMemberHolder target,
      View source) {
    this.target = target;

    // The quoted field name appears in the exception thrown when the id is missing or the view has
    // a different type.
    target.membername = Utils.findRequiredViewAsType(source, R.id.textview_membername, "field 'membername'", TextView.class);
    target.memberage = Utils.findRequiredViewAsType(source, R.id.textview_memberage, "field 'memberage'", TextView.class);
    target.iv_remove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'iv_remove'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFamilyMemberAdapter.FamilyMemberHolder target = this.target;
    // A second unbind finds target already null and throws, so a binding is cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.membername = null;
    target.memberage = null;
    target.iv_remove = null;
  }
}

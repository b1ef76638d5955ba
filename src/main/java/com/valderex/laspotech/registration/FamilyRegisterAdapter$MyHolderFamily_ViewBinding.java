/*
 * ButterKnife binding for one family row. It fills the holder's four public view fields from the
 * row's item view and clears them again on unbind. ButterKnife.bind in MyHolderFamily's
 * constructor finds this class by the holder's name with the _ViewBinding suffix.
 */
package com.valderex.laspotech.registration;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class FamilyRegisterAdapter$MyHolderFamily_ViewBinding implements Unbinder {
  private FamilyRegisterAdapter.MyHolderFamily target;

  @UiThread
  public FamilyRegisterAdapter$MyHolderFamily_ViewBinding(FamilyRegisterAdapter.MyHolderFamily target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not under source or the view is not of the given
    // class. The quoted field name is used in that error message.
    target.tvShortName = Utils.findRequiredViewAsType(source, R.id.tvShortName, "field 'tvShortName'", FincasysTextView.class);
    target.textview_userName = Utils.findRequiredViewAsType(source, R.id.textview_userName, "field 'textview_userName'", FincasysTextView.class);
    target.textview_relation = Utils.findRequiredViewAsType(source, R.id.textview_relation, "field 'textview_relation'", FincasysTextView.class);
    target.iv_remove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'iv_remove'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyRegisterAdapter.MyHolderFamily target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails the check above instead of
    // running again.
    this.target = null;

    target.tvShortName = null;
    target.textview_userName = null;
    target.textview_relation = null;
    target.iv_remove = null;
  }
}

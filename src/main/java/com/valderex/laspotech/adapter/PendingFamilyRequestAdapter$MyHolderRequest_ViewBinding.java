/*
 * Binds the four view fields of a PendingFamilyRequestAdapter.MyHolderRequest (profile image,
 * name, relation and status) to views found by id in a row, and clears them again on unbind. Each
 * lookup casts to the field's type and fails if the view is missing or of another type, so the row
 * layout must supply all four ids.
 */
package com.valderex.laspotech.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class PendingFamilyRequestAdapter$MyHolderRequest_ViewBinding implements Unbinder {
  private PendingFamilyRequestAdapter.MyHolderRequest target;

  @UiThread
  public PendingFamilyRequestAdapter$MyHolderRequest_ViewBinding(
      PendingFamilyRequestAdapter.MyHolderRequest target, View source) {
    this.target = target;

    target.familyMemberAdapterIvFamilyMemberProfile = Utils.findRequiredViewAsType(source, R.id.familyMemberAdapterIvFamilyMemberProfile, "field 'familyMemberAdapterIvFamilyMemberProfile'", CircularImageView.class);
    // The name field expects a FincasysTextView, so a plain TextView with this id would fail the
    // type check.
    target.familyMemberAdapterTvFamilyMemberName =Utils.findRequiredViewAsType(source, R.id.familyMemberAdapterTvFamilyMemberName, "field 'familyMemberAdapterTvFamilyMemberName'", FincasysTextView.class);
    target.familyMemberAdapterTvFamilyMemberRelation = Utils.findRequiredViewAsType(source, R.id.familyMemberAdapterTvFamilyMemberRelation, "field 'familyMemberAdapterTvFamilyMemberRelation'", TextView.class);
    target.familyMemberAdapterTvFamilyMemberStatus = Utils.findRequiredViewAsType(source, R.id.familyMemberAdapterTvFamilyMemberStatus, "field 'familyMemberAdapterTvFamilyMemberStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingFamilyRequestAdapter.MyHolderRequest target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.familyMemberAdapterIvFamilyMemberProfile = null;
    target.familyMemberAdapterTvFamilyMemberName = null;
    target.familyMemberAdapterTvFamilyMemberRelation = null;
    target.familyMemberAdapterTvFamilyMemberStatus = null;
  }
}

/*
 * Wires the eight public view fields of a FamilyMemberAdapter.FamilyMemberHolder to views in a
 * family member row, and clears them again. The constructor fills every field from source at once,
 * and unbind nulls the same eight fields, after which the holder's view references can no longer
 * be used. The lookups here and the resets in unbind cover the same fields, so a view field added
 * to the holder gets no value unless it is added to both places.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class FamilyMemberAdapter$FamilyMemberHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind nulls it, which makes a later unbind call detectable.
   */
  private FamilyMemberAdapter.FamilyMemberHolder target;

  @UiThread
  public FamilyMemberAdapter$FamilyMemberHolder_ViewBinding(
      FamilyMemberAdapter.FamilyMemberHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException citing the quoted field name if the
    // id is absent from source or the view has another class, so a row layout lacking any of these
    // ids fails as soon as the holder is created.
    target.familyMemberAdapterIvFamilyMemberProfile = Utils.findRequiredViewAsType(source, R.id.familyMemberAdapterIvFamilyMemberProfile, "field 'familyMemberAdapterIvFamilyMemberProfile'", CircularImageView.class);
    target.familyMemberAdapterTvFamilyMemberName = Utils.findRequiredViewAsType(source, R.id.familyMemberAdapterTvFamilyMemberName, "field 'familyMemberAdapterTvFamilyMemberName'", FincasysTextView.class);
    target.familyMemberAdapterTvFamilyMemberRelation = Utils.findRequiredViewAsType(source, R.id.familyMemberAdapterTvFamilyMemberRelation, "field 'familyMemberAdapterTvFamilyMemberRelation'", TextView.class);
    target.familyMemberAdapterLlBtnEdit = Utils.findRequiredViewAsType(source, R.id.familyMemberAdapterLlBtnEdit, "field 'familyMemberAdapterLlBtnEdit'", LinearLayout.class);
    target.familyMemberAdapterLlBtnDelete = Utils.findRequiredViewAsType(source, R.id.familyMemberAdapterLlBtnDelete, "field 'familyMemberAdapterLlBtnDelete'", LinearLayout.class);
    target.familyMemberAdapterLlBtnShare = Utils.findRequiredViewAsType(source, R.id.familyMemberAdapterLlBtnShare, "field 'familyMemberAdapterLlBtnShare'", LinearLayout.class);
    target.familyMemberAdapterTvFamilyMemberStatus = Utils.findRequiredViewAsType(source, R.id.familyMemberAdapterTvFamilyMemberStatus, "field 'familyMemberAdapterTvFamilyMemberStatus'", TextView.class);
    // This is the container whose visibility FamilyMemberAdapter switches according to
    // memberStatus.
    target.familyMemberAdapterLin_btn = Utils.findRequiredViewAsType(source, R.id.familyMemberAdapterLin_btn, "field 'familyMemberAdapterLin_btn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyMemberAdapter.FamilyMemberHolder target = this.target;
    // Calling unbind twice on the same binding throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.familyMemberAdapterIvFamilyMemberProfile = null;
    target.familyMemberAdapterTvFamilyMemberName = null;
    target.familyMemberAdapterTvFamilyMemberRelation = null;
    target.familyMemberAdapterLlBtnEdit = null;
    target.familyMemberAdapterLlBtnDelete = null;
    target.familyMemberAdapterLlBtnShare = null;
    target.familyMemberAdapterTvFamilyMemberStatus = null;
    target.familyMemberAdapterLin_btn = null;
  }
}

/*
 * Wires the six public view fields of an EmergencyNumberAdapter.EmergencyNumberHolder to views
 * found in a row layout, and clears them again. The constructor fills every field from source in
 * one pass, and unbind nulls the same fields, so the holder's view references are usable only
 * between these two calls.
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

public class EmergencyNumberAdapter$EmergencyNumberHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private EmergencyNumberAdapter.EmergencyNumberHolder target;

  @UiThread
  public EmergencyNumberAdapter$EmergencyNumberHolder_ViewBinding(
      EmergencyNumberAdapter.EmergencyNumberHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if source lacks the id
    // or the view has another class, so a layout missing any of these six ids fails here rather
    // than on first use.
    target.ivEmergencyNumber = Utils.findRequiredViewAsType(source, R.id.ivEmergencyNumber, "field 'ivEmergencyNumber'", CircularImageView.class);
    target.tvEmergencyNumber = Utils.findRequiredViewAsType(source, R.id.tvEmergencyNumber, "field 'tvEmergencyNumber'", TextView.class);
    target.tvEmergencyNumberName = Utils.findRequiredViewAsType(source, R.id.tvEmergencyNumberName, "field 'tvEmergencyNumberName'", FincasysTextView.class);
    target.tvEmergencyNumberRelation = Utils.findRequiredViewAsType(source, R.id.tvEmergencyNumberRelation, "field 'tvEmergencyNumberRelation'", FincasysTextView.class);
    target.llBtnCall = Utils.findRequiredViewAsType(source, R.id.llBtnCall, "field 'llBtnCall'", LinearLayout.class);
    target.llBtnDelete = Utils.findRequiredViewAsType(source, R.id.llBtnDelete, "field 'llBtnDelete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyNumberAdapter.EmergencyNumberHolder target = this.target;
    // A second unbind on the same binding ends here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmergencyNumber = null;
    target.tvEmergencyNumber = null;
    target.tvEmergencyNumberName = null;
    target.tvEmergencyNumberRelation = null;
    target.llBtnCall = null;
    target.llBtnDelete = null;
  }
}

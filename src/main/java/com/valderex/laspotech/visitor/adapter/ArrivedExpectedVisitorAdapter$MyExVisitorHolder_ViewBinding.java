/*
 * Looks up and holds the view fields of an expected-visitor row holder, then clears them again on
 * unbind. The constructor finds each of the twenty-eight ids under the row's root view and casts
 * it to the field's type, so the expected-row layout must declare every one with a matching class.
 * The holder's constructor reaches this class through ButterKnife.bind. unbind clears the stored
 * target before nulling the fields, so a second call throws.
 */
package com.valderex.laspotech.visitor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ButterKnife.bind finds this class from the holder's binary name plus _ViewBinding. The class
 * name, including the $, and the (target, View) constructor must match that rule.
 */
public class ArrivedExpectedVisitorAdapter$MyExVisitorHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is set once in the constructor and set back to null by unbind.
   */
  private ArrivedExpectedVisitorAdapter.MyExVisitorHolder target;

  /**
   * Must run on the main thread, as it does when the holder's constructor calls ButterKnife.bind
   * while a row view holder is created.
   */
  @UiThread
  public ArrivedExpectedVisitorAdapter$MyExVisitorHolder_ViewBinding(
      ArrivedExpectedVisitorAdapter.MyExVisitorHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when its id is absent under source or the view is
    // not of the requested class. The quoted field text is used only in that message.
    target.tv_visitor_count = Utils.findRequiredViewAsType(source, R.id.tv_visitor_count, "field 'tv_visitor_count'", TextView.class);
    target.tv_person_mobile = Utils.findRequiredViewAsType(source, R.id.tv_person_mobile, "field 'tv_person_mobile'", TextView.class);
    target.tv_visitor_date = Utils.findRequiredViewAsType(source, R.id.tv_visitor_date, "field 'tv_visitor_date'", TextView.class);
    target.tv_visitor_name = Utils.findRequiredViewAsType(source, R.id.tv_visitor_name, "field 'tv_visitor_name'", TextView.class);
    target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    // The profile view must be a CircleImageView, so a plain ImageView with this id fails the
    // checked cast.
    target.iv_visitor_profile = Utils.findRequiredViewAsType(source, R.id.iv_visitor_profile, "field 'iv_visitor_profile'", CircleImageView.class);
    target.tv_exit_date = Utils.findRequiredViewAsType(source, R.id.tv_exit_date, "field 'tv_exit_date'", TextView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.tv_visitor_status = Utils.findRequiredViewAsType(source, R.id.tv_visitor_status, "field 'tv_visitor_status'", TextView.class);
    // Five layout fields use LinearLayout: llOutTime, llReInvite, llViewMore, linearMobile and
    // fram. The layout must declare these ids as LinearLayout or a subclass, as it must for the
    // other LinearLayout fields further down.
    target.llOutTime = Utils.findRequiredViewAsType(source, R.id.llOutTime, "field 'llOutTime'", LinearLayout.class);
    target.llReInvite = Utils.findRequiredViewAsType(source, R.id.llReInvite, "field 'llReInvite'", LinearLayout.class);
    target.llViewMore = Utils.findRequiredViewAsType(source, R.id.llViewMore, "field 'llViewMore'", LinearLayout.class);
    target.iv_whatsapp = Utils.findRequiredViewAsType(source, R.id.iv_whatsapp, "field 'iv_whatsapp'", ImageView.class);
    target.linearMobile = Utils.findRequiredViewAsType(source, R.id.linearMobile, "field 'linearMobile'", LinearLayout.class);
    target.cap_image = Utils.findRequiredViewAsType(source, R.id.cap_image, "field 'cap_image'", ImageView.class);
    target.fram = Utils.findRequiredViewAsType(source, R.id.fram, "field 'fram'", LinearLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.linearVehicleNo = Utils.findRequiredViewAsType(source, R.id.linearVehicleNo, "field 'linearVehicleNo'", LinearLayout.class);
    target.llTemp = Utils.findRequiredViewAsType(source, R.id.llTemp, "field 'llTemp'", LinearLayout.class);
    target.tvVehicleNo = Utils.findRequiredViewAsType(source, R.id.tvVehicleNo, "field 'tvVehicleNo'", TextView.class);
    target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    target.tv_temp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tv_temp'", TextView.class);
    target.lleaveParcelAtGate = Utils.findRequiredViewAsType(source, R.id.lleaveParcelAtGate, "field 'lleaveParcelAtGate'", LinearLayout.class);
    target.tv_parcel_count = Utils.findRequiredViewAsType(source, R.id.tv_parcel_count, "field 'tv_parcel_count'", TextView.class);
    target.llparcel = Utils.findRequiredViewAsType(source, R.id.llparcel, "field 'llparcel'", LinearLayout.class);
    // tv_ex and tv_parcel_on_gate are cast to the custom text view class imported above, not to
    // TextView. These two ids must use that class in the layout.
    target.tv_ex = Utils.findRequiredViewAsType(source, R.id.tv_ex, "field 'tv_ex'", FincasysTextView.class);
    target.tv_parcel_on_gate = Utils.findRequiredViewAsType(source, R.id.tv_parcel_on_gate, "field 'tv_parcel_on_gate'", FincasysTextView.class);
  }

  /**
   * Any subclass override must call this method so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so the fields can be nulled after this.target is reset.
    ArrivedExpectedVisitorAdapter.MyExVisitorHolder target = this.target;
    // A repeated unbind fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset before the fields are nulled, so a later call hits the check above.
    this.target = null;

    // From here on, every field the constructor filled is set to null. Holder code that reads one
    // after unbind gets null.
    target.tv_visitor_count = null;
    target.tv_person_mobile = null;
    target.tv_visitor_date = null;
    target.tv_visitor_name = null;
    target.iv_del = null;
    target.iv_edit = null;
    target.iv_visitor_profile = null;
    target.tv_exit_date = null;
    target.iv_share = null;
    target.tv_visitor_status = null;
    target.llOutTime = null;
    target.llReInvite = null;
    target.llViewMore = null;
    target.iv_whatsapp = null;
    target.linearMobile = null;
    target.cap_image = null;
    target.fram = null;
    target.tvCompanyName = null;
    target.linearVehicleNo = null;
    target.llTemp = null;
    target.tvVehicleNo = null;
    target.iv_mask = null;
    target.tv_temp = null;
    target.lleaveParcelAtGate = null;
    target.tv_parcel_count = null;
    target.llparcel = null;
    target.tv_ex = null;
    target.tv_parcel_on_gate = null;
  }
}

/*
 * Fills each view field of a daily-visitor row holder by finding the view with the matching id in
 * the row's root view and checking its type. It also lets the caller clear those fields again. The
 * constructor must run first, with the holder and the view it wraps, and it stores the holder in
 * target. unbind later reads target and nulls it. Both methods set or clear the same twenty-nine
 * fields in the same order, so a field added to one belongs in the other as well.
 */
package com.valderex.laspotech.visitor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class DailyVisitorAdapter$MyVisiorHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, and that null is what marks the
   * bindings as cleared.
   */
  private DailyVisitorAdapter.MyVisiorHolder target;

  /**
   * Runs on the UI thread because it touches views. Utils.findRequiredViewAsType throws
   * IllegalStateException when an id is absent from source or the view is not of the given class.
   * So a layout missing any of these ids fails here, not later when the row is bound. The quoted
   * field name is only the text used in that message.
   */
  @UiThread
  public DailyVisitorAdapter$MyVisiorHolder_ViewBinding(DailyVisitorAdapter.MyVisiorHolder target,
      View source) {
    this.target = target;

    target.tv_person_mobile = Utils.findRequiredViewAsType(source, R.id.tv_person_mobile, "field 'tv_person_mobile'", TextView.class);
    target.tv_visitor_intime = Utils.findRequiredViewAsType(source, R.id.tv_visitor_intime, "field 'tv_visitor_intime'", TextView.class);
    target.tv_visitor_outtime = Utils.findRequiredViewAsType(source, R.id.tv_visitor_outtime, "field 'tv_visitor_outtime'", TextView.class);
    target.tv_visitor_name = Utils.findRequiredViewAsType(source, R.id.tv_visitor_name, "field 'tv_visitor_name'", TextView.class);
    target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    target.iv_noti = Utils.findRequiredViewAsType(source, R.id.iv_noti, "field 'iv_noti'", ImageView.class);
    target.iv_visitor_profile = Utils.findRequiredViewAsType(source, R.id.iv_visitor_profile, "field 'iv_visitor_profile'", CircleImageView.class);
    target.tv_exit_date = Utils.findRequiredViewAsType(source, R.id.tv_exit_date, "field 'tv_exit_date'", TextView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.tv_visitor_status = Utils.findRequiredViewAsType(source, R.id.tv_visitor_status, "field 'tv_visitor_status'", TextView.class);
    target.llOutTime = Utils.findRequiredViewAsType(source, R.id.llOutTime, "field 'llOutTime'", LinearLayout.class);
    target.llInTime = Utils.findRequiredViewAsType(source, R.id.llInTime, "field 'llInTime'", LinearLayout.class);
    target.llReInvite = Utils.findRequiredViewAsType(source, R.id.llReInvite, "field 'llReInvite'", LinearLayout.class);
    target.llViewMore = Utils.findRequiredViewAsType(source, R.id.llViewMore, "field 'llViewMore'", LinearLayout.class);
    target.iv_whatsapp = Utils.findRequiredViewAsType(source, R.id.iv_whatsapp, "field 'iv_whatsapp'", ImageView.class);
    target.linearMobile = Utils.findRequiredViewAsType(source, R.id.linearMobile, "field 'linearMobile'", LinearLayout.class);
    target.cap_image = Utils.findRequiredViewAsType(source, R.id.cap_image, "field 'cap_image'", ImageView.class);
    target.fram = Utils.findRequiredViewAsType(source, R.id.fram, "field 'fram'", LinearLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", FincasysTextView.class);
    target.linearVehicleNo = Utils.findRequiredViewAsType(source, R.id.linearVehicleNo, "field 'linearVehicleNo'", LinearLayout.class);
    target.tvVehicleNo = Utils.findRequiredViewAsType(source, R.id.tvVehicleNo, "field 'tvVehicleNo'", TextView.class);
    target.tv_visitor_reason = Utils.findRequiredViewAsType(source, R.id.tv_visitor_reason, "field 'tv_visitor_reason'", TextView.class);
    // Only the nested list's reference is taken here; its layout manager and adapter are set when
    // the row is filled.
    target.recyclerDaily = Utils.findRequiredViewAsType(source, R.id.recyclerDaily, "field 'recyclerDaily'", RecyclerView.class);
    target.tv_temp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tv_temp'", TextView.class);
    target.tv_entry_date = Utils.findRequiredViewAsType(source, R.id.tv_entry_date, "field 'tv_entry_date'", TextView.class);
    target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    target.dailyVisitorAdapterTvWorkingDays = Utils.findRequiredViewAsType(source, R.id.dailyVisitorAdapterTvWorkingDays, "field 'dailyVisitorAdapterTvWorkingDays'", TextView.class);
    target.iv_attendence = Utils.findRequiredViewAsType(source, R.id.iv_attendence, "field 'iv_attendence'", ImageView.class);
  }

  /**
   * Releases the holder's view references and can succeed once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    DailyVisitorAdapter.MyVisiorHolder target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, and the rest works on the local copy, so the binding is marked as
    // used before any holder field is touched.
    this.target = null;

    // Nulls the same fields, in the same order, that the constructor set; the views themselves are
    // not changed.
    target.tv_person_mobile = null;
    target.tv_visitor_intime = null;
    target.tv_visitor_outtime = null;
    target.tv_visitor_name = null;
    target.iv_del = null;
    target.iv_edit = null;
    target.iv_noti = null;
    target.iv_visitor_profile = null;
    target.tv_exit_date = null;
    target.iv_share = null;
    target.tv_visitor_status = null;
    target.llOutTime = null;
    target.llInTime = null;
    target.llReInvite = null;
    target.llViewMore = null;
    target.iv_whatsapp = null;
    target.linearMobile = null;
    target.cap_image = null;
    target.fram = null;
    target.tvCompanyName = null;
    target.linearVehicleNo = null;
    target.tvVehicleNo = null;
    target.tv_visitor_reason = null;
    target.recyclerDaily = null;
    target.tv_temp = null;
    target.tv_entry_date = null;
    target.iv_mask = null;
    target.dailyVisitorAdapterTvWorkingDays = null;
    target.iv_attendence = null;
  }
}

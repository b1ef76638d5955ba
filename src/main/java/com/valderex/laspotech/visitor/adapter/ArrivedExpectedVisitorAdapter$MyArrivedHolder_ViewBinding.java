/*
 * Looks up and holds every view field of an arrived-visitor row holder, then clears them again on
 * unbind. The constructor finds each id under the row's root view and casts it to the field's
 * declared type, so the row layout must contain all twenty ids with matching view classes.
 * ButterKnife.bind, called from the holder's constructor, reaches this class through the holder's
 * name. unbind drops the target reference first and then nulls each field, and it works only once
 * per binding.
 */
package com.valderex.laspotech.visitor.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ButterKnife.bind finds this class by adding _ViewBinding to the holder's binary class name,
 * which for a nested class contains the $. Renaming either class, or changing the (target, View)
 * constructor, makes that lookup fail when a row is created.
 */
public class ArrivedExpectedVisitorAdapter$MyArrivedHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. A null here means the bindings were already cleared.
   */
  private ArrivedExpectedVisitorAdapter.MyArrivedHolder target;

  /**
   * Must run on the main thread, as it does when the holder's constructor calls ButterKnife.bind
   * while the adapter creates a view holder.
   */
  @UiThread
  public ArrivedExpectedVisitorAdapter$MyArrivedHolder_ViewBinding(
      ArrivedExpectedVisitorAdapter.MyArrivedHolder target, View source) {
    // The target is stored before any lookup so that unbind can later reach the same holder.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is not found under source or
    // the view is not of the given class. The quoted field text only feeds that error message.
    // Every later lookup follows the same rule, so one missing id stops the whole bind.
    target.arrivedVisitorAdapterIv_visitor_profile = Utils.findRequiredViewAsType(source, R.id.arrivedVisitorAdapterIv_visitor_profile, "field 'arrivedVisitorAdapterIv_visitor_profile'", CircleImageView.class);
    target.arrivedVisitorAdapterIv_delete = Utils.findRequiredViewAsType(source, R.id.arrivedVisitorAdapterIv_delete, "field 'arrivedVisitorAdapterIv_delete'", ImageView.class);
    target.arrivedVisitorAdapterTv_visitor_name = Utils.findRequiredViewAsType(source, R.id.arrivedVisitorAdapterTv_visitor_name, "field 'arrivedVisitorAdapterTv_visitor_name'", TextView.class);
    target.arrivedVisitorAdapterTv_count_person = Utils.findRequiredViewAsType(source, R.id.arrivedVisitorAdapterTv_count_person, "field 'arrivedVisitorAdapterTv_count_person'", TextView.class);
    target.arrivedVisitorAdapterTv_visitor_status = Utils.findRequiredViewAsType(source, R.id.arrivedVisitorAdapterTv_visitor_status, "field 'arrivedVisitorAdapterTv_visitor_status'", TextView.class);
    target.arrivedVisitorAdapterTv_visitor_time = Utils.findRequiredViewAsType(source, R.id.arrivedVisitorAdapterTv_visitor_time, "field 'arrivedVisitorAdapterTv_visitor_time'", TextView.class);
    // The field is a LinearLayout, so the view with this id must be a LinearLayout or a subclass,
    // because the cast is checked. The same holds for every other layout field below.
    target.arrivedVisitorAdapterLlOutTime = Utils.findRequiredViewAsType(source, R.id.arrivedVisitorAdapterLlOutTime, "field 'arrivedVisitorAdapterLlOutTime'", LinearLayout.class);
    target.arrivedVisitorAdapterTv_visitor_time_out = Utils.findRequiredViewAsType(source, R.id.arrivedVisitorAdapterTv_visitor_time_out, "field 'arrivedVisitorAdapterTv_visitor_time_out'", TextView.class);
    target.arrivedVisitorAdapterTv_person_mobile = Utils.findRequiredViewAsType(source, R.id.arrivedVisitorAdapterTv_person_mobile, "field 'arrivedVisitorAdapterTv_person_mobile'", TextView.class);
    target.arrivedVisitorAdapterLin_btns = Utils.findRequiredViewAsType(source, R.id.arrivedVisitorAdapterLin_btns, "field 'arrivedVisitorAdapterLin_btns'", LinearLayout.class);
    // The reject, hold and accept views are cast to Button, so the layout must declare these three
    // ids as buttons.
    target.arrivedVisitorAdapterBtn_reject = Utils.findRequiredViewAsType(source, R.id.arrivedVisitorAdapterBtn_reject, "field 'arrivedVisitorAdapterBtn_reject'", Button.class);
    target.arrivedVisitorAdapterBtn_hold = Utils.findRequiredViewAsType(source, R.id.arrivedVisitorAdapterBtn_hold, "field 'arrivedVisitorAdapterBtn_hold'", Button.class);
    target.arrivedVisitorAdapterBtn_accept = Utils.findRequiredViewAsType(source, R.id.arrivedVisitorAdapterBtn_accept, "field 'arrivedVisitorAdapterBtn_accept'", Button.class);
    target.arrivedVisitorAdapterLayDeleteIcon = Utils.findRequiredViewAsType(source, R.id.arrivedVisitorAdapterLayDeleteIcon, "field 'arrivedVisitorAdapterLayDeleteIcon'", LinearLayout.class);
    target.arrivedVisitorAdapterCap_image = Utils.findRequiredViewAsType(source, R.id.arrivedVisitorAdapterCap_image, "field 'arrivedVisitorAdapterCap_image'", ImageView.class);
    target.arrivedVisitorAdapterFram = Utils.findRequiredViewAsType(source, R.id.arrivedVisitorAdapterFram, "field 'arrivedVisitorAdapterFram'", LinearLayout.class);
    target.arrivedVisitorAdapterTvCompanyName = Utils.findRequiredViewAsType(source, R.id.arrivedVisitorAdapterTvCompanyName, "field 'arrivedVisitorAdapterTvCompanyName'", TextView.class);
    target.arrivedVisitorAdapterLinearVisitorCount = Utils.findRequiredViewAsType(source, R.id.arrivedVisitorAdapterLinearVisitorCount, "field 'arrivedVisitorAdapterLinearVisitorCount'", LinearLayout.class);
    target.arrivedVisitorAdapterTv_temp = Utils.findRequiredViewAsType(source, R.id.arrivedVisitorAdapterTv_temp, "field 'arrivedVisitorAdapterTv_temp'", TextView.class);
    target.arrivedVisitorAdapterIv_mask = Utils.findRequiredViewAsType(source, R.id.arrivedVisitorAdapterIv_mask, "field 'arrivedVisitorAdapterIv_mask'", ImageView.class);
  }

  /**
   * Any subclass that overrides this method must call it, so that the fields below are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can be nulled after this.target is cleared.
    ArrivedExpectedVisitorAdapter.MyArrivedHolder target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means any later call hits the check above.
    this.target = null;

    // After this line and the lines below, every field the constructor set is null. Holder code
    // that reads a view after unbind gets null.
    target.arrivedVisitorAdapterIv_visitor_profile = null;
    target.arrivedVisitorAdapterIv_delete = null;
    target.arrivedVisitorAdapterTv_visitor_name = null;
    target.arrivedVisitorAdapterTv_count_person = null;
    target.arrivedVisitorAdapterTv_visitor_status = null;
    target.arrivedVisitorAdapterTv_visitor_time = null;
    target.arrivedVisitorAdapterLlOutTime = null;
    target.arrivedVisitorAdapterTv_visitor_time_out = null;
    target.arrivedVisitorAdapterTv_person_mobile = null;
    target.arrivedVisitorAdapterLin_btns = null;
    target.arrivedVisitorAdapterBtn_reject = null;
    target.arrivedVisitorAdapterBtn_hold = null;
    target.arrivedVisitorAdapterBtn_accept = null;
    target.arrivedVisitorAdapterLayDeleteIcon = null;
    target.arrivedVisitorAdapterCap_image = null;
    target.arrivedVisitorAdapterFram = null;
    target.arrivedVisitorAdapterTvCompanyName = null;
    target.arrivedVisitorAdapterLinearVisitorCount = null;
    target.arrivedVisitorAdapterTv_temp = null;
    target.arrivedVisitorAdapterIv_mask = null;
  }
}

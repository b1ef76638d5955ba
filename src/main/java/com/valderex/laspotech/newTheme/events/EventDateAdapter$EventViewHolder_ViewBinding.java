/*
 * Connects each view field of EventDateAdapter.EventViewHolder to its child view in a row, and
 * later detaches them. The constructor looks up every id in source and assigns the typed view to
 * the holder. unbind clears the same fields and the stored holder reference. One instance serves
 * one holder, and unbind may run only once.
 */
package com.valderex.laspotech.newTheme.events;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class EventDateAdapter$EventViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set in the constructor and nulled by unbind, which uses the
   * null to detect a second call.
   */
  private EventDateAdapter.EventViewHolder target;

  @UiThread
  public EventDateAdapter$EventViewHolder_ViewBinding(EventDateAdapter.EventViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent from source or the view is
    // not of the given class. The quoted field name only appears in that message.
    target.llEntreeFee = Utils.findRequiredViewAsType(source, R.id.EventDateAdapter_llEntreeFee, "field 'llEntreeFee'", LinearLayout.class);
    target.relLayAdult = Utils.findRequiredViewAsType(source, R.id.EventDateAdapter_relLayAdult, "field 'relLayAdult'", LinearLayout.class);
    target.tvAdultCharge = Utils.findRequiredViewAsType(source, R.id.EventDateAdapter_tvAdultCharge, "field 'tvAdultCharge'", TextView.class);
    target.tvAdultChargeTitle = Utils.findRequiredViewAsType(source, R.id.EventDateAdapter_tvAdultChargeTitle, "field 'tvAdultChargeTitle'", TextView.class);
    target.relLayChild = Utils.findRequiredViewAsType(source, R.id.EventDateAdapter_relLayChild, "field 'relLayChild'", LinearLayout.class);
    target.tvChildCharges = Utils.findRequiredViewAsType(source, R.id.EventDateAdapter_tvChildCharges, "field 'tvChildCharges'", TextView.class);
    target.tvChildChargesTitle = Utils.findRequiredViewAsType(source, R.id.EventDateAdapter_tvChildChargesTitle, "field 'tvChildChargesTitle'", TextView.class);
    target.relGuest = Utils.findRequiredViewAsType(source, R.id.EventDateAdapter_relGuest, "field 'relGuest'", LinearLayout.class);
    target.tvGuestCharge = Utils.findRequiredViewAsType(source, R.id.EventDateAdapter_tvGuestCharge, "field 'tvGuestCharge'", TextView.class);
    target.tvGuestChargesTitle = Utils.findRequiredViewAsType(source, R.id.EventDateAdapter_tvGuestChargesTitle, "field 'tvGuestChargesTitle'", TextView.class);
    target.TvEventPersonAttend = Utils.findRequiredViewAsType(source, R.id.EventDateAdapter_TvEventPersonAttend, "field 'TvEventPersonAttend'", TextView.class);
    target.txt_eventDayName = Utils.findRequiredViewAsType(source, R.id.EventDateAdapter_txt_eventDayName, "field 'txt_eventDayName'", TextView.class);
    target.BtnBookEvent = Utils.findRequiredViewAsType(source, R.id.EventDateAdapter_BtnBookEvent, "field 'BtnBookEvent'", Button.class);
    target.tvEventTime = Utils.findRequiredViewAsType(source, R.id.EventDateAdapter_tvEventTime, "field 'tvEventTime'", TextView.class);
    target.tvEventDateAdapter_TvEventPersonAttendTitle = Utils.findRequiredViewAsType(source, R.id.EventDateAdapter_TvEventPersonAttendTitle, "field 'tvEventDateAdapter_TvEventPersonAttendTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference and clears the field before nulling the views, so a second unbind finds
    // null and throws instead of clearing twice.
    EventDateAdapter.EventViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the views drops the holder's references to the row layout. This list must match the
    // fields assigned in the constructor.
    target.llEntreeFee = null;
    target.relLayAdult = null;
    target.tvAdultCharge = null;
    target.tvAdultChargeTitle = null;
    target.relLayChild = null;
    target.tvChildCharges = null;
    target.tvChildChargesTitle = null;
    target.relGuest = null;
    target.tvGuestCharge = null;
    target.tvGuestChargesTitle = null;
    target.TvEventPersonAttend = null;
    target.txt_eventDayName = null;
    target.BtnBookEvent = null;
    target.tvEventTime = null;
    target.tvEventDateAdapter_TvEventPersonAttendTitle = null;
  }
}

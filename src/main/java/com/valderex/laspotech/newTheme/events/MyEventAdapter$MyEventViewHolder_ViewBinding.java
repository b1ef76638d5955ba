/*
 * Fills the twenty-two view fields of a MyEventAdapter row holder from the row's view, and clears
 * them again. ButterKnife.bind in the holder's constructor creates this class. Its constructor
 * finds each view under source by id, checks it against the expected widget class and assigns it.
 * unbind nulls the same set of fields. Both lists have to stay in step with the holder's @BindView
 * fields and with the row layout.
 */
package com.valderex.laspotech.newTheme.events;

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

public class MyEventAdapter$MyEventViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is null after unbind, which marks the binding as spent.
   */
  private MyEventAdapter.MyEventViewHolder target;

  /**
   * Runs on the UI thread, and the holder's fields can be used only after it returns.
   */
  @UiThread
  public MyEventAdapter$MyEventViewHolder_ViewBinding(MyEventAdapter.MyEventViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // and the quoted description names the field in the message. Ids and field names differ in
    // places: for example, txt_eventDayName is read from my_txt_eventDayName.
    target.txt_eventDayName = Utils.findRequiredViewAsType(source, R.id.my_txt_eventDayName, "field 'txt_eventDayName'", TextView.class);
    target.my_tvEventAddress = Utils.findRequiredViewAsType(source, R.id.my_tvEventAddress, "field 'my_tvEventAddress'", TextView.class);
    target.my_tv_total_event = Utils.findRequiredViewAsType(source, R.id.my_tv_total_event, "field 'my_tv_total_event'", TextView.class);
    // Unlike its neighbours, this id has no my_ prefix, so the row layout must define it under
    // exactly this name.
    target.tvAdultChargeTitle = Utils.findRequiredViewAsType(source, R.id.tvAdultChargeTitle, "field 'tvAdultChargeTitle'", TextView.class);
    target.tvChildChargesTitle = Utils.findRequiredViewAsType(source, R.id.my_tvChildChargesTitle, "field 'tvChildChargesTitle'", TextView.class);
    target.my_tvGuestChargesTitle = Utils.findRequiredViewAsType(source, R.id.my_tvGuestChargesTitle, "field 'my_tvGuestChargesTitle'", TextView.class);
    target.tv_event_type = Utils.findRequiredViewAsType(source, R.id.my_tv_event_type, "field 'tv_event_type'", TextView.class);
    target.eventImage = Utils.findRequiredViewAsType(source, R.id.my_eventImage, "field 'eventImage'", ImageView.class);
    target.tvEventDate = Utils.findRequiredViewAsType(source, R.id.my_tvEventDate, "field 'tvEventDate'", TextView.class);
    target.tvEventMonthYear = Utils.findRequiredViewAsType(source, R.id.my_tvEventMonthYear, "field 'tvEventMonthYear'", TextView.class);
    target.tvEventTime = Utils.findRequiredViewAsType(source, R.id.my_tvEventTime, "field 'tvEventTime'", TextView.class);
    target.TvTotalAmount = Utils.findRequiredViewAsType(source, R.id.my_TvTotalAmount, "field 'TvTotalAmount'", TextView.class);
    target.tvAdultPassCount = Utils.findRequiredViewAsType(source, R.id.my_tvAdultPassCount, "field 'tvAdultPassCount'", TextView.class);
    target.tvGuestPassCount = Utils.findRequiredViewAsType(source, R.id.my_tvGuestPassCount, "field 'tvGuestPassCount'", TextView.class);
    target.tvChildPassCount = Utils.findRequiredViewAsType(source, R.id.my_tvChildPassCount, "field 'tvChildPassCount'", TextView.class);
    // The three buttons are checked as Button, so a layout that puts a non-Button widget here
    // fails at bind time rather than at the first click.
    target.BtnViewPass = Utils.findRequiredViewAsType(source, R.id.my_BtnViewPass, "field 'BtnViewPass'", Button.class);
    target.BtnDownloadReceipt = Utils.findRequiredViewAsType(source, R.id.my_BtnDownloadReceipt, "field 'BtnDownloadReceipt'", Button.class);
    target.BtnCancelPasses = Utils.findRequiredViewAsType(source, R.id.my_BtnCancelPasses, "field 'BtnCancelPasses'", Button.class);
    // Whatever their names suggest, these four containers are checked as LinearLayout. The adapter
    // only toggles their visibility.
    target.relGuest = Utils.findRequiredViewAsType(source, R.id.my_relGuest, "field 'relGuest'", LinearLayout.class);
    target.relLayChild = Utils.findRequiredViewAsType(source, R.id.my_relLayChild, "field 'relLayChild'", LinearLayout.class);
    target.relLayAdult = Utils.findRequiredViewAsType(source, R.id.my_relLayAdult, "field 'relLayAdult'", LinearLayout.class);
    target.lytEventAmount = Utils.findRequiredViewAsType(source, R.id.my_lytEventAmount, "field 'lytEventAmount'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEventAdapter.MyEventViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the row's views be collected once nothing else refers to them, even
    // if the holder object lives on.
    target.txt_eventDayName = null;
    target.my_tvEventAddress = null;
    target.my_tv_total_event = null;
    target.tvAdultChargeTitle = null;
    target.tvChildChargesTitle = null;
    target.my_tvGuestChargesTitle = null;
    target.tv_event_type = null;
    target.eventImage = null;
    target.tvEventDate = null;
    target.tvEventMonthYear = null;
    target.tvEventTime = null;
    target.TvTotalAmount = null;
    target.tvAdultPassCount = null;
    target.tvGuestPassCount = null;
    target.tvChildPassCount = null;
    target.BtnViewPass = null;
    target.BtnDownloadReceipt = null;
    target.BtnCancelPasses = null;
    target.relGuest = null;
    target.relLayChild = null;
    target.relLayAdult = null;
    target.lytEventAmount = null;
  }
}

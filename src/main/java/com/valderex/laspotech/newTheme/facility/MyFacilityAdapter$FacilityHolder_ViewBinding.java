/*
 * Fills the seventeen view fields of MyFacilityAdapter.FacilityHolder from one row view, finding
 * each by id and casting it to TextView, ImageView or LinearLayout. unbind clears all seventeen
 * again.
 */
package com.valderex.laspotech.newTheme.facility;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class MyFacilityAdapter$FacilityHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled on the first unbind.
   */
  private MyFacilityAdapter.FacilityHolder target;

  @UiThread
  public MyFacilityAdapter$FacilityHolder_ViewBinding(MyFacilityAdapter.FacilityHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. A row layout that lacks any of these ids, or holds a view of
    // another type, fails here at holder creation rather than later during binding.
    target.tv_facility_title = Utils.findRequiredViewAsType(source, R.id.tv_facility_title, "field 'tv_facility_title'", TextView.class);
    target.tv_start_Date = Utils.findRequiredViewAsType(source, R.id.tv_start_Date, "field 'tv_start_Date'", TextView.class);
    target.tv_exp_Date = Utils.findRequiredViewAsType(source, R.id.tv_exp_Date, "field 'tv_exp_Date'", TextView.class);
    target.tc_facility_price = Utils.findRequiredViewAsType(source, R.id.tc_facility_price, "field 'tc_facility_price'", TextView.class);
    target.tv_total_person = Utils.findRequiredViewAsType(source, R.id.tv_total_person, "field 'tv_total_person'", TextView.class);
    // The field name ImgFacility differs from its id img_facility. The id is what must match the
    // layout, and the quoted field name only appears in error text.
    target.ImgFacility = Utils.findRequiredViewAsType(source, R.id.img_facility, "field 'ImgFacility'", ImageView.class);
    target.tc_facility_pay = Utils.findRequiredViewAsType(source, R.id.tc_facility_pay, "field 'tc_facility_pay'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.viewRecipt = Utils.findRequiredViewAsType(source, R.id.viewRecipt, "field 'viewRecipt'", TextView.class);
    target.TvStartDate = Utils.findRequiredViewAsType(source, R.id.TvStartDate, "field 'TvStartDate'", TextView.class);
    target.TvEndDate = Utils.findRequiredViewAsType(source, R.id.TvEndDate, "field 'TvEndDate'", TextView.class);
    target.TvStartTime = Utils.findRequiredViewAsType(source, R.id.TvStartTime, "field 'TvStartTime'", TextView.class);
    target.TvEndTime = Utils.findRequiredViewAsType(source, R.id.TvEndTime, "field 'TvEndTime'", TextView.class);
    target.TvTotalPerson = Utils.findRequiredViewAsType(source, R.id.TvTotalPerson, "field 'TvTotalPerson'", TextView.class);
    // The two time rows are LinearLayouts, so the adapter can hide a whole row together with its
    // label and value.
    target.lin_start_time = Utils.findRequiredViewAsType(source, R.id.lin_start_time, "field 'lin_start_time'", LinearLayout.class);
    target.lin_end_time = Utils.findRequiredViewAsType(source, R.id.lin_end_time, "field 'lin_end_time'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFacilityAdapter.FacilityHolder target = this.target;
    // Clearing target first makes any later unbind call throw instead of nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the row views.
    target.tv_facility_title = null;
    target.tv_start_Date = null;
    target.tv_exp_Date = null;
    target.tc_facility_price = null;
    target.tv_total_person = null;
    target.ImgFacility = null;
    target.tc_facility_pay = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.viewRecipt = null;
    target.TvStartDate = null;
    target.TvEndDate = null;
    target.TvStartTime = null;
    target.TvEndTime = null;
    target.TvTotalPerson = null;
    target.lin_start_time = null;
    target.lin_end_time = null;
  }
}

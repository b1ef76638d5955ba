/*
 * Wires the views of a BookMonthTypeFacilityActivity layout into the activity's fields and sends
 * book-button clicks to btnBook, then undoes this on unbind. The one-argument constructor searches
 * the activity's window decor view, and the two-argument one searches any given root view. Each
 * lookup fails fast, with a message naming the field, if the id is missing or the view has the
 * wrong class. unbind may run once: it nulls the fields and detaches the click listener.
 */
package com.valderex.laspotech.newTheme.facility;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class BookMonthTypeFacilityActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; it is set to null on the first unbind, so a second call
   * is caught by the null check.
   */
  private BookMonthTypeFacilityActivity target;

  /**
   * Keeps the button view so that unbind can still remove the click listener after target.btnbook
   * has been set to null.
   */
  private View view7f0a04ef;

  @UiThread
  public BookMonthTypeFacilityActivity_ViewBinding(BookMonthTypeFacilityActivity target) {
    // The lookups start from the decor view, so the activity must already have set its content
    // view, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookMonthTypeFacilityActivity_ViewBinding(final BookMonthTypeFacilityActivity target, View source) {
    this.target = target;

    // Reused for the button, which needs both a typed field and a click listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // not under source; a found view of another class also fails.
    target.et_date = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'et_date'", EditText.class);
    target.tv_calculation = Utils.findRequiredViewAsType(source, R.id.tv_calculation, "field 'tv_calculation'", TextView.class);
    target.spinnerPerson = Utils.findRequiredViewAsType(source, R.id.spinnerPerson, "field 'spinnerPerson'", Spinner.class);
    target.lytSpinnerNoPerson = Utils.findRequiredViewAsType(source, R.id.lytSpinnerNoPerson, "field 'lytSpinnerNoPerson'", LinearLayout.class);
    target.tv_facility_amount_without_gst = Utils.findRequiredViewAsType(source, R.id.tv_facility_amount_without_gst, "field 'tv_facility_amount_without_gst'", TextView.class);
    target.facilityBookActivityTvNoOfPerson = Utils.findRequiredViewAsType(source, R.id.facilityBookActivityTvNoOfPerson, "field 'facilityBookActivityTvNoOfPerson'", FincasysTextView.class);
    target.facilityBookActivityTvBookingStartFrom = Utils.findRequiredViewAsType(source, R.id.facilityBookActivityTvBookingStartFrom, "field 'facilityBookActivityTvBookingStartFrom'", FincasysTextView.class);
    target.facilityBookActivityTvFacilityAmount = Utils.findRequiredViewAsType(source, R.id.facilityBookActivityTvFacilityAmount, "field 'facilityBookActivityTvFacilityAmount'", FincasysTextView.class);
    target.facilityBookActivityTvPayableAmount = Utils.findRequiredViewAsType(source, R.id.facilityBookActivityTvPayableAmount, "field 'facilityBookActivityTvPayableAmount'", FincasysTextView.class);
    // Looked up untyped first so the same view can be cast into the field, given the listener and
    // saved for unbind; the description names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.btnbook, "field 'btnbook' and method 'btnBook'");
    target.btnbook = Utils.castView(view, R.id.btnbook, "field 'btnbook'", Button.class);
    view7f0a04ef = view;
    // DebouncingOnClickListener suppresses rapid repeated taps, so quick retaps on the button do
    // not each call btnBook.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBook();
      }
    });
    // Nothing is rolled back: if any later lookup throws, the fields set above and the button
    // listener stay in place.
    target.lin_facility_amount = Utils.findRequiredViewAsType(source, R.id.lin_facility_amount, "field 'lin_facility_amount'", LinearLayout.class);
    target.facilityBookActivityTvTimeSlot = Utils.findRequiredViewAsType(source, R.id.facilityBookActivityTvTimeSlot, "field 'facilityBookActivityTvTimeSlot'", FincasysTextView.class);
    target.facilityBookActivityTvNoOfMonth = Utils.findRequiredViewAsType(source, R.id.facilityBookActivityTvNoOfMonth, "field 'facilityBookActivityTvNoOfMonth'", FincasysTextView.class);
    target.spinnerMonth = Utils.findRequiredViewAsType(source, R.id.spinnerMonth, "field 'spinnerMonth'", Spinner.class);
    target.tv_select_time = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tv_select_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookMonthTypeFacilityActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped first so the binding no longer keeps the activity alive.
    this.target = null;

    // Nulling the view fields drops the activity's references to the old view tree; after this the
    // fields read as null.
    target.et_date = null;
    target.tv_calculation = null;
    target.spinnerPerson = null;
    target.lytSpinnerNoPerson = null;
    target.tv_facility_amount_without_gst = null;
    target.facilityBookActivityTvNoOfPerson = null;
    target.facilityBookActivityTvBookingStartFrom = null;
    target.facilityBookActivityTvFacilityAmount = null;
    target.facilityBookActivityTvPayableAmount = null;
    target.btnbook = null;
    target.lin_facility_amount = null;
    target.facilityBookActivityTvTimeSlot = null;
    target.facilityBookActivityTvNoOfMonth = null;
    target.spinnerMonth = null;
    target.tv_select_time = null;

    // Uses the saved view because target.btnbook is already null. The listener captures the
    // activity, so leaving it attached would keep the activity reachable from the view.
    view7f0a04ef.setOnClickListener(null);
    view7f0a04ef = null;
  }
}

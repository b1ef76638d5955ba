/*
 * Looks up the booking activity's views by id in a root view and assigns them to the activity's
 * fields, then routes clicks on the book button to the activity's btnBook method. The one-argument
 * constructor passes the window's decor view as that root, so it must run after the activity's
 * content view is set. unbind reverses the work: it nulls each field, detaches the click listener
 * and clears the stored target, so a second call throws.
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

public class BookAllTypeFacilityActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value marks the bindings as already cleared.
     */
    private BookAllTypeFacilityActivity target;

    /**
     * Keeps the book button so unbind can still remove its click listener after the activity's
     * field has been nulled.
     */
    private View view7f0a04ef;

    @UiThread
    public BookAllTypeFacilityActivity_ViewBinding(BookAllTypeFacilityActivity target) {
        // The decor view contains the whole window hierarchy, so ids from the activity's layout
        // resolve from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BookAllTypeFacilityActivity_ViewBinding(final BookAllTypeFacilityActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view is not of the given class; the quoted
        // text only names the field in that error.
        target.et_date = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'et_date'", EditText.class);
        target.tv_calculation = Utils.findRequiredViewAsType(source, R.id.tv_calculation, "field 'tv_calculation'", TextView.class);
        target.spinnerPerson = Utils.findRequiredViewAsType(source, R.id.spinnerPerson, "field 'spinnerPerson'", Spinner.class);
        target.lytSpinnerNoPerson = Utils.findRequiredViewAsType(source, R.id.lytSpinnerNoPerson, "field 'lytSpinnerNoPerson'", LinearLayout.class);
        target.tv_facility_amount_without_gst = Utils.findRequiredViewAsType(source, R.id.tv_facility_amount_without_gst, "field 'tv_facility_amount_without_gst'", TextView.class);
        target.facilityBookActivityTvNoOfPerson = Utils.findRequiredViewAsType(source, R.id.facilityBookActivityTvNoOfPerson, "field 'facilityBookActivityTvNoOfPerson'", FincasysTextView.class);
        target.facilityBookActivityTvBookingStartFrom = Utils.findRequiredViewAsType(source, R.id.facilityBookActivityTvBookingStartFrom, "field 'facilityBookActivityTvBookingStartFrom'", FincasysTextView.class);
        target.facilityBookActivityTvFacilityAmount = Utils.findRequiredViewAsType(source, R.id.facilityBookActivityTvFacilityAmount, "field 'facilityBookActivityTvFacilityAmount'", FincasysTextView.class);
        target.facilityBookActivityTvPayableAmount = Utils.findRequiredViewAsType(source, R.id.facilityBookActivityTvPayableAmount, "field 'facilityBookActivityTvPayableAmount'", FincasysTextView.class);
        // The button is found once as a plain View, then cast for the field and reused for the
        // listener, so the field and the listener refer to the same view.
        view = Utils.findRequiredView(source, R.id.btnbook, "field 'btnbook' and method 'btnBook'");
        target.btnbook = Utils.castView(view, R.id.btnbook, "field 'btnbook'", Button.class);
        view7f0a04ef = view;
        // The debouncing listener drops further clicks that arrive while one is being handled, so
        // a quick double tap calls btnBook once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnBook();
            }
        });
        target.lin_facility_amount = Utils.findRequiredViewAsType(source, R.id.lin_facility_amount, "field 'lin_facility_amount'", LinearLayout.class);
        target.facilityBookActivityTvTimeSlot = Utils.findRequiredViewAsType(source, R.id.facilityBookActivityTvTimeSlot, "field 'facilityBookActivityTvTimeSlot'", FincasysTextView.class);
        target.tv_select_time = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tv_select_time'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BookAllTypeFacilityActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
        target.tv_select_time = null;

        // Removing the listener drops the anonymous listener's captured reference to the activity.
        view7f0a04ef.setOnClickListener(null);
        view7f0a04ef = null;
    }
}

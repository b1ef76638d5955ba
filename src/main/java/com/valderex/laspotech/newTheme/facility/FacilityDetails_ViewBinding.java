/*
 * Connects every view field of a FacilityDetails screen to its layout. These include the title,
 * description, person limit and count, a schedule list, IGST or CGST and SGST tax lines, the grand
 * total, a looping image pager with its indicator, the address, and the loading and main layouts.
 * Clicks on the book button go to the screen's btn_book method through a debounced listener.
 * Construction needs each id present with a matching view class; unbind reverses the wiring once
 * and throws if called again.
 */
package com.valderex.laspotech.newTheme.facility;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.loopingviewpager.LoopingViewPager;
import com.valderex.laspotech.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.SeeMoreTextView;

public class FacilityDetails_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; once it is null, the binding counts as cleared.
   */
  private FacilityDetails target;

  /**
   * Holds the book button so that unbind can detach its listener after target.btn_book has been
   * set to null.
   */
  private View view7f0a04ca;

  @UiThread
  public FacilityDetails_ViewBinding(FacilityDetails target) {
    // The lookups start from the window's decor view, so the screen must set its content before
    // this runs, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FacilityDetails_ViewBinding(final FacilityDetails target, View source) {
    this.target = target;

    // Reused for the book button, which needs both a typed field and a click listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // missing under source; a found view of another class also fails.
    target.tv_facility_title = Utils.findRequiredViewAsType(source, R.id.tv_facility_title, "field 'tv_facility_title'", TextView.class);
    // The layout view for the description must be a SeeMoreTextView or a subclass; a plain
    // TextView there makes this lookup fail.
    target.tv_facility_description = Utils.findRequiredViewAsType(source, R.id.tv_facility_description, "field 'tv_facility_description'", SeeMoreTextView.class);
    target.tv_person_limit = Utils.findRequiredViewAsType(source, R.id.tv_person_limit, "field 'tv_person_limit'", TextView.class);
    target.tv_person_count = Utils.findRequiredViewAsType(source, R.id.tv_person_count, "field 'tv_person_count'", TextView.class);
    target.tvBooked = Utils.findRequiredViewAsType(source, R.id.tvBooked, "field 'tvBooked'", TextView.class);
    // The field linearLayout_personType is read from id persontype; the mapping exists only here,
    // so renaming the id in the layout must be matched in this lookup.
    target.linearLayout_personType = Utils.findRequiredViewAsType(source, R.id.persontype, "field 'linearLayout_personType'", LinearLayout.class);
    target.llBooked = Utils.findRequiredViewAsType(source, R.id.llBooked, "field 'llBooked'", LinearLayout.class);
    target.img_facility = Utils.findRequiredViewAsType(source, R.id.img_facility, "field 'img_facility'", ImageView.class);
    // Looked up untyped first so one view serves as the typed field, the listener host and the
    // saved reference.
    view = Utils.findRequiredView(source, R.id.btn_book, "field 'btn_book' and method 'btn_book'");
    target.btn_book = Utils.castView(view, R.id.btn_book, "field 'btn_book'", Button.class);
    view7f0a04ca = view;
    // The debounced listener suppresses rapid repeated taps, so quick retaps on the book button do
    // not each call btn_book.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_book();
      }
    });
    // Nothing is rolled back: if a lookup from here on throws, the listener and the fields set
    // earlier stay in place.
    target.scheduleTimeList = Utils.findRequiredViewAsType(source, R.id.scheduleTimeList, "field 'scheduleTimeList'", RecyclerView.class);
    // Two tax groups are bound: a single IGST row with its slab and amount, and a CGST plus SGST
    // layout, each with a label and amount view.
    target.rltIGST = Utils.findRequiredViewAsType(source, R.id.rltIGST, "field 'rltIGST'", RelativeLayout.class);
    // The field tvIGSTSlab is read from id tvIGST; the names differ, so both must change together.
    target.tvIGSTSlab = Utils.findRequiredViewAsType(source, R.id.tvIGST, "field 'tvIGSTSlab'", TextView.class);
    target.tvIGSTAmount = Utils.findRequiredViewAsType(source, R.id.tvIGSTAmount, "field 'tvIGSTAmount'", TextView.class);
    target.lytCgstSgst = Utils.findRequiredViewAsType(source, R.id.lytCgstSgst, "field 'lytCgstSgst'", LinearLayout.class);
    target.tvCGST = Utils.findRequiredViewAsType(source, R.id.tvCGST, "field 'tvCGST'", TextView.class);
    target.tvCGSTAmount = Utils.findRequiredViewAsType(source, R.id.tvCGSTAmount, "field 'tvCGSTAmount'", TextView.class);
    target.tvSGST = Utils.findRequiredViewAsType(source, R.id.tvSGST, "field 'tvSGST'", TextView.class);
    target.tvSGSTAmount = Utils.findRequiredViewAsType(source, R.id.tvSGSTAmount, "field 'tvSGSTAmount'", TextView.class);
    target.tvGrandTotal = Utils.findRequiredViewAsType(source, R.id.tvGrandTotal, "field 'tvGrandTotal'", TextView.class);
    target.tvfacilityCharge = Utils.findRequiredViewAsType(source, R.id.tvfacilityCharge, "field 'tvfacilityCharge'", TextView.class);
    // The pager and its indicator must appear in the layout as these app classes or subclasses, or
    // the lookups fail.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", LoopingViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CustomShapePagerIndicator.class);
    target.facilityDetailsTvFacilityName = Utils.findRequiredViewAsType(source, R.id.facilityDetailsTvFacilityName, "field 'facilityDetailsTvFacilityName'", FincasysTextView.class);
    target.facilityDetailsTvFacilityDescription = Utils.findRequiredViewAsType(source, R.id.facilityDetailsTvFacilityDescription, "field 'facilityDetailsTvFacilityDescription'", FincasysTextView.class);
    target.facilityDetailsTvDayTimeSchedule = Utils.findRequiredViewAsType(source, R.id.facilityDetailsTvDayTimeSchedule, "field 'facilityDetailsTvDayTimeSchedule'", FincasysTextView.class);
    target.facilityDetailsTvFacilityPersonCapacity = Utils.findRequiredViewAsType(source, R.id.facilityDetailsTvFacilityPersonCapacity, "field 'facilityDetailsTvFacilityPersonCapacity'", FincasysTextView.class);
    // Unlike the fields around it, this booked label is bound as a plain TextView, so any TextView
    // in the layout fits.
    target.facilityDetailsTvFacilityBooked = Utils.findRequiredViewAsType(source, R.id.facilityDetailsTvFacilityBooked, "field 'facilityDetailsTvFacilityBooked'", TextView.class);
    target.facilityDetailsTvFacilityAmount = Utils.findRequiredViewAsType(source, R.id.facilityDetailsTvFacilityAmount, "field 'facilityDetailsTvFacilityAmount'", FincasysTextView.class);
    target.tvGrandTotalTitle = Utils.findRequiredViewAsType(source, R.id.tvGrandTotalTitle, "field 'tvGrandTotalTitle'", TextView.class);
    target.MainLayout = Utils.findRequiredViewAsType(source, R.id.MainLayout, "field 'MainLayout'", LinearLayout.class);
    // The field Loading is read from the lowercase id loading; it is bound beside MainLayout as a
    // separate container.
    target.Loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'Loading'", RelativeLayout.class);
    target.lin_address = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'lin_address'", LinearLayout.class);
    target.facilityDetailsTvFacilityAddress = Utils.findRequiredViewAsType(source, R.id.facilityDetailsTvFacilityAddress, "field 'facilityDetailsTvFacilityAddress'", FincasysTextView.class);
    target.tv_facility_address = Utils.findRequiredViewAsType(source, R.id.tv_facility_address, "field 'tv_facility_address'", SeeMoreTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FacilityDetails target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The screen reference is dropped first so the binding no longer keeps the screen alive.
    this.target = null;

    // Every view field is set to null so the screen stops referencing its view tree; reading a
    // field after unbind gives null.
    target.tv_facility_title = null;
    target.tv_facility_description = null;
    target.tv_person_limit = null;
    target.tv_person_count = null;
    target.tvBooked = null;
    target.linearLayout_personType = null;
    target.llBooked = null;
    target.img_facility = null;
    target.btn_book = null;
    target.scheduleTimeList = null;
    target.rltIGST = null;
    target.tvIGSTSlab = null;
    target.tvIGSTAmount = null;
    target.lytCgstSgst = null;
    target.tvCGST = null;
    target.tvCGSTAmount = null;
    target.tvSGST = null;
    target.tvSGSTAmount = null;
    target.tvGrandTotal = null;
    target.tvfacilityCharge = null;
    target.viewPager = null;
    target.indicator = null;
    target.facilityDetailsTvFacilityName = null;
    target.facilityDetailsTvFacilityDescription = null;
    target.facilityDetailsTvDayTimeSchedule = null;
    target.facilityDetailsTvFacilityPersonCapacity = null;
    target.facilityDetailsTvFacilityBooked = null;
    target.facilityDetailsTvFacilityAmount = null;
    target.tvGrandTotalTitle = null;
    target.MainLayout = null;
    target.Loading = null;
    target.lin_address = null;
    target.facilityDetailsTvFacilityAddress = null;
    target.tv_facility_address = null;

    // Uses the saved view because target.btn_book is already null. The listener captures the
    // screen, so removing it breaks the link from the view back to the screen.
    view7f0a04ca.setOnClickListener(null);
    // After this the binding holds no views or screen references.
    view7f0a04ca = null;
  }
}

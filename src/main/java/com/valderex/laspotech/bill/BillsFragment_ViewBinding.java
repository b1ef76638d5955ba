/*
 * Connects a BillsFragment to its layout. The constructor looks up the pager, both spinners and
 * both tab views by id, stores them in the fragment's fields and sends tab clicks to Maintenance()
 * and Bills(). unbind reverses this by nulling those fields and removing the click listeners, and
 * it may run only once per binding.
 */
package com.valderex.laspotech.bill;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class BillsFragment_ViewBinding implements Unbinder {
  private BillsFragment target;

  /**
   * The tab views are kept so unbind can remove their click listeners.
   */
  private View tabMaintenanceView;
  private View tabBillsView;

  @UiThread
  public BillsFragment_ViewBinding(final BillsFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.BillsFragmentviewpager, "field 'viewPager'", ViewPager.class);
    target.sip_year = Utils.findRequiredViewAsType(source, R.id.BillsFragmentsip_year, "field 'sip_year'", Spinner.class);
    target.spi_month = Utils.findRequiredViewAsType(source, R.id.BillsFragmentspi_month, "field 'spi_month'", Spinner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.BillsFragmenttab_maintenance, "field 'tab_maintenance' and method 'Maintenance'");
    target.tab_maintenance = Utils.castView(view, R.id.BillsFragmenttab_maintenance, "field 'tab_maintenance'", FincasysTextView.class);
    tabMaintenanceView = view;
    // A debouncing listener ignores further clicks that arrive before the first one has been
    // handled, so one burst of taps starts one tab switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Maintenance();
      }
    });
    view = Utils.findRequiredView(source, R.id.BillsFragmenttab_bills, "field 'tab_bills' and method 'Bills'");
    target.tab_bills = Utils.castView(view, R.id.BillsFragmenttab_bills, "field 'tab_bills'", FincasysTextView.class);
    tabBillsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Bills();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillsFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.sip_year = null;
    target.spi_month = null;
    target.tab_maintenance = null;
    target.tab_bills = null;

    // Removing the listeners stops the views from holding the fragment through their click
    // callbacks.
    tabMaintenanceView.setOnClickListener(null);
    tabMaintenanceView = null;
    tabBillsView.setOnClickListener(null);
    tabBillsView = null;
  }
}

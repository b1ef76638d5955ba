/*
 * Binds the four views of BalanceSheetTransactionActivity to its fields by id and clears them on
 * unbind. The one-argument constructor searches the window's decor view, so it must run after the
 * content view is set.
 */
package com.valderex.laspotech.activity;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.google.android.material.tabs.TabLayout;

public class BalanceSheetTransactionActivity_ViewBinding implements Unbinder {
  private BalanceSheetTransactionActivity target;

  @UiThread
  public BalanceSheetTransactionActivity_ViewBinding(BalanceSheetTransactionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceSheetTransactionActivity_ViewBinding(BalanceSheetTransactionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name appears in that error.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabBills = Utils.findRequiredViewAsType(source, R.id.tabBills, "field 'tabBills'", TabLayout.class);
    target.sip_year = Utils.findRequiredViewAsType(source, R.id.spinner_year, "field 'sip_year'", Spinner.class);
    target.spi_month = Utils.findRequiredViewAsType(source, R.id.spinner_month, "field 'spi_month'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceSheetTransactionActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tabBills = null;
    target.sip_year = null;
    target.spi_month = null;
  }
}

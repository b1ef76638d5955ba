/*
 * Binds PropertyExpectRateFragment's ten annotated view fields to views in an inflated layout and
 * connects the continue button to setBtnContinue. The constructor looks up each required view with
 * its declared type and keeps the button's view. unbind uses that stored view to remove the click
 * listener. unbind also clears every field and works only once.
 */
package com.valderex.laspotech.rentAndSell.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class PropertyExpectRateFragment_ViewBinding implements Unbinder {
  private PropertyExpectRateFragment target;

  /**
   * This is kept only so that unbind can detach the click listener it set.
   */
  private View btnContinueView;

  @UiThread
  public PropertyExpectRateFragment_ViewBinding(final PropertyExpectRateFragment target,
      View source) {
    this.target = target;

    View view;
    target.edtEnterPrice = Utils.findRequiredViewAsType(source, R.id.edtEnterPrice, "field 'edtEnterPrice'", EditText.class);
    target.tvPriceExpect = Utils.findRequiredViewAsType(source, R.id.tvPriceExpect, "field 'tvPriceExpect'", FincasysTextView.class);
    target.edtPriceSqft = Utils.findRequiredViewAsType(source, R.id.edtPriceSqft, "field 'edtPriceSqft'", EditText.class);
    target.edtOtherChanges = Utils.findRequiredViewAsType(source, R.id.edtOtherChanges, "field 'edtOtherChanges'", EditText.class);
    target.edtManageChanges = Utils.findRequiredViewAsType(source, R.id.edtManageChanges, "field 'edtManageChanges'", EditText.class);
    target.spMonthly = Utils.findRequiredViewAsType(source, R.id.spMonthly, "field 'spMonthly'", Spinner.class);
    target.edtDeposite = Utils.findRequiredViewAsType(source, R.id.edtDeposite, "field 'edtDeposite'", EditText.class);
    target.cb_stemp = Utils.findRequiredViewAsType(source, R.id.cb_stemp, "field 'cb_stemp'", CheckBox.class);
    target.cb_nogosiable = Utils.findRequiredViewAsType(source, R.id.cb_nogosiable, "field 'cb_nogosiable'", CheckBox.class);
    // One lookup serves both the field and the click method, so the error message names both uses
    // if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btn_continue' and method 'setBtnContinue'");
    target.btn_continue = Utils.castView(view, R.id.btn_continue, "field 'btn_continue'", Button.class);
    btnContinueView = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap does not run
    // setBtnContinue twice and add the next fragment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnContinue();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyExpectRateFragment target = this.target;
    // A second call throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtEnterPrice = null;
    target.tvPriceExpect = null;
    target.edtPriceSqft = null;
    target.edtOtherChanges = null;
    target.edtManageChanges = null;
    target.spMonthly = null;
    target.edtDeposite = null;
    target.cb_stemp = null;
    target.cb_nogosiable = null;
    target.btn_continue = null;

    // The anonymous listener holds target, so removing it stops the button from keeping the
    // fragment reachable.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}

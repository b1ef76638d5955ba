/*
 * Connects PendingBillDialogFragment's annotated fields to views in an inflated layout and wires
 * the Close button to btn_cancel. The constructor looks up each id in source, checks its type and
 * assigns the view to the target. unbind reverses this by nulling every field and removing the
 * click listener. The constructor runs first, and unbind may follow once.
 */
package com.valderex.laspotech.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class PendingBillDialogFragment_ViewBinding implements Unbinder {
  private PendingBillDialogFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view it was attached to.
   */
  private View btnCancelView;

  @UiThread
  public PendingBillDialogFragment_ViewBinding(final PendingBillDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has the wrong type, so a layout without any of these views fails at bind time.
    target.tvBillName = Utils.findRequiredViewAsType(source, R.id.tvBillName, "field 'tvBillName'", TextView.class);
    target.tvCurrentUnit = Utils.findRequiredViewAsType(source, R.id.tvCurrentUnit, "field 'tvCurrentUnit'", TextView.class);
    target.tvPreviousUnit = Utils.findRequiredViewAsType(source, R.id.tvPreviousUnit, "field 'tvPreviousUnit'", TextView.class);
    target.tvUsedUnit = Utils.findRequiredViewAsType(source, R.id.tvUsedUnit, "field 'tvUsedUnit'", TextView.class);
    target.tvPricePerUnit = Utils.findRequiredViewAsType(source, R.id.tvPricePerUnit, "field 'tvPricePerUnit'", TextView.class);
    target.tv_current_reading = Utils.findRequiredViewAsType(source, R.id.tv_current_reading, "field 'tv_current_reading'", TextView.class);
    target.tv_previous_reading = Utils.findRequiredViewAsType(source, R.id.tv_previous_reading, "field 'tv_previous_reading'", TextView.class);
    target.tv_units = Utils.findRequiredViewAsType(source, R.id.tv_units, "field 'tv_units'", TextView.class);
    target.tv_price_per_unit = Utils.findRequiredViewAsType(source, R.id.tv_price_per_unit, "field 'tv_price_per_unit'", TextView.class);
    target.tv_pending = Utils.findRequiredViewAsType(source, R.id.tv_pending, "field 'tv_pending'", TextView.class);
    // The button is looked up once and serves both as the btnCancel field and as the click source,
    // which is why the description names both.
    View view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'btn_cancel'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap reaches btn_cancel
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingBillDialogFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBillName = null;
    target.tvCurrentUnit = null;
    target.tvPreviousUnit = null;
    target.tvUsedUnit = null;
    target.tvPricePerUnit = null;
    target.tv_current_reading = null;
    target.tv_previous_reading = null;
    target.tv_units = null;
    target.tv_price_per_unit = null;
    target.tv_pending = null;
    target.btnCancel = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}

/*
 * Connects the six view fields of PayWithPayStackActivity to their layout views by id, and clears
 * them again on unbind.
 */
package com.valderex.laspotech.newTheme.payment.paystack;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class PayWithPayStackActivity_ViewBinding implements Unbinder {
  private PayWithPayStackActivity target;

  @UiThread
  public PayWithPayStackActivity_ViewBinding(PayWithPayStackActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayWithPayStackActivity_ViewBinding(PayWithPayStackActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, naming
    // the field in the message.
    target.edtNameOnCard = Utils.findRequiredViewAsType(source, R.id.edtNameOnCard, "field 'edtNameOnCard'", EditText.class);
    target.edtCardNumber = Utils.findRequiredViewAsType(source, R.id.edtCardNumber, "field 'edtCardNumber'", EditText.class);
    target.edtMonth = Utils.findRequiredViewAsType(source, R.id.edtMonth, "field 'edtMonth'", EditText.class);
    target.edtYear = Utils.findRequiredViewAsType(source, R.id.edtYear, "field 'edtYear'", EditText.class);
    target.edtCVV = Utils.findRequiredViewAsType(source, R.id.edtCVV, "field 'edtCVV'", EditText.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btnPay, "field 'btnPay'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayWithPayStackActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtNameOnCard = null;
    target.edtCardNumber = null;
    target.edtMonth = null;
    target.edtYear = null;
    target.edtCVV = null;
    target.btnPay = null;
  }
}

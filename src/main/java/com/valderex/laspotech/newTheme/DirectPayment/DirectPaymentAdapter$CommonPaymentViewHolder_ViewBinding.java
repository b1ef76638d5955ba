/*
 * Fills a payment row holder's two buttons and three text views from the row's view, and clears
 * them on unbind. Each lookup is required, so a row layout missing any of these ids, or holding a
 * view of another type, fails when the holder is built. Calling unbind a second time throws
 * instead of doing nothing.
 */
package com.valderex.laspotech.newTheme.DirectPayment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class DirectPaymentAdapter$CommonPaymentViewHolder_ViewBinding implements Unbinder {
  private DirectPaymentAdapter.CommonPaymentViewHolder target;

  @UiThread
  public DirectPaymentAdapter$CommonPaymentViewHolder_ViewBinding(
      DirectPaymentAdapter.CommonPaymentViewHolder target, View source) {
    // Kept so unbind can reach the holder. unbind sets it to null, which marks this binding as
    // spent.
    this.target = target;

    // The button fields are declared as Button, so these ids must resolve to Button views or
    // subclasses.
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btnPay, "field 'btnPay'", Button.class);
    target.btnReceipt = Utils.findRequiredViewAsType(source, R.id.btnReceipt, "field 'btnReceipt'", Button.class);
    target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tvPaymentAmount, "field 'tvPaymentAmount'", TextView.class);
    target.tvPaymentDescription = Utils.findRequiredViewAsType(source, R.id.tvPaymentDescription, "field 'tvPaymentDescription'", TextView.class);
    target.tvPaymentTitle = Utils.findRequiredViewAsType(source, R.id.tvPaymentTitle, "field 'tvPaymentTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectPaymentAdapter.CommonPaymentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPay = null;
    target.btnReceipt = null;
    target.tvPaymentAmount = null;
    target.tvPaymentDescription = null;
    target.tvPaymentTitle = null;
  }
}

/*
 * Looks up the loading LinearLayout by id, either in the activity's decor view or in a given view,
 * and stores it in the activity's field; unbind clears that field again.
 */
package com.valderex.laspotech.payment.razorPay;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class PayWithRazorPayActivity_ViewBinding implements Unbinder {
  private PayWithRazorPayActivity target;

  @UiThread
  public PayWithRazorPayActivity_ViewBinding(PayWithRazorPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayWithRazorPayActivity_ViewBinding(PayWithRazorPayActivity target, View source) {
    this.target = target;

    target.PayWithRazorPayActivityLLoading = Utils.findRequiredViewAsType(source, R.id.PayWithRazorPayActivityLLoading, "field 'PayWithRazorPayActivityLLoading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayWithRazorPayActivity target = this.target;
    // target is set to null after the first unbind, so a second call throws IllegalStateException
    // instead of clearing an activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.PayWithRazorPayActivityLLoading = null;
  }
}

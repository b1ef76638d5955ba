/*
 * Binds and clears PayWithPayUMoneyActivity's loading layout field for ButterKnife. The
 * one-argument constructor looks views up from the activity's window decor view. unbind nulls both
 * the target reference and the bound field, so a second unbind throws.
 */
package com.valderex.laspotech.payment.payUMoney;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class PayWithPayUMoneyActivity_ViewBinding implements Unbinder
{
    private PayWithPayUMoneyActivity target;
    
    @UiThread
    public PayWithPayUMoneyActivity_ViewBinding(final PayWithPayUMoneyActivity payWithPayUMoneyActivity) {
        this(payWithPayUMoneyActivity, payWithPayUMoneyActivity.getWindow().getDecorView());
    }
    
    @UiThread
    public PayWithPayUMoneyActivity_ViewBinding(final PayWithPayUMoneyActivity target, final View view) {
        this.target = target;
        // findRequiredViewAsType fails if the id is missing or is not a LinearLayout, and the
        // quoted field name is used in that error.
        target.PayWithPayUMoneyActivityLLoading = Utils.findRequiredViewAsType(view, R.id.PayWithPayUMoneyActivityLLoading, "field 'PayWithPayUMoneyActivityLLoading'", LinearLayout.class);
    }
    
    @CallSuper
    @Override
    public void unbind() {
        final PayWithPayUMoneyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.PayWithPayUMoneyActivityLLoading = null;
    }
}

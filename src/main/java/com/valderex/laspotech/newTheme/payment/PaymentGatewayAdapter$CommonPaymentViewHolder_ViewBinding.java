/*
 * Fills a gateway row holder's name text and logo image from the row view by id, and nulls both
 * fields on unbind. Each lookup fails with an exception if the id is missing or has the wrong view
 * type.
 */
package com.valderex.laspotech.newTheme.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class PaymentGatewayAdapter$CommonPaymentViewHolder_ViewBinding implements Unbinder {
    private PaymentGatewayAdapter.CommonPaymentViewHolder target;

    @UiThread
    public PaymentGatewayAdapter$CommonPaymentViewHolder_ViewBinding(PaymentGatewayAdapter.CommonPaymentViewHolder target, View source) {
        this.target = target;

        // The text and image ids must both exist in the inflated row layout.
        target.tvPaymentGatewayName = Utils.findRequiredViewAsType(source, R.id.tvPaymentGatewayName, "field 'tvPaymentGatewayName'", TextView.class);
        target.imgPaymentLogo = Utils.findRequiredViewAsType(source, R.id.imgPaymentLogo, "field 'imgPaymentLogo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentGatewayAdapter.CommonPaymentViewHolder target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPaymentGatewayName = null;
        target.imgPaymentLogo = null;
    }
}

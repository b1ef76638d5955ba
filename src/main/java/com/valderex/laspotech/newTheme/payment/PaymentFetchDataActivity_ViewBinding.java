/*
 * Looks up the activity's gateway list and loading layout by id and writes them into its public
 * fields, then clears them again on unbind. The one-argument constructor searches the whole window
 * by passing its decor view as the source.
 */
package com.valderex.laspotech.newTheme.payment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class PaymentFetchDataActivity_ViewBinding implements Unbinder {
    private PaymentFetchDataActivity target;

    @UiThread
    public PaymentFetchDataActivity_ViewBinding(PaymentFetchDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentFetchDataActivity_ViewBinding(PaymentFetchDataActivity target, View source) {
        this.target = target;

        // Throws if the id is missing from the layout or the view is not of the requested type.
        target.rvPaymentGateWays = Utils.findRequiredViewAsType(source, R.id.rvPaymentGateWays, "field 'rvPaymentGateWays'", RecyclerView.class);
        target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentFetchDataActivity target = this.target;
        // Unbinding is allowed only once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPaymentGateWays = null;
        target.llLoading = null;
    }
}

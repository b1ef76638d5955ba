/*
 * Connects PaymentInfoFragment's view fields and its back-icon click to the inflated layout;
 * ButterKnife.bind in onCreateView creates it. The constructor looks up each view ID, casts the
 * view to the field's type and assigns it. It also installs a debounced click listener on iv_back
 * that calls the fragment's iv_back(). unbind undoes all of this by nulling every field and
 * removing the listener.
 */
package com.valderex.laspotech.newTheme.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class PaymentInfoFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private PaymentInfoFragment target;

    /**
     * Kept only so unbind can remove the click listener from the back icon.
     */
    private View ivBackView;

    @UiThread
    public PaymentInfoFragment_ViewBinding(final PaymentInfoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the ID is
        // missing from the layout or the view has the wrong type.
        target.payment_info_amount = Utils.findRequiredViewAsType(source, R.id.payment_info_amount, "field 'payment_info_amount'", FincasysTextView.class);
        target.payment_info_status = Utils.findRequiredViewAsType(source, R.id.payment_info_status, "field 'payment_info_status'", FincasysTextView.class);
        target.payment_info_date = Utils.findRequiredViewAsType(source, R.id.payment_info_date, "field 'payment_info_date'", FincasysTextView.class);
        target.payment_info_for = Utils.findRequiredViewAsType(source, R.id.payment_info_for, "field 'payment_info_for'", FincasysTextView.class);
        target.payment_info_tra_id = Utils.findRequiredViewAsType(source, R.id.payment_info_tra_id, "field 'payment_info_tra_id'", FincasysTextView.class);
        target.lin_container = Utils.findRequiredViewAsType(source, R.id.lin_container, "field 'lin_container'", LinearLayout.class);
        target.iv_pay_g = Utils.findRequiredViewAsType(source, R.id.iv_pay_g, "field 'iv_pay_g'", ImageView.class);
        target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
        target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", FincasysTextView.class);
        target.tv_total_paid = Utils.findRequiredViewAsType(source, R.id.tv_total_paid, "field 'tv_total_paid'", FincasysTextView.class);
        target.lin_wallet = Utils.findRequiredViewAsType(source, R.id.lin_wallet, "field 'lin_wallet'", LinearLayout.class);
        target.tv_paid_from_wallet = Utils.findRequiredViewAsType(source, R.id.tv_paid_from_wallet, "field 'tv_paid_from_wallet'", FincasysTextView.class);
        target.tv_paid_wallet_amount = Utils.findRequiredViewAsType(source, R.id.tv_paid_wallet_amount, "field 'tv_paid_wallet_amount'", FincasysTextView.class);
        target.lin_paid_from = Utils.findRequiredViewAsType(source, R.id.lin_paid_from, "field 'lin_paid_from'", LinearLayout.class);
        target.tv_paid_from = Utils.findRequiredViewAsType(source, R.id.tv_paid_from, "field 'tv_paid_from'", FincasysTextView.class);
        target.tv_paid_from_amount = Utils.findRequiredViewAsType(source, R.id.tv_paid_from_amount, "field 'tv_paid_from_amount'", FincasysTextView.class);
        target.fab_share = Utils.findRequiredViewAsType(source, R.id.fab_share, "field 'fab_share'", FloatingActionButton.class);

        View view;
        // The back icon is looked up only to attach the click handler; it has no field in the
        // fragment.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
        ivBackView = view;
        // DebouncingOnClickListener ignores further clicks until the current click has been
        // handled, so a quick double tap calls iv_back once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentInfoFragment target = this.target;
        // A second call to unbind fails here instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.payment_info_amount = null;
        target.payment_info_status = null;
        target.payment_info_date = null;
        target.payment_info_for = null;
        target.payment_info_tra_id = null;
        target.lin_container = null;
        target.iv_pay_g = null;
        target.iv_status = null;
        target.tv_total = null;
        target.tv_total_paid = null;
        target.lin_wallet = null;
        target.tv_paid_from_wallet = null;
        target.tv_paid_wallet_amount = null;
        target.lin_paid_from = null;
        target.tv_paid_from = null;
        target.tv_paid_from_amount = null;
        target.fab_share = null;

        // Removing the listener drops its reference to the fragment.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}

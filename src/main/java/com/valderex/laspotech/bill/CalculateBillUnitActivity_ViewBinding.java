/*
 * Fills CalculateBillUnitActivity's public view fields from the layout by id and routes the
 * image's clicks to its iv_profile method. Each lookup fails with the quoted field description
 * when a view is missing or of the wrong type. unbind reverses this by nulling every field,
 * detaching the click listener and refusing a second call. The single-argument constructor
 * searches the activity's whole window.
 */
package com.valderex.laspotech.bill;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.google.android.material.textfield.TextInputLayout;

public class CalculateBillUnitActivity_ViewBinding implements Unbinder {
    private CalculateBillUnitActivity target;

    private View ivProfileView;

    @UiThread
    public CalculateBillUnitActivity_ViewBinding(CalculateBillUnitActivity target) {
        // Uses the window's decor view as the root, so views anywhere in the activity's window are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CalculateBillUnitActivity_ViewBinding(final CalculateBillUnitActivity target, View source) {
        this.target = target;

        target.etNoofUnits = Utils.findRequiredViewAsType(source, R.id.etNoofUnits, "field 'etNoofUnits'", EditText.class);
        target.inputUnitprice = Utils.findRequiredViewAsType(source, R.id.inputUnitprice, "field 'inputUnitprice'", TextView.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        target.etNoofUnitsPrv = Utils.findRequiredViewAsType(source, R.id.etNoofUnitsPrv, "field 'etNoofUnitsPrv'", EditText.class);
        // Looked up as a plain View first because it is both a field and a click source; it is
        // kept in ivProfileView so unbind can detach the listener.
        View view = Utils.findRequiredView(source, R.id.iv_profile, "field 'iv_profile' and method 'iv_profile'");
        target.iv_profile = Utils.castView(view, R.id.iv_profile, "field 'iv_profile'", ImageView.class);
        ivProfileView = view;
        // The debouncing listener filters out rapid repeat taps, so one tap opens a single option
        // dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_profile();
            }
        });
        target.lin_bill_cal = Utils.findRequiredViewAsType(source, R.id.lin_bill_cal, "field 'lin_bill_cal'", LinearLayout.class);
        target.tv_bill_pay_amount = Utils.findRequiredViewAsType(source, R.id.tv_bill_pay_amount, "field 'tv_bill_pay_amount'", TextView.class);
        target.tv_formula = Utils.findRequiredViewAsType(source, R.id.tv_formula, "field 'tv_formula'", TextView.class);
        target.inputMinimumPrice = Utils.findRequiredViewAsType(source, R.id.inputMinimumPrice, "field 'inputMinimumPrice'", TextView.class);
        target.tv_charge_minimum_text = Utils.findRequiredViewAsType(source, R.id.tv_charge_minimum_text, "field 'tv_charge_minimum_text'", TextView.class);
        target.tvPrevUnit = Utils.findRequiredViewAsType(source, R.id.tvPrevUnit, "field 'tvPrevUnit'", TextInputLayout.class);
        target.tvCurrUnit = Utils.findRequiredViewAsType(source, R.id.tvCurrUnit, "field 'tvCurrUnit'", TextInputLayout.class);
    }
    @Override
    @CallSuper public void unbind() {
        CalculateBillUnitActivity target = this.target;
        // target is cleared on the first call, so a second call fails here instead of nulling
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etNoofUnits = null;
        target.inputUnitprice = null;

        target.btnSubmit = null;
        target.etNoofUnitsPrv = null;
        target.iv_profile = null;
        target.lin_bill_cal = null;
        target.tv_bill_pay_amount = null;
        target.tv_formula = null;
        target.inputMinimumPrice = null;
        target.tv_charge_minimum_text = null;
        target.tvPrevUnit = null;
        target.tvCurrUnit = null;


        // Removing the listener stops the view from holding a reference to the activity through
        // the anonymous class.
        ivProfileView.setOnClickListener(null);
        ivProfileView = null;
    }
}

/*
 * Checks the custom amount typed on the maintenance invoice screen. If the amount is accepted, it
 * sends a payment payload to the payment screen and closes the invoice. An empty field, a lone dot
 * or a lone zero shows an error toast quoting the minimum and clears the field. So does a number
 * below the minimum or above the total payable. If the response says online payment is off, a
 * warning dialog is shown instead.
 */
package com.valderex.laspotech.Maintenance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.valderex.laspotech.newTheme.payment.PaymentFetchDataActivity;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.payment.PaymentPayload;

public final class MaintenanceInvoicePayClickListener implements View.OnClickListener {
    public final MaintenanceInvoice invoice;

    @Override
    public final void onClick(View view) {
        // These text checks come first so that Float.parseFloat below is never given an empty
        // string or a lone dot. Text such as "00" or "0.0" is not caught here and goes on to the
        // numeric range check.
        if (this.invoice.etv_custom_pay.getText().toString().trim().equalsIgnoreCase("")
                || this.invoice.etv_custom_pay.getText().toString().trim().equalsIgnoreCase(".")
                || this.invoice.etv_custom_pay.getText().toString().trim().equalsIgnoreCase("0")) {
            MaintenanceInvoice maintenanceInvoice = this.invoice;
            Tools.toast(maintenanceInvoice, maintenanceInvoice.preferenceManager.getJSONKeyStringObject("please_enter_greater_than_equal") + this.invoice.maintenanceDetailsResponseNew.getMinimum_pay_amount(), VariableBag.ERROR);
            this.invoice.etv_custom_pay.setText("");
        } else if (Float.parseFloat(this.invoice.etv_custom_pay.getText().toString().trim()) < Float.parseFloat(this.invoice.maintenanceDetailsResponseNew.getMinimum_pay_amount()) || Float.parseFloat(this.invoice.etv_custom_pay.getText().toString().trim()) > Float.parseFloat(this.invoice.maintenanceDetailsResponseNew.getTotal_payble_amount())) {
            // Reached when the amount parses but lies outside the range, and both bounds are
            // inclusive. For example, minimum 100 and total 500 accept 100 and 500 but reject 99.5
            // and 500.5. Non-numeric text in the field or in either bound makes Float.parseFloat
            // throw NumberFormatException, which this method does not catch.
            MaintenanceInvoice maintenanceInvoice = this.invoice;
            Tools.toast(maintenanceInvoice, maintenanceInvoice.preferenceManager.getJSONKeyStringObject("please_enter_greater_than_equal") + this.invoice.maintenanceDetailsResponseNew.getMinimum_pay_amount(), VariableBag.ERROR);
            this.invoice.etv_custom_pay.setText("");
        } else {
            // getIsPay chooses between handing off to the payment screen and showing the
            // payment-off notice.
            if (this.invoice.maintenanceDetailsResponseNew.getIsPay()) {
                Intent toPayment = new Intent(this.invoice, PaymentFetchDataActivity.class);
                PaymentPayload paymentPayload = new PaymentPayload();
                paymentPayload.setPaymentTypeFor(VariableBag.PAYMENTFORTYPE_MAINTENANCE);
                paymentPayload.setPaymentForName("" + this.invoice.maintenanceDetailsResponseNew.getMaintenanceName());
                paymentPayload.setPaymentDesc(Tools.capitalize(this.invoice.maintenanceDetailsResponseNew.getMaintenanceDescription()));
                // The amount charged is the validated custom text, not the total payable amount.
                paymentPayload.setPaymentAmount(this.invoice.etv_custom_pay.getText().toString().trim());
                paymentPayload.setPaymentLateFee(this.invoice.maintenanceDetailsResponseNew.getLate_fees_amount());
                paymentPayload.setPaymentDiscountAmount(this.invoice.maintenanceDetailsResponseNew.getYour_discount_on_full_amount());
                paymentPayload.setPaymentFor(this.invoice.preferenceManager.getJSONKeyStringObject("maintenance"));
                paymentPayload.setPaymentMaintenanceId(this.invoice.maintenanceDetailsResponseNew.getMaintenanceId());
                paymentPayload.setPaymentReceivedMaintenanceId(this.invoice.maintenanceDetailsResponseNew.getReceiveMaintenanceId());
                paymentPayload.setPaymentBalanceSheetId(this.invoice.maintenanceDetailsResponseNew.getBalancesheetId());
                paymentPayload.setCustomAmount("1");
                Bundle toPaymentBundle = new Bundle();
                // The payload travels to PaymentFetchDataActivity as a Serializable extra under
                // the key "paymentPayload".
                toPaymentBundle.putSerializable("paymentPayload", paymentPayload);
                toPayment.putExtras(toPaymentBundle);
                this.invoice.startActivity(toPayment);

                // The transition animation is applied after startActivity, and the invoice is then
                // finished, so it is removed from the back stack.
                this.invoice.tools.activity_anim(this.invoice);
                this.invoice.finish();
                return;
            }
            FincasysDialog paymentOffDialog = new FincasysDialog(this.invoice, FincasysDialog.WARNING_TYPE);
            paymentOffDialog.setTitleText(this.invoice.preferenceManager.getJSONKeyStringObject("online_payment_off"));
            paymentOffDialog.setConfirmText("" + this.invoice.preferenceManager.getJSONKeyStringObject("ok"));
            // The OK button only dismisses the dialog; the invoice screen stays open and the typed
            // amount is kept.
            paymentOffDialog.setConfirmClickListener(AppCompatDialog::dismiss);
            paymentOffDialog.show();
        }
    }

    public MaintenanceInvoicePayClickListener(MaintenanceInvoice invoice) {
        this.invoice = invoice;
    }
}

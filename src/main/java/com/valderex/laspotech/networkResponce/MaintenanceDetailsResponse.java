/*
 * Carries one maintenance bill as returned in JSON, filled by Gson from the keys in
 * @SerializedName: status and message, the bill's amounts, tax parts, discount and late-fee
 * figures, payment flags and a list of receipts. Getters return the stored values untouched, and
 * no amount is calculated here, so totals and tax splits come only from the server. Most amounts
 * are Strings, but a few fields are boolean or float, and those read as false or 0 rather than
 * null when their key is absent or JSON null.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MaintenanceDetailsResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A primitive boolean, so an absent or JSON-null key leaves it false and callers cannot tell a
     * missing flag from an explicit false; the same holds for is_pay and already_request.
     */
    @SerializedName("accept_custom_amount")
    @Expose
    private boolean accept_custom_amount;
    /**
     * Amounts such as this are kept as Strings; Gson's String adapter also accepts a JSON number
     * here and stores its text, so "1200" and 1200 both read back as "1200".
     */
    @SerializedName("amount_without_gst")
    @Expose
    private String amountWithoutGst;
    @SerializedName("balancesheet_id")
    @Expose
    private String balancesheetId;
    @SerializedName("cgst_amount")
    @Expose
    private String cgstAmount;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    /**
     * discount_amount and discount_amount_view come from two separate keys that the class links in
     * no way; the same goes for late_fees against late_fee_view and total_payble_amount against
     * total_payble_amount_view.
     */
    @SerializedName("discount_amount")
    @Expose
    private String discount_amount;
    @SerializedName("discount_amount_view")
    @Expose
    private String discount_amount_view;
    @SerializedName("discount_per")
    @Expose
    private String discount_per;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("gst")
    @Expose
    private String gst;
    @SerializedName("igst_amount")
    @Expose
    private String igstAmount;
    @SerializedName("is_pay")
    @Expose
    private boolean isPay;
    /**
     * is_taxble arrives as a String, not a boolean, so its value must be compared as text; it sits
     * beside taxble_type, gst and the cgst, sgst and igst amounts, none of which this class
     * combines.
     */
    @SerializedName("is_taxble")
    @Expose
    private String isTaxble;
    @SerializedName("late_fee_view")
    @Expose
    private String lateFeeView;
    @SerializedName("late_fees")
    @Expose
    private String lateFees;
    @SerializedName("late_fees_amount")
    @Expose
    private String late_fees_amount;
    @SerializedName("maintenance_description")
    @Expose
    private String maintenanceDescription;
    @SerializedName("maintenance_id")
    @Expose
    private String maintenanceId;
    @SerializedName("maintenance_name")
    @Expose
    private String maintenanceName;
    @SerializedName("maintenance_late_fees")
    @Expose
    private String maintenance_late_fees;
    @SerializedName("maintence_amount")
    @Expose
    private String maintenceAmount;
    @SerializedName("maintence_amount_after_discount")
    @Expose
    private String maintence_amount_after_discount;
    /**
     * minimu_pay_amount and minimum_pay_amount are different JSON keys bound to different fields,
     * one float and one String, so the two getters can disagree, or one can be null while the
     * other is 0.
     */
    @SerializedName("minimu_pay_amount")
    @Expose
    private float minimuPayAmount;
    @SerializedName("minimum_paid_request_amount")
    @Expose
    private String minimumPaidRequestAmount;
    @SerializedName("minimum_pay_amount")
    @Expose
    private String minimum_pay_amount;
    @SerializedName("original_maintenance_amount")
    @Expose
    private String original_maintenance_amount;
    @SerializedName("payment_type")
    @Expose
    private String paymentType;
    @SerializedName("payment_request_id")
    @Expose
    private String payment_request_id;
    /**
     * Null unless the JSON carries a "receipt" array; each element becomes a Receipt with its
     * amount, invoice_url and receive_date.
     */
    @SerializedName("receipt")
    @Expose
    private List<Receipt> receipt = null;
    @SerializedName("receive_maintenance_date")
    @Expose
    private String receiveMaintenanceDate;
    @SerializedName("receive_maintenance_id")
    @Expose
    private String receiveMaintenanceId;
    /**
     * Kept as raw text; this class defines no status values, so any check against it lives in
     * callers.
     */
    @SerializedName("receive_maintenance_status")
    @Expose
    private String receiveMaintenanceStatus;
    @SerializedName("received_amount")
    @Expose
    private String received_amount;
    @SerializedName("sgst_amount")
    @Expose
    private String sgstAmount;
    @SerializedName("taxble_type")
    @Expose
    private String taxbleType;
    /**
     * As a float this holds about seven significant digits, so an amount of 1234567.89 is stored
     * as the nearest float and prints as 1234567.9, and an absent key gives 0.0; it is a separate
     * key from total_payble_amount below.
     */
    @SerializedName("total_pay_amount")
    @Expose
    private float totalPayAmount;
    @SerializedName("total_payble_amount")
    @Expose
    private String total_payble_amount;
    @SerializedName("total_payble_amount_view")
    @Expose
    private String total_payble_amount_view;
    @SerializedName("your_discount_on_full_amount")
    @Expose
    private String your_discount_on_full_amount;
    @SerializedName("already_request")
    @Expose
    private boolean already_request;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public boolean getAccept_custom_amount() {
        return accept_custom_amount;
    }

    public String getAmountWithoutGst() {
        return amountWithoutGst;
    }

    public String getBalancesheetId() {
        return balancesheetId;
    }

    public String getCgstAmount() {
        return cgstAmount;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public String getDiscount_amount_view() {
        return discount_amount_view;
    }

    public String getDiscount_per() {
        return discount_per;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getGst() {
        return gst;
    }

    public String getIgstAmount() {
        return igstAmount;
    }

    public boolean getIsPay() {
        return isPay;
    }

    public String getIsTaxble() {
        return isTaxble;
    }

    public String getLateFeeView() {
        return lateFeeView;
    }

    public String getLateFees() {
        return lateFees;
    }

    public String getLate_fees_amount() {
        return late_fees_amount;
    }

    public String getMaintenanceDescription() {
        return maintenanceDescription;
    }

    public String getMaintenanceId() {
        return maintenanceId;
    }

    public String getMaintenanceName() {
        return maintenanceName;
    }

    public String getMaintenance_late_fees() {
        return maintenance_late_fees;
    }

    public String getMaintenceAmount() {
        return maintenceAmount;
    }

    public String getMaintence_amount_after_discount() {
        return maintence_amount_after_discount;
    }

    public float getMinimuPayAmount() {
        return minimuPayAmount;
    }

    public String getMinimumPaidRequestAmount() {
        return minimumPaidRequestAmount;
    }

    public String getMinimum_pay_amount() {
        return minimum_pay_amount;
    }

    public String getOriginal_maintenance_amount() {
        return original_maintenance_amount;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPayment_request_id() {
        return payment_request_id;
    }

    public List<Receipt> getReceipt() {
        return receipt;
    }

    public String getReceiveMaintenanceDate() {
        return receiveMaintenanceDate;
    }

    public String getReceiveMaintenanceId() {
        return receiveMaintenanceId;
    }

    public String getReceiveMaintenanceStatus() {
        return receiveMaintenanceStatus;
    }

    public String getReceived_amount() {
        return received_amount;
    }

    public String getSgstAmount() {
        return sgstAmount;
    }

    public String getTaxbleType() {
        return taxbleType;
    }

    public float getTotalPayAmount() {
        return totalPayAmount;
    }

    public String getTotal_payble_amount() {
        return total_payble_amount;
    }

    public String getTotal_payble_amount_view() {
        return total_payble_amount_view;
    }

    public String getYour_discount_on_full_amount() {
        return your_discount_on_full_amount;
    }

    public boolean isAlready_request() {
        return already_request;
    }

    /**
     * Static, so Gson can create it with its implicit no-argument constructor and no enclosing
     * instance; it is Serializable so the receipt list survives Java serialization of the parent.
     */
    public static class Receipt implements Serializable {

        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("invoice_url")
        @Expose
        private String invoiceUrl;
        @SerializedName("receive_date")
        @Expose
        private String receiveDate;

        public String getAmount() {
            return amount;
        }

        public String getInvoiceUrl() {
            return invoiceUrl;
        }

        public String getReceiveDate() {
            return receiveDate;
        }
    }
}

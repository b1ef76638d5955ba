/*
 * Models a bill listing reply: a status, a message, paid_bill and remaining_bill totals, and a
 * bill array whose entries each carry amounts, tax parts, meter readings, payment state and a
 * nested last_bill list. Gson binds each field by its @SerializedName key, so Java names may
 * differ from the keys and follow mixed styles. Amounts, dates and readings are all strings, while
 * four flags are primitive booleans that default to false when their keys are absent. Only the
 * bill master id and the receive bill id can be changed after parsing.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BillResponse implements Serializable {

    /**
     * The status is a string, so success must be checked by comparing its text.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply has no bill key; each element is a separate Bill with its own last_bill
     * list.
     */
    @SerializedName("bill")
    @Expose
    private List<Bill> bill = null;
    /**
     * Kept as text like every total here, so a numeric 1200 in the JSON becomes "1200"; arithmetic
     * needs explicit parsing and a null check.
     */
    @SerializedName("paid_bill")
    @Expose
    private String paid_bill;
    @SerializedName("remaining_bill")
    @Expose
    private String remaining_bill;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Bill> getBill() {
        return bill;
    }

    public String getPaid_bill() {
        return paid_bill;
    }

    public String getRemaining_bill() {
        return remaining_bill;
    }

    /**
     * One bill entry: text fields default to null when missing and the boolean flags to false, so
     * an absent flag and an explicit false cannot be told apart.
     */
    public static class Bill implements Serializable {

        @SerializedName("adjustment_note")
        @Expose
        private String adjustment_note;
        /**
         * Raw and _view fields such as bill_amount and bill_amount_view are separate keys; no code
         * here derives one from the other, so both must come from the server.
         */
        @SerializedName("amount_without_gst_view")
        @Expose
        private String amount_without_gst_view;
        @SerializedName("balance_sheet_id")
        @Expose
        private String balanceSheetId;
        @SerializedName("bill_amount")
        @Expose
        private String billAmount;
        /**
         * Image and URL fields such as bill_category_image, invoice_url and unit_photo are plain
         * strings; nothing here validates or loads them.
         */
        @SerializedName("bill_category_image")
        @Expose
        private String billCategoryImage;
        @SerializedName("bill_category_name")
        @Expose
        private String billCategoryName;
        @SerializedName("bill_description")
        @Expose
        private String billDescription;
        @SerializedName("bill_end_date")
        @Expose
        private String billEndDate;
        /**
         * The annotation must match the key spelling exactly, since Gson matches keys character
         * for character.
         */
        @SerializedName("bill_genrate_date")
        @Expose
        private String billGenrateDate;
        /**
         * bill_late_fees and user_late_fee are distinct keys read separately beside the
         * is_late_fee_applied flag; no code here ties the flag to either amount.
         */
        @SerializedName("bill_late_fees")
        @Expose
        private String billLateFees;
        @SerializedName("bill_master_id")
        @Expose
        private String billMasterId;
        @SerializedName("bill_name")
        @Expose
        private String billName;
        @SerializedName("bill_no")
        @Expose
        private String billNo;
        @SerializedName("bill_payment_date")
        @Expose
        private String billPaymentDate;
        @SerializedName("bill_payment_type")
        @Expose
        private String billPaymentType;
        @SerializedName("bill_amount_view")
        @Expose
        private String bill_amount_view;
        /**
         * The cgst, sgst and igst amounts and their _lbl_view texts are read as six independent
         * strings, and no code here combines them.
         */
        @SerializedName("cgst_amount")
        @Expose
        private String cgstAmount;
        @SerializedName("cgst_lbl_view")
        @Expose
        private String cgst_lbl_view;
        /**
         * Current and previous readings, no_of_unit and unit_price are all strings, so a usage
         * such as 120 minus 100 giving 20 units requires the caller to parse both readings first.
         */
        @SerializedName("current_unit_read")
        @Expose
        private String currentUnitRead;
        @SerializedName("discount_amount")
        @Expose
        private String discount_amount;
        @SerializedName("discount_per")
        @Expose
        private String discount_per;
        @SerializedName("fixed_charge")
        @Expose
        private String fixed_charge;
        @SerializedName("fixed_charge_view")
        @Expose
        private String fixed_charge_view;
        @SerializedName("igst_amount")
        @Expose
        private String igstAmount;
        @SerializedName("igst_lbl_view")
        @Expose
        private String igst_lbl_view;
        @SerializedName("invoice_url")
        @Expose
        private String invoice_url;
        /**
         * A string rather than a boolean, so its meaning depends on the text the server sends and
         * it must be compared as text.
         */
        @SerializedName("is_taxble")
        @Expose
        private String isTaxble;
        /**
         * Nested list of LastBill id pairs; null when absent, as with the outer list.
         */
        @SerializedName("last_bill")
        @Expose
        private List<LastBill> lastBill = null;
        /**
         * minimum_paid_request_amount, minimum_charge and minimum_charge_message are read as text;
         * the minimum_charge_applied flag further down is a separate boolean key.
         */
        @SerializedName("minimum_paid_request_amount")
        @Expose
        private String minimumPaidRequestAmount;
        @SerializedName("minimum_charge")
        @Expose
        private String minimum_charge;
        @SerializedName("minimum_charge_message")
        @Expose
        private String minimum_charge_message;
        @SerializedName("no_of_unit")
        @Expose
        private String noOfUnit;
        @SerializedName("offer_message")
        @Expose
        private String offer_message;
        /**
         * The key is spelled paybale_amount; its _view twin is a separate display string.
         */
        @SerializedName("paybale_amount")
        @Expose
        private String paybale_amount;
        @SerializedName("paybale_amount_view")
        @Expose
        private String paybale_amount_view;
        /**
         * Sits beside the already_request flag; both come from separate keys and this class does
         * not keep them in step.
         */
        @SerializedName("payment_request_id")
        @Expose
        private String payment_request_id;
        @SerializedName("previous_reading_date")
        @Expose
        private String previousReadingDate;
        @SerializedName("previous_unit")
        @Expose
        private String previousUnit;
        @SerializedName("previous_unit_read")
        @Expose
        private String previousUnitRead;
        @SerializedName("receive_bill_id")
        @Expose
        private String receiveBillId;
        @SerializedName("receive_bill_receipt_photo")
        @Expose
        private String receiveBillReceiptPhoto;
        @SerializedName("receive_bill_status")
        @Expose
        private String receiveBillStatus;
        @SerializedName("sgst_amount")
        @Expose
        private String sgstAmount;
        @SerializedName("sgst_lbl_view")
        @Expose
        private String sgst_lbl_view;
        @SerializedName("sub_amount_view")
        @Expose
        private String sub_amount_view;
        @SerializedName("taxble_type")
        @Expose
        private String taxbleType;
        @SerializedName("unit_photo")
        @Expose
        private String unitPhoto;
        @SerializedName("unit_price")
        @Expose
        private String unitPrice;
        @SerializedName("unit_reading_date")
        @Expose
        private String unit_reading_date;
        @SerializedName("user_late_fee")
        @Expose
        private String user_late_fee;
        /**
         * The four flags are primitives, so a missing key or JSON null leaves false rather than
         * null.
         */
        @SerializedName("already_request")
        @Expose
        private boolean already_request;
        @SerializedName("is_late_fee_applied")
        @Expose
        private boolean isLateFeeApplied;
        @SerializedName("minimum_charge_applied")
        @Expose
        private boolean minimum_charge_applied;
        @SerializedName("is_pay")
        @Expose
        private boolean isPay;

        public String getAdjustment_note() {
            return adjustment_note;
        }

        public String getAmount_without_gst_view() {
            return amount_without_gst_view;
        }

        public String getBalanceSheetId() {
            return balanceSheetId;
        }

        public String getBillAmount() {
            return billAmount;
        }

        public String getBillCategoryImage() {
            return billCategoryImage;
        }

        public String getBillCategoryName() {
            return billCategoryName;
        }

        public String getBillDescription() {
            return billDescription;
        }

        public String getBillEndDate() {
            return billEndDate;
        }

        public String getBillGenrateDate() {
            return billGenrateDate;
        }

        public String getBillLateFees() {
            return billLateFees;
        }

        public String getBillMasterId() {
            return billMasterId;
        }

        /**
         * Overwrites the parsed bill master id; LastBill entries keep their own bill_master_id
         * fields, which this setter leaves unchanged.
         */
        public void setBillMasterId(String billMasterId) {
            this.billMasterId = billMasterId;
        }

        public String getBillName() {
            return billName;
        }

        public String getBillNo() {
            return billNo;
        }

        public String getBillPaymentDate() {
            return billPaymentDate;
        }

        public String getBillPaymentType() {
            return billPaymentType;
        }

        public String getBill_amount_view() {
            return bill_amount_view;
        }

        public String getCgstAmount() {
            return cgstAmount;
        }

        public String getCgst_lbl_view() {
            return cgst_lbl_view;
        }

        public String getCurrentUnitRead() {
            return currentUnitRead;
        }

        public String getDiscount_amount() {
            return discount_amount;
        }

        public String getDiscount_per() {
            return discount_per;
        }

        public String getFixed_charge() {
            return fixed_charge;
        }

        public String getFixed_charge_view() {
            return fixed_charge_view;
        }

        public String getIgstAmount() {
            return igstAmount;
        }

        public String getIgst_lbl_view() {
            return igst_lbl_view;
        }

        public String getInvoice_url() {
            return invoice_url;
        }

        public String getIsTaxble() {
            return isTaxble;
        }

        /**
         * Returns the list Gson built, not a copy, so changes made through it alter this Bill.
         */
        public List<LastBill> getLastBill() {
            return lastBill;
        }

        public String getMinimumPaidRequestAmount() {
            return minimumPaidRequestAmount;
        }

        public String getMinimum_charge() {
            return minimum_charge;
        }

        public String getMinimum_charge_message() {
            return minimum_charge_message;
        }

        public String getNoOfUnit() {
            return noOfUnit;
        }

        public String getOffer_message() {
            return offer_message;
        }

        public String getPaybale_amount() {
            return paybale_amount;
        }

        public String getPaybale_amount_view() {
            return paybale_amount_view;
        }

        public String getPayment_request_id() {
            return payment_request_id;
        }

        public String getPreviousReadingDate() {
            return previousReadingDate;
        }

        public String getPreviousUnit() {
            return previousUnit;
        }

        public String getPreviousUnitRead() {
            return previousUnitRead;
        }

        public String getReceiveBillId() {
            return receiveBillId;
        }

        /**
         * The second of the two setters in Bill; after a call the getter returns the new id
         * instead of the one the server sent.
         */
        public void setReceiveBillId(String receiveBillId) {
            this.receiveBillId = receiveBillId;
        }

        public String getReceiveBillReceiptPhoto() {
            return receiveBillReceiptPhoto;
        }

        public String getReceiveBillStatus() {
            return receiveBillStatus;
        }

        public String getSgstAmount() {
            return sgstAmount;
        }

        public String getSgst_lbl_view() {
            return sgst_lbl_view;
        }

        public String getSub_amount_view() {
            return sub_amount_view;
        }

        public String getTaxbleType() {
            return taxbleType;
        }

        public String getUnitPhoto() {
            return unitPhoto;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public String getUnit_reading_date() {
            return unit_reading_date;
        }

        public String getUser_late_fee() {
            return user_late_fee;
        }

        public boolean isAlready_request() {
            return already_request;
        }

        public boolean isLateFeeApplied() {
            return isLateFeeApplied;
        }

        public boolean isMinimum_charge_applied() {
            return minimum_charge_applied;
        }

        public boolean isPay() {
            return isPay;
        }
    }

    /**
     * An id pair for an earlier bill; its Java names mix camelCase and snake_case, but both map
     * through explicit keys and neither has a setter.
     */
    public static class LastBill implements Serializable {

        @SerializedName("bill_master_id")
        @Expose
        private String billMasterId;
        @SerializedName("receive_bill_id")
        @Expose
        private String receive_bill_id;

        public String getBillMasterId() {
            return billMasterId;
        }

        public String getReceive_bill_id() {
            return receive_bill_id;
        }
    }
}

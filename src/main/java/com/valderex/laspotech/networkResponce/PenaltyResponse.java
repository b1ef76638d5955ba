/*
 * Decodes a penalties reply: status and message, plus a "penalty" array whose elements become
 * Penalty objects. Each holds amounts, tax splits, dates, payment state and a list of PenaltyImg
 * photos. Amounts and tax parts are kept as strings, while two flags are primitive booleans, so
 * missing strings read as null but missing flags read as false. PenaltyImg is a sibling nested
 * class of PenaltyResponse, not of Penalty, and Gson fills it from each element of a penalty's
 * "penalty_imgs" array.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PenaltyResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null if the key is missing, so callers must check before iterating.
     */
    @SerializedName("penalty")
    @Expose
    private List<Penalty> penalty = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Penalty> getPenalty() {
        return penalty;
    }

    /**
     * Static nested, so Gson can build it without an outer instance. Nothing here checks that the
     * GST parts add up to the penalty amount; values are stored as sent.
     */
    public static class Penalty implements Serializable {

        @SerializedName("amount_without_gst")
        @Expose
        private String amountWithoutGST;
        @SerializedName("balancesheet_id")
        @Expose
        private String balancesheetId;
        @SerializedName("bill_type")
        @Expose
        private String billType;
        /**
         * Each tax part comes with its own label string under a "_lbl_view" key. These label
         * fields keep the snake_case name, and so do their getters.
         */
        @SerializedName("cgst_amount")
        @Expose
        private String cgstAmount;
        @SerializedName("cgst_lbl_view")
        @Expose
        private String cgst_lbl_view;
        @SerializedName("gst_slab")
        @Expose
        private String gstSlab;
        @SerializedName("igst_amount")
        @Expose
        private String igstAmount;
        @SerializedName("igst_lbl_view")
        @Expose
        private String igst_lbl_view;
        @SerializedName("invoice_url")
        @Expose
        private String invoiceUrl;
        /**
         * "is_taxble" is a string, unlike the two boolean flags below, so callers must read it as
         * text, not as true or false.
         */
        @SerializedName("is_taxble")
        @Expose
        private String isTaxble;
        @SerializedName("paid_status")
        @Expose
        private String paidStatus;
        /**
         * Keeps its snake_case key as the field name, so its getter is getPayment_request_id.
         */
        @SerializedName("payment_request_id")
        @Expose
        private String payment_request_id;
        @SerializedName("penalty_amount")
        @Expose
        private String penaltyAmount;
        @SerializedName("penalty_amount_view")
        @Expose
        private String penaltyAmountView;
        @SerializedName("penalty_date")
        @Expose
        private String penaltyDate;
        @SerializedName("penalty_id")
        @Expose
        private String penaltyId;
        /**
         * A list of PenaltyImg objects, separate from the single penaltyPhoto string below. The
         * two come from different keys and can both be set.
         */
        @SerializedName("penalty_imgs")
        @Expose
        private List<PenaltyImg> penaltyImgs = null;
        @SerializedName("penalty_name")
        @Expose
        private String penaltyName;
        @SerializedName("penalty_photo")
        @Expose
        private String penaltyPhoto;
        @SerializedName("sgst_amount")
        @Expose
        private String sgstAmount;
        @SerializedName("sgst_lbl_view")
        @Expose
        private String sgst_lbl_view;
        @SerializedName("taxble_type")
        @Expose
        private String taxbleType;
        /**
         * already_request and is_pay are primitive booleans, so a missing key gives false, and a
         * caller cannot tell absent from false.
         */
        @SerializedName("already_request")
        @Expose
        private boolean already_request;
        @SerializedName("is_pay")
        @Expose
        private boolean isPay;

        public String getAmountWithoutGST() {
            return amountWithoutGST;
        }

        public String getBalancesheetId() {
            return balancesheetId;
        }

        public String getBillType() {
            return billType;
        }

        public String getCgstAmount() {
            return cgstAmount;
        }

        public String getCgst_lbl_view() {
            return cgst_lbl_view;
        }

        public String getGstSlab() {
            return gstSlab;
        }

        public String getIgstAmount() {
            return igstAmount;
        }

        public String getIgst_lbl_view() {
            return igst_lbl_view;
        }

        public String getInvoiceUrl() {
            return invoiceUrl;
        }

        public String getIsTaxble() {
            return isTaxble;
        }

        public String getPaidStatus() {
            return paidStatus;
        }

        public String getPayment_request_id() {
            return payment_request_id;
        }

        public String getPenaltyAmount() {
            return penaltyAmount;
        }

        public String getPenaltyAmountView() {
            return penaltyAmountView;
        }

        public String getPenaltyDate() {
            return penaltyDate;
        }

        public String getPenaltyId() {
            return penaltyId;
        }

        public List<PenaltyImg> getPenaltyImgs() {
            return penaltyImgs;
        }

        public String getPenaltyName() {
            return penaltyName;
        }

        public String getPenaltyPhoto() {
            return penaltyPhoto;
        }

        public String getSgstAmount() {
            return sgstAmount;
        }

        public String getSgst_lbl_view() {
            return sgst_lbl_view;
        }

        public String getTaxbleType() {
            return taxbleType;
        }

        public boolean isAlready_request() {
            return already_request;
        }

        /**
         * The getter for field isPay is itself named isPay, so the field and the method share a
         * name.
         */
        public boolean isPay() {
            return isPay;
        }
    }

    /**
     * Holds one entry of "penalty_imgs". Its key "penalty_photo" has the same text as a Penalty
     * field key, but the two bind on different objects and do not collide.
     */
    public static class PenaltyImg implements Serializable {

        @SerializedName("penalty_photo")
        @Expose
        private String penalty_photo;

        public String getPenalty_photo() {
            return penalty_photo;
        }
    }
}

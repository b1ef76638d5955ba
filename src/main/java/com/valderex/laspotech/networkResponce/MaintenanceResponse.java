/*
 * Gson fills these classes from a JSON reply, binding each field to the key given in its
 * @SerializedName: a status, a message, the paid and remaining maintenance totals, and a list of
 * Maintenance entries. Each entry carries one item's amounts, tax split, labels, dates, late-fee
 * data and payment flags. @Expose marks every field for a Gson instance built to include only
 * annotated fields. Both classes implement Serializable, so a parsed reply can be handed on whole
 * through Java serialization. There is no logic beyond plain getters and setters and no call order
 * to keep.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and adding,
 * removing or retyping a field makes older serialized copies fail to deserialize.
 */
public class MaintenanceResponse implements Serializable {

    /**
     * Stays null when the reply has no "maintenance" key, so callers must null-check before
     * iterating; when the key is present, Gson builds the List from the JSON array in order.
     */
    @SerializedName("maintenance")
    @Expose
    private List<Maintenance> maintenance = null;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Money totals are kept as Strings, and Gson copies a JSON number into a String field as its
     * text, for example 1500.50 becomes "1500.50"; nothing here parses or rounds it, so arithmetic
     * needs an explicit parse.
     */
    @SerializedName("paid_maintenance")
    @Expose
    private String paid_maintenance;
    @SerializedName("remaining_maintenance")
    @Expose
    private String remaining_maintenance;
    /**
     * Held as text rather than a boolean or enum, so callers compare it as a string, and a reply
     * without this key leaves it null.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public List<Maintenance> getMaintenance() {
        return maintenance;
    }

    public void setMaintenance(List<Maintenance> maintenance) {
        this.maintenance = maintenance;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the text exactly as received; the class does not check it against the entries' own
     * amounts.
     */
    public String getPaid_maintenance() {
        return paid_maintenance;
    }

    public void setPaid_maintenance(String paid_maintenance) {
        this.paid_maintenance = paid_maintenance;
    }

    public String getRemaining_maintenance() {
        return remaining_maintenance;
    }

    public void setRemaining_maintenance(String remaining_maintenance) {
        this.remaining_maintenance = remaining_maintenance;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Stores whatever text is passed, with no check against a fixed set of values.
     */
    public void setStatus(String success) {
        this.status = success;
    }


    /**
     * As a non-static inner class, each entry holds a hidden reference to its enclosing
     * MaintenanceResponse, so Java-serializing one entry also writes that response and its whole
     * list, and building one by hand needs an outer instance, as in response.new Maintenance().
     */
    public class Maintenance implements Serializable {
        /**
         * Every amount in an entry is a String, so sums or comparisons must parse first, and a
         * missing key gives null rather than zero.
         */
        @SerializedName("amount_without_gst")
        @Expose
        private String amountWithoutGST;
        @SerializedName("balancesheet_id")
        @Expose
        private String balanceSheetId;
        @SerializedName("bill_no")
        @Expose
        private String billNo;
        /**
         * The CGST, IGST and SGST amounts are separate server values; nothing in this class
         * derives them from gst or from the base amount, or checks that they add up.
         */
        @SerializedName("cgst_amount")
        @Expose
        private String cgstAmount;
        /**
         * The *_lbl_view fields hold display text as delivered and are never rebuilt from the
         * matching amount fields.
         */
        @SerializedName("cgst_lbl_view")
        @Expose
        private String cgst_lbl_view;
        @SerializedName("created_date")
        @Expose
        private String createdDate;
        @SerializedName("end_date")
        @Expose
        private String endDate;
        @SerializedName("gst")
        @Expose
        private String gst;
        @SerializedName("igst_amount")
        @Expose
        private String igstAmount;
        @SerializedName("igst_lbl_view")
        @Expose
        private String igst_lbl_view;
        /**
         * A String, not a boolean, so a test for taxability must compare text, and null is
         * possible when the key is absent.
         */
        @SerializedName("is_taxble")
        @Expose
        private String isTaxble;
        /**
         * The annotation string has to match the payload's key character for character, while the
         * Java name can differ; renaming the field is harmless, but editing the annotation breaks
         * the mapping. A primitive boolean stays false if the key is missing or null.
         */
        @SerializedName("lete_fee_applyed")
        @Expose
        private boolean lateFeeApplied;
        @SerializedName("late_fees")
        @Expose
        private String lateFees;
        @SerializedName("maintenance_description")
        @Expose
        private String maintenanceDescription;

        @SerializedName("maintenance_name")
        @Expose
        private String maintenanceName;
        /**
         * The JSON key spelling differs from the field name; only the annotation string decides
         * the mapping.
         */
        @SerializedName("maintence_amount")
        @Expose
        private String maintenanceAmount;
        @SerializedName("payment_type")
        @Expose
        private String paymentType;
        @SerializedName("receive_maintenance_date")
        @Expose
        private String receiveMaintenanceDate;
        @SerializedName("receive_maintenance_id")
        @Expose
        private String receiveMaintenanceId;
        @SerializedName("receive_maintenance_status")
        @Expose
        private String receiveMaintenanceStatus;
        @SerializedName("receive_maintenance_status_view")
        @Expose
        private String receive_maintenance_status_view;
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
         * The field and JSON key are both "isPay", but the accessors are isPay() and setPay(), so
         * bean-style tools see a property named "pay".
         */
        @SerializedName("isPay")
        @Expose
        private boolean isPay;
        /**
         * Like the other primitive flags, this defaults to false when the reply leaves the key
         * out, so a missing key reads the same as an explicit false.
         */
        @SerializedName("already_request")
        @Expose
        private boolean already_request;
        @SerializedName("maintenance_id")
        @Expose
        private String maintenance_id;
        /**
         * Text like the other amounts; the class does not relate it to the full or sub amount.
         */
        @SerializedName("partial_amount")
        @Expose
        private String partial_amount;
        @SerializedName("payment_request_id")
        @Expose
        private String payment_request_id;
        @SerializedName("offer_message")
        @Expose
        private String offer_message;
        @SerializedName("maintence_sub_amount")
        @Expose
        private String maintence_sub_amount;
        /**
         * Kept as an opaque string; no code here compares or orders its values.
         */
        @SerializedName("maintenace_version")
        @Expose
        private String maintenace_version;


        public String getMaintence_sub_amount() {
            return maintence_sub_amount;
        }

        public void setMaintence_sub_amount(String maintence_sub_amount) {
            this.maintence_sub_amount = maintence_sub_amount;
        }

        public String getOffer_message() {
            return offer_message;
        }

        public void setOffer_message(String offer_message) {
            this.offer_message = offer_message;
        }

        public String getPayment_request_id() {
            return payment_request_id;
        }

        public void setPayment_request_id(String payment_request_id) {
            this.payment_request_id = payment_request_id;
        }

        public String getPartial_amount() {
            return partial_amount;
        }

        public void setPartial_amount(String partial_amount) {
            this.partial_amount = partial_amount;
        }

        public String getMaintenance_id() {
            return maintenance_id;
        }

        public void setMaintenance_id(String maintenance_id) {
            this.maintenance_id = maintenance_id;
        }

        public boolean isAlready_request() {
            return already_request;
        }

        public void setAlready_request(boolean already_request) {
            this.already_request = already_request;
        }

        /**
         * Because the getter shares the field's name, renaming either one needs the matching
         * setter and any callers of setPay updated together.
         */
        public boolean isPay() {
            return isPay;
        }

        public void setPay(boolean pay) {
            isPay = pay;
        }

        public String getAmountWithoutGST() {
            return amountWithoutGST;
        }

        public void setAmountWithoutGST(String amountWithoutGST) {
            this.amountWithoutGST = amountWithoutGST;
        }

        public String getBalanceSheetId() {
            return balanceSheetId;
        }

        public void setBalanceSheetId(String balanceSheetId) {
            this.balanceSheetId = balanceSheetId;
        }

        public String getBillNo() {
            return billNo;
        }

        public void setBillNo(String billNo) {
            this.billNo = billNo;
        }

        public String getCgstAmount() {
            return cgstAmount;
        }

        public void setCgstAmount(String cgstAmount) {
            this.cgstAmount = cgstAmount;
        }

        public String getCgst_lbl_view() {
            return cgst_lbl_view;
        }

        public void setCgst_lbl_view(String cgst_lbl_view) {
            this.cgst_lbl_view = cgst_lbl_view;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getGst() {
            return gst;
        }

        public void setGst(String gst) {
            this.gst = gst;
        }

        public String getIgstAmount() {
            return igstAmount;
        }

        public void setIgstAmount(String igstAmount) {
            this.igstAmount = igstAmount;
        }

        public String getIgst_lbl_view() {
            return igst_lbl_view;
        }

        public void setIgst_lbl_view(String igst_lbl_view) {
            this.igst_lbl_view = igst_lbl_view;
        }

        public String getIsTaxble() {
            return isTaxble;
        }

        public void setIsTaxble(String isTaxble) {
            this.isTaxble = isTaxble;
        }

        /**
         * Reads the flag taken from "lete_fee_applyed"; lateFees below holds the amount as
         * separate text, and the class does not tie the two together.
         */
        public boolean isLateFeeApplied() {
            return lateFeeApplied;
        }

        public void setLateFeeApplied(boolean lateFeeApplied) {
            this.lateFeeApplied = lateFeeApplied;
        }

        public String getLateFees() {
            return lateFees;
        }

        public void setLateFees(String lateFees) {
            this.lateFees = lateFees;
        }

        public String getMaintenanceDescription() {
            return maintenanceDescription;
        }

        public void setMaintenanceDescription(String maintenanceDescription) {
            this.maintenanceDescription = maintenanceDescription;
        }

        public String getMaintenanceName() {
            return maintenanceName;
        }

        public void setMaintenanceName(String maintenanceName) {
            this.maintenanceName = maintenanceName;
        }

        public String getMaintenanceAmount() {
            return maintenanceAmount;
        }

        public void setMaintenanceAmount(String maintenanceAmount) {
            this.maintenanceAmount = maintenanceAmount;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public String getReceiveMaintenanceDate() {
            return receiveMaintenanceDate;
        }

        public void setReceiveMaintenanceDate(String receiveMaintenanceDate) {
            this.receiveMaintenanceDate = receiveMaintenanceDate;
        }

        public String getReceiveMaintenanceId() {
            return receiveMaintenanceId;
        }

        public void setReceiveMaintenanceId(String receiveMaintenanceId) {
            this.receiveMaintenanceId = receiveMaintenanceId;
        }

        public String getReceiveMaintenanceStatus() {
            return receiveMaintenanceStatus;
        }

        public void setReceiveMaintenanceStatus(String receiveMaintenanceStatus) {
            this.receiveMaintenanceStatus = receiveMaintenanceStatus;
        }

        public String getReceive_maintenance_status_view() {
            return receive_maintenance_status_view;
        }

        public void setReceive_maintenance_status_view(String receive_maintenance_status_view) {
            this.receive_maintenance_status_view = receive_maintenance_status_view;
        }

        public String getSgstAmount() {
            return sgstAmount;
        }

        public void setSgstAmount(String sgstAmount) {
            this.sgstAmount = sgstAmount;
        }

        public String getSgst_lbl_view() {
            return sgst_lbl_view;
        }

        public void setSgst_lbl_view(String sgst_lbl_view) {
            this.sgst_lbl_view = sgst_lbl_view;
        }

        public String getTaxbleType() {
            return taxbleType;
        }

        public void setTaxbleType(String taxbleType) {
            this.taxbleType = taxbleType;
        }

        /**
         * Returns the raw text, or null when the entry had no "maintenace_version" key.
         */
        public String getMaintenace_version() {
            return maintenace_version;
        }

        public void setMaintenace_version(String maintenace_version) {
            this.maintenace_version = maintenace_version;
        }
    }
}

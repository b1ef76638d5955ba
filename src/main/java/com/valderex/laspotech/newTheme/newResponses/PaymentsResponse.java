/*
 * Holds one parsed reply that lists payments, filled by Gson from the keys in each SerializedName
 * annotation. Each Payment carries its name, amount, description, a paid flag and an active
 * status. It also carries the university, college, branch and class ids it applies to, plus an
 * invoice link. Accessors only read or replace fields.
 */
package com.valderex.laspotech.newTheme.newResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaymentsResponse implements Serializable {
    @SerializedName("payments")
    @Expose
    private java.util.List<Payment> payments = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    public java.util.List<Payment> getPayments() {
        return payments;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPayments(List<Payment> payments) {
        this.payments = payments;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * A non-static inner class, so a Payment made by hand needs an enclosing PaymentsResponse.
     * Serializing a Payment also writes that response.
     */
    public class Payment implements Serializable {

        @SerializedName("payment_id")
        @Expose
        private String paymentId;
        @SerializedName("payment_name")
        @Expose
        private String paymentName;
        /**
         * The amount is kept as text, so summing or comparing amounts requires parsing and a plan
         * for null or non-numeric strings.
         */
        @SerializedName("payment_amount")
        @Expose
        private String paymentAmount;
        @SerializedName("payment_description")
        @Expose
        private String paymentDescription;
        /**
         * A primitive boolean, so a reply without "is_paid" yields false and reads as unpaid. Gson
         * gives no way to tell a missing key from an explicit false here.
         */
        @SerializedName("is_paid")
        @Expose
        private boolean isPaid;
        /**
         * This string is separate from isPaid: it is kept as sent, and this class does not tie it
         * to the paid flag.
         */
        @SerializedName("active_status")
        @Expose
        private String activeStatus;
        @SerializedName("university_id")
        @Expose
        private String universityId;
        /**
         * The JSON key is "collage_id" and only the annotation sets it, so renaming the field
         * leaves the key unchanged.
         */
        @SerializedName("collage_id")
        @Expose
        private String collageId;
        @SerializedName("branch_id")
        @Expose
        private String branchId;
        @SerializedName("class_id")
        @Expose
        private String classId;
        /**
         * Stored as given, and nothing here checks the string or whether it is present when isPaid
         * is true.
         */
        @SerializedName("invoice_url")
        @Expose
        private String invoiceUrl;

        public String getActiveStatus() {
            return activeStatus;
        }

        public String getBranchId() {
            return branchId;
        }

        public String getClassId() {
            return classId;
        }

        public String getCollageId() {
            return collageId;
        }

        public String getInvoiceUrl() {
            return invoiceUrl;
        }

        public String getPaymentAmount() {
            return paymentAmount;
        }

        public String getPaymentDescription() {
            return paymentDescription;
        }

        public String getPaymentId() {
            return paymentId;
        }

        public String getPaymentName() {
            return paymentName;
        }

        public String getUniversityId() {
            return universityId;
        }

        /**
         * Reads the field directly, so it returns false both for an explicit false and for a
         * missing key.
         */
        public boolean isPaid() {
            return isPaid;
        }

        public void setActiveStatus(String activeStatus) {
            this.activeStatus = activeStatus;
        }

        public void setBranchId(String branchId) {
            this.branchId = branchId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setCollageId(String collageId) {
            this.collageId = collageId;
        }

        public void setInvoiceUrl(String invoiceUrl) {
            this.invoiceUrl = invoiceUrl;
        }

        public void setPaid(boolean paid) {
            isPaid = paid;
        }

        public void setPaymentAmount(String paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        public void setPaymentDescription(String paymentDescription) {
            this.paymentDescription = paymentDescription;
        }

        public void setPaymentId(String paymentId) {
            this.paymentId = paymentId;
        }

        public void setPaymentName(String paymentName) {
            this.paymentName = paymentName;
        }

        public void setUniversityId(String universityId) {
            this.universityId = universityId;
        }
    }

}

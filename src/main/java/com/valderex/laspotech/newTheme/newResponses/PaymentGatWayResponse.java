/*
 * Holds one parsed reply that describes the payment gateways on offer, filled by Gson from the
 * keys in the SerializedName annotations. Each PaymentGateway entry names a gateway, its contact,
 * currency, logo, status and an amount. Each entry also points to a Payload holding the ids and
 * merchant settings that a payment step reads. Payload is declared beside PaymentGateway rather
 * than inside it, but it is reached through PaymentGateway.getPayload. Accessors do no checks or
 * conversion: amounts and charges stay text, and only the two Payload flags are booleans.
 */
package com.valderex.laspotech.newTheme.newResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaymentGatWayResponse implements Serializable {


    @SerializedName("payment_gateway")
    @Expose
    private java.util.List<PaymentGateway> paymentGateway = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Returns the same list object held here, not a copy.
     */
    public java.util.List<PaymentGateway> getPaymentGateway() {
        return paymentGateway;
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

    public void setPaymentGateway(List<PaymentGateway> paymentGateway) {
        this.paymentGateway = paymentGateway;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * A non-static inner class, so building one by hand takes an enclosing response, as in
     * response.new PaymentGateway(). Java serialization of an entry writes that response too.
     */
    public class PaymentGateway implements Serializable {
        @SerializedName("payment_getway_master_id")
        @Expose
        private String paymentGetwayMasterId;
        @SerializedName("payment_getway_name")
        @Expose
        private String paymentGetwayName;
        @SerializedName("payment_getway_contact")
        @Expose
        private String paymentGetwayContact;
        @SerializedName("payment_getway_email")
        @Expose
        private String paymentGetwayEmail;
        /**
         * The "getway_country_id" and "getway_currency" keys lack the "payment_" prefix used by
         * the other gateway keys, so any rename must keep each annotation string exactly.
         */
        @SerializedName("getway_country_id")
        @Expose
        private String getwayCountryId;
        @SerializedName("getway_currency")
        @Expose
        private String getwayCurrency;
        @SerializedName("payment_getway_logo")
        @Expose
        private String paymentGetwayLogo;
        @SerializedName("payment_getway_status")
        @Expose
        private String paymentGetwayStatus;
        /**
         * The amount is text, so callers that compute with it must parse it and handle a null or
         * non-numeric value.
         */
        @SerializedName("amount")
        @Expose
        private String amount;
        /**
         * Gson builds a Payload from this nested JSON object, and the field stays null when the
         * "payload" key is absent or null.
         */
        @SerializedName("payload")
        @Expose
        private Payload payload;

        public String getAmount() {
            return amount;
        }

        public String getGetwayCountryId() {
            return getwayCountryId;
        }

        public String getGetwayCurrency() {
            return getwayCurrency;
        }

        public Payload getPayload() {
            return payload;
        }

        public String getPaymentGetwayContact() {
            return paymentGetwayContact;
        }

        public String getPaymentGetwayEmail() {
            return paymentGetwayEmail;
        }

        public String getPaymentGetwayLogo() {
            return paymentGetwayLogo;
        }

        public String getPaymentGetwayMasterId() {
            return paymentGetwayMasterId;
        }

        public String getPaymentGetwayName() {
            return paymentGetwayName;
        }

        public String getPaymentGetwayStatus() {
            return paymentGetwayStatus;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setGetwayCountryId(String getwayCountryId) {
            this.getwayCountryId = getwayCountryId;
        }

        public void setGetwayCurrency(String getwayCurrency) {
            this.getwayCurrency = getwayCurrency;
        }

        public void setPayload(Payload payload) {
            this.payload = payload;
        }

        public void setPaymentGetwayContact(String paymentGetwayContact) {
            this.paymentGetwayContact = paymentGetwayContact;
        }

        public void setPaymentGetwayEmail(String paymentGetwayEmail) {
            this.paymentGetwayEmail = paymentGetwayEmail;
        }

        public void setPaymentGetwayLogo(String paymentGetwayLogo) {
            this.paymentGetwayLogo = paymentGetwayLogo;
        }

        public void setPaymentGetwayMasterId(String paymentGetwayMasterId) {
            this.paymentGetwayMasterId = paymentGetwayMasterId;
        }

        public void setPaymentGetwayName(String paymentGetwayName) {
            this.paymentGetwayName = paymentGetwayName;
        }

        public void setPaymentGetwayStatus(String paymentGetwayStatus) {
            this.paymentGetwayStatus = paymentGetwayStatus;
        }
    }

    /**
     * Also a non-static inner class of the response, so a Payload built by hand needs a
     * PaymentGatWayResponse instance even though it is held by a PaymentGateway.
     */
    public class Payload implements Serializable {
        @SerializedName("college_id")
        @Expose
        private String collegeId;
        @SerializedName("university_id")
        @Expose
        private String universityId;
        @SerializedName("branch_id")
        @Expose
        private String branchId;
        @SerializedName("class_id")
        @Expose
        private String classId;
        /**
         * Unlike the other keys here, "paymentFor" is camelCase in the JSON, so the annotation
         * must keep that exact spelling.
         */
        @SerializedName("paymentFor")
        @Expose
        private String paymentFor;
        @SerializedName("merchant_id")
        @Expose
        private String merchantId;
        @SerializedName("merchant_key")
        @Expose
        private String merchantKey;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("salt_key")
        @Expose
        private String saltKey;
        /**
         * Gson fills this primitive from a JSON boolean, and a missing key leaves it false, so
         * absent data reads as not test mode.
         */
        @SerializedName("is_test_mode")
        @Expose
        private boolean isTestMode;
        /**
         * Has the same default as isTestMode: false whenever "is_upi" is absent.
         */
        @SerializedName("is_upi")
        @Expose
        private boolean isUpi;
        /**
         * The charges arrive as text, and this class never adds them to the gateway amount.
         */
        @SerializedName("transaction_charges")
        @Expose
        private String transactionCharges;
        @SerializedName("type")
        @Expose
        private String type;
        /**
         * This status belongs to the payload and is separate from both the gateway's
         * paymentGetwayStatus and the response-level status.
         */
        @SerializedName("status")
        @Expose
        private String status;

        public String getBranchId() {
            return branchId;
        }

        public String getClassId() {
            return classId;
        }

        public String getCollegeId() {
            return collegeId;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getMerchantKey() {
            return merchantKey;
        }

        public String getName() {
            return name;
        }

        public String getPaymentFor() {
            return paymentFor;
        }

        public String getSaltKey() {
            return saltKey;
        }

        public String getStatus() {
            return status;
        }

        public String getTransactionCharges() {
            return transactionCharges;
        }

        public String getType() {
            return type;
        }

        public String getUniversityId() {
            return universityId;
        }

        /**
         * Gson reads and writes the field directly, so this accessor's name has no effect on the
         * JSON key.
         */
        public boolean isTestMode() {
            return isTestMode;
        }

        public boolean isUpi() {
            return isUpi;
        }

        public void setBranchId(String branchId) {
            this.branchId = branchId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setCollegeId(String collegeId) {
            this.collegeId = collegeId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public void setMerchantKey(String merchantKey) {
            this.merchantKey = merchantKey;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPaymentFor(String paymentFor) {
            this.paymentFor = paymentFor;
        }

        public void setSaltKey(String saltKey) {
            this.saltKey = saltKey;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Assigns the isTestMode field, the same one the getter reads, even though the parameter
         * name drops the "is" prefix.
         */
        public void setTestMode(boolean testMode) {
            isTestMode = testMode;
        }

        public void setTransactionCharges(String transactionCharges) {
            this.transactionCharges = transactionCharges;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUniversityId(String universityId) {
            this.universityId = universityId;
        }

        public void setUpi(boolean upi) {
            isUpi = upi;
        }
    }

}

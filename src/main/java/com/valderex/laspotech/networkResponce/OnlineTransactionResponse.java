/*
 * Maps a JSON list of online payment transactions onto Java objects through Gson. The top level
 * holds the server's message and status strings, plus a list of Transaction entries. Each entry
 * keeps the payment purpose, mode, amount, date, id and the payer's mobile number as raw strings.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OnlineTransactionResponse implements Serializable {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Filled only from the JSON key spelled exactly "tansaction"; any other spelling leaves the
     * list null. An empty array gives an empty list.
     */
    @SerializedName("tansaction")
    @Expose
    private List<Transaction> transaction = null;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Transaction> getTransaction() {
        return transaction;
    }

    public void setTransaction(List<Transaction> transaction) {
        this.transaction = transaction;
    }

    /**
     * An inner class: serializing a Transaction also writes its enclosing
     * OnlineTransactionResponse through the hidden outer reference.
     */
    public class Transaction implements Serializable {

        @SerializedName("payment_for_name")
        @Expose
        private String paymentForName;
        @SerializedName("payment_mode")
        @Expose
        private String paymentMode;
        /**
         * The amount is a String, so any arithmetic or formatting must first parse it, and parsing
         * fails on text that is not numeric.
         */
        @SerializedName("transection_amount")
        @Expose
        private String transectionAmount;
        /**
         * The date is not parsed or checked here.
         */
        @SerializedName("transection_date")
        @Expose
        private String transectionDate;
        @SerializedName("transection_id")
        @Expose
        private String transectionId;
        @SerializedName("user_mobile")
        @Expose
        private String userMobile;

        public String getPaymentForName() {
            return paymentForName;
        }

        public void setPaymentForName(String paymentForName) {
            this.paymentForName = paymentForName;
        }


        public String getPaymentMode() {
            return paymentMode;
        }

        public void setPaymentMode(String paymentMode) {
            this.paymentMode = paymentMode;
        }

        public String getTransectionAmount() {
            return transectionAmount;
        }

        public void setTransectionAmount(String transectionAmount) {
            this.transectionAmount = transectionAmount;
        }

        public String getTransectionDate() {
            return transectionDate;
        }

        public void setTransectionDate(String transectionDate) {
            this.transectionDate = transectionDate;
        }

        public String getTransectionId() {
            return transectionId;
        }

        public void setTransectionId(String transectionId) {
            this.transectionId = transectionId;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

    }
}

/*
 * Maps a wallet reply through Gson: a status, a message, the available balance, a list of
 * transaction entries and a till message. Each transaction holds a date and a remark. It also
 * holds one raw credit amount and text forms of the balance, credit and debit. Every amount is a
 * String, so any arithmetic needs parsing by the reader.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WalletResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("available_balance")
    @Expose
    private String availableBalance;
    /**
     * The JSON key is spelled "tansaction", and the field, getter and nested class use that same
     * spelling; a reply using any other spelling leaves the list null.
     */
    @SerializedName("tansaction")
    @Expose
    private List<Tansaction> tansaction = null;
    /**
     * Null when the reply has no "till_msg" key.
     */
    @SerializedName("till_msg")
    @Expose
    private String tillMsg;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public List<Tansaction> getTansaction() {
        return tansaction;
    }

    public String getTillMsg() {
        return tillMsg;
    }

    public static class Tansaction implements Serializable {

        @SerializedName("avl_balance_view")
        @Expose
        private String avlBalanceView;
        @SerializedName("created_date")
        @Expose
        private String createdDate;
        /**
         * Only the credit side has a raw amount key here; the debit side comes solely as its
         * "_view" text.
         */
        @SerializedName("credit_amount")
        @Expose
        private String creditAmount;
        @SerializedName("credit_amount_view")
        @Expose
        private String creditAmountView;
        @SerializedName("debit_amount_view")
        @Expose
        private String debitAmountView;
        /**
         * Null when an entry carries no remark.
         */
        @SerializedName("remark")
        @Expose
        private String remark;

        public String getAvlBalanceView() {
            return avlBalanceView;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getCreditAmount() {
            return creditAmount;
        }

        public String getCreditAmountView() {
            return creditAmountView;
        }

        public String getDebitAmountView() {
            return debitAmountView;
        }

        public String getRemark() {
            return remark;
        }
    }
}

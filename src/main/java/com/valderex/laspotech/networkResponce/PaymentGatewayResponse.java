/*
 * Holds payment-gateway data in two independent types. The outer class maps only a reply's status
 * and message. The static nested PaymentsGateway maps currency, merchant and salt keys, a
 * test-mode flag, and transaction amounts and charges with and without wallet use. The outer class
 * has no field of the nested type, so each is decoded on its own from JSON of its own shape.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentGatewayResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Static nested, so it is created without any PaymentGatewayResponse instance.
     */
    public static class PaymentsGateway implements Serializable {

        @SerializedName("currency")
        @Expose
        private String currency;
        @SerializedName("merchant_id")
        @Expose
        private String merchantId;
        @SerializedName("merchant_key")
        @Expose
        private String merchantKey;
        @SerializedName("salt_key")
        @Expose
        private String saltKey;
        /**
         * Primitive boolean, so if "test_mode" is absent it stays false, which reads the same as
         * an explicit false.
         */
        @SerializedName("test_mode")
        @Expose
        private boolean testMode;
        /**
         * Amounts and charges are strings that callers must parse. The wallet and non-wallet
         * variants are separate keys, and nothing here links them.
         */
        @SerializedName("transaction_amount")
        @Expose
        private String transactionAmount;
        @SerializedName("transaction_amount_using_wallet")
        @Expose
        private String transactionAmountUsingWallet;
        @SerializedName("transaction_charges")
        @Expose
        private String transactionCharges;
        @SerializedName("transaction_charges_using_wallet")
        @Expose
        private String transactionChargesUsingWallet;

        public String getCurrency() {
            return currency;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getMerchantKey() {
            return merchantKey;
        }

        public String getSaltKey() {
            return saltKey;
        }

        /**
         * Named getTestMode rather than isTestMode, even though the field is a boolean.
         */
        public boolean getTestMode() {
            return testMode;
        }

        public String getTransactionAmount() {
            return transactionAmount;
        }

        public String getTransactionAmountUsingWallet() {
            return transactionAmountUsingWallet;
        }

        public String getTransactionCharges() {
            return transactionCharges;
        }

        public String getTransactionChargesUsingWallet() {
            return transactionChargesUsingWallet;
        }
    }
}

/*
 * Maps a JSON reply with a status, a message, a balancesheet array and a data object into nested
 * Gson-bound types. Each balancesheet entry wraps its own receive_maintenance_bill_master array,
 * so a caller reaches one record through two list levels, as in
 * getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(0). Every leaf value, amounts and
 * dates included, stays a string, so callers parse them themselves.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BalanceSheetRecodeResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("balancesheet")
    @Expose
    private List<Balancesheet> balancesheet = null;
    @SerializedName("data")
    @Expose
    private Data data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Balancesheet> getBalancesheet() {
        return balancesheet;
    }

    public Data getData() {
        return data;
    }

    public static class Balancesheet implements Serializable {

        /**
         * Nested one level down, so each outer entry may hold zero or many records.
         */
        @SerializedName("receive_maintenance_bill_master")
        @Expose
        private List<ReceiveMaintenanceBillMaster> receiveMaintenanceBillMaster = null;

        public List<ReceiveMaintenanceBillMaster> getReceiveMaintenanceBillMaster() {
            return receiveMaintenanceBillMaster;
        }

        public static class ReceiveMaintenanceBillMaster implements Serializable {

            /**
             * A numeric JSON value is kept as its text, so 2500 arrives as "2500", and turning it
             * into a number is left to callers.
             */
            @SerializedName("bill_amount")
            @Expose
            private String billAmount;
            @SerializedName("bill_payment_date")
            @Expose
            private String billPaymentDate;
            /**
             * The JSON key comes from the annotation, so the field and getter names can change
             * without affecting parsing.
             */
            @SerializedName("block_name")
            @Expose
            private String block_name;
            @SerializedName("income_for")
            @Expose
            private String income_for;
            @SerializedName("receive_maintenance_date")
            @Expose
            private String receiveMaintenanceDate;
            @SerializedName("received_amount")
            @Expose
            private String receivedAmount;
            @SerializedName("type")
            @Expose
            private String type;

            public String getBillAmount() {
                return billAmount;
            }

            public String getBillPaymentDate() {
                return billPaymentDate;
            }

            public String getBlock_name() {
                return block_name;
            }

            public String getIncome_for() {
                return income_for;
            }

            public String getReceiveMaintenanceDate() {
                return receiveMaintenanceDate;
            }

            public String getReceivedAmount() {
                return receivedAmount;
            }

            public String getType() {
                return type;
            }
        }
    }

    public static class Data implements Serializable {

        @SerializedName("payment")
        @Expose
        private List<Payment> payment = null;

        public List<Payment> getPayment() {
            return payment;
        }
    }

    public static class Payment implements Serializable {
    }
}

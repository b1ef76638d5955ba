/*
 * Holds a report: a list of transactions, each with a date, customer and credit and debit amounts,
 * plus overall credit and debit totals. The totals come from the server as Strings and are not
 * recomputed from the rows here.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class KhataReportResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Gson fills this only from the key spelled exactly "tansaction".
     */
    @SerializedName("tansaction")
    @Expose
    private List<Tansaction> tansaction = null;
    @SerializedName("total_credit_amount")
    @Expose
    private String totalCreditAmount;
    @SerializedName("total_debit_amount")
    @Expose
    private String totalDebitAmount;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Tansaction> getTansaction() {
        return tansaction;
    }

    public String getTotalCreditAmount() {
        return totalCreditAmount;
    }

    public String getTotalDebitAmount() {
        return totalDebitAmount;
    }

    public static class Tansaction implements Serializable {

        @SerializedName("created_date")
        @Expose
        private String createdDate;
        /**
         * Credit and debit are separate Strings per row, so a row may carry one, both, or neither;
         * parse each before use.
         */
        @SerializedName("credit_amount")
        @Expose
        private String creditAmount;
        @SerializedName("customer_name")
        @Expose
        private String customerName;
        @SerializedName("debit_amount")
        @Expose
        private String debitAmount;

        public String getCreatedDate() {
            return createdDate;
        }

        public String getCreditAmount() {
            return creditAmount;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getDebitAmount() {
            return debitAmount;
        }
    }
}

/*
 * Holds a customer list and two totals, advance and due. Unlike the other replies, Customer has
 * setters for address, mobile, name and due date, so callers can change those after parsing. Only
 * finbookCustomerId has a getter and no setter, so it keeps the value Gson gave it. Totals arrive
 * as Strings and need parsing before arithmetic.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class KhataCustomerListResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("customer")
    @Expose
    private List<Customer> customer = null;
    /**
     * The server sends these totals already computed; nothing here sums the customer rows, so they
     * are not checked against the list.
     */
    @SerializedName("total_advance")
    @Expose
    private String totalAdvance;
    @SerializedName("total_due")
    @Expose
    private String totalDue;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Customer> getCustomer() {
        return customer;
    }

    public String getTotalAdvance() {
        return totalAdvance;
    }

    public String getTotalDue() {
        return totalDue;
    }

    public static class Customer implements Serializable {

        @SerializedName("customer_address")
        @Expose
        private String customerAddress;
        @SerializedName("customer_mobile")
        @Expose
        private String customerMobile;
        @SerializedName("customer_name")
        @Expose
        private String customerName;
        /**
         * Snake-cased like the key, with a matching getDue_date and setDue_date pair; binding
         * still follows the annotation.
         */
        @SerializedName("due_date")
        @Expose
        private String due_date;
        @SerializedName("finbook_customer_id")
        @Expose
        private String finbookCustomerId;

        public String getCustomerAddress() {
            return customerAddress;
        }

        /**
         * Changes only this in-memory object; nothing in this class sends the change anywhere.
         */
        public void setCustomerAddress(String customerAddress) {
            this.customerAddress = customerAddress;
        }

        public String getCustomerMobile() {
            return customerMobile;
        }

        public void setCustomerMobile(String customerMobile) {
            this.customerMobile = customerMobile;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getDue_date() {
            return due_date;
        }

        public void setDue_date(String due_date) {
            this.due_date = due_date;
        }

        /**
         * Read-only after parsing, since no setter exists for it.
         */
        public String getFinbookCustomerId() {
            return finbookCustomerId;
        }
    }
}

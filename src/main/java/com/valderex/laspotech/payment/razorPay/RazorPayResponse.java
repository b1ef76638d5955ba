/*
 * Gson model in which getError().getDescription() reads the nested message. Either call returns
 * null when its key is absent from the JSON.
 */
package com.valderex.laspotech.payment.razorPay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The error text Razorpay hands to onPaymentError: {"error": {"description": ...}}.
 */
public class RazorPayResponse {
    @SerializedName("error")
    @Expose
    private Error error;

    public Error getError() {
        return error;
    }

    public static class Error {
        @SerializedName("description")
        @Expose
        private String description;

        public String getDescription() {
            return description;
        }
    }
}

/*
 * Gson model for a reply that carries merchant_id, merchant_key and salt_key strings, a status, a
 * message and a test-mode flag. Each accessor reads or writes one field with no checks.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Stands alone rather than extending CommonResponse and declares its own status and message.
 */
public class MerchantResponse implements Serializable {
    /**
     * A missing is_test_mode leaves this false. The field name starts with is, so its accessors
     * are isTestMode and setTestMode.
     */
    @SerializedName("is_test_mode")
    @Expose
    private boolean isTestMode;
    @SerializedName("merchant_id")
    @Expose
    private String merchant_id;
    @SerializedName("merchant_key")
    @Expose
    private String merchant_key;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("salt_key")
    @Expose
    private String salt_key;
    @SerializedName("status")
    @Expose
    private String status;

    public String getMerchant_id() {
        return merchant_id;
    }

    public String getMerchant_key() {
        return merchant_key;
    }

    public String getMessage() {
        return message;
    }

    public String getSalt_key() {
        return salt_key;
    }

    public String getStatus() {
        return status;
    }

    public boolean isTestMode() {
        return isTestMode;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public void setMerchant_key(String merchant_key) {
        this.merchant_key = merchant_key;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSalt_key(String salt_key) {
        this.salt_key = salt_key;
    }

    /**
     * The parameter is named success, but any text passed is stored in status unchanged.
     */
    public void setStatus(String success) {
        this.status = success;
    }

    public void setTestMode(boolean testMode) {
        isTestMode = testMode;
    }


}

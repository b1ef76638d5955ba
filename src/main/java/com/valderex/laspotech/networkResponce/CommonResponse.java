/*
 * Gathers the reply keys shared by many server replies into one base type that Gson fills, and
 * other reply classes extend it to add their own payload. Gson reads inherited fields, so a
 * subclass gets status, message and the rest without declaring them again. Several ideas appear
 * under more than one key (message, msg, s_message, responce_msg, response_text; success,
 * is_success, isSuccess, on_success). Each key is bound to its own field, so a caller must read
 * whichever one the particular endpoint sends.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommonResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * message, error and isSuccess are public, so code can read or change them directly, bypassing
     * the accessors.
     */
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("availableBalance")
    @Expose
    private String availableBalance;
    @SerializedName("trx_id")
    @Expose
    private String trx_id;
    /**
     * Primitive boolean and int fields read as false or 0 when their key is absent, so a missing
     * key cannot be told apart from an explicit false or 0. The String fields read as null
     * instead.
     */
    @SerializedName("account_deactive")
    @Expose
    private boolean accountDeActive;
    @SerializedName("otp_popup")
    @Expose
    private boolean otpPopUp;

    @SerializedName("is_sos_on")
    @Expose
    private boolean isSosOn;

    @SerializedName("is_dob_privacy_on")
    @Expose
    private boolean isDOBPrivacyOn;
    @SerializedName("is_email_otp")
    @Expose
    private boolean isEmailOtp;
    @SerializedName("is_voice_otp")
    @Expose
    private boolean isVoiceOtp;

    @SerializedName("reminder_id")
    @Expose
    private String reminderId;
    @SerializedName("responce_msg")
    @Expose
    private String responceMsg;
    /**
     * responseText, response, errorCode and most of the fields below have getters but no setters,
     * so their values come from deserialization.
     */
    @SerializedName("response_text")
    @Expose
    private String responseText;
    @SerializedName("response")
    @Expose
    private String response;
    @SerializedName("error_code")
    @Expose
    private String errorCode;
    @SerializedName("is_data")
    @Expose
    private String isData;
    @SerializedName("on_success")
    @Expose
    private boolean onSuccess;
    @SerializedName("flag")
    @Expose
    private String flag;
    @SerializedName("data_response")
    @Expose
    private String dataResponse;
    @SerializedName("error")
    @Expose
    public int error;
    @SerializedName("response_status")
    @Expose
    private int responseStatus;
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("response_code")
    @Expose
    private int responseCode;
    @SerializedName("success")
    @Expose
    private int success;
    /**
     * is_success (an int here) and isSuccess (a String in mIsSuccess) are different keys. A reply
     * that carries only "isSuccess" leaves this int at 0, and the other way round leaves
     * mIsSuccess null.
     */
    @SerializedName("is_success")
    @Expose
    public int isSuccess;
    @SerializedName("isSuccess")
    @Expose
    private String mIsSuccess;

    public String getMIsSuccess() {
        return mIsSuccess;
    }
    @SerializedName("s_message")
    @Expose
    private String sMessage;

    public String getReminderId() {
        return reminderId;
    }

    public void setReminderId(String reminderId) {
        this.reminderId = reminderId;
    }

    public String getTrx_id() {
        return trx_id;
    }

    public void setTrx_id(String trx_id) {
        this.trx_id = trx_id;
    }

    public boolean isAccountDeActive() {
        return accountDeActive;
    }

    public void setAccountDeActive(boolean accountDeActive) {
        this.accountDeActive = accountDeActive;
    }

    public boolean isOtpPopUp() {
        return otpPopUp;
    }

    public void setOtpPopUp(boolean otpPopUP) {
        this.otpPopUp = otpPopUP;
    }

    public boolean isSosOn() {
        return isSosOn;
    }

    public void setSosOn(boolean sosOn) {
        isSosOn = sosOn;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Despite the parameter's name, this stores the given value in status.
     */
    public void setStatus(String success) {
        this.status = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }


    public boolean isDOBPrivacyOn() {
        return isDOBPrivacyOn;
    }

    public void setDOBPrivacyOn(boolean DOBPrivacyOn) {
        isDOBPrivacyOn = DOBPrivacyOn;
    }

    public boolean isEmailOtp() {
        return isEmailOtp;
    }

    public void setEmailOtp(boolean emailOtp) {
        isEmailOtp = emailOtp;
    }

    public boolean isVoiceOtp() {
        return isVoiceOtp;
    }

    public void setVoiceOtp(boolean voiceOtp) {
        isVoiceOtp = voiceOtp;
    }

    public String getResponceMsg() {
        return responceMsg;
    }

    public String getResponseText() {
        return responseText;
    }

    public String getResponse() {
        return response;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getIsData() {
        return isData;
    }

    public boolean getOnSuccess() {
        return onSuccess;
    }

    public String getFlag() {
        return flag;
    }

    public String getDataResponse() {
        return dataResponse;
    }

    public int getResponseStatus() {
        return responseStatus;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public int getSuccess() {
        return success;
    }

    public String getSMessage() {
        return sMessage;
    }

    /**
     * Fields declared after the methods are mapped by Gson all the same; declaration order does
     * not affect parsing.
     */
    @SerializedName("msg_code")
    @Expose
    private String msgCode;
    @SerializedName("user_profile")
    @Expose
    private String userProfile;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * society_id is declared here, so a subclass that adds its own society_id field would clash
     * with it, and Gson would refuse that type.
     */
    @SerializedName("society_id")
    @Expose
    private String society_id;

    public String getMsgCode() {
        return msgCode;
    }

    public String getUserProfile() {
        return userProfile;
    }

    public String getName() {
        return name;
    }

    public String getSociety_id() {
        return society_id;
    }
}

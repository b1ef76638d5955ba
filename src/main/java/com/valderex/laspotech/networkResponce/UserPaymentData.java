/*
 * Holds one parsed payment-summary reply as a flat set of strings. It covers the message and
 * status, the user's designation, penalty, maintenance, bill and total amounts (most with a
 * matching _view field), an ID-card QR value, and the company_* contact details. Gson fills each
 * field from the JSON key named in its @SerializedName, and each getter and setter only reads or
 * replaces one field, so nothing is computed or checked here. Amounts stay text, so any sum or
 * comparison must parse them first, and an absent key leaves its field null.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserPaymentData implements Serializable {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("deu_penalty")
    @Expose
    private String deu_penalty;
    @SerializedName("maintenance")
    @Expose
    private String maintenance;
    /**
     * Comes from its own key, separate from maintenance. The plain and _view values are stored
     * independently, and nothing keeps them consistent; bill and billView work the same way.
     */
    @SerializedName("maintenance_view")
    @Expose
    private String maintenanceView;
    @SerializedName("bill")
    @Expose
    private String bill;
    @SerializedName("bill_view")
    @Expose
    private String billView;
    /**
     * Not derived from maintenance, bill or deu_penalty here; it is whatever the reply sends. For
     * example, a maintenance of "500" and a bill of "300" do not make this "800" unless the reply
     * says so.
     */
    @SerializedName("total")
    @Expose
    private String total;
    /**
     * Kept as the string received. Nothing here decodes it or renders it as an image.
     */
    @SerializedName("icard_qr_code")
    @Expose
    private String icardQrCode;
    @SerializedName("company_logo")
    @Expose
    private String companyLogo;
    @SerializedName("company_address")
    @Expose
    private String companyAddress;
    @SerializedName("company_contact_number")
    @Expose
    private String companyContactNumber;
    @SerializedName("company_website")
    @Expose
    private String companyWebsite;
    /**
     * Uses an underscore name unlike its neighbours, so its accessors are getCompany_email and
     * setCompany_email.
     */
    @SerializedName("company_email")
    @Expose
    private String company_email;
    @SerializedName("company_name")
    @Expose
    private String companyName;

    /**
     * Declared last but paired with total in the same way maintenanceView pairs with maintenance,
     * and likewise not checked against it.
     */
    @SerializedName("total_view")
    @Expose
    private String totalView;


    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getDesignation() {
        return designation;
    }

    public String getDeu_penalty() {
        return deu_penalty;
    }

    public String getMaintenance() {
        return maintenance;
    }

    public String getMaintenanceView() {
        return maintenanceView;
    }

    public String getBill() {
        return bill;
    }

    public String getBillView() {
        return billView;
    }

    public String getTotal() {
        return total;
    }

    public String getIcardQrCode() {
        return icardQrCode;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyContactNumber() {
        return companyContactNumber;
    }

    public String getCompanyWebsite() {
        return companyWebsite;
    }

    public String getCompany_email() {
        return company_email;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getTotalView() {
        return totalView;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setDeu_penalty(String deu_penalty) {
        this.deu_penalty = deu_penalty;
    }

    public void setMaintenance(String maintenance) {
        this.maintenance = maintenance;
    }

    public void setMaintenanceView(String maintenanceView) {
        this.maintenanceView = maintenanceView;
    }

    public void setBill(String bill) {
        this.bill = bill;
    }

    public void setBillView(String billView) {
        this.billView = billView;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setIcardQrCode(String icardQrCode) {
        this.icardQrCode = icardQrCode;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyContactNumber(String companyContactNumber) {
        this.companyContactNumber = companyContactNumber;
    }

    public void setCompanyWebsite(String companyWebsite) {
        this.companyWebsite = companyWebsite;
    }

    public void setCompany_email(String company_email) {
        this.company_email = company_email;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setTotalView(String totalView) {
        this.totalView = totalView;
    }
}

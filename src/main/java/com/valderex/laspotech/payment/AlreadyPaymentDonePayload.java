/*
 * Serializable holder for the identifiers and amounts of a payment that has already been made,
 * moved between screens as one object. Every string field starts as "" and each boolean as false.
 * So getters never return null unless a caller passes null to a setter. It has no logic: no field
 * is checked against another, and amounts stay as text with no parsing.
 */
package com.valderex.laspotech.payment;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it, and instances serialized before the change can no longer be read.
 */
public class AlreadyPaymentDonePayload implements Serializable {
    /**
     * Default "" lets callers test for an unset id with isEmpty() without a null check.
     */
    private String balanceSheetId = "";

    private String maintenanceId = "";
    private String receivedMaintenanceId = "";
    private String billMasterId = "";
    private String receivedBillId = "";
    /**
     * Free text with no set of allowed values enforced here.
     */
    private String requestType = "";
    /**
     * Kept as a string, so a caller that needs a number must parse it and handle "" and bad input
     * itself.
     */
    private String transactionAmount = "";

    private String penaltyId = "";

    /**
     * The boolean fields carry the is prefix, so their getters are isMaintenance and
     * isCustomAmount and their setters drop the prefix, following JavaBean naming.
     */
    private boolean isMaintenance = false;
    /**
     * Nothing ties this flag to minimumAmount, so a reader must check both.
     */
    private boolean isCustomAmount = false;
    /**
     * Also text and "" until set, so comparing it with transactionAmount needs both parsed first.
     */
    private String minimumAmount = "";
    private String paidFor = "";

    public String getBalanceSheetId() {
        return balanceSheetId;
    }

    public String getBillMasterId() {
        return billMasterId;
    }

    public String getMaintenanceId() {
        return maintenanceId;
    }

    public String getMinimumAmount() {
        return minimumAmount;
    }

    public String getPaidFor() {
        return paidFor;
    }

    public String getPenaltyId() {
        return penaltyId;
    }

    public String getReceivedBillId() {
        return receivedBillId;
    }

    public String getReceivedMaintenanceId() {
        return receivedMaintenanceId;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public boolean isCustomAmount() {
        return isCustomAmount;
    }

    public boolean isMaintenance() {
        return isMaintenance;
    }

    public void setBalanceSheetId(String balanceSheetId) {
        this.balanceSheetId = balanceSheetId;
    }

    public void setBillMasterId(String billMasterId) {
        this.billMasterId = billMasterId;
    }

    public void setCustomAmount(boolean customAmount) {
        isCustomAmount = customAmount;
    }

    public void setMaintenance(boolean maintenance) {
        isMaintenance = maintenance;
    }

    public void setMaintenanceId(String maintenanceId) {
        this.maintenanceId = maintenanceId;
    }

    public void setMinimumAmount(String minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    public void setPaidFor(String paidFor) {
        this.paidFor = paidFor;
    }

    public void setPenaltyId(String penaltyId) {
        this.penaltyId = penaltyId;
    }

    public void setReceivedBillId(String receivedBillId) {
        this.receivedBillId = receivedBillId;
    }

    public void setReceivedMaintenanceId(String receivedMaintenanceId) {
        this.receivedMaintenanceId = receivedMaintenanceId;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }
}

/*
 * Serializable bag of the values for one payment flow: facility booking, bill or maintenance ids,
 * user contact data, gateway result fields, wallet use and event counts, passed whole between
 * screens. Unlike the already-paid payload, every string field starts as null, so callers must
 * null-check any field they did not set. The one boolean, useWalletBalance, starts as false.
 * Amounts, counts and dates are all plain strings with no parsing or checks, and no field is
 * derived from another. The getters and setters only read and write single fields.
 */
package com.valderex.laspotech.payment;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID, adding or removing a field changes the derived version, and instances
 * serialized before the change can no longer be read.
 */
public class PaymentPayload implements Serializable {

    /**
     * The facility fields are set and read as a group by callers; nothing here requires all of
     * them to be set together.
     */
    private String facilityId;
    private String facilityName;
    private String facilityType;
    /**
     * Start time, end time and booked date stay as unparsed strings, so their format is whatever
     * the caller chose and no ordering between them is checked.
     */
    private String bookingStartTimeDays;
    private String bookedDate;
    private String bookingEndTimeDays;
    /**
     * The amounts below are strings; a caller doing arithmetic must parse each one and handle
     * null, since none has a default.
     */
    private String facilityAmount;
    private String maintenanceAmount;
    private String paymentLateFee;
    /**
     * Both this and paymentDiscount exist, and nothing here keeps them consistent with each other
     * or with paymentAmount.
     */
    private String paymentDiscountAmount;
    private String paymentAmount;
    /**
     * The id fields are independent strings; several may be null at once, and which ones a flow
     * fills is decided by the caller.
     */
    private String penaltyId;
    private String paymentBillId;
    private String paymentReceivedId;
    private String paymentReceivedMaintenanceId;
    private String paymentReceivedBillId;
    /**
     * paymentFor, paymentTypeFor and paymentForName are separate free-text fields with no allowed
     * values enforced.
     */
    private String paymentFor;
    private String month;
    private String paymentMaintenanceId;
    private String paymentTypeFor;
    private String paymentForName;
    /**
     * The user contact fields are copied in by the caller and travel with every serialized copy of
     * the payload.
     */
    private String userName;
    private String userEmail;
    private String userMobile;
    private String userAddress;
    /**
     * The status and transaction fields stay null until a caller sets them, so a null status means
     * it was never set rather than any particular outcome.
     */
    private String paymentStatus;
    private String paymentBalanceSheetId;
    private String paymentTransactionsId;
    private String paymentTransactionsAmount;
    private String paymentBankReferenceNumber;
    private String paymentBankCode;
    private String paymentCardNumber;
    private String paymentNameOnCard;
    private String paymentErrorMsg;
    private String paymentDesc;
    /**
     * The only primitive field, so it defaults to false and its getter can never return null.
     */
    private boolean useWalletBalance = false;
    private String walletAmount;
    /**
     * No check ties walletAmountUsed to walletAmount or to useWalletBalance; a caller must keep
     * them consistent.
     */
    private String walletAmountUsed;
    private String paymentDiscount;
    private String eventId;
    private String eventDayId;
    private String person;
    /**
     * Person and guest counts are strings, so a total such as adult plus child must be parsed and
     * summed by the caller.
     */
    private String totalAdult;
    private String totalChild;
    private String totalGuest;
    private String customAmount;
    /**
     * Serializing the payload also writes this list, so the list passed in must itself be
     * serializable, as ArrayList is, or serialization throws NotSerializableException.
     */
    private List<String> bookingSelectedIds;

    public String getBookedDate() {
        return bookedDate;
    }

    public String getBookingEndTimeDays() {
        return bookingEndTimeDays;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this payload;
     * it is null until set.
     */
    public List<String> getBookingSelectedIds() {
        return bookingSelectedIds;
    }

    public String getBookingStartTimeDays() {
        return bookingStartTimeDays;
    }

    /**
     * Separate from paymentAmount; nothing decides which of the two a caller should use.
     */
    public String getCustomAmount() {
        return customAmount;
    }

    public String getEventDayId() {
        return eventDayId;
    }

    public String getEventId() {
        return eventId;
    }

    public String getFacilityAmount() {
        return facilityAmount;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public String getFacilityType() {
        return facilityType;
    }

    public String getMaintenanceAmount() {
        return maintenanceAmount;
    }

    public String getMonth() {
        return month;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public String getPaymentBalanceSheetId() {
        return paymentBalanceSheetId;
    }

    public String getPaymentBankCode() {
        return paymentBankCode;
    }

    public String getPaymentBankReferenceNumber() {
        return paymentBankReferenceNumber;
    }

    public String getPaymentBillId() {
        return paymentBillId;
    }

    public String getPaymentCardNumber() {
        return paymentCardNumber;
    }

    public String getPaymentDesc() {
        return paymentDesc;
    }

    public String getPaymentDiscount() {
        return paymentDiscount;
    }

    public String getPaymentDiscountAmount() {
        return paymentDiscountAmount;
    }

    public String getPaymentErrorMsg() {
        return paymentErrorMsg;
    }

    public String getPaymentFor() {
        return paymentFor;
    }

    public String getPaymentForName() {
        return paymentForName;
    }

    public String getPaymentLateFee() {
        return paymentLateFee;
    }

    public String getPaymentMaintenanceId() {
        return paymentMaintenanceId;
    }

    public String getPaymentNameOnCard() {
        return paymentNameOnCard;
    }

    public String getPaymentReceivedBillId() {
        return paymentReceivedBillId;
    }

    public String getPaymentReceivedId() {
        return paymentReceivedId;
    }

    public String getPaymentReceivedMaintenanceId() {
        return paymentReceivedMaintenanceId;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getPaymentTransactionsAmount() {
        return paymentTransactionsAmount;
    }

    public String getPaymentTransactionsId() {
        return paymentTransactionsId;
    }

    public String getPaymentTypeFor() {
        return paymentTypeFor;
    }

    public String getPenaltyId() {
        return penaltyId;
    }

    public String getPerson() {
        return person;
    }

    public String getTotalAdult() {
        return totalAdult;
    }

    public String getTotalChild() {
        return totalChild;
    }

    public String getTotalGuest() {
        return totalGuest;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public String getWalletAmount() {
        return walletAmount;
    }

    public String getWalletAmountUsed() {
        return walletAmountUsed;
    }

    /**
     * Boolean getter uses the is prefix while its field and setter carry the useWalletBalance
     * name, following JavaBean naming.
     */
    public boolean isUseWalletBalance() {
        return useWalletBalance;
    }

    public void setBookedDate(String bookedDate) {
        this.bookedDate = bookedDate;
    }

    public void setBookingEndTimeDays(String bookingEndTimeDays) {
        this.bookingEndTimeDays = bookingEndTimeDays;
    }

    /**
     * Stores the caller's reference, so later changes the caller makes to that list show up here
     * and in any copy serialized afterwards.
     */
    public void setBookingSelectedIds(List<String> bookingSelectedIds) {
        this.bookingSelectedIds = bookingSelectedIds;
    }

    public void setBookingStartTimeDays(String bookingStartTimeDays) {
        this.bookingStartTimeDays = bookingStartTimeDays;
    }

    /**
     * Passing null clears the value, since no setter here replaces null with a default.
     */
    public void setCustomAmount(String customAmount) {
        this.customAmount = customAmount;
    }

    public void setEventDayId(String eventDayId) {
        this.eventDayId = eventDayId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setFacilityAmount(String facilityAmount) {
        this.facilityAmount = facilityAmount;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public void setFacilityType(String facilityType) {
        this.facilityType = facilityType;
    }

    public void setMaintenanceAmount(String maintenanceAmount) {
        this.maintenanceAmount = maintenanceAmount;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentBalanceSheetId(String paymentBalanceSheetId) {
        this.paymentBalanceSheetId = paymentBalanceSheetId;
    }

    public void setPaymentBankCode(String paymentBankCode) {
        this.paymentBankCode = paymentBankCode;
    }

    public void setPaymentBankReferenceNumber(String paymentBankReferenceNumber) {
        this.paymentBankReferenceNumber = paymentBankReferenceNumber;
    }

    public void setPaymentBillId(String paymentBillId) {
        this.paymentBillId = paymentBillId;
    }

    public void setPaymentCardNumber(String paymentCardNumber) {
        this.paymentCardNumber = paymentCardNumber;
    }

    public void setPaymentDesc(String paymentDesc) {
        this.paymentDesc = paymentDesc;
    }

    public void setPaymentDiscount(String paymentDiscount) {
        this.paymentDiscount = paymentDiscount;
    }

    public void setPaymentDiscountAmount(String paymentDiscountAmount) {
        this.paymentDiscountAmount = paymentDiscountAmount;
    }

    public void setPaymentErrorMsg(String paymentErrorMsg) {
        this.paymentErrorMsg = paymentErrorMsg;
    }

    public void setPaymentFor(String paymentFor) {
        this.paymentFor = paymentFor;
    }

    public void setPaymentForName(String paymentForName) {
        this.paymentForName = paymentForName;
    }

    public void setPaymentLateFee(String paymentLateFee) {
        this.paymentLateFee = paymentLateFee;
    }

    public void setPaymentMaintenanceId(String paymentMaintenanceId) {
        this.paymentMaintenanceId = paymentMaintenanceId;
    }

    public void setPaymentNameOnCard(String paymentNameOnCard) {
        this.paymentNameOnCard = paymentNameOnCard;
    }

    public void setPaymentReceivedBillId(String paymentReceivedBillId) {
        this.paymentReceivedBillId = paymentReceivedBillId;
    }

    public void setPaymentReceivedId(String paymentReceivedId) {
        this.paymentReceivedId = paymentReceivedId;
    }

    public void setPaymentReceivedMaintenanceId(String paymentReceivedMaintenanceId) {
        this.paymentReceivedMaintenanceId = paymentReceivedMaintenanceId;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPaymentTransactionsAmount(String paymentTransactionsAmount) {
        this.paymentTransactionsAmount = paymentTransactionsAmount;
    }

    public void setPaymentTransactionsId(String paymentTransactionsId) {
        this.paymentTransactionsId = paymentTransactionsId;
    }

    public void setPaymentTypeFor(String paymentTypeFor) {
        this.paymentTypeFor = paymentTypeFor;
    }

    public void setPenaltyId(String penaltyId) {
        this.penaltyId = penaltyId;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public void setTotalAdult(String totalAdult) {
        this.totalAdult = totalAdult;
    }

    public void setTotalChild(String totalChild) {
        this.totalChild = totalChild;
    }

    public void setTotalGuest(String totalGuest) {
        this.totalGuest = totalGuest;
    }

    /**
     * Only flips the flag; it does not touch walletAmount or walletAmountUsed.
     */
    public void setUseWalletBalance(boolean useWalletBalance) {
        this.useWalletBalance = useWalletBalance;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWalletAmount(String walletAmount) {
        this.walletAmount = walletAmount;
    }

    public void setWalletAmountUsed(String walletAmountUsed) {
        this.walletAmountUsed = walletAmountUsed;
    }
}

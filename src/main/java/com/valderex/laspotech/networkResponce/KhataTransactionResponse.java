/*
 * Holds one customer's ledger: due balance and date, reminder and view messages, a due flag, and a
 * list of transactions that may each carry bill photos. Data nests three levels, reply to
 * Tansaction to BillPhoto, all Serializable so the whole graph can be serialized. Amounts come as
 * raw and view strings side by side. Gson fills fields directly, so getter names such as isDue()
 * and isDate() play no part in parsing.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class KhataTransactionResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("due_blanace")
    @Expose
    private String dueBlanace;
    @SerializedName("due_date")
    @Expose
    private String dueDate;
    @SerializedName("payment_reminder_msg")
    @Expose
    private String paymentReminderMsg;
    @SerializedName("tansaction")
    @Expose
    private List<Tansaction> tansaction = null;
    @SerializedName("view_msg")
    @Expose
    private String viewMsg;
    /**
     * A primitive boolean, so a missing or null "is_due" leaves it false.
     */
    @SerializedName("is_due")
    @Expose
    private boolean isDue;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getDueBlanace() {
        return dueBlanace;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getPaymentReminderMsg() {
        return paymentReminderMsg;
    }

    public List<Tansaction> getTansaction() {
        return tansaction;
    }

    public String getViewMsg() {
        return viewMsg;
    }

    public boolean isDue() {
        return isDue;
    }

    /**
     * Declared before Tansaction, though Java does not depend on declaration order; Tansaction
     * refers to it by its qualified name.
     */
    public static class BillPhoto implements Serializable {

        @SerializedName("bill_photo")
        @Expose
        private String billPhoto;
        @SerializedName("finbook_bill_photo_id")
        @Expose
        private String finbookBillPhotoId;

        public String getBillPhoto() {
            return billPhoto;
        }

        public String getFinbookBillPhotoId() {
            return finbookBillPhotoId;
        }
    }

    public static class Tansaction implements Serializable {

        @SerializedName("active_status")
        @Expose
        private String activeStatus;
        /**
         * Null when a transaction has no "bill_photo" key, so each row needs its own null check
         * before reading photos.
         */
        @SerializedName("bill_photo")
        @Expose
        private List<KhataTransactionResponse.BillPhoto> billPhoto = null;
        @SerializedName("created_date")
        @Expose
        private String createdDate;
        @SerializedName("credit_amount")
        @Expose
        private String creditAmount;
        /**
         * The raw amount and its view form are separate keys, filled independently, so one can be
         * set while the other is null.
         */
        @SerializedName("credit_amount_view")
        @Expose
        private String creditAmountView;
        @SerializedName("debit_amount")
        @Expose
        private String debitAmount;
        @SerializedName("debit_amount_view")
        @Expose
        private String debitAmountView;
        /**
         * Only stored and returned; nothing here checks whether a deleted row should be hidden.
         */
        @SerializedName("deleted_date")
        @Expose
        private String deleted_date;
        @SerializedName("finbook_passbook_id")
        @Expose
        private String finbookPassbookId;
        @SerializedName("msg_date_view")
        @Expose
        private String msgDateView;
        @SerializedName("remaning_amount")
        @Expose
        private String remaningAmount;
        @SerializedName("remark")
        @Expose
        private String remark;
        /**
         * Primitive, so a transaction without "is_date" reads as false.
         */
        @SerializedName("is_date")
        @Expose
        private boolean isDate;

        public String getActiveStatus() {
            return activeStatus;
        }

        public List<KhataTransactionResponse.BillPhoto> getBillPhoto() {
            return billPhoto;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getCreditAmount() {
            return creditAmount;
        }

        public String getCreditAmountView() {
            return creditAmountView;
        }

        public String getDebitAmount() {
            return debitAmount;
        }

        public String getDebitAmountView() {
            return debitAmountView;
        }

        public String getDeleted_date() {
            return deleted_date;
        }

        public String getFinbookPassbookId() {
            return finbookPassbookId;
        }

        public String getMsgDateView() {
            return msgDateView;
        }

        public String getRemaningAmount() {
            return remaningAmount;
        }

        public String getRemark() {
            return remark;
        }

        public boolean isDate() {
            return isDate;
        }
    }
}

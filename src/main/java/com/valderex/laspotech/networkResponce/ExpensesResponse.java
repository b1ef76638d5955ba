/*
 * Maps an expenses reply whose payload sits one level down. Status and message are at the top, and
 * a data object holds the expense_item list of title, amount and date strings.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExpensesResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the data key is absent, so check getData() before calling getExpenseItem() on it.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        @SerializedName("expense_item")
        @Expose
        private List<ExpenseItem> expenseItem = null;

        public List<ExpenseItem> getExpenseItem() {
            return expenseItem;
        }
    }

    public static class ExpenseItem implements Serializable {
        @SerializedName("expenses_title")
        private String expensesTitle;
        @SerializedName("expenses_amount")
        private String expensesAmount;
        @SerializedName("expenses_date")
        private String expensesDate;
        public String getExpensesTitle() {
            return expensesTitle;
        }
        public String getExpensesAmount() {
            return expensesAmount;
        }
        public String getExpensesDate() {
            return expensesDate;
        }
    }
}

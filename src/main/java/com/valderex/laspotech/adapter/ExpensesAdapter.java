/*
 * Shows each expense item of an ExpensesResponse as a row with its title, date and amount, reusing
 * the transactions row layout and its view ids. One constructor takes the item list directly; the
 * other pulls the list out of the reply's data block. The list is kept by reference and never
 * changed here, so new data needs a new adapter or a notify call from whoever holds the list.
 */
package com.valderex.laspotech.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.ExpensesResponse;

import java.util.List;

/**
 * Lists one month's expense items: title, date and amount, in the transactions row layout.
 */
public class ExpensesAdapter extends RecyclerView.Adapter<ExpensesAdapter.ExpensesViewHolder> {
    private final Context context;
    /**
     * This is the same list object the caller passed or the reply holds, so the rows follow its
     * current contents.
     */
    private final List<ExpensesResponse.ExpenseItem> expenseItems;
    private String currentAmount;

    public ExpensesAdapter(Context context, List<ExpensesResponse.ExpenseItem> expenseItems, String currentAmount) {
        this.context = context;
        this.expenseItems = expenseItems;
        this.currentAmount = currentAmount;
    }

    public ExpensesAdapter(Context context, ExpensesResponse expensesResponse) {
        this.context = context;
        // Takes getData().getExpenseItem() from the reply; currentAmount stays unset on this path.
        this.expenseItems = expensesResponse.getData().getExpenseItem();
    }

    @NonNull
    @Override
    public ExpensesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_transactions, parent, false);
        return new ExpensesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExpensesViewHolder holder, int position) {
        holder.BillName.setText(expenseItems.get(position).getExpensesTitle());
        holder.BillDate.setText(expenseItems.get(position).getExpensesDate());
        // The amount is shown exactly as the string the reply holds, with no formatting applied
        // here.
        holder.amount.setText(expenseItems.get(position).getExpensesAmount());
    }

    @Override
    public int getItemCount() {
        return expenseItems.size();
    }

    public class ExpensesViewHolder extends RecyclerView.ViewHolder {
        public TextView BillName, BillDate, amount;

        public ExpensesViewHolder(@NonNull View itemView) {
            super(itemView);
            // The ids come from the transactions layout: Bill_name holds the title, txtv_date the
            // date and linpaid the amount.
            BillName = itemView.findViewById(R.id.Bill_name);
            BillDate = itemView.findViewById(R.id.txtv_date);
            amount = itemView.findViewById(R.id.linpaid);
        }
    }
}

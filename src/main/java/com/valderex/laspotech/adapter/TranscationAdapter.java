/*
 * Shows balance-sheet receipt records in a RecyclerView list, reading every row from the
 * receive-maintenance list of the response's first balance-sheet entry. onBindViewHolder picks a
 * label, date and amount by the record's type code, and upDateData swaps in a fresh response and
 * rebinds every row. The response must hold at least one balance-sheet entry, since get(0) is
 * called both when counting and when binding.
 */
package com.valderex.laspotech.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.BalanceSheetRecodeResponse;

public class TranscationAdapter extends RecyclerView.Adapter<TranscationAdapter.TransactionViewHolder> {
    /**
     * Not final because upDateData replaces it; getItemCount and onBindViewHolder read it on every
     * call rather than caching the list.
     */
    private BalanceSheetRecodeResponse balanceSheetRecodeResponce;
    private final Context context;

    public TranscationAdapter(Context context, BalanceSheetRecodeResponse balanceSheetRecodeResponce) {
        this.context = context;
        this.balanceSheetRecodeResponce = balanceSheetRecodeResponce;
    }

    @Override
    public int getItemCount() {
        // The count comes only from the first balance-sheet entry, so any later entries are never
        // shown. An empty balance-sheet list throws here.
        return balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().size();
    }

    /**
     * notifyDataSetChanged rebinds all rows without item animations, so a response with a shorter
     * list simply shrinks the row count on the next layout.
     */
    public void upDateData(BalanceSheetRecodeResponse balanceSheetRecodeResponse) {
        this.balanceSheetRecodeResponce = balanceSheetRecodeResponse;
        notifyDataSetChanged();
    }

    @SuppressLint({})
    @Override
    public void onBindViewHolder(@NonNull TransactionViewHolder holder, int position) {

        // Type codes are matched ignoring case, so "B" and "b" both select the bill branch, which
        // alone uses the bill payment date and bill amount.
        if (balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getType().equalsIgnoreCase("b")) {
            holder.BillName.setText(balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getIncome_for() + " - (Bill)");
            holder.BillDate.setText(balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getBillPaymentDate());
            holder.amount.setText(balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getBillAmount());
            holder.BillPayerName.setText("Paid by :" + balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getBlock_name());
        } else if (balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getType().equalsIgnoreCase("f")) {
            holder.BillName.setText(balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getIncome_for() + " - (Facility)");
            holder.BillDate.setText(balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getReceiveMaintenanceDate());
            holder.amount.setText(balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getReceivedAmount());
            holder.BillPayerName.setText("Paid by :" + balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getBlock_name());
        } else if (balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getType().equalsIgnoreCase("e")) {
            holder.BillName.setText(balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getIncome_for() + " - (Extra income)");
            holder.BillDate.setText(balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getReceiveMaintenanceDate());
            holder.amount.setText(balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getReceivedAmount());
            holder.BillPayerName.setText("Paid by :" + balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getBlock_name());
        } else {
            holder.BillName.setText(balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getIncome_for() + " - (Maintananace)");
            holder.BillDate.setText(balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getReceiveMaintenanceDate());
            holder.amount.setText(balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getReceivedAmount());
            holder.BillPayerName.setText("Paid by :" + balanceSheetRecodeResponce.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().get(position).getBlock_name());
        }

    }

    @NonNull
    @Override
    public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout parameters are kept.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_transactions, parent, false);
        return new TransactionViewHolder(view);
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class TransactionViewHolder extends RecyclerView.ViewHolder {
        /**
         * amount is bound to the R.id.linpaid view; these four are the only views onBindViewHolder
         * writes.
         */
        public TextView BillName, BillDate, amount, BillPayerName;

        public TransactionViewHolder(@NonNull View itemView) {
            super(itemView);
            TextView CreatedBy = itemView.findViewById(R.id.CreatedBy);
            BillName = itemView.findViewById(R.id.Bill_name);
            BillDate = itemView.findViewById(R.id.txtv_date);
            TextView txtTransction = itemView.findViewById(R.id.txtTransction);
            amount = itemView.findViewById(R.id.linpaid);
            BillPayerName = itemView.findViewById(R.id.txtpayername);
            LinearLayout linTransaction = itemView.findViewById(R.id.lintransaction);

        }
    }
}

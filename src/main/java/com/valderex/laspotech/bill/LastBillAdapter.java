/*
 * Shows one row per previous bill with its receive bill id. Each row's click listener captures the
 * bill bound to that row, so a tap reports the bill the row shows. Taps before setUp, or after
 * setUp is given null, are ignored.
 */
package com.valderex.laspotech.bill;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.BillResponse;

import java.util.List;

/**
 * Rows of the previous bills on the invoice; a tap hands the bill to the listener set by setUp.
 */
public class LastBillAdapter extends RecyclerView.Adapter<LastBillAdapter.LastBillViewHolder> {
    private final Context context;
    /**
     * The list is kept as given, so changes made to it elsewhere appear only after a notify call.
     */
    private final List<BillResponse.LastBill> lastBills;
    private ClickListBill clickListBill;

    public LastBillAdapter(Context context, List<BillResponse.LastBill> lastBills) {
        this.context = context;
        this.lastBills = lastBills;
    }

    public void setUp(ClickListBill clickListBill) {
        this.clickListBill = clickListBill;
    }

    @Override
    public LastBillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LastBillViewHolder(LayoutInflater.from(this.context).inflate(R.layout.raw_last_bill, parent, false));
    }

    @Override
    public void onBindViewHolder(LastBillViewHolder holder, int position) {
        // Final so the lambda captures this row's bill. A recycled holder gets a new listener on
        // its next bind, which replaces the old one.
        final BillResponse.LastBill data = this.lastBills.get(position);
        holder.tvLastBillId.setText(data.getReceive_bill_id());
        holder.itemView.setOnClickListener(v -> {
            if (clickListBill != null) {
                clickListBill.clicklList(data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.lastBills.size();
    }

    public interface ClickListBill {
        void clicklList(BillResponse.LastBill data);
    }

    public static class LastBillViewHolder extends RecyclerView.ViewHolder {
        TextView tvLastBillId;

        public LastBillViewHolder(View itemView) {
            super(itemView);
            // The raw_last_bill layout must contain tvLastBillId, or setText in onBindViewHolder
            // fails on a null view.
            this.tvLastBillId = (TextView) itemView.findViewById(R.id.tvLastBillId);
        }
    }
}

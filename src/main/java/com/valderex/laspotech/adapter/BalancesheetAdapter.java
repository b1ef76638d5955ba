/*
 * Wraps a single PDF address taken from a BalanceSheetCatResponse, so the list has one row when
 * the address is non-empty and none otherwise. The row shows the last path segment of the address.
 * When tapped, it asks the system for an app that can view the address as a PDF. UpDateData swaps
 * in the address from a newer reply and redraws.
 */
package com.valderex.laspotech.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.BalanceSheetCatResponse;

/**
 * Shows the balance sheet PDF of the reply as one row; a tap opens the PDF in a viewer app.
 */
public class BalancesheetAdapter extends RecyclerView.Adapter<BalancesheetAdapter.BalanceSheetViewHolder> {
    private final Context context;
    /**
     * A null or empty value means no row is shown; UpDateData replaces it.
     */
    private String academicPdf;

    public BalancesheetAdapter(Context context, String academicPdf) {
        this.context = context;
        this.academicPdf = academicPdf;
    }

    public BalancesheetAdapter(Context context, BalanceSheetCatResponse balanceSheetCatResponse) {
        // Reads the PDF address from the reply once; later replies arrive through UpDateData.
        this(context, balanceSheetCatResponse.getAcademicPdf());
    }

    public void UpDateData(BalanceSheetCatResponse balanceSheetCatResponse) {
        this.academicPdf = balanceSheetCatResponse.getAcademicPdf();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BalanceSheetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_balancesheet, parent, false);
        return new BalanceSheetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BalanceSheetViewHolder holder, int position) {
        // Uri.getLastPathSegment gives the part after the final slash, so an address ending in
        // /reports/sheet.pdf shows as sheet.pdf.
        holder.tvBalanceSheetName.setText(Uri.parse(academicPdf).getLastPathSegment());
        holder.itemView.setOnClickListener(v -> {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The MIME type is set explicitly, so the system looks for apps that view PDFs
                // instead of guessing the type from the address.
                intent.setDataAndType(Uri.parse(academicPdf), "application/pdf");
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Gives at most one row: 0 when there is no address and 1 otherwise, so onBindViewHolder
        // only runs with a non-empty address.
        return academicPdf == null || academicPdf.length() == 0 ? 0 : 1;
    }

    public static class BalanceSheetViewHolder extends RecyclerView.ViewHolder {
        public TextView tvBalanceSheetName;

        public BalanceSheetViewHolder(@NonNull View itemView) {
            super(itemView);
            tvBalanceSheetName = itemView.findViewById(R.id.tvBalanceSheetName);
        }
    }
}

/*
 * Shows each maintenance bill from a MaintenanceResponse as a row with name, date, amount and a
 * status badge, and opens an invoice screen for the tapped bill. Counting and binding read the
 * bill list straight from the response on every call, so rows follow whatever that list holds at
 * that moment. The status string picks the colour scheme and which amount is shown. The currency
 * prefix comes from a stored preference read through PreferenceManager.
 */
package com.valderex.laspotech.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.Maintenance.MaintenanceInvoice;
import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.MaintenanceResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.io.Serializable;

public class MaintenanceAdapter extends RecyclerView.Adapter<MaintenanceAdapter.ViewHolder> {

    private final Context context;
    private final PreferenceManager preferenceManager;
    /**
     * Kept for the adapter's whole life; every count and bind reads its maintenance list directly
     * instead of a copy.
     */
    private final MaintenanceResponse maintenanceResponse;

    public MaintenanceAdapter(Context context, MaintenanceResponse maintenanceResponse) {
        this.context = context;
        this.maintenanceResponse=maintenanceResponse;
        // Created once here so that every bind reuses it to read the currency symbol.
        this.preferenceManager =new PreferenceManager(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.raw_bills, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The row count is the current size of the response's list, so changes to that list only
        // show after a notify call.
        return maintenanceResponse.getMaintenance().size();
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.BillName.setTextWithMarquee(maintenanceResponse.getMaintenance().get(position).getMaintenanceName());
        holder.BillDate.setText(maintenanceResponse.getMaintenance().get(position).getCreatedDate());
        // Amount text is the currency, two spaces, then the formatted total; status "2" overwrites
        // it below.
        holder.BillAmount.setText(preferenceManager.getStringData(VariableBag.CURRENCY)+"  "+Tools.getFormattedAmount(maintenanceResponse.getMaintenance().get(position).getMaintenanceAmount()));
        // Three cases by status string, compared ignoring case: "0" gives red with optional offer
        // text, "2" gives pink with the partial amount, and any other value gives green.
        if (maintenanceResponse.getMaintenance().get(position).getReceiveMaintenanceStatus().equalsIgnoreCase("0")) {
            holder.BillAmount.setTextColor(context.getResources().getColor(R.color.red_400));
            holder.bill_status.setVisibility(View.VISIBLE);
            holder.bill_status.setText("" + maintenanceResponse.getMaintenance().get(position).getReceive_maintenance_status_view());
            holder.bill_status.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_red));
            // The offer line is shown only when the message is non-null and not blank after
            // trimming, so a message of only spaces leaves it as laid out.
            if (maintenanceResponse.getMaintenance().get(position).getOffer_message()!=null && !maintenanceResponse.getMaintenance().get(position).getOffer_message().trim().equalsIgnoreCase("")) {
                holder.bill_Dis.setVisibility(View.VISIBLE);
                holder.bill_Dis.setTextWithMarquee("" + maintenanceResponse.getMaintenance().get(position).getOffer_message().trim());
            }
        } else if (maintenanceResponse.getMaintenance().get(position).getReceiveMaintenanceStatus().equalsIgnoreCase("2")) {
            holder.BillAmount.setTextColor(context.getResources().getColor(R.color.pink));
            holder.bill_status.setVisibility(View.VISIBLE);
            holder.bill_status.setText("" + maintenanceResponse.getMaintenance().get(position).getReceive_maintenance_status_view());
            holder.bill_status.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_pink));
            // Here the partial amount is shown unformatted, e.g. currency "Rs" and partial amount
            // "500" give "Rs  500".
            holder.BillAmount.setText(preferenceManager.getStringData(VariableBag.CURRENCY)+"  "+maintenanceResponse.getMaintenance().get(position).getPartial_amount());
        } else {
            holder.BillAmount.setTextColor(context.getResources().getColor(R.color.green_400));
            holder.bill_status.setVisibility(View.VISIBLE);
            holder.bill_status.setText("" + maintenanceResponse.getMaintenance().get(position).getReceive_maintenance_status_view());
            holder.bill_status.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_green));

        }

        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                Intent intent = new Intent(context, MaintenanceInvoice.class);

                Bundle bundle=new Bundle();
                // The bill is cast to Serializable, so its model class must implement it or the
                // tap throws ClassCastException; the invoice screen reads it back under the key
                // "maintenanceData".
                bundle.putSerializable("maintenanceData", (Serializable) maintenanceResponse.getMaintenance().get(position));
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the adapter position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each row its own type, so RecyclerView reuses
        // a holder only for that same position and views set in one status branch are not carried
        // to other rows.
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder so that binding does not search the view tree again.
         */
        public FincasysTextView BillName, BillDate, BillAmount,bill_status,bill_Dis;
        public RelativeLayout linearBill;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            BillName = itemView.findViewById(R.id.bill_Name);
            BillDate = itemView.findViewById(R.id.bill_Date);
            BillAmount = itemView.findViewById(R.id.bill_Amount);
            bill_status = itemView.findViewById(R.id.bill_status);
            bill_Dis = itemView.findViewById(R.id.bill_Dis);
            linearBill = itemView.findViewById(R.id.linBill);

        }
    }

}

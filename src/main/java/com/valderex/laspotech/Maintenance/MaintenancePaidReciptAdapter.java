/*
 * Displays payment receipts in a RecyclerView, one row per element of the receipt list. Each row
 * shows the receive date, the formatted amount after a currency prefix read from
 * PreferenceManager, and a button whose label also comes from preferences. Tapping the button
 * opens an InvoiceFragment dialog for that receipt's invoice URL through the hosting
 * MaintenanceInvoice's fragment manager, so the adapter must be created with that activity as its
 * context.
 */
package com.valderex.laspotech.Maintenance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.fragment.InvoiceFragment;
import com.valderex.laspotech.networkResponce.MaintenanceDetailsResponse;
import com.valderex.laspotech.newTheme.utils.FincasysButton;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.tools.r8.GeneratedOutlineSupport;

import java.util.List;

public class MaintenancePaidReciptAdapter extends RecyclerView.Adapter<MaintenancePaidReciptAdapter.ViewHolder> {

    /**
     * Also used in the click handler, where it is cast to MaintenanceInvoice.
     */
    private final Context c;  //context for recyclerview
    private final PreferenceManager preferenceManager;
    /**
     * Read on every count and bind, so it must be non-null. RecyclerView sees changes to it only
     * after a notify call.
     */
    public List<MaintenanceDetailsResponse.Receipt> receipt;



    public MaintenancePaidReciptAdapter(Context c, List<MaintenanceDetailsResponse.Receipt> receipt) {
        this.c = c;
        preferenceManager=new PreferenceManager(c);
        this.receipt=receipt;

    }


    @Override
    public int getItemCount() {
        // One row per receipt; an empty list shows no rows.
        return receipt.size();

    }


    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.BillDate.setText(receipt.get(position).getReceiveDate());
        // currency prefix followed by two spaces, then the formatted amount
        StringBuilder builder = new StringBuilder();
        GeneratedOutlineSupport.appendPrefValueThenText(preferenceManager, VariableBag.CURRENCY, builder, "  ");
        holder.BillAmount.setText(builder.append(Tools.getFormattedAmount(receipt.get(position).getAmount())).toString());
        // The button label is looked up through PreferenceManager under the key "receipt" rather
        // than taken from a string resource.
        holder.btn_view.setText(preferenceManager.getJSONKeyStringObject("receipt"));

        holder.btn_view.setOnClickListener(v -> {
            // The cast requires c to be a MaintenanceInvoice; any other context makes the tap
            // throw ClassCastException.
            InvoiceFragment invoiceFragment=new InvoiceFragment(receipt.get(position).getInvoiceUrl());
            invoiceFragment.show(((MaintenanceInvoice) c).getSupportFragmentManager(),"invoiceDialog");
        });


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_maintenance_paid, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the row's position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }



    public static class ViewHolder extends RecyclerView.ViewHolder {

        public FincasysTextView BillDate, BillAmount;
        public FincasysButton btn_view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The ids must exist in raw_maintenance_paid; otherwise findViewById returns null and
            // the first setText in onBindViewHolder throws.
            BillDate= itemView.findViewById(R.id.bill_Date);
            BillAmount=itemView.findViewById(R.id.bill_Amount);
            btn_view=itemView.findViewById(R.id.btn_view);
        }
    }
}

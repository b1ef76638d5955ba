/*
 * Shows a ledger report as a RecyclerView list of transactions, with a summary header folded into
 * the first row. Items are read straight from the KhataReportResponse the adapter was given. Both
 * the row count and every row come from getTansaction(), and the totals come from the same
 * response.
 */
package com.valderex.laspotech.finBook;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.KhataReportResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public class KhtaReportAdapter extends RecyclerView.Adapter<KhtaReportAdapter.MyHolder>{

    private final Context context;
    private final KhataReportResponse tansactions;
    private final PreferenceManager preferenceManager;

    public KhtaReportAdapter(Context context, KhataReportResponse tansactions) {
        this.context = context;
        this.tansactions = tansactions;
        this.preferenceManager=new PreferenceManager(context);
    }

    @Override
    public int getItemCount() {
        // getTansaction() must not be null here. Every item, the first included, is a transaction
        // row.
        return tansactions.getTansaction().size();
    }
    @SuppressLint({})
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // Only position 0 shows lin_top, with the entry count and both totals. Other positions
        // hide it again, because a recycled holder may have been the first row. With three
        // transactions the header reads "3 Entries".
        if (position==0) {
            holder.tv_entry.setText(tansactions.getTansaction().size()+" Entries");
            // Currency and amount are joined with no space, e.g. "$" and "120" give "$120". The
            // got total comes from the debit total, and the gave total from the credit total.
            holder.tv_got_total.setText(preferenceManager.getStringValue(VariableBag.CURRENCY)+""+tansactions.getTotalDebitAmount());
            holder.tv_gave_total.setText(preferenceManager.getStringValue(VariableBag.CURRENCY)+""+tansactions.getTotalCreditAmount());
            holder.lin_top.setVisibility(View.VISIBLE);
        }else {
            holder.lin_top.setVisibility(View.GONE);
        }
        // Column labels come from stored JSON text under the keys total, you_gave and you_got.
        // They are set on every bind, header or not.
        holder.tvTotal.setText(preferenceManager.getJSONKeyStringObject("total"));
        holder.you_gave.setText(preferenceManager.getJSONKeyStringObject("you_gave"));
        holder.you_got.setText(preferenceManager.getJSONKeyStringObject("you_got"));
        holder.tv_c_name.setText(tansactions.getTansaction().get(position).getCustomerName());
        holder.tv_date.setText(tansactions.getTansaction().get(position).getCreatedDate());
        // As with the totals, the got column shows the debit amount and the gave column shows the
        // credit amount.
        holder.tv_got.setText(preferenceManager.getStringValue(VariableBag.CURRENCY)+""+tansactions.getTansaction().get(position).getDebitAmount());
        holder.tv_gave.setText(preferenceManager.getStringValue(VariableBag.CURRENCY)+""+tansactions.getTansaction().get(position).getCreditAmount());

    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A single layout serves all rows, and viewType is ignored.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_khata_book_transection, parent,false);
        return new MyHolder(view);
    }

    public static class MyHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_c_name)
        public TextView tv_c_name;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_gave)
        public TextView tv_gave;
        @BindView(R.id.tv_got)
        public TextView tv_got;
        @BindView(R.id.tv_gave_total)
        public TextView tv_gave_total;
        @BindView(R.id.tv_got_total)
        public TextView tv_got_total;
        @BindView(R.id.tv_entry)
        public TextView tv_entry;
        @BindView(R.id.tvTotal)
        public TextView tvTotal;
        @BindView(R.id.you_gave)
        public TextView you_gave;
        @BindView(R.id.you_got)
        public TextView you_got;
        @BindView(R.id.lin_top)
        public LinearLayout lin_top;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
       }
    }
}

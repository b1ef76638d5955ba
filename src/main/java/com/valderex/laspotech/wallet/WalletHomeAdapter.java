/*
 * Adapts a list of wallet transactions into rows. onCreateViewHolder inflates the row layout into
 * a MyWalletHolder, and onBindViewHolder fills it as a credit or a debit depending on whether the
 * entry has a positive credit amount. The currency text comes from a PreferenceManager built on
 * the application instance.
 */
package com.valderex.laspotech.wallet;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.AppLevel;
import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.WalletResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.List;

public class WalletHomeAdapter extends RecyclerView.Adapter<WalletHomeAdapter.MyWalletHolder> {


    /**
     * Holds the caller's list reference as given; getItemCount and onBindViewHolder read it
     * directly.
     */
    private final List<WalletResponse.Tansaction> tansactions;
    private final PreferenceManager preferenceManager;


    public WalletHomeAdapter(List<WalletResponse.Tansaction> tansactions) {
        this.tansactions = tansactions;
        // Built on the application instance rather than an activity, so the adapter needs no
        // context passed in.
        this.preferenceManager = new PreferenceManager(AppLevel.getInstance());
    }

    @Override
    public int getItemCount() {
        return tansactions.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final MyWalletHolder holder, final int position) {
        // A row is a credit only if the credit amount is non-null, non-empty and parses above
        // zero. For example, "12.50" is a credit, while null, "" or "0" fall to the debit branch.
        // Because the checks short-circuit, parseFloat is only reached for a non-empty string.
        if (tansactions.get(position).getCreditAmount() != null && tansactions.get(position).getCreditAmount().length() > 0 && Float.parseFloat(tansactions.get(position).getCreditAmount()) > 0) {
            // With a currency of "$" and a view value of "12.50", this shows "+ $12.50" in green.
            holder.tv_tran_amount.setText("+ " + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + "" + tansactions.get(position).getCreditAmountView());
            holder.tv_tran_amount.setTextColor(ContextCompat.getColor(AppLevel.getInstance(), R.color.green_500));
            holder.tv_tran_title.setText(tansactions.get(position).getRemark());
            holder.iv_change.setImageResource(R.drawable.ic_arrow_downward);
            // Both branches set the rotation because holders are recycled, and a debit row's 180
            // would otherwise carry over.
            holder.iv_change.setRotation(0);

        } else {
            holder.tv_tran_amount.setText("- " + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + "" + tansactions.get(position).getDebitAmountView());
            holder.tv_tran_amount.setTextColor(ContextCompat.getColor(AppLevel.getInstance(), R.color.red_500));
            holder.tv_tran_title.setText(tansactions.get(position).getRemark());
            holder.iv_change.setImageResource(R.drawable.ic_arrow_downward);
            // The same downward arrow is turned 180 degrees so that it points up for a debit.
            holder.iv_change.setRotation(180);

        }
        // The date and the balance after the transaction are set on every row, whichever branch
        // ran.
        holder.tv_tran_date.setText(tansactions.get(position).getCreatedDate());
        holder.tv_tran_remain_amount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + "" + tansactions.get(position).getAvlBalanceView());
    }

    @NonNull
    @Override
    public MyWalletHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_wallet_transection, parent, false);
        return new MyWalletHolder(view);
    }

    public static class MyWalletHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_tran_title)
        public TextView tv_tran_title;

        @BindView(R.id.tv_tran_date)
        public TextView tv_tran_date;

        @BindView(R.id.tv_tran_amount)
        public TextView tv_tran_amount;

        @BindView(R.id.tv_tran_remain_amount)
        public TextView tv_tran_remain_amount;

        @BindView(R.id.iv_change)
        public ImageView iv_change;


        public MyWalletHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

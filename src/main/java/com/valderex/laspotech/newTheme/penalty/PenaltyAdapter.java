/*
 * Binds penalty entries to rows and forwards taps to a PenaltyInterface listener that the screen
 * sets after construction. Each bind decides from the paid status whether the pay button is a
 * payment action or an invoice action and sets its label by key. It then passes that same flag to
 * pay, so the listener need not work it out again.
 */
package com.valderex.laspotech.newTheme.penalty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.PenaltyResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.List;

/**
 * Penalties of the student. A row tap opens the penalty; the button pays an unpaid penalty
 * (applicable) or shows the invoice of a paid one.
 */
public class PenaltyAdapter extends RecyclerView.Adapter<PenaltyAdapter.PenaltyHolder> {
    private final Context context;
    private List<PenaltyResponse.Penalty> penaltyList;
    private final PreferenceManager preferenceManager;
    /**
     * Optional: until setUpInterface is called, row taps and button taps do nothing.
     */
    private PenaltyInterface penaltyInterface;

    public PenaltyAdapter(Context context, List<PenaltyResponse.Penalty> penaltyList) {
        this.context = context;
        this.penaltyList = penaltyList;
        // Built once here and reused on every bind to read the currency and the label strings.
        this.preferenceManager = new PreferenceManager(context);
    }

    /**
     * Replaces the whole list and redraws every row; null is allowed and shows an empty list.
     */
    public void update(List<PenaltyResponse.Penalty> penaltyList) {
        this.penaltyList = penaltyList;
        notifyDataSetChanged();
    }

    public void setUpInterface(PenaltyInterface penaltyInterface) {
        this.penaltyInterface = penaltyInterface;
    }

    @NonNull
    @Override
    public PenaltyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PenaltyHolder(LayoutInflater.from(context).inflate(R.layout.raw_penalty, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PenaltyHolder holder, int position) {
        PenaltyResponse.Penalty penalty = penaltyList.get(position);
        // paid_status "1" is a paid penalty: its button opens the invoice instead of the payment.
        boolean applicable = !"1".equals(penalty.getPaidStatus());
        holder.tv_penalty_name.setText(penalty.getPenaltyName());
        holder.tv_penalty_date.setText(penalty.getPenaltyDate());
        // The amount is shown as the stored currency, a space, then the preformatted amount. For
        // example, currency "INR" and amount "250.00" give "INR 250.00".
        holder.tv_penalty_amount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + penalty.getPenaltyAmountView());
        // The label text is looked up by key through PreferenceManager: "pay_now" for an unpaid
        // penalty and "invoice" for a paid one.
        holder.tv_penalty_pay.setText(preferenceManager.getJSONKeyStringObject(applicable ? "pay_now" : "invoice"));
        holder.itemView.setOnClickListener(v -> {
            if (penaltyInterface != null) {
                penaltyInterface.Click(penalty);
            }
        });
        // The applicable flag captured at bind time travels with the tap, so the listener gets the
        // same paid-or-unpaid decision that chose the label.
        holder.tv_penalty_pay.setOnClickListener(v -> {
            if (penaltyInterface != null) {
                penaltyInterface.pay(penalty, applicable);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null-safe, so the adapter can be created before any data arrives.
        return penaltyList == null ? 0 : penaltyList.size();
    }

    public interface PenaltyInterface {
        void Click(PenaltyResponse.Penalty penalty);

        void pay(PenaltyResponse.Penalty penalty, boolean applicable);
    }

    public static class PenaltyHolder extends RecyclerView.ViewHolder {
        TextView tv_penalty_name;
        TextView tv_penalty_date;
        TextView tv_penalty_amount;
        TextView tv_penalty_pay;

        public PenaltyHolder(@NonNull View itemView) {
            super(itemView);
            tv_penalty_name = (TextView) itemView.findViewById(R.id.tv_penalty_name);
            tv_penalty_date = (TextView) itemView.findViewById(R.id.tv_penalty_date);
            tv_penalty_amount = (TextView) itemView.findViewById(R.id.tv_penalty_amount);
            tv_penalty_pay = (TextView) itemView.findViewById(R.id.tv_penalty_pay);
        }
    }
}

/*
 * Renders a ledger's transaction list as RecyclerView rows and reports taps on them. The adapter
 * keeps the caller's list and inflates one row layout holding three blocks: a date header, a left
 * block (lin_credit) and a right block (lin_debit). onBindViewHolder picks one block per item from
 * its date flag, credit amount and active status. It then attaches a click listener that forwards
 * non-header items to the callback set through setUpInterface.
 */
package com.valderex.laspotech.finBook;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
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
import com.valderex.laspotech.networkResponce.KhataTransactionResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.List;

public class KhatabBookTransectionAdapter extends RecyclerView.Adapter<KhatabBookTransectionAdapter.MyHolder> {

    private final Context context;
    /**
     * Read on every bind and every click, so a change to this list is only shown after the adapter
     * is notified.
     */
    private final List<KhataTransactionResponse.Tansaction> tansaction;
    /**
     * Null until setUpInterface is called, and clicks are dropped while it is null.
     */
    private KhtaTranceinterface khtaTranceinterface;
    private final PreferenceManager preferenceManager;

    public KhatabBookTransectionAdapter(Context context, List<KhataTransactionResponse.Tansaction> tansaction) {
        this.context = context;
        this.tansaction = tansaction;
        this.preferenceManager=new PreferenceManager(context);
    }

    @Override
    public int getItemCount() {
        return tansaction.size();
    }

    public void setUpInterface(KhtaTranceinterface upInterface){
        this.khtaTranceinterface=upInterface;
    }
    /**
     * Every branch sets the visibility of all three blocks because holders are recycled. Without
     * that, a row last used for a header or a deleted payment would keep its hidden views.
     */
    @SuppressLint({})
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {

        // Branch order picks the block. The header flag wins first. A credit amount that is
        // non-empty and parses above zero, such as "250", goes to the right block. Everything
        // else, including a null, empty or "0" credit amount, goes to the left block. A non-empty
        // credit amount that is not a number makes Float.parseFloat throw NumberFormatException.
        if(tansaction.get(position).isDate()){
            holder.lin_credit.setVisibility(View.GONE);
            holder.lin_debit.setVisibility(View.GONE);
            holder.lin_date_view.setVisibility(View.VISIBLE);
            holder.tv_remain_debit.setVisibility(View.GONE);
            holder.tv_remain_credit.setVisibility(View.GONE);
            holder.tv_view_date.setText(tansaction.get(position).getMsgDateView());
        }
      else if (tansaction.get(position).getCreditAmount()!=null && tansaction.get(position).getCreditAmount().length()>0 &&  Float.parseFloat(tansaction.get(position).getCreditAmount())>0){

          //Amount Credited
            if (tansaction.get(position).getActiveStatus()!=null && tansaction.get(position).getActiveStatus().length()>0 && tansaction.get(position).getActiveStatus().equalsIgnoreCase("1")){
                // Active status "1", matched ignoring case, marks a deleted entry: only the date
                // field stays, and it shows Payment Deleted instead of the date. A null or empty
                // status counts as not deleted.
                holder.lin_credit.setVisibility(View.GONE);
                holder.lin_debit.setVisibility(View.VISIBLE);
                holder.lin_date_view.setVisibility(View.GONE);
                holder.tv_remain_credit.setVisibility(View.GONE);
                holder.tv_remain_debit.setVisibility(View.GONE);
                holder.tv_amount_debit.setVisibility(View.GONE);
                holder.tv_remark_debit.setVisibility(View.GONE);
                holder.tv_date_debit.setVisibility(View.VISIBLE);
                holder.tv_date_debit.setText("Payment Deleted");
            }
            else {
                // Re-shows the amount, remark and remaining fields that a deleted-entry bind may
                // have hidden on this recycled holder.
                holder.lin_credit.setVisibility(View.GONE);
                holder.lin_debit.setVisibility(View.VISIBLE);
                holder.lin_date_view.setVisibility(View.GONE);
                holder.tv_remain_credit.setVisibility(View.GONE);
                holder.tv_remain_debit.setVisibility(View.VISIBLE);
                holder.tv_amount_debit.setVisibility(View.VISIBLE);
                holder.tv_remark_debit.setVisibility(View.VISIBLE);
                holder.tv_date_debit.setVisibility(View.VISIBLE);
                // The remark is shown only when its trimmed text is longer than one character, so
                // "ok" shows but "a" or blanks stay hidden. getRemark must not return null, or
                // trim throws.
                if (!tansaction.get(position).getRemark().trim().isEmpty() && tansaction.get(position).getRemark().trim().length()>1) {
                    holder.tv_remark_debit.setVisibility(View.VISIBLE);
                }else {
                    holder.tv_remark_debit.setVisibility(View.GONE);
                }
                // Amount text is the stored currency prefix, a space, then the formatted credit
                // amount, e.g. "$" and "250.00" give "$ 250.00".
                holder.tv_amount_debit.setText(preferenceManager.getStringValue(VariableBag.CURRENCY)+" "+tansaction.get(position).getCreditAmountView());
                holder.tv_date_debit.setText(tansaction.get(position).getCreatedDate());
                holder.tv_remark_debit.setText(tansaction.get(position).getRemark());
                holder.tv_remain_debit.setText(preferenceManager.getStringValue(VariableBag.CURRENCY)+" "+tansaction.get(position).getRemaningAmount());
                // Gravity is reset on each bind, right-aligned here and left-aligned in the left
                // block.
                holder.tv_remark_debit.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            }

        }else {
            // Deleted entries without a positive credit amount get the same Payment Deleted
            // treatment, but in the left block.
            if (tansaction.get(position).getActiveStatus()!=null && tansaction.get(position).getActiveStatus().length()>0 && tansaction.get(position).getActiveStatus().equalsIgnoreCase("1")){
                //Amount Deleted Payment
                holder.lin_credit.setVisibility(View.VISIBLE);
                holder.lin_debit.setVisibility(View.GONE);
                holder.lin_date_view.setVisibility(View.GONE);
                holder.tv_remain_credit.setVisibility(View.GONE);
                holder.tv_remain_debit.setVisibility(View.GONE);
                holder.tv_amount_credit.setVisibility(View.GONE);
                holder.tv_remark_credit.setVisibility(View.GONE);
                holder.tv_date_credit.setVisibility(View.VISIBLE);
                holder.tv_date_credit.setText("Payment Deleted");
            }else {
                //Amount Received
                holder.lin_credit.setVisibility(View.VISIBLE);
                // A live entry without a positive credit amount shows getDebitAmountView and the
                // remaining amount in the left block, with the remark under the same length rule.
                holder.lin_debit.setVisibility(View.GONE);
                holder.lin_date_view.setVisibility(View.GONE);
                holder.tv_remain_credit.setVisibility(View.VISIBLE);
                holder.tv_remain_debit.setVisibility(View.GONE);
                holder.tv_amount_credit.setVisibility(View.VISIBLE);
                if (!tansaction.get(position).getRemark().trim().isEmpty() && tansaction.get(position).getRemark().trim().length()>1) {
                    holder.tv_remark_credit.setVisibility(View.VISIBLE);
                }else {
                    holder.tv_remark_credit.setVisibility(View.GONE);
                }
                holder.tv_date_credit.setVisibility(View.VISIBLE);
                holder.tv_amount_credit.setText(preferenceManager.getStringValue(VariableBag.CURRENCY)+" "+tansaction.get(position).getDebitAmountView());
                holder.tv_date_credit.setText(tansaction.get(position).getCreatedDate());
                holder.tv_remark_credit.setText(tansaction.get(position).getRemark());
                holder.tv_remark_credit.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                holder.tv_remain_credit.setText(preferenceManager.getStringValue(VariableBag.CURRENCY)+" "+tansaction.get(position).getRemaningAmount());


            }

        }



        // Each bind replaces the previous listener. It looks up the item by the position captured
        // at bind time, so it reports whatever entry sits at that index when the row is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Header rows are never reported.
                if (!tansaction.get(position).isDate()) {
                    if (khtaTranceinterface!=null) {
                        khtaTranceinterface.click(tansaction.get(position));
                    }
                }
            }
        });

    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not used, and attachToRoot is false because RecyclerView adds the row
        // itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_khata_book_tran,parent,false);
        return new MyHolder(view);
    }

    /**
     * ButterKnife.bind fills these fields through the companion binding class, so each field must
     * stay non-private and match an id in item_khata_book_tran.
     */
    public static class MyHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.lin_credit)
        public LinearLayout lin_credit;
        @BindView(R.id.tv_amount_credit)
        public TextView tv_amount_credit;
        @BindView(R.id.tv_date_credit)
        public TextView tv_date_credit;
        @BindView(R.id.tv_remark_credit)
        public TextView tv_remark_credit;
        @BindView(R.id.tv_remain_credit)
        public TextView tv_remain_credit;
        @BindView(R.id.lin_debit)
        public LinearLayout lin_debit;
        @BindView(R.id.tv_amount_debit)
        public TextView tv_amount_debit;
        @BindView(R.id.tv_date_debit)
        public TextView tv_date_debit;
        @BindView(R.id.tv_remark_debit)
        public TextView tv_remark_debit;
        @BindView(R.id.tv_remain_debit)
        public TextView tv_remain_debit;
        @BindView(R.id.lin_date_view)
        public LinearLayout lin_date_view;
        @BindView(R.id.tv_view_date)
        public TextView tv_view_date;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }

    /**
     * Receives the tapped entry itself, not its position.
     */
    public interface KhtaTranceinterface{
        void click(KhataTransactionResponse.Tansaction tansaction);
    }
}

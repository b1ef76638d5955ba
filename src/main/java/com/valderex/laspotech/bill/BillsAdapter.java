/*
 * Shows each bill from a BillResponse as a row with its name, date, an optional category label and
 * icon, and an amount slot whose text and colour depend on the bill's receive status. A tapped row
 * goes one of three ways: status "1" and status "0" are handed back to the host through the
 * RecyclerOnclick listener registered with ClickIt, and any other status opens BillInvoice with
 * the bill passed as the serializable "billData" extra. Labels come from PreferenceManager's JSON
 * keys and its currency string. ClickIt must be called before a row with status "0" or "1" is
 * tapped, because those branches call the listener directly.
 */
package com.valderex.laspotech.bill;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.BillResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.io.Serializable;

/**
 * Keeps the same response for its whole life and reads the list through billResponse.getBill() on
 * every call, so counts and rows follow that list's current contents.
 */
public class BillsAdapter extends RecyclerView.Adapter<BillsAdapter.BillsViewHolder> {
    private final Context context;
    private final BillResponse billResponse;
    /**
     * Null until ClickIt is called.
     */
    private RecyclerOnclick recyclerOnclick;
    private final PreferenceManager preferenceManager;


    public BillsAdapter(Context con, BillResponse bill) {
        this.context = con;
        this.billResponse = bill;
        preferenceManager = new PreferenceManager(context);
    }

    /**
     * Registers the host callback used for status "0" and "1" taps; a later call replaces the
     * earlier listener.
     */
    public void ClickIt(RecyclerOnclick rc) {
        this.recyclerOnclick = rc;
    }

    @Override
    public int getItemCount() {
        // An empty bill list gives zero rows.
        return billResponse.getBill().size();
    }

    @SuppressLint({})
    @Override
    public void onBindViewHolder(@NonNull BillsViewHolder holder, final int position) {
        holder.BillName.setTextWithMarquee(billResponse.getBill().get(position).getBillName());
        holder.BillDate.setText(billResponse.getBill().get(position).getBillGenrateDate());

        // The category label and icon are shown only for a non-empty category name; a null or
        // empty name hides the label.
        if (billResponse.getBill().get(position).getBillCategoryName() != null && billResponse.getBill().get(position).getBillCategoryName().length() > 0) {
            holder.bill_cat.setVisibility(View.VISIBLE);
            holder.bill_cat.setText("" + billResponse.getBill().get(position).getBillCategoryName());
            String image = billResponse.getBill().get(position).getBillCategoryImage();
            // An image path ending in "/" has no file name, so no icon is shown
            if (image != null && image.length() > 0 && !image.substring(image.length() - 1).equalsIgnoreCase("/")) {
                Tools.displayImageOriginal(context, holder.iv_src_bill, "" + image);
                holder.iv_src_bill.setVisibility(View.VISIBLE);
            } else {
                holder.iv_src_bill.setVisibility(View.GONE);
            }

        } else {
            holder.bill_cat.setVisibility(View.GONE);
        }

        // Hidden on every bind, so a rebound row shows the offer line only when the current bill
        // is unpaid and has an offer.
        holder.bill_Dis.setVisibility(View.GONE);

        // Status "0": the amount slot shows the localized add_bill_unit label in red instead of an
        // amount, and the status badge is INVISIBLE, so it still keeps its space in the row.
        if (billResponse.getBill().get(position).getReceiveBillStatus().equalsIgnoreCase("0")) {
            holder.BillAmount.setTextColor(ContextCompat.getColor(context, R.color.red_400));
            holder.BillAmount.setText(preferenceManager.getJSONKeyStringObject("add_bill_unit"));
            holder.bill_status.setVisibility(View.INVISIBLE);
        } else if (billResponse.getBill().get(position).getReceiveBillStatus().equalsIgnoreCase("1")) {
            // Status "1": the amount slot shows the localized "pending" label in yellow, and there
            // is no badge.
            holder.BillAmount.setTextColor(ContextCompat.getColor(context, R.color.yellow_400));
            holder.BillAmount.setText(preferenceManager.getJSONKeyStringObject("pending"));
            holder.bill_status.setVisibility(View.INVISIBLE);

        } else if (billResponse.getBill().get(position).getReceiveBillStatus().equalsIgnoreCase("2")) {
            // Status "2": the amount is shown in red with a red "unpaid" badge.
            holder.BillAmount.setTextColor(ContextCompat.getColor(context, R.color.red_400));
            // The text is the stored currency string, two spaces, then Tools.getFormattedAmount of
            // the bill amount.
            holder.BillAmount.setText("" + preferenceManager.getString(VariableBag.CURRENCY) + "  " + Tools.getFormattedAmount(billResponse.getBill().get(position).getBillAmount()));
            holder.bill_status.setVisibility(View.VISIBLE);
            holder.bill_status.setText(preferenceManager.getJSONKeyStringObject("unpaid"));
            holder.bill_status.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_red));
            // A message that is empty after trimming counts as no offer.
            if (billResponse.getBill().get(position).getOffer_message() != null && billResponse.getBill().get(position).getOffer_message().trim().length() > 0) {
                holder.bill_Dis.setVisibility(View.VISIBLE);
                holder.bill_Dis.setTextWithMarquee(billResponse.getBill().get(position).getOffer_message());
            }

        } else {
            // Any status other than "0", "1" or "2", unexpected values included, is shown as paid:
            // a green amount and a green "paid" badge.
            holder.BillAmount.setTextColor(ContextCompat.getColor(context, R.color.green_400));
            holder.BillAmount.setText("" + preferenceManager.getString(VariableBag.CURRENCY) + "  " + Tools.getFormattedAmount(billResponse.getBill().get(position).getBillAmount()));
            holder.bill_status.setVisibility(View.VISIBLE);
            holder.bill_status.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_green));
            holder.bill_status.setText(preferenceManager.getJSONKeyStringObject("paid"));
        }

        // The position captured at bind time picks the bill on tap, so a tap reads whatever bill
        // sits at that index in the list.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The invoice intent is built on every tap but started only for statuses other
                // than "1" and "0".
                Intent intent = new Intent(context, BillInvoice.class);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("billData", (Serializable) billResponse.getBill().get(position));
                intent.putExtras(mBundle);

                if (billResponse.getBill().get(position).getReceiveBillStatus().equals("1")) {
                    recyclerOnclick.clickPending(position,billResponse.getBill().get(position));
                } else if (billResponse.getBill().get(position).getReceiveBillStatus().equalsIgnoreCase("0")) {
                    // Passes the receive-bill id, number of units, unit price, balance-sheet id
                    // and bill name, in ClickNext's parameter order, plus the whole bill.
                    recyclerOnclick.ClickNext(billResponse.getBill().get(position).getReceiveBillId(), billResponse.getBill().get(position).getNoOfUnit(), billResponse.getBill().get(position).getUnitPrice(), billResponse.getBill().get(position).getBalanceSheetId(), billResponse.getBill().get(position).getBillName(),billResponse.getBill().get(position));
                } else if (billResponse.getBill().get(position).getReceiveBillStatus().equalsIgnoreCase("2")) {
                    context.startActivity(intent);
                } else {
                    context.startActivity(intent);
                }
            }
        });

    }

    @Override
    public long getItemId(int position) {
        // The item id is the position, so ids stay stable only while the list order stays the
        // same.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only at its own position, and
        // each distinct position inflates a new row.
        return position;
    }

    @NonNull
    @Override
    public BillsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_bills, parent, false);
        return new BillsViewHolder(view);
    }

    /**
     * Looks up the row's views once per inflated row so binding does no findViewById calls.
     */
    public static class BillsViewHolder extends RecyclerView.ViewHolder {
        public FincasysTextView BillName, BillDate, BillAmount, bill_cat, bill_status, bill_Dis;
        public ImageView iv_src_bill;

        public BillsViewHolder(@NonNull View itemView) {
            super(itemView);
            BillName = itemView.findViewById(R.id.bill_Name);
            BillDate = itemView.findViewById(R.id.bill_Date);
            BillAmount = itemView.findViewById(R.id.bill_Amount);
            RelativeLayout linBill = itemView.findViewById(R.id.linBill);
            FincasysTextView BillDue = itemView.findViewById(R.id.BillDue);
            FincasysTextView Paid = itemView.findViewById(R.id.Paid);
            iv_src_bill = itemView.findViewById(R.id.iv_src_bill);
            bill_cat = itemView.findViewById(R.id.bill_cat);
            bill_status = itemView.findViewById(R.id.bill_status);
            bill_Dis = itemView.findViewById(R.id.bill_Dis);

        }
    }

    /**
     * Host callbacks for taps: ClickNext for status "0" rows and clickPending for status "1" rows.
     */
    public interface RecyclerOnclick {
        void ClickNext(String id, String count, String uni, String ful, String name,BillResponse.Bill bill);

        void clickPending(int position,BillResponse.Bill bill);
    }
}

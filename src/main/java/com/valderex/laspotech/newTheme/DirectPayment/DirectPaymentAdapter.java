/*
 * Shows a searchable list of payments, each with its title, description and amount, plus either a
 * pay button or a receipt button depending on whether it is paid. The adapter keeps the full list
 * and a displayed list. searchNew rebuilds the displayed list by name and swaps between the list
 * and an empty-state view, and every count and bind reads the displayed list. Pay opens the
 * payment screen with the amount, and receipt shows the invoice in a dialog through the given
 * fragment manager.
 */
package com.valderex.laspotech.newTheme.DirectPayment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.fragment.InvoiceFragment;
import com.valderex.laspotech.newTheme.newResponses.PaymentsResponse;
import com.valderex.laspotech.newTheme.payment.PaymentFetchDataActivity;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class DirectPaymentAdapter extends RecyclerView.Adapter<DirectPaymentAdapter.CommonPaymentViewHolder> {


    public Context context;
    /**
     * The full list as passed in; every search filters from here.
     */
    public List<PaymentsResponse.Payment> paymentList;
    /**
     * The rows actually displayed. It starts as the same list object as paymentList and is later
     * replaced by search results or reset to it.
     */
    public List<PaymentsResponse.Payment> paymentListSearch;
    public FragmentManager fragmentManager;


    public PreferenceManager preferenceManager;


    public DirectPaymentAdapter(Context context, List<PaymentsResponse.Payment> paymentList, FragmentManager fragmentManager) {
        this.context = context;
        this.paymentList = paymentList;
        // Both fields point to one list, so until a search runs, changes made to the caller's list
        // show up in both.
        this.paymentListSearch = paymentList;
        this.fragmentManager = fragmentManager;
        this.preferenceManager = new PreferenceManager(context);

    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so after a search the adapter reports only the matching rows.
        return paymentListSearch.size();
    }

    /**
     * Matches the query against payment names as a case-insensitive substring. loststr is the
     * query, noRecord is the empty-state view, and recyclerView is the list it swaps with.
     */
    public void searchNew(String loststr, LinearLayout noRecord, RecyclerView recyclerView) {
        try {
            // An empty query restores the full list and always shows the list view, even when the
            // full list has no rows.
            if (loststr.isEmpty()) {
                paymentListSearch = paymentList;
                recyclerView.setVisibility(View.VISIBLE);
                noRecord.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else {
                // Becomes true once any payment matches, and decides which of the two views stays
                // visible.
                boolean searched = false;
                ArrayList<PaymentsResponse.Payment> tempList = new ArrayList<>();
                for (PaymentsResponse.Payment payments : paymentList) {
                    // Both sides are lowercased, so the query "FEE" matches a payment named
                    // "School Fees", because "school fees" contains "fee".
                    if (payments.getPaymentName().toLowerCase().contains(loststr.toLowerCase())) {

                        searched = true;
                        tempList.add(payments);
                    }
                }
                if (searched) {
                    paymentListSearch = tempList;
                    recyclerView.setVisibility(View.VISIBLE);
                    noRecord.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    noRecord.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }

        } catch (Exception e) {
            // A null query or a null payment name throws inside the try. The exception is only
            // printed, and the list and views stay as they were before the call.
            e.printStackTrace();
        }
    }

    @SuppressLint("all")
    @Override
    public void onBindViewHolder(@NonNull CommonPaymentViewHolder commonPaymentViewHolder, int position) {
        // Positions index the displayed list, not the full one.
        final PaymentsResponse.Payment payment = paymentListSearch.get(position);
        commonPaymentViewHolder.tvPaymentTitle.setText(payment.getPaymentName());
        commonPaymentViewHolder.tvPaymentDescription.setText(payment.getPaymentDescription());
        // The amount text is the currency string, a space, then the raw amount, so an amount of
        // "5000" appears as that currency prefix followed by " 5000".
        commonPaymentViewHolder.tvPaymentAmount.setText(context.getString(R.string.nigeriya_currency) + " " + payment.getPaymentAmount());
        // Button labels come from a key lookup in preferences rather than from string resources.
        commonPaymentViewHolder.btnPay.setText(preferenceManager.getJSONKeyStringObject("pay_now"));
        commonPaymentViewHolder.btnReceipt.setText(preferenceManager.getJSONKeyStringObject("receipt"));
        // Both branches set both buttons, since a recycled holder keeps the visibility a previous
        // row gave it.
        if (payment.isPaid()) {
            commonPaymentViewHolder.btnReceipt.setVisibility(View.VISIBLE);
            commonPaymentViewHolder.btnPay.setVisibility(View.GONE);
        } else {
            commonPaymentViewHolder.btnReceipt.setVisibility(View.GONE);
            commonPaymentViewHolder.btnPay.setVisibility(View.VISIBLE);
        }

        // Listeners are replaced on every bind, and each captures this row's payment, so a
        // recycled holder acts on its current item.
        commonPaymentViewHolder.btnReceipt.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The invoice URL goes to the dialog's constructor, and the dialog is shown under
                // the tag "invoiceDialog".
                InvoiceFragment invoiceFragment = new InvoiceFragment(payment.getInvoiceUrl());
                invoiceFragment.show(fragmentManager, "invoiceDialog");
            }
        });
        commonPaymentViewHolder.btnPay.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle bundle = new Bundle();
                // Only the amount is passed on, under the key "amount"; no other payment field
                // goes to the next screen.
                bundle.putString("amount", payment.getPaymentAmount());
                Intent intent = new Intent(context, PaymentFetchDataActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });


    }

    @NonNull
    @Override
    public CommonPaymentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated with the parent so layout params apply, but not attached, because RecyclerView
        // attaches rows itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_comon_payment, viewGroup, false);
        return new CommonPaymentViewHolder(itemView);
    }

    public class CommonPaymentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvPaymentTitle)
        public TextView tvPaymentTitle;
        @BindView(R.id.tvPaymentDescription)
        public TextView tvPaymentDescription;
        @BindView(R.id.tvPaymentAmount)
        public TextView tvPaymentAmount;
        @BindView(R.id.btnPay)
        public Button btnPay;
        @BindView(R.id.btnReceipt)
        public Button btnReceipt;

        public CommonPaymentViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor fills the five view fields once per holder, so
            // onBindViewHolder only sets their content.
            ButterKnife.bind(this, itemView);
        }
    }

}

/*
 * Shows the registered user's online payments as a list. onViewReady sets up the toolbar, texts
 * and list, then getTransaction asks the server once, with the progress bar showing until a reply
 * or error arrives. A successful reply with at least one transaction fills the list through
 * TransactionAdapter. An empty list, a failure status or an error shows the no-data text instead.
 * Every label comes from preferenceManager's JSON text keys.
 */
package com.valderex.laspotech.newTheme.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.OnlineTransactionResponse;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * My transactions: the user's online payments from wallet_controller (getOnlineTransaction).
 */
public class TransactionActivity extends BaseActivityClass {
    /**
     * Found with findViewById in onViewReady, so these are null before it runs.
     */
    private RecyclerView rvTransaction;
    private TextView tvNoDataTransaction;
    private ProgressBar psTransaction;

    @Override
    public int getContentView() {
        return R.layout.activity_transaction;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // requireNonNull makes a missing action bar fail here with a NullPointerException; the
        // next line calls it again without a check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("my_transaction"));
        rvTransaction = findViewById(R.id.rvTransaction);
        tvNoDataTransaction = findViewById(R.id.tvNoDataTransaction);
        psTransaction = findViewById(R.id.psTransaction);
        // The no-data text is set before any request, so it is ready whenever a later branch shows
        // it.
        tvNoDataTransaction.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        // The vertical layout manager is set now; the adapter comes only after the reply.
        rvTransaction.setLayoutManager(new LinearLayoutManager(this));
        getTransaction();
    }

    private void getTransaction() {
        psTransaction.setVisibility(View.VISIBLE);
        // The request is keyed by university, user, country code, mobile number and branch from
        // preferences. It runs on the IO scheduler and its callbacks run on the main thread, so
        // they may touch views directly.
        getCallSociety().getOnlineTransaction("getOnlineTransaction", preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(),
                preferenceManager.getKeyValueString(VariableBag.Country_Code), preferenceManager.getKeyValueString(VariableBag.USER_Mobile), preferenceManager.getBranchId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Every error hides the progress bar and shows the no-data text. The toast reports
                // a missing connection whatever the cause of the error was.
                psTransaction.setVisibility(View.GONE);
                tvNoDataTransaction.setVisibility(View.VISIBLE);
                Tools.toast(TransactionActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
            }

            @Override
            public void onNext(Object o) {
                OnlineTransactionResponse response = (OnlineTransactionResponse) o;
                psTransaction.setVisibility(View.GONE);
                // All three checks must pass: the status matches SUCCESS_CODE ignoring case, the
                // list is not null and it holds at least one item. For example, a success status
                // with an empty list takes the else branch.
                if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) && response.getTransaction() != null && response.getTransaction().size() > 0) {
                    tvNoDataTransaction.setVisibility(View.GONE);
                    rvTransaction.setVisibility(View.VISIBLE);
                    // A new adapter is built from the reply's list and replaces any adapter set
                    // before.
                    rvTransaction.setAdapter(new TransactionAdapter(response.getTransaction()));
                } else {
                    rvTransaction.setVisibility(View.GONE);
                    tvNoDataTransaction.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow finishes the activity; every item, this one included, is still
        // passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // One row per payment: what it paid for, amount, date, mode and transaction id.
    public static class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionHolder> {
        /**
         * The adapter keeps the list it was given and reads it directly for every row and for the
         * item count.
         */
        private final List<OnlineTransactionResponse.Transaction> transactions;

        public TransactionAdapter(List<OnlineTransactionResponse.Transaction> transactions) {
            this.transactions = transactions;
        }

        @NonNull
        @Override
        public TransactionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating with the parent but without attaching gives the row the parent's layout
            // params, while RecyclerView adds the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_online_transaction, parent, false);
            return new TransactionHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull TransactionHolder holder, int position) {
            OnlineTransactionResponse.Transaction transaction = transactions.get(position);
            holder.tvTransactionFor.setText(transaction.getPaymentForName());
            // Amount and date are shown as the server sent them, with no formatting.
            holder.tvTransactionAmount.setText(transaction.getTransectionAmount());
            holder.tvTransactionDate.setText(transaction.getTransectionDate());
            holder.tvTransactionMode.setText(transaction.getPaymentMode());
            holder.tvTransactionId.setText(transaction.getTransectionId());
        }

        @Override
        public int getItemCount() {
            return transactions.size();
        }

        public static class TransactionHolder extends RecyclerView.ViewHolder {
            public TextView tvTransactionFor;
            public TextView tvTransactionAmount;
            public TextView tvTransactionDate;
            public TextView tvTransactionMode;
            public TextView tvTransactionId;

            public TransactionHolder(@NonNull View itemView) {
                super(itemView);
                tvTransactionFor = itemView.findViewById(R.id.tvTransactionFor);
                tvTransactionAmount = itemView.findViewById(R.id.tvTransactionAmount);
                tvTransactionDate = itemView.findViewById(R.id.tvTransactionDate);
                tvTransactionMode = itemView.findViewById(R.id.tvTransactionMode);
                tvTransactionId = itemView.findViewById(R.id.tvTransactionId);
            }
        }
    }
}

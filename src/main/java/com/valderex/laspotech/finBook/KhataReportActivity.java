/*
 * Loads every khata transaction for the signed-in user's university in one getTransactionAll
 * request and lists them with the total credit and debit. onViewReady finds the views, shows the
 * loading row, then subscribes with the network work on an io thread and the callbacks on the main
 * thread. A success status with at least one transaction fills the totals and sets a new
 * KhtaReportAdapter. Any other status, or a null or empty list, hides the list and shows the
 * no-data text, and an error shows it with a toast.
 */
package com.valderex.laspotech.finBook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.KhataReportResponse;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Report of the khata book: every transaction of all customers, with the total credit and debit.
 */
public class KhataReportActivity extends BaseActivityClass {
    /**
     * Found by id in onViewReady rather than through a binder, so these stay null until that
     * method runs.
     */
    RecyclerView recy_report;
    TextView tv_total_credit;
    TextView tv_total_debit;
    TextView tv_no_data;
    LinearLayout lin_ps_load;

    @Override
    public int getContentView() {
        return R.layout.activity_khata_report;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        recy_report = (RecyclerView) findViewById(R.id.recy_report);
        tv_total_credit = (TextView) findViewById(R.id.tv_total_credit);
        tv_total_debit = (TextView) findViewById(R.id.tv_total_debit);
        tv_no_data = (TextView) findViewById(R.id.tv_no_data);
        lin_ps_load = (LinearLayout) findViewById(R.id.lin_ps_load);
        recy_report.setLayoutManager(new LinearLayoutManager(this));
        // All texts on this screen come from the language strings in preferenceManager by key,
        // including the toast and the total labels.
        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        // The loading row stays up until onNext or onError hides it; onCompleted does nothing.
        lin_ps_load.setVisibility(View.VISIBLE);
        // The action name, university id, user id and language id are sent as given;
        // observeOn(mainThread) is what lets the callbacks below touch views.
        getCallSociety().getTransactionAll("getTransactionAll", preferenceManager.getUniversityId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<KhataReportResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure, not only a lost connection, gives the no-internet toast;
                        // the list keeps whatever visibility it had.
                        lin_ps_load.setVisibility(View.GONE);
                        tv_no_data.setVisibility(View.VISIBLE);
                        Tools.toast(KhataReportActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(KhataReportResponse response) {
                        lin_ps_load.setVisibility(View.GONE);
                        // The list is shown only when the status equals SUCCESS_CODE ignoring case
                        // and the transaction list is non-null with at least one entry; a success
                        // status with zero transactions goes to the else branch.
                        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) && response.getTansaction() != null && response.getTansaction().size() > 0) {
                            tv_no_data.setVisibility(View.GONE);
                            recy_report.setVisibility(View.VISIBLE);
                            // Each total is its label, a line break, then the amount as the server
                            // sent it, with no formatting here.
                            tv_total_credit.setText(preferenceManager.getJSONKeyStringObject("total_advance") + "\n" + response.getTotalCreditAmount());
                            tv_total_debit.setText(preferenceManager.getJSONKeyStringObject("total_due") + "\n" + response.getTotalDebitAmount());
                            // A new adapter over the whole response replaces any earlier one.
                            recy_report.setAdapter(new KhtaReportAdapter(KhataReportActivity.this, response));
                        } else {
                            // The totals keep their previous text in this branch; only the list
                            // and the no-data text change.
                            recy_report.setVisibility(View.GONE);
                            tv_no_data.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
}

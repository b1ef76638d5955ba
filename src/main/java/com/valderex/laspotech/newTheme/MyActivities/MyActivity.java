/*
 * Shows the registered user's activity log in a list and lets the user clear it. onViewReady sets
 * up the texts and the list, then calls getActivity, which fetches the log using ids from
 * preferenceManager. Its callbacks switch between the list with the clear button and an empty-data
 * panel. A pull-to-refresh and a successful clear both go through onRefresh, which reloads the log
 * the same way. Clearing first asks for confirmation in a FincasysDialog, then sends the delete
 * request behind a progress dialog.
 */
package com.valderex.laspotech.newTheme.MyActivities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.newResponses.MyActivityResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Implements OnRefreshListener so that the swipe layout's pull gesture calls onRefresh.
 */
public class MyActivity extends BaseActivityClass implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * The view fields below are filled in by MyActivity_ViewBinding and set to null by its unbind,
     * so they can only be used between those two calls.
     */
    @BindView(R.id.relLayData)
    public RelativeLayout relLayData;
    @BindView(R.id.progressActivity)
    public ProgressBar progressActivity;
    @BindView(R.id.rvMyActivity)
    public RecyclerView rvMyActivity;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.tv_no_data)
    public TextView tvNoData;
    @BindView(R.id.btnClearActivity)
    public Button btnClearActivity;
    @BindView(R.id.swipeActivity)
    public SwipeRefreshLayout swipeActivity;

    /**
     * Replaced by a new adapter on every successful load, and null until the first one.
     */
    public MyActivityAdapter myActivityAdapter;

    @Override
    public int getContentView() {
        return R.layout.activity_my;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        swipeActivity.setOnRefreshListener(this);

        // requireNonNull throws if there is no action bar, and the second lookup on the next line
        // depends on that check having passed.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("my_activities"));

        // User-facing texts come from preferenceManager's JSON strings by key rather than from
        // string resources.
        btnClearActivity.setText(preferenceManager.getJSONKeyStringObject("clear_activities"));
        tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_activity_found"));

        rvMyActivity.setHasFixedSize(true);
        rvMyActivity.setLayoutManager(new LinearLayoutManager(this));

        // Initial load. Later loads come only from onRefresh.
        getActivity();
    }

    /**
     * The request runs on the IO scheduler and results arrive on a new thread, so both callbacks
     * wrap every view change in runOnUiThread.
     */
    private void getActivity() {
        getCallSociety().getActivity("getAcitivity", preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getBranchId(), preferenceManager.getCollegeId(),
                preferenceManager.getSemesterId(), preferenceManager.getClassId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure is reported as having no internet connection, whatever the
                        // cause. It leaves the empty panel shown and the clear button hidden.
                        runOnUiThread(() -> {
                            // Turning the spinner off here and in onNext ends the refresh that
                            // onRefresh turned on.
                            swipeActivity.setRefreshing(false);
                            progressActivity.setVisibility(View.GONE);
                            linLayNoData.setVisibility(View.VISIBLE);
                            rvMyActivity.setVisibility(View.GONE);
                            Tools.toast(MyActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                            btnClearActivity.setVisibility(View.GONE);
                            Log.e("error", "onError: " + e.getMessage());
                        });
                    }

                    @Override
                    public void onNext(Object myActivityResponse) {
                        // The cast assumes the service emits a MyActivityResponse. Any other type
                        // would throw ClassCastException on this background thread.
                        MyActivityResponse response = (MyActivityResponse) myActivityResponse;
                        runOnUiThread(() -> {
                            swipeActivity.setRefreshing(false);
                            Gson gson = new Gson();
                            String json = gson.toJson(response);
                            progressActivity.setVisibility(View.GONE);
                            // Status is a string, and only "200" counts as success. Any other
                            // value, for example "404", hides the list and the clear button and
                            // shows the empty panel.
                            if (response.getStatus().equalsIgnoreCase("200")) {
                                linLayNoData.setVisibility(View.GONE);
                                rvMyActivity.setVisibility(View.VISIBLE);
                                btnClearActivity.setVisibility(View.VISIBLE);
                                // getLogname supplies the list items, and a fresh adapter replaces
                                // the old one instead of updating it.
                                myActivityAdapter = new MyActivityAdapter(MyActivity.this, response.getLogname());
                                rvMyActivity.setAdapter(myActivityAdapter);
                            } else {
                                btnClearActivity.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.VISIBLE);
                                rvMyActivity.setVisibility(View.GONE);
                            }
                        });
                    }
                });
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnClearActivity)
    public void btnClearActivity() {
        FincasysDialog fincasysDialog = new FincasysDialog(MyActivity.this, 4);
        fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("delete_all_activity"));
        fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
        fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
        fincasysDialog.setCancelable(false);
        fincasysDialog.setCancelClickListener(defaultDialog -> defaultDialog.dismiss());
        // On confirm, the progress dialog is shown before the request starts and is dismissed in
        // whichever callback runs.
        fincasysDialog.setConfirmClickListener(confirmDialog -> {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(preferenceManager.getJSONKeyStringObject("deleting"));
            progressDialog.show();

            getCallSociety().deleteAcitivity("deleteAcitivity", preferenceManager.getUniversityId(),
                    preferenceManager.getRegisteredUserId(), preferenceManager.getBranchId(), preferenceManager.getCollegeId(),
                    preferenceManager.getSemesterId(), preferenceManager.getClassId(), preferenceManager.getLanguageId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            runOnUiThread(() -> {
                                // The response can arrive after the activity has been destroyed.
                                // Returning here skips dismissing the dialog and showing a toast
                                // on a dead window.
                                if (isDestroyed()) return;
                                progressDialog.dismiss();
                                Tools.toast(MyActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                                Log.e("error", "onError: " + e.getMessage());
                            });
                        }

                        @Override
                        public void onNext(Object commonResponce) {
                            CommonResponse response = (CommonResponse) commonResponce;
                            runOnUiThread(() -> {
                                if (isDestroyed()) return;
                                progressDialog.dismiss();
                                Gson gson = new Gson();
                                String json = gson.toJson(response);
                                if (response.getStatus().equalsIgnoreCase("200")) {
                                    // Reloads the list so it reflects what the server holds after
                                    // the deletion. The server's message is toasted in both
                                    // branches.
                                    onRefresh();
                                    Tools.toast(MyActivity.this, response.getMessage(), 2);
                                } else {
                                    Tools.toast(MyActivity.this, response.getMessage(), 1);
                                }
                            });
                        }
                    });
            // Closes the confirmation right away while the request is still running.
            // progressDialog stays up until a callback dismisses it.
            confirmDialog.dismiss();
        });
        fincasysDialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow finishes the activity, and the item is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        // Turns the spinner on here because this method is also called from code after a
        // successful clear, not only by the pull gesture. getActivity's callbacks turn it off.
        swipeActivity.setRefreshing(true);
        getActivity();
    }
}

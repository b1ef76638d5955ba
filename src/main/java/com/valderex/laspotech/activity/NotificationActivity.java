/*
 * Screen that lists the user's notifications. Each load takes the university, user, year, branch,
 * semester, class and language ids from preferences and sends them to a single list request. The
 * result then switches the screen between three views: a loading spinner, the list, and an
 * empty-state panel. initCode runs once when the view is ready and again on swipe-refresh. It also
 * runs after deletions made through CommonResponseSubscriber and NotificationClickListener. Taps
 * on the delete icon open a confirmation dialog before the whole list is cleared on the server.
 */
package com.valderex.laspotech.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.adapter.NotificationAdapter;
import com.valderex.laspotech.networkResponce.NotificationResponse;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;

import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class NotificationActivity extends BaseActivityClass {
    @BindView(R.id.lin_nodata)
    public LinearLayout lin_nodata;
    @BindView(R.id.recycler_notification)
    public RecyclerView recyclerView;
    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    // Replaced by a new adapter on each load that returns at least one notification.
    public NotificationAdapter notificationAdapter;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_no_Data)
    public TextView tv_no_Data;
    // Rebuilt each time the delete icon is tapped, so it holds only the most recent confirmation
    // dialog.
    public FincasysDialog fincasysDialog;

    @Override
    public int getContentView() {
        return R.layout.activity_notification;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // Screen text comes from a localized string lookup in preferences, not from Android
        // resources.
        tv_title.setText(preferenceManager.getJSONKeyStringObject("notifications"));

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setVisibility(View.GONE);

        lin_ps_load.setVisibility(View.VISIBLE);
        lin_nodata.setVisibility(View.GONE);

        // The refresh indicator is cleared by a timer 2500 ms after the pull, not by the request
        // finishing. The new data can therefore appear before or after the indicator stops.
        swipe.setOnRefreshListener(() -> {

            swipe.setRefreshing(true);
            initCode();

            // stop the refresh indicator after a fixed delay
            new Handler().postDelayed(() -> swipe.setRefreshing(false), 2500);
        });

        initCode();
    }

    // The request runs on an io thread, and its callbacks are delivered on a fresh thread from
    // Schedulers.newThread(). Every view change is therefore wrapped in runOnUiThread. Each call
    // starts a new subscription, so overlapping refreshes each update the views when they finish.
    final void initCode() {
        getCallSociety().getNotificationList("getNotification",
                        "1", preferenceManager.getUniversityId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getYearId(), preferenceManager.getBranchId(),
                        preferenceManager.getSemesterId(), preferenceManager.getClassId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load looks the same as an empty one: the spinner is hidden and
                        // the empty panel is shown.
                        runOnUiThread(() -> {
                            lin_ps_load.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                            lin_nodata.setVisibility(View.VISIBLE);
                        });
                    }

                    @Override
                    public void onNext(Object notificationResponce) {
                        NotificationResponse response = (NotificationResponse) notificationResponce;
                        runOnUiThread(() -> {
                            lin_ps_load.setVisibility(View.GONE);
                            // A null list is treated the same as an empty one, so the adapter is
                            // only created when there is something to show.
                            if (response.getNotifications() != null && !response.getNotifications().isEmpty()) {
                                lin_nodata.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                notificationAdapter = new NotificationAdapter(response, NotificationActivity.this, false);
                                recyclerView.setAdapter(notificationAdapter);
                                // Row taps and deletes go to NotificationClickListener. Depending
                                // on the action, it may close this screen with a result or reload
                                // the list.
                                notificationAdapter.setUpInterFace(new NotificationClickListener(NotificationActivity.this));
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                lin_nodata.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
    }

    @OnClick(R.id.home)
    public void home() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen, just like the bound home view.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.imgDelete)
    public void imgDelete() {
        fincasysDialog = new FincasysDialog(this, 4);
        fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_to_delete_all_notification"));
        fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
        fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
        // With cancel disabled, the dialog can only close through one of its two buttons.
        fincasysDialog.setCancelable(false);
        // Cancel only dismisses the dialog; no request is made.
        fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);
        fincasysDialog.setConfirmClickListener(dialog -> {
            dialog.dismiss();
            // Clears every notification for the stored user, society and unit. Results arrive on
            // the main thread, and CommonResponseSubscriber then reloads the list or shows the
            // error as a toast.
            getCallSociety().deleteAllNotification("DeleteUserNotificationAll",
                            preferenceManager.getRegisteredUserId(),
                            preferenceManager.getSocietyId(), preferenceManager.getUnitId(), preferenceManager.getLanguageId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CommonResponseSubscriber(this));
        });
        fincasysDialog.show();
    }
}

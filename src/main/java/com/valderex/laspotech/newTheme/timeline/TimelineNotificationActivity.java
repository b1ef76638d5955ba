/*
 * Shows the user's timeline notifications in a RecyclerView, with pull-to-refresh, a back button
 * and a delete-all button. onCreate binds the views and builds the Tools, PreferenceManager and
 * RestCall helpers, then loads the list through initCode. Swipe-to-refresh and CommentSubscriber
 * also call initCode. The public fields are shared state: the row listener and the subscribers in
 * this package use them to reach the client, loader, preferences, adapter and dialog directly.
 */
package com.valderex.laspotech.newTheme.timeline;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.adapter.NotificationAdapter;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.NotificationResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TimelineNotificationActivity extends AppCompatActivity {

    @BindView(R.id.lin_nodata)
    public LinearLayout lin_nodata;
    @BindView(R.id.recycler_notification)
    public RecyclerView recyclerView;
    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.TvNoNotificationAvailable)
    public TextView TvNoNotificationAvailable;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    /**
     * Created in onCreate before the first initCode call, so any request made before that point
     * would find it null.
     */
    public RestCall call;
    /**
     * Read by DeleteNotificationSubscriber, which checks it for null before removing a row;
     * nothing in this class assigns it.
     */
    public NotificationAdapter notificationAdapter;
    public Tools tools;
    public PreferenceManager preferenceManager;
    /**
     * Holds the most recent confirm dialog from imgDelete; CommentSubscriber dismisses this same
     * instance.
     */
    public FincasysDialog fincasysDialog;

    @OnClick(R.id.imgBack)
    public void imgBack() {
        finish();
    }

    /**
     * Asks for confirmation before deleting. On confirm, the dialog closes and the delete-all call
     * (DeleteUserNotificationAllTimline) goes; its reply reloads the list.
     */
    @OnClick(R.id.imgDelete)
    public void imgDelete() {
        // Each tap builds a new dialog and replaces the stored reference.
        fincasysDialog = new FincasysDialog(TimelineNotificationActivity.this, 4);
        fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_to_delete_all_notification"));
        fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
        fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
        fincasysDialog.setCancelable(false);
        fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);
        fincasysDialog.setConfirmClickListener(new TimelineNotificationDeleteAllListener(this));
        fincasysDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timeline_notification);
        ButterKnife.bind(this);
        tools = new Tools(this);
        preferenceManager = new PreferenceManager(TimelineNotificationActivity.this);
        tv_title.setText(preferenceManager.getJSONKeyStringObject("timeline_notifications"));
        // Pull-to-refresh reloads the list, but the spinner is cleared after a fixed 2500 ms
        // delay, not when the reply arrives.
        swipe.setOnRefreshListener(() -> {
            swipe.setRefreshing(true);
            initCode();
            new Handler().postDelayed(() -> swipe.setRefreshing(false), 2500);
        });
        // Needs preferenceManager from above. The client is keyed with the registered user id and
        // a password that Tools derives from the university id, the user id and the stored mobile
        // number.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        initCode();
    }

    /**
     * Requests the timeline notifications with the same stored ids that the delete call uses. The
     * call is subscribed on an IO thread but observed on a new background thread, so the receiver
     * has to switch to the UI thread before it touches any views.
     */
    final void initCode() {
        Observable observable = call.getNotificationTimeline("getTimelineNotification", preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(),
                preferenceManager.getClassId(), preferenceManager.getCollegeId(), preferenceManager.getSemesterId(), preferenceManager.getBranchId(), preferenceManager.getLanguageId()).toObservable();
        observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new TimelineNotificationActivity$1(this));
    }
}

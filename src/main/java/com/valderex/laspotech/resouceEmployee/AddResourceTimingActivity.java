/*
 * Shows one employee's name and photo, loads that employee's schedule from the server, and sends
 * the chosen days and time ids back. onCreate reads the intent extras, requests the schedule only
 * when an employee id is present, and labels the button from the tag extra. The schedule reply
 * reaches TimingSubscriber on a worker thread, and each callback is forwarded to the UI thread. A
 * button click runs addTimeSlot and then addTime, which needs both the days and timeId lists to be
 * non-empty, posts them, and closes the screen when the reply status is "200".
 */
package com.valderex.laspotech.resouceEmployee;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.ResourceTimingResponse1;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.resouceEmployee.adapter.MyResourcesDayAdapter1;
import com.google.gson.Gson;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.mobsandgeeks.saripaar.Validator;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class AddResourceTimingActivity extends AppCompatActivity {
    @BindView(R.id.recyclerViewTiming)
    public RecyclerView recyclerViewTiming;

    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;

    @BindView(R.id.reltimeslot)
    public RelativeLayout reltimeslot;

    @BindView(R.id.ps_bar)
    public ProgressBar ps_bar;

    @BindView(R.id.user_name)
    public TextView tvEmployeeName;

    @BindView(R.id.btnAddTime)
    public Button btnAddTime;

    @BindView(R.id.cir_user_pic)
    public CircularImageView empImage;

    @BindView(R.id.back)
    public ImageView imgArrow;

    MyResourcesDayAdapter1 myResourcesDayAdapter;
    public Validator validator;
    public PreferenceManager preferenceManager;
    /**
     * The tag value only picks the button label. Any value other than "add" (ignoring case),
     * including null, gives "Edit Schedule".
     */
    public String empName, empId, empPhoto,tag;
    public Tools tools;
    /**
     * days and timeId hold the selection that addTime sends. onCreate empties both, and addTime
     * refuses to send if either one is null or empty.
     */
    public List<String> days = new ArrayList<>();
    public List<String> timeId = new ArrayList<>();
    public int selectedId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_resource_timing);

        ButterKnife.bind(this);
        tools = new Tools(this);
        preferenceManager = new PreferenceManager(this);

        // If there are no extras, all four strings stay null. No schedule request is made and the
        // button reads "Edit Schedule".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            empId = bundle.getString("emp_id");
            empName = bundle.getString("emp_name");
            empPhoto = bundle.getString("emp_photo");
            tag =  bundle.getString("tag");

        }

        imgArrow.setOnClickListener(v -> finish());

        // Both lists are emptied on every creation, so a recreated activity starts with no
        // selection.
        days.clear();
        timeId.clear();


        if (empId != null) {
            getResourceTime();
        }

        // The literal is the receiver, so a null tag cannot throw here and simply falls to the
        // else branch.
        if ("add".equalsIgnoreCase(tag)){
            btnAddTime.setText("Add Schedule");
        }else{
            btnAddTime.setText("Edit Schedule");
        }

        tvEmployeeName.setText(empName);
        Tools.displayImageProfile(this, empImage, empPhoto);

        recyclerViewTiming.setHasFixedSize(true);
        recyclerViewTiming.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));


    }


    /**
     * Builds a client from the main URL and key, the registered user id, and a password derived
     * from the university id, user id and stored mobile. It then asks for "getScheduleNew" with
     * the employee, unit, society and language ids. Nothing is returned; the reply goes to
     * TimingSubscriber.
     */
    private void getResourceTime() {
        RestCall restCall =
                RestClient.createService(
                        RestCall.class,
                        VariableBag.MAIN_URL,
                        VariableBag.MAIN_KEY,
                        preferenceManager.getRegisteredUserId(),
                        Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(),preferenceManager.getKeyValueString(VariableBag.USER_Mobile))
                );
        rx.Observable<ResourceTimingResponse1> observable = restCall.getResourceTime("getScheduleNew",empId,
                preferenceManager.getUnitId(),
                preferenceManager.getSocietyId(),
                preferenceManager.getLanguageId()).toObservable();

        // Callbacks are observed on a new thread, not the main thread, so every view update has to
        // go through runOnUiThread.
        rx.Observable<ResourceTimingResponse1> responseBodyObservable = observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread());

        responseBodyObservable.subscribe(new TimingSubscriber(this));
    }

    @OnClick(R.id.btnAddTime)
    public void addTimeSlot() {
        addTime();
    }

    /**
     * The loading indicator is shown before the check, so every branch below must stop it. That
     * includes the empty-list branch and every subscriber callback.
     */
    private void addTime() {

        tools.showLoading();
        if (days != null && days.size() > 0 && timeId != null && timeId.size() > 0)  {

            // This client uses the stored base URL and API key instead of the main URL. The lists
            // are sent as their toString with the brackets cut off. For example, ["1", "3"]
            // becomes "[1, 3]" and then "1, 3", keeping the space after each comma.
            RestCall restCall =
                    RestClient.createService(
                            RestCall.class,
                            preferenceManager.getBaseUrl(),
                            preferenceManager.getApiKey()
                    );
            // ids are sent comma separated, without the list brackets
            rx.Observable<CommonResponse> observable = restCall.addResourceTimes("addScheduleNew",
                    preferenceManager.getSocietyId(),
                    empId,
                    preferenceManager.getUnitId(),
                    preferenceManager.getRegisteredUserId(),
                    days.toString().substring(1, days.toString().length() - 1),
                    timeId.toString().substring(1, timeId.toString().length() - 1),
                    preferenceManager.getLanguageId()).toObservable();

            rx.Observable<CommonResponse> responseBodyObservable = observable.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread());

            // The subscriber is typed Object, so onNext casts each item to CommonResponse before
            // using it.
            responseBodyObservable.subscribe(new Subscriber<Object>() {
                @Override
                public void onCompleted() {
                   tools.stopLoading();
                }

                @Override
                public void onError(Throwable e) {
                    runOnUiThread(() -> {
                        tools.stopLoading();
                        Tools.toast(AddResourceTimingActivity.this, e.getMessage(), 1);
                    });
                }

                @Override
                public void onNext(final Object commenResponce) {
                    final CommonResponse response = (CommonResponse) commenResponce;
                    runOnUiThread(() -> {
                        Gson gson = new Gson();
                        String gg = gson.toJson(response);
                        tools.stopLoading();
                        // The status is compared as a string. On "200" the message is shown and
                        // the screen closes. Any other status shows the message and leaves the
                        // screen open so the user can try again.
                        if (response.getStatus().equals("200")) {
                            Tools.toast(AddResourceTimingActivity.this,response.getMessage(), 2);
                            finish();
                        } else {
                            Tools.toast(AddResourceTimingActivity.this,response.getMessage(), 1);
                        }
                    });
                }
            });
        } else {
            // Reached when either list is null or empty; no request is made.
            Toast.makeText(AddResourceTimingActivity.this, "Please select time slot...", Toast.LENGTH_SHORT).show();
            tools.stopLoading();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) item closes the screen, and the event is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The subscriber of the schedule request; the answer, a failure and the end go to their runnables
     * on the UI thread.
     */
    public static class TimingSubscriber extends Subscriber<ResourceTimingResponse1> {
        /**
         * Holds the activity so each callback can post to its UI thread. Each callback wraps this
         * subscriber, plus the error or the response, in its own runnable.
         */
        public final AddResourceTimingActivity activity;

        public TimingSubscriber(AddResourceTimingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCompleted() {
            this.activity.runOnUiThread(new AddResourceTimingActivityHideProgressRunnable(this));
        }

        @Override
        public void onError(Throwable e) {
            this.activity.runOnUiThread(new AddResourceTimingActivityTimingErrorRunnable(this, e));
        }

        @Override
        public void onNext(ResourceTimingResponse1 response) {
            this.activity.runOnUiThread(new AddResourceTimingActivityTimingResponseRunnable(this, response));
        }
    }
}

/*
 * Shows the schedule of one employee in a vertical RecyclerView with pull to refresh; the
 * employee's id, name and photo come from the launching intent's extras. getResourceTime builds an
 * authenticated RestCall from stored preferences and subscribes a MyResourceTimingActivity$1 built
 * from this activity and that call. The request runs on an io scheduler, and its results are
 * delivered on a new thread. The schedule is fetched in onCreate, again in onResume and on each
 * pull to refresh, so opening the screen sends two requests. The add button opens
 * AddResourceTimingActivity with the same employee extras plus the tag "add".
 */
package com.valderex.laspotech.resouceEmployee;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.ResourceTimingResponse1;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.resouceEmployee.adapter.MyResourcesDayAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class MyResourceTimingActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerViewTiming)
    public RecyclerView recyclerViewTiming;
    @BindView(R.id.pullToRefresh)
    public SwipeRefreshLayout pullToRefresh;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.ps_bar)
    public ProgressBar ps_bar;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.fabAddTime)
    public FloatingActionButton fabAddTime;
    public MyResourcesDayAdapter myResourcesDayAdapter;
    /**
     * All three stay null when the intent carries no extras, and they are passed on unchanged to
     * the request and to the add screen.
     */
    public String empId, empName, empPhoto;
    public PreferenceManager preferenceManager;

    @OnClick(R.id.fabAddTime)
    public void fabAddTime() {
        startActivity(new Intent(this, AddResourceTimingActivity.class)
                .putExtra("emp_id", empId)
                .putExtra("emp_name", empName)
                .putExtra("emp_photo", empPhoto)
                .putExtra("tag", "add"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_resource_timing);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(MyResourceTimingActivity.this);
        // requireNonNull throws if the theme gives no action bar, so the later getSupportActionBar
        // call relies on this check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        pullToRefresh.setOnRefreshListener(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            empId = bundle.getString("emp_id");
            empName = bundle.getString("emp_name");
            empPhoto = bundle.getString("emp_photo");
        }
        // With no extras, empName is null and the concatenation produces "null Schedule" before
        // capitalizing.
        getSupportActionBar().setTitle(Tools.capitalize(empName + " Schedule"));
        recyclerViewTiming.setHasFixedSize(true);
        recyclerViewTiming.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        getResourceTime();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home closes the screen by finishing, but the item still goes to super, and super's
        // result is returned.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        pullToRefresh.setRefreshing(true);
        getResourceTime();
    }

    final void getResourceTime() {
        // The password argument is derived by Tools.getCurrentPassword from the university id, the
        // registered user id and the stored mobile value.
        RestCall call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // "getScheduleNew" selects the server action, and the unit, society and language ids come
        // from preferences. Because observeOn uses a new thread, the subscriber must post its view
        // changes to the UI thread itself.
        call.getResourceTime("getScheduleNew", empId, preferenceManager.getUnitId(), preferenceManager.getSocietyId(),preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new MyResourceTimingActivity$1(this, call));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows progress and hides the list before fetching, so the old rows are not visible while
        // the new data loads.
        ps_bar.setVisibility(View.VISIBLE);
        recyclerViewTiming.setVisibility(View.GONE);
        getResourceTime();
    }
}

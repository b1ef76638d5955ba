/*
 * Shows the results of one survey as a list. onCreate reads the survey id from the launching
 * intent, builds the REST client, shows the spinner and calls fillRecyclerViewData. That method
 * fetches the result on an IO thread, then switches to the UI thread to fill the list or show the
 * empty view. A pull to refresh runs the same fetch again, and the stored Subscription lets each
 * new fetch, and onDestroy, cancel the one before it. Each reply is checked in a fixed order: a
 * wrong-password message forces logout, and only then does the status choose between the list,
 * clearing all data, or the empty view.
 */
package com.valderex.laspotech.newTheme.survey;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.SurveyResultResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.ArrayList;
import java.util.Objects;

import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class ResultActivity extends AppCompatActivity {
    SurveyResultAdapter surveyResultAdapter;
    PreferenceManager preferenceManager;
    @BindView(R.id.swipe_refresh_survey) public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recy_survey_result) public RecyclerView recy_survey_result;
    @BindView(R.id.ps_bar)               public ProgressBar ps_bar;
    @BindView(R.id.linLayNoData)       public LinearLayout linLayNoData;
    @BindView(R.id.lin_total)       public LinearLayout lin_total;
    @BindView(R.id.tv_total)       public TextView tv_total;
    @BindView(R.id.tvnoData)   public TextView tvnoData;
    private RestCall restCall;
    /**
     * Id of the survey whose results are fetched; it stays null if the intent carries no
     * "surveyId" extra.
     */
    private String surveyId;
    private SurveyResultResponse surveyList;
    /**
     * The fetch in flight, kept so a later fetch or onDestroy can unsubscribe it; it is null until
     * the first fetch.
     */
    private Subscription subscription;

    private Tools tools ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result1);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(ResultActivity.this);
        ArrayList<String> test = new ArrayList<>();

        // The title and the empty-list text are looked up by key through PreferenceManager rather
        // than taken from string resources.
        getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("survey_results"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tvnoData.setText(preferenceManager.getJSONKeyStringObject("no_survey_available"));
        recy_survey_result.setLayoutManager(new LinearLayoutManager(ResultActivity.this));
        tools = new Tools(ResultActivity.this);

        Intent i = getIntent();
        if (i != null) {
            surveyId = i.getStringExtra("surveyId");
        }
        // The client is built with the registered user id and the value Tools.getCurrentPassword
        // returns for the university id, the user id and the stored mobile number. It must exist
        // before fillRecyclerViewData is first called below.
        restCall = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY,
                preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));


        // A pull refetches the data; 2500 ms later the spinner stops.
        refreshLayout.setOnRefreshListener(() -> {
            refreshLayout.setRefreshing(true);
            fillRecyclerViewData();
            new Handler().postDelayed(new _$$Lambda$ResultActivity$biU3I2c7eVm3OiETVe42r7TQ9qw(this), 2500);

        });

        // Starting state: only the spinner is visible, and the list and the empty view stay hidden
        // until the first reply or error arrives.
        ps_bar.setVisibility(View.VISIBLE);
        recy_survey_result.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        fillRecyclerViewData();
    }

    private void onSwipeRefresh(){
        Intent intent = getIntent();
        startActivity(intent);
        finish();
    }

    private void fillRecyclerViewData() {

        // Cancelling the earlier fetch first means that a pull made while a load is still pending
        // leaves only one reply able to update the list.
        if (subscription != null) subscription.unsubscribe();
        // The reply is delivered on a new background thread, not the main thread, so every
        // callback below wraps its view changes in runOnUiThread.
        subscription = restCall.getSurveyResult("getSurveyResult", preferenceManager.getUniversityId(), surveyId, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            // On failure both spinners stop and Tools reports the error. The list is shown again,
            // still holding any adapter set by an earlier successful fetch.
            @Override
            public void onError(Throwable e) {
                // this method will be called if there is some error in server
                ResultActivity.this.runOnUiThread(() -> {

                    if (ps_bar != null)
                        ps_bar.setVisibility(View.GONE);

                    if (refreshLayout != null) refreshLayout.setRefreshing(false);
                    if (tools != null)    tools.networkError(e);
                    if (recy_survey_result != null) recy_survey_result.setVisibility(View.VISIBLE);
                    if (linLayNoData != null)    linLayNoData.setVisibility(View.GONE);
                });
            }

            @SuppressLint("StringFormatInvalid")
            @Override
            public void onNext(Object surveyQuestionResponce) {

                SurveyResultResponse surveyList = (SurveyResultResponse) surveyQuestionResponce;

                ResultActivity.this.runOnUiThread(() -> {
                    if (ps_bar != null)
                        ps_bar.setVisibility(View.GONE);
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                    }
                    // The message is checked before the status. A wrong-password reply logs the
                    // user out whatever its status, and a null message throws here.
                    if (Objects.requireNonNull(surveyList.getMessage()).equalsIgnoreCase(VariableBag.WRONG_PASSWORD)) {
                        tools.forcefulllogout(preferenceManager.getLanguageId(), ResultActivity.this);
                    } else {
                        if (surveyList.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            // Success with at least one entry fills the list; a success with a
                            // null or empty survey list shows the no-data view instead.
                            if (surveyList.getSurvey() != null && surveyList.getSurvey().size() > 0) {

                                recy_survey_result.setVisibility(View.VISIBLE);
                                linLayNoData.setVisibility(View.GONE);
                                // Each successful fetch builds a new adapter, so a refresh
                                // replaces the shown rows rather than adding to them.
                                surveyResultAdapter =
                                        new SurveyResultAdapter(ResultActivity.this,
                                                surveyList.getSurvey());
                                recy_survey_result.setAdapter(surveyResultAdapter);
                            } else {
                                recy_survey_result.setVisibility(View.GONE);

                                linLayNoData.setVisibility(View.VISIBLE);
                            }
                        } else if (surveyList.getStatus().equalsIgnoreCase(VariableBag.EC100)) {
                            // For the EC100 status the list is left untouched, and
                            // Tools.deleteAllData is called.
                            Tools.deleteAllData(ResultActivity.this);
                        } else {

                            // Any other status shows the no-data view and also hides the total
                            // row.
                            recy_survey_result.setVisibility(View.GONE);
                            linLayNoData.setVisibility(View.VISIBLE);
                            lin_total.setVisibility(View.GONE);

                        }

                    }
                });
            }
        });
    }
    @Override
    protected void onDestroy() {
        // Unsubscribing stops delivery of a pending reply, so its callbacks do not run against
        // views after the activity is gone.
        if (subscription != null) subscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Up navigation closes the screen, and the item is still passed on to the superclass.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);

    }

}

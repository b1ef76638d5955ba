/*
 * Runs one survey, one question at a time. fillClassifiedRecyclerview loads the questions and
 * fills three lists that are aligned by question position: question ids, chosen option ids
 * (starting as "-1"), and whether each question is answered. It then sets an adapter whose clicks
 * go to a SurveyActivitySubscriber. The RecyclerView is kept layout-suppressed. btnNext and
 * btnPrevious lift the suppression only while they move it by one position, and they update page,
 * the progress bar and the labels. When Next moves page past the last question, addSurveyAnswer
 * sends the two lists as comma-joined strings, but only if the Next label currently reads the
 * localized "submit" text.
 */
package com.valderex.laspotech.newTheme.survey;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.valderex.laspotech.networkResponce.SurveyQuestionResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.SnapHelperOneByOne;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class SurveyActivity extends AppCompatActivity {

    @BindView(R.id.recy_classified) @SuppressLint("NonConstantResourceId") public RecyclerView rvSurvey;
    @BindView(R.id.linLayNoData) @SuppressLint("NonConstantResourceId") public LinearLayout linLayNoData;
    @BindView(R.id.linLaySubmit) @SuppressLint("NonConstantResourceId") public LinearLayout linLaySubmit;
    @BindView(R.id.ps_classified) @SuppressLint("NonConstantResourceId") public ProgressBar ps_classified;
    @BindView(R.id.progressBar) @SuppressLint("NonConstantResourceId") public ProgressBar progressBar;
    /**
     * Set to 100 / question count in integer arithmetic, so 3 questions give 33.
     */
    public int progressForEach = 0;
    @BindView(R.id.tvProgress) @SuppressLint("NonConstantResourceId") public TextView tvProgress; //current Question number
    @BindView(R.id.tvProgressPer) @SuppressLint("NonConstantResourceId") public TextView tvProgressPer; //percentage progress
    @BindView(R.id.tvServeyname) @SuppressLint("NonConstantResourceId") public TextView tvSurveyName;
    @BindView(R.id.tvNext) @SuppressLint("NonConstantResourceId") public TextView tvNext;
    @BindView(R.id.tvSurveyAnswered) @SuppressLint("NonConstantResourceId") public TextView tvSurveyAnswered;
    @BindView(R.id.tvSurveyMessage) @SuppressLint("NonConstantResourceId") public TextView tvSurveyMessage;
    @BindView(R.id.tvPrevious) @SuppressLint("NonConstantResourceId") public TextView tvPrevious;
    @BindView(R.id.btnPrevious) @SuppressLint("NonConstantResourceId") public RelativeLayout btnPrevious;
    @BindView(R.id.btnNext) @SuppressLint("NonConstantResourceId") public RelativeLayout btnNext;
    String surveyStatus;
    private String surveyTitle; //give title from intent
    PreferenceManager preferenceManager;
    SurveyAdapter surveyAdapter;
    Tools tools;
    /**
     * Percentage shown in tvProgressPer. Because it is a double, the text reads like "0.0 %" or
     * "40.0 %".
     */
    double progressStatus = 0; //give percentage
    private RestCall restCall;
    private String surveyId;
    private Subscription questionSubscription;
    private final boolean isNewIntent = true;
    /**
     * Placeholder option id that marks a question with no chosen option.
     */
    private final String count = "-1";
    /**
     * Position of the question on screen, from 0 up to the question count. It equals the count
     * only after Next is pressed on the last question, which is what starts submission.
     */
    int page=0;
    List<SurveyQuestionResponse.Survey> serveyList = new ArrayList<>();
    /**
     * questionsId, optionsId and optionSelected share indexes. Entry i of each belongs to the i-th
     * question in the loaded list, and the submission pairs them by position.
     */
    final List<String> questionsId = new ArrayList<>();
    final List<String> optionsId = new ArrayList<>();
    final List<Boolean> optionSelected = new ArrayList<>();
    /**
     * Number of questions counted as answered; btnNext raises it to the furthest page reached.
     */
    private int selectedAnscnt = 0;
    public boolean clickCheck = false;
    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servey);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(SurveyActivity.this);
        Objects.requireNonNull(getSupportActionBar()).setTitle(preferenceManager.getJSONKeyStringObject("survey_details"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tools     = new Tools(SurveyActivity.this);
        // The client is built the same way as in ResultActivity, from the stored user id and the
        // value Tools.getCurrentPassword returns.
        restCall  = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tvSurveyAnswered.setText(preferenceManager.getJSONKeyStringObject("survey_answered"));
        tvSurveyMessage.setText(preferenceManager.getJSONKeyStringObject("survey_msg"));
        tvPrevious.setText(preferenceManager.getJSONKeyStringObject("previous"));
        tvNext.setText(preferenceManager.getJSONKeyStringObject("next"));

        Intent i = getIntent();
        // With a maximum of 100, the progress percentage can be set on the bar directly.
        progressBar.setMax(100);

        // The questions are loaded only when a launching intent is present, and that intent
        // supplies the survey id, status and title.
        if ( i != null) {
            surveyId     = i.getStringExtra("surveyId");
            surveyStatus = i.getStringExtra("surveyStatus");
            surveyTitle  = i.getStringExtra("surveyTitle");
            tvSurveyName.setText(surveyTitle);
            tvProgressPer.setText(progressStatus+" %");
            fillClassifiedRecyclerview();
        }

        SnapHelperOneByOne snapHelper         = new SnapHelperOneByOne();
        snapHelper.attachToRecyclerView(rvSurvey);
        // The list starts with layout suppressed, so it stays on its current item; the Next and
        // Previous handlers lift this only while they move it.
        rvSurvey.suppressLayout(true);
        rvSurvey.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                LinearLayoutManager layoutManager = ((LinearLayoutManager)recyclerView.getLayoutManager());

                int firstVisiblePosition;
                if (layoutManager != null) {
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                }

                firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }});

    }

    private void fillClassifiedRecyclerview() {
       // As in ResultActivity, the reply arrives on a background thread, and each callback
       // switches to the UI thread before touching views.
       questionSubscription = restCall.getSurveyQuestionList("getSurveyQuestion", preferenceManager.getUniversityId(), surveyId, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // this method will be called if there is some error in server
                SurveyActivity.this.runOnUiThread(() -> {
                    // On failure the spinner stops, Tools reports the error, and the list is shown
                    // with the no-data view hidden.
                    if (ps_classified != null) ps_classified.setVisibility(View.GONE);
                    if (tools != null) tools.networkError(e);
                    if (rvSurvey != null) rvSurvey.setVisibility(View.VISIBLE);
                    if (linLayNoData != null)    linLayNoData.setVisibility(View.GONE);
                });
            }

            @SuppressLint("StringFormatInvalid")
            @Override
            public void onNext(Object surveyQuestionResponce) {

                SurveyQuestionResponse surveyList = (SurveyQuestionResponse) surveyQuestionResponce;

                SurveyActivity.this.runOnUiThread(() -> {
                    if (ps_classified != null) ps_classified.setVisibility(View.GONE);
                    // A wrong-password message forces logout before the status is looked at; a
                    // null message throws here.
                    if (Objects.requireNonNull(surveyList.getMessage()).equalsIgnoreCase(VariableBag.WRONG_PASSWORD)) {
                        tools.forcefulllogout(preferenceManager.getLanguageId(), SurveyActivity.this);
                    } else {
                        if (surveyList.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            if (surveyList.getSurvey() != null && surveyList.getSurvey().size() > 0) {
                                // The loaded list is kept in the field because btnNext,
                                // btnPrevious and the submit error handling all use its size.
                                serveyList = surveyList.getSurvey();
                                progressForEach = 100/serveyList.size();
                                tvProgressPer.setText(progressStatus+" %");
                                // Before any answer, the progress text shows the total question
                                // count between the localized "out" and "answered" words.
                                tvProgress.setText(preferenceManager.getJSONKeyStringObject("out")+" "+serveyList.size()+" "+preferenceManager.getJSONKeyStringObject("answered")+" ");
                                rvSurvey.setVisibility(View.VISIBLE);
                                linLayNoData.setVisibility(View.GONE);
                                linLaySubmit.setVisibility(View.VISIBLE);

                                // Starts at -1 so ++questionIndex tags the questions 0, 1, 2 … in list order.
                                int questionIndex = -1;
                                for (SurveyQuestionResponse.Survey survey : surveyList.getSurvey()) {
                                    survey.setAnswerCount(++questionIndex);
                                    // Question ids are appended in list order, so index i here
                                    // matches index i in optionsId.
                                    questionsId.add(survey.getSurveyQuestionId());

                                    // With isNewIntent set, each question starts with the "-1"
                                    // option id and marked unanswered. btnNext will not move past
                                    // a question until its entry in optionSelected is true.
                                    if (isNewIntent) {
                                        optionsId.add(count);
                                        optionSelected.add(false);
                                    } else if (survey.getOptionId().equalsIgnoreCase(count)) {
                                        optionsId.add(count);
                                        optionSelected.add(false);
                                    } else {
                                        selectedAnscnt++;
                                        optionSelected.add(true);
                                        optionsId.add(survey.getOptionId());
                                    }
                                }

                                // The adapter gets the whole response and the survey status. Its
                                // click listener is built around a SurveyActivitySubscriber for
                                // this activity.
                                surveyAdapter = new SurveyAdapter(SurveyActivity.this, surveyList, surveyStatus);
                                surveyAdapter.setOnClickListener(new _$$Lambda$SurveyActivity$2$MIR0kR6lPfAIDM69zqABGiLZHaY(new SurveyActivitySubscriber(SurveyActivity.this)));
                                // The non-scrolling layout manager replaces any earlier one when
                                // the list is filled. The buttons still move it through
                                // scrollToPosition, which lays the list out at the given position.
                                rvSurvey.setLayoutManager(new NonScrollingLayoutManager(SurveyActivity.this));
                                rvSurvey.setAdapter(surveyAdapter);

                                // When every question already counts as answered, the submit bar
                                // is hidden and Next is labelled as submit. Otherwise Next keeps
                                // its normal label.
                                if (selectedAnscnt == serveyList.size()) {
                                    linLaySubmit.setVisibility(View.GONE);
                                    tvNext.setText(preferenceManager.getJSONKeyStringObject("submit"));
                                } else {
                                    tvNext.setText(preferenceManager.getJSONKeyStringObject("next"));

                                    // The product and quotient are ints and are widened to double
                                    // only afterwards. For example, 1 answered of 3 gives 100 / 3
                                    // = 33, stored as 33.0.
                                    double countPercent = selectedAnscnt * 100 / serveyList.size();
                                    tvProgress.setText(preferenceManager.getJSONKeyStringObject("out")+" "+selectedAnscnt+" "+preferenceManager.getJSONKeyStringObject("answered")+" ");
                                    progressStatus = (progressStatus + countPercent);
                                }
                            } else {
                                rvSurvey.setVisibility(View.GONE);
                                // A success with no questions shows the no-data view.
                                linLayNoData.setVisibility(View.VISIBLE);}
                        } else if (surveyList.getStatus().equalsIgnoreCase(VariableBag.EC100)) {
                            // For the EC100 status the screen is left as it is, and
                            // Tools.deleteAllData is called.
                            Tools.deleteAllData(SurveyActivity.this);
                        } else {
                            rvSurvey.setVisibility(View.GONE);
                            linLayNoData.setVisibility(View.VISIBLE);}
                    }
                });
            }
        });

    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnNext)
    public void btnNext() {

        // Presses after page has reached the question count do nothing, so submission cannot be
        // started twice from this button.
        if (page < serveyList.size()) {
            // Next moves on only if the current question is marked as answered; otherwise a
            // warning toast asks for an option first.
            if (optionSelected.get(page)) {
                rvSurvey.setLayoutFrozen(false);
                btnPrevious.setVisibility(View.VISIBLE);
                // Suppression is lifted so the scroll can take effect, then set again at once so
                // the list stays on the new question.
                rvSurvey.suppressLayout(false);
                rvSurvey.scrollToPosition(++page);

                rvSurvey.suppressLayout(true);

                // This is integer arithmetic: page 2 of 5 gives 200 / 5 = 40, shown as "40.0 %".
                // Reaching page equal to the count gives 100.
                progressStatus =  (100*page) / serveyList.size();
                progressBar.setProgress((int)progressStatus);
                tvProgressPer.setText(progressStatus+" %");

                if(progressBar.getProgress() > 0)
                    progressBar.setProgress(progressBar.getProgress());

                // Counts answered questions as the furthest page reached, so stepping back and
                // forward again does not count a question twice.
                if(selectedAnscnt < page){
                    selectedAnscnt = page;
                    tvProgress.setText(selectedAnscnt +" "+ preferenceManager.getJSONKeyStringObject("of")+" "+serveyList.size()+" "+preferenceManager.getJSONKeyStringObject("answered")+" ");}

                // Landing on the last question relabels Next as submit; addSurveyAnswer later
                // checks for exactly this label. With 3 questions, the press from page 1 sets it,
                // and the press from page 2 makes page 3 and submits.
                if(page ==serveyList.size()-1){
                    tvNext.setText(preferenceManager.getJSONKeyStringObject("submit"));
                }

                // With a single question, page jumps from 0 to 1 and never lands on the last
                // index, so the label is set here before the submit check below reads it.
                if (serveyList.size() == 1) { tvNext.setText(preferenceManager.getJSONKeyStringObject("submit")); }

                // Moving past the last question hides Previous and starts submission.
                if (page == serveyList.size()) {
                    btnPrevious.setVisibility(View.GONE);
                    addSurveyAnswer();
                }
                surveyAdapter.notifyDataSetChanged();
                rvSurvey.setLayoutFrozen(true);

            } else {
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_select_option_first"), VariableBag.WARNING);
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnPrevious)
    public void btnPrevious() {
        // At the first question Previous does nothing.
        if (page > 0) {
            rvSurvey.setLayoutFrozen(false);
            rvSurvey.suppressLayout(false);
            rvSurvey.scrollToPosition(--page);
            rvSurvey.suppressLayout(true);
            // INVISIBLE, unlike GONE, keeps the button's space, so the bottom bar does not shift.
            if (page == 0) btnPrevious.setVisibility(View.INVISIBLE);
            // Going back from the last question turns the submit label back into next. Because of
            // this, addSurveyAnswer will only submit after Next reaches the last question again.
            if(page !=serveyList.size())
                tvNext.setText(preferenceManager.getJSONKeyStringObject("next"));

            surveyAdapter.notifyDataSetChanged();
            rvSurvey.setLayoutFrozen(true);
        }
    }

    private void addSurveyAnswer() {
        // While the request runs the list is hidden and the submit bar stays visible.
        linLaySubmit.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);
        ps_classified.setVisibility(View.GONE);
        linLaySubmit.setVisibility(View.VISIBLE);
        rvSurvey.setVisibility(View.GONE);
        // Submission happens only when the Next label matches the localized "submit" string.
        // ArrayList.toString gives "[4, 7]", and cutting the first and last characters sends "4,
        // 7".
        if(tvNext.getText().toString().equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("submit"))){Tools.log("%%%", questionsId.toString().substring(1,questionsId.toString().length()-1).trim());
            Tools.log("%%%", optionsId.toString().substring(1,optionsId.toString().length()-1).trim());
            // If either list is empty, loading is stopped and a toast asks the user to select a
            // submission instead.
            if (optionsId != null && questionsId != null && optionsId.size() > 0 && questionsId.size() > 0) {
                tools.showLoading();
                // Option ids go first and question ids second, each as a comma-joined string in
                // list order, followed by the survey, user, class and language ids.
                restCall.addSurveyAnswer("addSurveyAnswer", preferenceManager.getUniversityId(), optionsId.toString()
                                .substring(1,optionsId.toString().length()-1).trim(),
                        questionsId.toString().substring(1, (questionsId.toString().length()-1)).trim(), surveyId,
                        preferenceManager.getRegisteredUserId(), preferenceManager.getClassId(), preferenceManager.getLanguageId())
                        .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // After a failed submit the list comes back and page is set to the last
                        // question. Since Next still reads submit, the next press moves page past
                        // the end and submits again.
                        SurveyActivity.this.runOnUiThread(() -> {
                            if (tools != null) tools.stopLoading();
                            if (tools != null) tools.networkError(e);
                            linLaySubmit.setVisibility(View.VISIBLE);
                            rvSurvey.setVisibility(View.VISIBLE);
                            page = serveyList.size() - 1;
                            // Previous is shown again unless the survey has only one question.
                            if (page > 0) btnPrevious.setVisibility(View.VISIBLE);
                        });
                    }

                    @Override
                    public void onNext(Object commonResponce) {

                        CommonResponse commonResponse = (CommonResponse) commonResponce;
                        SurveyActivity.this.runOnUiThread(() -> {
                            if (tools != null) tools.stopLoading();
                            // As with loading, a wrong-password message forces logout before the
                            // status is looked at.
                            if (Objects.requireNonNull(commonResponse.getMessage()).equalsIgnoreCase(VariableBag.WRONG_PASSWORD)) {
                                tools.forcefulllogout(preferenceManager.getLanguageId(), SurveyActivity.this);
                            } else {
                                if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    // On success a completion dialog is shown with the
                                    // REQUEST_SUCCESS_SURVEY request flag.
                                    tools.setMessage(preferenceManager.getJSONKeyStringObject("survey_completed"),
                                            commonResponse.getMessage(), "", "", "", R.drawable.survey_success,true,tools.REQUEST_SUCCESS_SURVEY);
                                } else {
                                    // Any other status shows a warning dialog and restores the
                                    // last question, the same way as after a network error, so the
                                    // user can submit again.
                                    tools.setMessage(preferenceManager.getJSONKeyStringObject("survey_congrats"),
                                            commonResponse.getMessage(), "", "", "", R.drawable.ic_warning_dialog,true,true);
                                    ps_classified.setVisibility(View.GONE);
                                    linLaySubmit.setVisibility(View.VISIBLE);
                                    rvSurvey.setVisibility(View.VISIBLE);
                                    page = serveyList.size() - 1;
                                    if (page > 0) btnPrevious.setVisibility(View.VISIBLE);
                                }
                            } });}});

            } else { tools.stopLoading();
                Toast.makeText(this, preferenceManager.getJSONKeyStringObject("select_submission"), Toast.LENGTH_SHORT).show();} } }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops a pending question load from running its callbacks against views
        // after destroy.
        if (questionSubscription != null) questionSubscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up navigation closes the screen, and the item is still passed on to the superclass.
        if (id == android.R.id.home) { finish(); } return super.onOptionsItemSelected(item); }
}

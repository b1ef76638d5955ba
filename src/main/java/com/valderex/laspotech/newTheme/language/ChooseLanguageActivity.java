/*
 * Loads the stored country's languages from the common endpoint, preselects the first, and on
 * Continue fetches and saves a language's values. Both requests run on an IO thread and deliver on
 * the main thread, so views are touched only there. The first language's file and id seed urlFile
 * and langId, and the row listener and Continue listener are handed the activity and adapter to
 * work with. downloadLanguage writes the language id and the values JSON to preferences and then
 * closes the screen.
 */
package com.valderex.laspotech.newTheme.language;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.LanguageResponse;
import com.valderex.laspotech.newTheme.utils.FincasysButton;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Lets the user pick the app language: lists the languages of the stored country, and on Continue
 * downloads the chosen language's values, stores them and closes.
 */
public class ChooseLanguageActivity extends AppCompatActivity {

    public RestCall callCommonUrl;
    public PreferenceManager preferenceManager;
    public Tools tools;
    /**
     * Empty until a successful list arrives; then it holds the first language's file.
     */
    public String urlFile = "";
    /**
     * Null until a successful list arrives; then it holds the first language's id.
     */
    public String langId;

    @BindView(R.id.recy_language)
    @SuppressLint({"NonConstantResourceId"})
    public RecyclerView recy_language;

    @BindView(R.id.ps_bar)
    @SuppressLint({"NonConstantResourceId"})
    public ProgressBar ps_bar;

    @BindView(R.id.btn_continue)
    @SuppressLint({"NonConstantResourceId"})
    public FincasysButton btn_continue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_language);
        ButterKnife.bind(this);
        // Built before any request, since both calls in this class go through this service.
        callCommonUrl = RestClient.createService(RestCall.class, VariableBag.COMMON_URL, VariableBag.MAIN_KEY);
        preferenceManager = new PreferenceManager(this);
        tools = new Tools(this);
        // The list stays hidden behind the progress bar until a successful answer.
        recy_language.setVisibility(View.GONE);
        ps_bar.setVisibility(View.VISIBLE);

        callCommonUrl.getLanguage("getLanguageNew", preferenceManager.getCountryID()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<LanguageResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ps_bar.setVisibility(View.GONE);
                        // On failure only the bar is hidden; the list stays hidden and Continue
                        // gets no listener.
                        Toast.makeText(ChooseLanguageActivity.this, "Unable to load languages. Please try again.", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(LanguageResponse response) {
                        // Any other status leaves the screen as it was: bar shown, list hidden, no
                        // click listeners.
                        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            recy_language.setVisibility(View.VISIBLE);
                            ps_bar.setVisibility(View.GONE);
                            // Reads index 0, so the list must hold at least one language. Marking
                            // it before the adapter is built makes it the adapter's starting
                            // selection.
                            response.getLanguage().get(0).setClicked(true);
                            urlFile = response.getLanguage().get(0).getLanguageFile();
                            langId = response.getLanguage().get(0).getLanguageId();
                            btn_continue.setEnabled(true);
                            btn_continue.setBackground(ContextCompat.getDrawable(ChooseLanguageActivity.this, R.drawable.btn_rounded_green));
                            // A one-column grid, so each language takes a full row.
                            recy_language.setLayoutManager(new GridLayoutManager(ChooseLanguageActivity.this, 1));
                            LanguageAdapter adapter = new LanguageAdapter(ChooseLanguageActivity.this, response.getLanguage());
                            recy_language.setAdapter(adapter);
                            // The adapter reads its listener at tap time, so setting it after
                            // setAdapter still reaches every row.
                            adapter.setUp(new LanguageSelectListener(ChooseLanguageActivity.this, adapter));
                            btn_continue.setOnClickListener(new DownloadClickListener(ChooseLanguageActivity.this));
                        }
                    }
                });
    }

    /**
     * Fetches the values of languageId on an IO thread and handles the answer on the main thread.
     * On success it stores the id, serializes the whole answer with Gson under LANGUAGE plus the
     * university id, so each university has its own copy, and finishes; on error it stops the
     * loader and the screen stays open.
     */
    final void downloadLanguage(String languageId) {
        callCommonUrl.getLanguageValues("getLanguageValues", languageId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                tools.stopLoading();
                Toast.makeText(ChooseLanguageActivity.this, "Unable to apply the language. Please try again.", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(Object o) {
                tools.stopLoading();
                preferenceManager.setLanguageId(languageId);
                preferenceManager.setJSONPref(VariableBag.LANGUAGE + preferenceManager.getUniversityId(), new Gson().toJson(o));
                finish();
            }
        });
    }
}

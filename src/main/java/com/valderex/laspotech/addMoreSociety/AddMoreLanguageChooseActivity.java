/*
 * Shows a screen for choosing a language. It reads the location ids from the launching intent and
 * asks the server for the languages of that country. When a language is picked, it downloads that
 * language's values, stores them, and opens the society selection screen. The language list
 * response is handled by AddMoreLanguageChooseActivity$1. downloadLanguage then carries the
 * location ids forward together with the downloaded values.
 */
package com.valderex.laspotech.addMoreSociety;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.valderex.laspotech.newTheme.language.LanguageAdapter;
import com.valderex.laspotech.newTheme.utils.FincasysButton;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddMoreLanguageChooseActivity extends AppCompatActivity {

    public RestCall callCommonUrl;
    /**
     * These stay null when the intent carries no extras; they are passed on unchanged to the next
     * screen.
     */
    public String countryId, stateId, cityId, countryCode;
    public AddMorePreferenceManager preferenceManager;
    public Tools tools;
    public PreferenceManager preferenceManagerOrginal;
    public String urlFile = "";
    /**
     * This is the id saved as the preference after a download succeeds, so it must be set before
     * downloadLanguage's response arrives.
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
        // Binding must follow setContentView, because the required views must already exist or the
        // lookup throws.
        ButterKnife.bind(this);
        callCommonUrl = RestClient.createService(RestCall.class, VariableBag.COMMON_URL, VariableBag.MAIN_KEY);
        preferenceManager =new AddMorePreferenceManager(this);
        preferenceManagerOrginal = new PreferenceManager(this);
        tools = new Tools(this);
        // The list stays hidden and the spinner stays visible until the language list response is
        // handled.
        recy_language.setVisibility(View.GONE);
        ps_bar.setVisibility(View.VISIBLE);
        Bundle extras = getIntent().getExtras();
        // Without extras, countryId is null and is still sent in the getLanguage request.
        if (extras != null) {
            countryId = extras.getString("countryId");
            stateId = extras.getString("stateId");
            cityId = extras.getString("cityId");
            countryCode = extras.getString("countryCode");
        }

        // The request runs on the io scheduler and results are delivered on the main thread, so
        // the subscriber may update views directly.
        callCommonUrl.getLanguage("getLanguageNew",countryId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new AddMoreLanguageChooseActivity$1(this));
    }

    final void downloadLanguage(String languageId) {
        callCommonUrl.getLanguageValues("getLanguageValues", languageId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            // Stopping the loading indicator here matters because onNext, which also stops it, is
            // not called on failure.
            @Override
            public void onError(Throwable e) {
                // Loading is stopped on failure so the spinner does not stay up. No preference is
                // written and no screen is opened; a toast tells the user.
                tools.stopLoading();
                Toast.makeText(AddMoreLanguageChooseActivity.this, "Unable to apply the language. Please try again.", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(Object o) {
                String object = new Gson().toJson(o);
                tools.stopLoading();
                // The response is serialised with Gson separately for the preference and for the
                // intent extra; both hold the same JSON text, so the next screen needs no second
                // download.
                preferenceManager.setLanguageId(langId);
                preferenceManager.setJSONPref(VariableBag.LANGUAGE_ADD_MORE, new Gson().toJson(o));
                // The next screen receives languageId, the download argument, while the preference
                // stores langId.
                startActivity(new Intent(AddMoreLanguageChooseActivity.this, AddMoreSelectSocietyActivity.class).
                        putExtra("countryId", countryId).
                        putExtra("stateId", stateId).
                        putExtra("cityId", cityId).
                        putExtra("countryCode", countryCode).
                        putExtra("languageId",languageId).
                        putExtra("langResponse", new Gson().toJson(o)));
            }
        });
    }

}

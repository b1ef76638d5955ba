package com.valderex.laspotech.newTheme.baseclass;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.newTheme.utils.FileUtils;
import com.valderex.laspotech.newTheme.utils.LanguagePreferenceManager;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Base of most screens. onCreate sets the layout from getContentView(), binds the ButterKnife
 * views, prepares the preferences, the tools and the two fixed API clients, and then hands over
 * to onViewReady.
 */
public abstract class BaseActivityClass extends AppCompatActivity {
    public static final int ALERT_SUCCESS = 2;
    public static final int CROP_REQUEST_CODE = 203;
    public PreferenceManager preferenceManager;
    public LanguagePreferenceManager languagePreferenceManager;
    public Tools tools;
    public RestCall callMainUrl;
    public RestCall callCommonUrl;

    public abstract int getContentView();

    public void onViewReady(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        languagePreferenceManager = new LanguagePreferenceManager(this);
        tools = new Tools(this);
        callMainUrl = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY);
        callCommonUrl = RestClient.createService(RestCall.class, VariableBag.COMMON_URL, VariableBag.MAIN_KEY);
        onViewReady(savedInstanceState, getIntent());
    }

    /**
     * Client for the user's own university backend, signed with the user id and API password.
     */
    public RestCall getCallSociety() {
        return RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
    }

    public RestCall getCallSocietyWithCustomValue(String baseUrl, String apiKey) {
        return RestClient.createService(RestCall.class, baseUrl, apiKey);
    }

    public void observingObservable(Observable observable, Observer observer) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void onFailureError(Throwable e) {
        Tools.toast(this, preferenceManager.getJSONKeyStringObject(RestClient.isNetworkAvailable(e) ? "something_went_wrong" : "no_internet_connection"), VariableBag.ERROR);
    }

    /**
     * Opens the crop screen (newTheme.cropProfile.CropResultActivity, named by class name) on the
     * taken photo. A gallery pick comes with an empty Uri, which gives the crop screen no picture.
     * The result comes back under CROP_REQUEST_CODE.
     */
    public void beginCrop(Activity activity, boolean fromCamera, Uri uri, PreferenceManager preferenceManager) {
        Intent intent = new Intent().setClassName(activity, "com.valderex.laspotech.newTheme.cropProfile.CropResultActivity");
        intent.putExtra("urlPic", fromCamera ? FileUtils.getRealPath(activity, uri) : null);
        activity.startActivityForResult(intent, CROP_REQUEST_CODE);
    }
}

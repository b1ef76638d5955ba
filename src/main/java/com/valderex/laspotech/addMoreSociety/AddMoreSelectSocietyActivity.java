/*
 * Lets the user pick a society from a list fetched for the country, state and city ids passed in
 * the launching intent, then continue to a login screen for it. onCreate reads the extras and
 * calls initCode, which sends the getSociety request and fills the adapter, and setData, which
 * labels the views and wires the continue button. Network callbacks arrive on a background thread
 * and move to the UI thread before touching views. Typing three or more characters filters the
 * loaded list by name, and voice input fills the same search box.
 */
package com.valderex.laspotech.addMoreSociety;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.adapter.SocietyAdapter;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.LoginResponse;
import com.valderex.laspotech.networkResponce.SocietyResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.LanguagePreferenceManager;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Registered as the search box listener in initCode, so onQueryTextChange runs on every edit of
 * the query.
 */
public class AddMoreSelectSocietyActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {

    @BindView(R.id.selectSocietyActivityRecy_society_list)
    public RecyclerView selectSocietyActivityRecy_society_list;
    @BindView(R.id.selectSocietyActivityBtn_continue)
    public Button selectSocietyActivityBtn_continue;
    @BindView(R.id.selectSocietyActivitysv_society)
    public SearchView selectSocietyActivitysv_society;
    @BindView(R.id.selectSocietyActivityRel_nodata)
    public RelativeLayout selectSocietyActivityRel_nodata;
    @BindView(R.id.selectSocietyActivityTv_no_data)
    public TextView selectSocietyActivityTv_no_data;
    @BindView(R.id.selectSocietyActivityPs_bar)
    public ProgressBar selectSocietyActivityPs_bar;
    @BindView(R.id.tv_request_society)
    public TextView tv_request_society;


    /**
     * Stays null until the first successful response, so onQueryTextChange ignores anything typed
     * before then.
     */
    public SocietyAdapter adepter;
    /**
     * Sent to the login screen as extras; societyId is also the key looked up in
     * preferenceManagerOrig to detect a society that was already added.
     */
    public String societyId, sName;
    /**
     * Forwarded unchanged as the isSociety extra.
     */
    public boolean isSociety = true;
    public String countryCode;
    /**
     * The "0" defaults apply only when the intent has no extras; otherwise each id is replaced by
     * its extra, which is null if that key is absent.
     */
    public String countryId = "0";
    public String stateId = "0";
    public String cityId = "0";
    /**
     * Read from the launching intent and stored in languagePreferenceManager when the user
     * continues.
     */
    public String languageId, langResponse;
    /**
     * Master list of loaded societies, created in onCreate only when extras exist; the adapter and
     * the search filter both read it.
     */
    public List<SocietyResponse.Society> societyResponce1;
    /**
     * preferenceManagerOrig is queried for a stored LoginResponse per society id, while
     * preferenceManager supplies the add-more settings and translated labels.
     */
    public PreferenceManager preferenceManagerOrig;
    public AddMorePreferenceManager preferenceManager;
    public LanguagePreferenceManager languagePreferenceManager;
    /**
     * Request code that ties the speech recognizer's result back to onActivityResult.
     */
    private static final int MY_DATA_CHECK_CODE = 121;

    /**
     * Shows only the progress bar, then requests the society list for the current ids and
     * language; the error panel calls it again to retry.
     */
    private void initCode() {
        selectSocietyActivitysv_society.setActivated(false);
        selectSocietyActivityPs_bar.setVisibility(View.VISIBLE);
        selectSocietyActivityRel_nodata.setVisibility(View.GONE);
        selectSocietyActivityRecy_society_list.setVisibility(View.GONE);
        selectSocietyActivityBtn_continue.setVisibility(View.GONE);

        // Each value is sent as a multipart form part, the first one naming the action.
        RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY).getSocietyList(
                RequestBody.create(MediaType.parse("multipart/form-data"), "getSociety"),
                RequestBody.create(MediaType.parse("multipart/form-data"), countryId),
                RequestBody.create(MediaType.parse("multipart/form-data"), stateId),
                RequestBody.create(MediaType.parse("multipart/form-data"), cityId),
                RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getLanguageId()))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    // Nothing happens on completion; all view updates are made in onNext or
                    // onError.
                    @Override
                    public void onCompleted() {

                    }

                    @SuppressLint({})
                    @Override
                    public void onError(final Throwable e) {
                        // Logs the error, ends the loading state and lets a tap on the no-data panel retry.
                        AddMoreSelectSocietyActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Log.e("********onError********", "-->" + e.getMessage());
                                    selectSocietyActivityPs_bar.setVisibility(View.GONE);
                                    selectSocietyActivityRel_nodata.setVisibility(View.VISIBLE);
                                    selectSocietyActivityRel_nodata.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Clearing the listener before retrying makes one tap
                                            // start one request; onError sets it again if that
                                            // request also fails.
                                            selectSocietyActivityRel_nodata.setOnClickListener(null);
                                            initCode();
                                        }
                                    });
                                    Tools.toast(AddMoreSelectSocietyActivity.this, "" + e.getMessage(), VariableBag.ERROR);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                        });
                    }

                    @SuppressLint({})
                    @Override
                    public void onNext(final Object object) {
                        // Each emitted item is treated as a SocietyResponse.
                        final SocietyResponse response = (SocietyResponse) object;
                        AddMoreSelectSocietyActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                    selectSocietyActivityPs_bar.setVisibility(View.GONE);
                                    // A status equal to VariableBag.error only shows the server
                                    // message; the progress bar is hidden but the no-data panel
                                    // stays gone.
                                    if (!response.getStatus().equals(VariableBag.error)) {
                                        // A null or empty list shows the no-data panel instead of
                                        // the list and button.
                                        if (response.getSociety() != null && response.getSociety().size() > 0) {
                                            selectSocietyActivityRel_nodata.setVisibility(View.GONE);
                                            selectSocietyActivityRecy_society_list.setVisibility(View.VISIBLE);
                                            selectSocietyActivityBtn_continue.setVisibility(View.VISIBLE);
                                            // Appends to the master list that the adapter is built
                                            // over, so later searches read these same items.
                                            societyResponce1.addAll(response.getSociety());
                                            adepter = new SocietyAdapter(selectSocietyActivityRecy_society_list, societyResponce1,
                                                    AddMoreSelectSocietyActivity.this, preferenceManager.isDarkMode(), preferenceManagerOrig);
                                            selectSocietyActivityRecy_society_list.setLayoutManager(new LinearLayoutManager(AddMoreSelectSocietyActivity.this));
                                            selectSocietyActivityRecy_society_list.setAdapter(adepter);
                                            // Hands the adapter a callback bound to this activity
                                            // for its item events.
                                            adepter.setUpInterface(new _$$Lambda$AddMoreSelectSocietyActivity$2$Pmva6pSdKwPYL1NrB_V6N7dLRHM(new AddMoreSelectSocietyActivity$2(AddMoreSelectSocietyActivity.this)));
                                        } else {
                                            selectSocietyActivityRecy_society_list.setVisibility(View.GONE);
                                            selectSocietyActivityRel_nodata.setVisibility(View.VISIBLE);
                                            selectSocietyActivityBtn_continue.setVisibility(View.GONE);
                                        }

                                    } else {
                                        Tools.toast(AddMoreSelectSocietyActivity.this, response.getMessage(), VariableBag.ERROR);
                                    }


                            }
                        });
                    }
                });

        // The listener is attached after the request starts; until the adapter exists,
        // onQueryTextChange does nothing.
        selectSocietyActivitysv_society.setOnQueryTextListener(this);
    }

    /**
     * Bound to the microphone view by the ButterKnife binding; starts voice search.
     */
    @OnClick(R.id.iv_mice)
    public void iv_mice() {
        promptSpeechInput();
    }


    /**
     * Asks an installed recognizer for free-form speech in the device locale; the result comes
     * back through onActivityResult with MY_DATA_CHECK_CODE.
     */
    private void promptSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, MY_DATA_CHECK_CODE);
        } catch (ActivityNotFoundException a) {
            // When no activity can handle the recognizer intent, an error toast is shown and
            // nothing else happens.
            Tools.toast(this, getString(R.string.speech_not_supported), VariableBag.ERROR);
        }
    }

    /**
     * Disables the continue button with the disabled background and clears the clicked flag on
     * every loaded society, so no selection survives a search reset.
     */
    private void set() {
        selectSocietyActivityBtn_continue.setEnabled(false);
        selectSocietyActivityBtn_continue.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_rounded_disable));

        for (SocietyResponse.Society s : societyResponce1) {
            s.setClicked(false);
        }
    }

    @SuppressLint({})
    private void setData() {
        selectSocietyActivityBtn_continue.setText("" + preferenceManager.getJSONKeyStringObject("Continue"));
        selectSocietyActivityTv_no_data.setText("" + preferenceManager.getJSONKeyStringObject("search_your_society"));
        selectSocietyActivitysv_society.setQueryHint("" + preferenceManager.getJSONKeyStringObject("search_society"));

        selectSocietyActivityBtn_continue.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Tools.hideSoftKeyboard(AddMoreSelectSocietyActivity.this, selectSocietyActivitysv_society);
                // A stored LoginResponse under societyId means this society was already added, so
                // only an OK dialog is shown and no screen opens.
                if (preferenceManagerOrig.getObject(societyId, LoginResponse.class) == null) {
                    preferenceManager.setKeyValueString("stateId", stateId);
                    preferenceManager.setKeyValueString("cityId", cityId);
                    preferenceManager.setKeyValueString("countryId", countryId);
                    // Both language entries are keyed with preferenceManager's society id, not the
                    // societyId chosen on this screen.
                    languagePreferenceManager.setKeyValueString("language_id" + preferenceManager.getSocietyId(), languageId);
                    languagePreferenceManager.setJSONPref(VariableBag.LANGUAGE + preferenceManager.getSocietyId(), langResponse);

                    // All location ids and the chosen society travel to AddMoreLoginActivity as
                    // extras.
                    Intent intent = new Intent(AddMoreSelectSocietyActivity.this, AddMoreLoginActivity.class);
                    intent.putExtra("societyId", societyId);
                    intent.putExtra("countryId", countryId);
                    intent.putExtra("stateId", stateId);
                    intent.putExtra("cityId", cityId);
                    intent.putExtra("sName", sName);
                    intent.putExtra("isSociety", isSociety);
                    intent.putExtra("countryCode", countryCode);

                    startActivity(intent);
                } else {
                    final FincasysDialog dialog = new FincasysDialog(AddMoreSelectSocietyActivity.this, 0);
                    dialog.setContentText(preferenceManager.getJSONKeyStringObject("this_building_is_already_added"));
                    dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                    dialog.setCancelable(false);
                    dialog.setConfirmClickListener(new FincasysDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(FincasysDialog fincasysDialog) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_society);


        // Must follow setContentView and come before any use of the annotated view fields.
        ButterKnife.bind(this);

        Tools.setSystemBarColor(this);

        preferenceManager = new AddMorePreferenceManager(AddMoreSelectSocietyActivity.this);
        preferenceManagerOrig = new PreferenceManager(AddMoreSelectSocietyActivity.this);
        languagePreferenceManager = new LanguagePreferenceManager(AddMoreSelectSocietyActivity.this);
        selectSocietyActivitysv_society.setInputType(InputType.TYPE_NULL);
        tv_request_society.setVisibility(View.GONE);
        // The length limit goes on the SearchView's inner text field, capping the query at 20
        // characters.
        TextView searchEditText = (TextView) selectSocietyActivitysv_society.findViewById(R.id.search_src_text);
        searchEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

        Bundle bundle = getIntent().getExtras();
        // Without extras nothing loads and societyResponce1 stays null, so searching does nothing.
        if (bundle != null) {
            countryId = bundle.getString("countryId");
            stateId = bundle.getString("stateId");
            cityId = bundle.getString("cityId");
            langResponse = bundle.getString("langResponse");
            languageId = bundle.getString("languageId");
            countryCode = bundle.getString("countryCode");
            // The list must exist before initCode's success callback appends to it.
            societyResponce1 = new ArrayList<>();
            initCode();
            setData();
        }
    }


    @SuppressLint({})
    @Override
    public boolean onQueryTextChange(String newText) {
        boolean isSearch = false;
        ArrayList<SocietyResponse.Society> search = new ArrayList<>();
        if (adepter != null && societyResponce1 != null) {
            if (newText.trim().length() > 2) {
                for (int i = 0; i < societyResponce1.size(); i++) {
                    if (societyResponce1.get(i).getSocietyName().trim().toLowerCase().contains(newText.trim().toLowerCase())) {
                        search.add(societyResponce1.get(i));
                        isSearch = true;
                    }
                }
                if (isSearch) {
                    // Only the adapter is given the narrowed list; this method leaves
                    // societyResponce1 holding every loaded society for later searches.
                    adepter.Update(search);
                    selectSocietyActivityRecy_society_list.setVisibility(View.VISIBLE);
                    selectSocietyActivityRel_nodata.setVisibility(View.GONE);
                    selectSocietyActivityBtn_continue.setVisibility(View.VISIBLE);
                } else {
                    selectSocietyActivityRecy_society_list.setVisibility(View.GONE);
                    selectSocietyActivityRel_nodata.setVisibility(View.VISIBLE);
                    selectSocietyActivityTv_no_data.setText("" + preferenceManager.getJSONKeyStringObject("no_society_found"));
                    selectSocietyActivityBtn_continue.setVisibility(View.GONE);
                }
            } else {
                set();
                // After set has cleared every selection, the adapter gets the full list back,
                // though the list stays hidden until the next search.
                adepter.Update(societyResponce1);
                selectSocietyActivityRecy_society_list.setVisibility(View.GONE);
                selectSocietyActivityRel_nodata.setVisibility(View.VISIBLE);
                selectSocietyActivityTv_no_data.setText("" + preferenceManager.getJSONKeyStringObject("search_your_society"));
                selectSocietyActivityBtn_continue.setVisibility(View.GONE);
            }

        }
        // Returning false leaves the SearchView's own handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String newText) {
        // Submitting adds nothing, since filtering already follows each text change.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for other request codes, and cancelled or empty recognizer results, are ignored.
        if (requestCode == MY_DATA_CHECK_CODE) {
            if (resultCode == Activity.RESULT_OK && null != data) {

                ArrayList<String> result = data
                        .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                String response = null;
                if (result != null) {
                    // Only the first recognized alternative is used; the recognizer lists its best
                    // candidate first.
                    response = result.get(0);
                }
                // For example, a spoken "Sun City Tower" becomes the query "Sun City Tower".
                String[] subStr = new String[0];
                String delimiter = " ";
                if (response != null) {
                    subStr = response.split(delimiter);
                }
                // Join the recognized words with single spaces
                String strList = "";
                for (String w : subStr)
                    strList = strList.isEmpty() ? w : strList + " " + w;
                // Passing true also submits the query, and setting the text fires
                // onQueryTextChange, so a spoken name of three or more characters filters the list
                // at once.
                selectSocietyActivitysv_society.setQuery(strList, true);

            }
        }
    }
}

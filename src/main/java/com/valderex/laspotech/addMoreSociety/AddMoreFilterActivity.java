/*
 * Lets the user pick a country, then a state, then a city, and then moves on to the next screen.
 * initCode loads the country list, and CitySubscriber and StateSubscriber replace the city and
 * state lists. Each lin_* method opens a searchable picker dialog that writes the tapped row into
 * the Temp* fields and records country codes in countryCodes. click checks the committed ids in
 * country, state, city order and starts one of two activities depending on the user's saved
 * country. A connectivity listener and broadcast receiver show a no-internet bottom sheet while
 * offline and call initCode again each time the connection comes back.
 */
package com.valderex.laspotech.addMoreSociety;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.adapter.SpinAdapter;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.LocationResponse;
import com.valderex.laspotech.newTheme.spsEditText.SpsEditText;
import com.valderex.laspotech.newTheme.utils.ConnectivityListner;
import com.valderex.laspotech.newTheme.utils.InternetConnection;
import com.valderex.laspotech.newTheme.utils.LanguagePreferenceManager;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.selectsociety.LocationHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddMoreFilterActivity extends AppCompatActivity implements ConnectivityListner.OnCustomStateListener {

    @BindView(R.id.filterActivityIvBack)
    public ImageView filterActivityIvBack;
    @BindView(R.id.filterActivityCirImageLogo)
    public CircleImageView filterActivityCirImageLogo;
    @BindView(R.id.filterActivityCardLocation)
    public LinearLayout filterActivityCardLocation;
    @BindView(R.id.filterActivityTvCountry)
    public TextView filterActivityTvCountry;
    @BindView(R.id.filterActivityTvState)
    public TextView filterActivityTvState;
    @BindView(R.id.filterActivityTvCity)
    public TextView filterActivityTvCity;
    @BindView(R.id.filterActivityLinCountry)
    public LinearLayout filterActivityLinCountry;
    @BindView(R.id.filterActivityLinState)
    public LinearLayout filterActivityLinState;
    @BindView(R.id.filterActivityLinCity)
    public LinearLayout filterActivityLinCity;
    @BindView(R.id.filterActivityBtnNext)
    public Button filterActivityBtnNext;
    @BindView(R.id.filterActivityPsBar)
    public ProgressBar filterActivityPsBar;
    public Tools tools;
    public SpsEditText spsEditText;
    public LocationResponse locationRespo;
    /**
     * Registered in onCreate and onRestart and unregistered in onStop, so registrations and
     * unregistrations stay paired across stop and restart.
     */
    public final BroadcastReceiver mybroadcast = new InternetConnection();
    /**
     * The no-internet bottom sheet, shown and cancelled by stateChanged; the local Dialog
     * variables in the lin_* methods shadow this field.
     */
    public BottomSheetDialog dialog;
    public Typeface custom_font = null;
    /**
     * city and states are replaced wholesale by CitySubscriber and StateSubscriber, and country by
     * initCode; the pickers read whichever list the field holds when they open.
     */
    public List<LocationHelper> city = new ArrayList<>();
    public List<LocationHelper> country = new ArrayList<>();
    public List<LocationHelper> states = new ArrayList<>();
    /**
     * "-1" is the sentinel for nothing chosen, which click tests for; the values must stay
     * parseable integers because the lin_* pickers pass them through Integer.parseInt.
     */
    public String countryId = "-1", stateId = "-1", cityId = "-1";
    /**
     * Written by row taps inside the picker dialogs, so a selection in progress is kept apart from
     * the committed ids above.
     */
    public String TempcountryId = "-1", TempstateId = "-1", TempcityId = "-1";
    public String countryName = "", stateName = "", cityName = "",countryCode = "";
    public String TempcountryName = "", TempstateName = "", TempcityName = "";
    /**
     * Maps a tapped country id to its code; filled in lin_country and read in click for the
     * committed countryId.
     */
    private final Map<String, String> countryCodes = new HashMap<>();
    public RestCall call;
    public AddMorePreferenceManager preferenceManager;
    public PreferenceManager preferenceManagerOrginal;
    private SpinAdapter adapterstate;
    private SpinAdapter adaptercity;
    private SpinAdapter adaptercountry;
    public LanguagePreferenceManager languagePreferenceManager;

    /**
     * Shows the progress bar and hides the location card and logo, fetches the countries for the
     * saved language id on an IO thread, and handles the result on the main thread. The card and
     * logo only become visible again after a status "200" response.
     */
    private void initCode() {
        filterActivityPsBar.setVisibility(View.VISIBLE);
        filterActivityCardLocation.setVisibility(View.GONE);
        filterActivityCirImageLogo.setVisibility(View.GONE);
        RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY)
                .getCountry("getCountries", preferenceManagerOrginal.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The response can arrive after the activity is gone, so touching views or
                        // showing toasts is skipped in that case.
                        if (!isDestroyed()) {
                            tools.stopLoading();
                            Tools.toast(AddMoreFilterActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG);
                        }
                    }

                    @Override
                    public void onNext(Object orinalResponse) {
                        LocationResponse respo = (LocationResponse) orinalResponse;
                        if (!isDestroyed()) {
                            tools.stopLoading();
                            new Gson().toJson(respo);
                            // Success is a string status compared without regard to case; any
                            // other status only shows the server message and leaves the card
                            // hidden.
                            if (respo.getStatus().equalsIgnoreCase("200")) {
                                locationRespo=respo;
                                filterActivityPsBar.setVisibility(View.GONE);
                                filterActivityCardLocation.setVisibility(View.VISIBLE);
                                filterActivityCirImageLogo.setVisibility(View.VISIBLE);
                                country = new ArrayList<>();
                                country.clear();
                                // A null country array leaves the list empty, but the card is
                                // still shown, so the picker opens with no rows.
                                if (respo.getCountries() != null){
                                    for (int i = 0; i < respo.getCountries().size(); i++) {
                                        country.add(new LocationHelper(respo.getCountries().get(i).getName(),
                                                respo.getCountries().get(i).getNameSearch(),
                                                respo.getCountries().get(i).getCountryId(),
                                                respo.getCountries().get(i).getCountryCode()));
                                    }
                                }
                            } else {
                                Tools.toast(AddMoreFilterActivity.this, "" + respo.getMessage(), Toast.LENGTH_LONG);
                            }
                        }


                    }
                });
    }

    /**
     * Fills the three location labels and the Next button with localized strings read by key from
     * the saved language JSON.
     */
    @SuppressLint("SetTextI18n")
    private void setData() {
        filterActivityTvCountry.setText("" + preferenceManagerOrginal.getJSONKeyStringObject("select_country"));
        filterActivityTvState.setText("" + preferenceManagerOrginal.getJSONKeyStringObject("select_state"));
        filterActivityTvCity.setText("" + preferenceManagerOrginal.getJSONKeyStringObject("select_city"));
        filterActivityBtnNext.setText("" + preferenceManagerOrginal.getJSONKeyStringObject("next"));
    }


    /**
     * Resets the city to the unselected state: both ids back to "-1", the name emptied, the list
     * cleared and the placeholder label restored.
     */
    @SuppressLint("SetTextI18n")
    public void ClearCity() {
        if (city != null) {
            cityId = "-1";
            TempcityId = "-1";
            cityName = "";
            city.clear();
            filterActivityTvCity.setText("" + preferenceManagerOrginal.getJSONKeyStringObject("select_city"));

        }
    }

    /**
     * Same reset as ClearCity for the state level; the city level is not touched here.
     */
    @SuppressLint("SetTextI18n")
    public void ClearState() {
        if (states != null) {
            stateId = "-1";
            TempstateId = "-1";
            stateName = "";
            states.clear();
            filterActivityTvState.setText("" + preferenceManagerOrginal.getJSONKeyStringObject("select_state"));
        }
    }

    /**
     * Validates in order country, state, city, toasting only the first missing one. For example,
     * with a country chosen but stateId still "-1", only the select_state message appears.
     */
    @OnClick(R.id.filterActivityBtnNext)
    public void click() {

        if (countryId.equalsIgnoreCase("-1")) {
            Tools.toast(this, "" + preferenceManagerOrginal.getJSONKeyStringObject("select_country"), Toast.LENGTH_LONG);
        } else if (stateId.equalsIgnoreCase("-1")) {
            Tools.toast(this, "" + preferenceManagerOrginal.getJSONKeyStringObject("select_state"), Toast.LENGTH_LONG);
        } else if (cityId.equalsIgnoreCase("-1")) {
            Tools.toast(this, "" + preferenceManagerOrginal.getJSONKeyStringObject("select_city"), Toast.LENGTH_LONG);
        } else {
            // If no code was recorded for this id, countryCode keeps its earlier value, which
            // starts as an empty string.
            if (countryCodes.containsKey(countryId)) {
                countryCode = countryCodes.get(countryId);
            }
            // When the chosen country matches the user's saved country, the current language id
            // and language JSON are copied into the add-more preferences and passed as extras, so
            // the language step is skipped.
            if (preferenceManagerOrginal.getCountryID().equalsIgnoreCase(countryId)) {
                preferenceManager.setLanguageId(preferenceManagerOrginal.getLanguageId());
                preferenceManager.setJSONPref(VariableBag.LANGUAGE_ADD_MORE,languagePreferenceManager.getJSONPref(VariableBag.LANGUAGE+preferenceManagerOrginal.getSocietyId()));
                Intent intent = new Intent(AddMoreFilterActivity.this, AddMoreSelectSocietyActivity.class);

                intent.putExtra("countryId", countryId);
                intent.putExtra("stateId", stateId);
                intent.putExtra("cityId", cityId);
                intent.putExtra("countryCode", countryCode);
                intent.putExtra("languageId", languagePreferenceManager.getLanguageId(preferenceManagerOrginal.getSocietyId()));
                intent.putExtra("langResponse", languagePreferenceManager.getJSONPref(VariableBag.LANGUAGE+preferenceManagerOrginal.getSocietyId()));
                startActivity(intent);
            } else {
                // For a different country only the location ids and code are passed, and the next
                // screen handles the language choice.
                Intent intent = new Intent(AddMoreFilterActivity.this, AddMoreLanguageChooseActivity.class);

                intent.putExtra("countryId", countryId);
                intent.putExtra("stateId", stateId);
                intent.putExtra("cityId", cityId);
                intent.putExtra("countryCode", countryCode);
                startActivity(intent);
            }

        }
    }

    /**
     * Builds a city picker from select_area_dialog with localized texts, a vertical list and two
     * search inputs. Row taps only update TempcityId and TempcityName.
     */
    @SuppressLint("SetTextI18n")
    @OnClick(R.id.filterActivityLinCity)
    public void lin_city() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A color value of 0 is fully transparent, so only the dialog layout's own background
        // shows.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.select_area_dialog);
        RecyclerView area_list_rv = dialog.findViewById(R.id.area_list_rv);
        EditText etSearch = dialog.findViewById(R.id.etSearch);
        TextView tv_title_no_data = dialog.findViewById(R.id.tv_title_no_data);
        tv_title_no_data.setText("" + preferenceManagerOrginal.getJSONKeyStringObject("no_city_found"));
        Button done_btn = dialog.findViewById(R.id.done_btn);
        Button cancel_bt = dialog.findViewById(R.id.cancel_bt);
        done_btn.setText("" + preferenceManagerOrginal.getJSONKeyStringObject("done"));
        cancel_bt.setText("" + preferenceManagerOrginal.getJSONKeyStringObject("cancel"));
        area_list_rv.setLayoutManager(new LinearLayoutManager(AddMoreFilterActivity.this, LinearLayoutManager.VERTICAL, false));
        area_list_rv.setItemAnimator(new DefaultItemAnimator());
        etSearch.setHint("" + preferenceManagerOrginal.getJSONKeyStringObject("search_city"));
        // Back presses and outside touches do not close the picker, so it closes only through its
        // buttons; cancel just dismisses and leaves the committed ids as they were.
        dialog.setCancelable(false);
        spsEditText = dialog.findViewById(R.id.spEditText);
        spsEditText.SetHint(preferenceManagerOrginal.getJSONKeyStringObject("search_city"));
        spsEditText.SetUses(this, false, true);
        done_btn.setOnClickListener(new _$$Lambda$AddMoreFilterActivity$422rUZMeTOu1uQAzlEjoUIjEMMs(this, dialog));
        cancel_bt.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
        if (city != null) {
            // The current cityId, parsed to an int, is handed to the adapter alongside its string
            // form; with nothing chosen yet that is -1.
            adaptercity = new SpinAdapter(this, city, Integer.parseInt(cityId), cityId);
            adaptercity.setOnItemClickListener(new SpinAdapter.AreaSingleClickListener() {
                @Override
                public void onItemClickListener(String Name, String id, int type, LocationHelper locationHelper) {
                    adaptercity.selectedItem();
                    TempcityId = id;
                    TempcityName = Name;
                    Tools.hideSoftKeyboard(AddMoreFilterActivity.this);
                }
            });
            area_list_rv.setAdapter(adaptercity);
        }
        // Filters by case-insensitive substring on either nameSearch or name. For example, typing
        // "pu" keeps a row named "Pune". The text is used untrimmed.
        spsEditText.setOnChangeTextListener(new SpsEditText.OnChangeTextListener() {
            @Override
            public void onEvent() {
                String text = spsEditText.GetText();
                if (city != null) {
                    List<LocationHelper> City_list = new ArrayList<>();
                    if (text.length() > 0) {
                        for (int i = 0; i < city.size(); i++) {
                            if (city.get(i).nameSearch.toLowerCase().contains(text.toLowerCase()) || city.get(i).name.toLowerCase().contains(text.toLowerCase())) {
                                City_list.add(city.get(i));
                            }
                        }
                    } else {
                        // An empty query passes the live city list itself rather than a copy,
                        // which restores the full list.
                        City_list = city;
                    }
                    adaptercity.updateSearch(City_list);
                }
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Unlike the SpsEditText path, this input is trimmed first, so a query of only
                // spaces counts as empty and shows every city.
                String text = s.toString().trim();
                if (city != null) {
                    List<LocationHelper> City_list = new ArrayList<>();
                    if (text.length() > 0) {
                        for (int i3 = 0; i3 < city.size(); i3++) {
                            if (city.get(i3).name.toLowerCase().contains(text.toLowerCase()) || city.get(i3).nameSearch.toLowerCase().contains(text.toLowerCase())) {
                                City_list.add(city.get(i3));
                            }
                        }
                    } else {
                        City_list = city;
                    }
                    adaptercity.updateSearch(City_list);
                }
            }

            @Override
            public void afterTextChanged(Editable Upload_address_tv) {
            }
        });
    }


    /**
     * Country version of the same picker. In addition, it records each tapped row's code in
     * countryCodes so click can find the code for the committed country.
     */
    @SuppressLint("SetTextI18n")
    @OnClick(R.id.filterActivityLinCountry)
    public void lin_country() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.select_area_dialog);
        EditText etSearch = dialog.findViewById(R.id.etSearch);
        RecyclerView area_list_rv = dialog.findViewById(R.id.area_list_rv);
        Button done_btn = dialog.findViewById(R.id.done_btn);
        Button cancel_bt = dialog.findViewById(R.id.cancel_bt);
        TextView tv_title_no_data = dialog.findViewById(R.id.tv_title_no_data);
        tv_title_no_data.setText("" + preferenceManagerOrginal.getJSONKeyStringObject("no_country_found"));
        done_btn.setText("" + preferenceManagerOrginal.getJSONKeyStringObject("done"));
        cancel_bt.setText("" + preferenceManagerOrginal.getJSONKeyStringObject("cancel"));
        area_list_rv.setLayoutManager(new LinearLayoutManager(AddMoreFilterActivity.this, LinearLayoutManager.VERTICAL, false));
        area_list_rv.setItemAnimator(new DefaultItemAnimator());
        etSearch.setHint("" + preferenceManagerOrginal.getJSONKeyStringObject("search_country"));
        dialog.setCancelable(false);
        spsEditText = dialog.findViewById(R.id.spEditText);
        spsEditText.SetHint(preferenceManagerOrginal.getJSONKeyStringObject("search_country"));
        spsEditText.SetUses(this, false, true);

        done_btn.setOnClickListener(new _$$Lambda$AddMoreFilterActivity$xJQwAuJk4l2r8myPehUKXKByR7U(this, dialog));
        cancel_bt.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
        if (country != null) {
            adaptercountry = new SpinAdapter(this, country, Integer.parseInt(countryId), countryId);
            adaptercountry.setOnItemClickListener((Name, id, type, locationHelper) -> {
                adaptercountry.selectedItem();
                TempcountryId = id;
                TempcountryName = Name;
                // The country code is recorded per tapped id, and click() takes the one that
                // matches the committed country.
                countryCodes.put(id, locationHelper.cCode);
                Tools.hideSoftKeyboard(AddMoreFilterActivity.this);
            });
            area_list_rv.setAdapter(adaptercountry);
        }
        spsEditText.setOnChangeTextListener(new SpsEditText.OnChangeTextListener() {
            @Override
            public void onEvent() {
                String text = spsEditText.GetText();
                if (country != null) {
                    List<LocationHelper> Country_list = new ArrayList<>();
                    if (text.length() > 0) {
                        for (int i = 0; i < country.size(); i++) {
                            if (country.get(i).nameSearch.toLowerCase().contains(text.toLowerCase()) || country.get(i).name.toLowerCase().contains(text.toLowerCase())) {
                                Country_list.add(country.get(i));
                            }
                        }
                    } else {
                        Country_list = country;
                    }
                    adaptercountry.updateSearch(Country_list);
                }
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString().trim();
                if (country != null) {
                    List<LocationHelper> Country_list = new ArrayList<>();
                    if (text.length() > 0) {
                        for (int i3 = 0; i3 < country.size(); i3++) {
                            if (country.get(i3).name.toLowerCase().contains(text.toLowerCase()) || country.get(i3).nameSearch.toLowerCase().contains(text.toLowerCase())) {
                                Country_list.add(country.get(i3));
                            }
                        }
                    } else {
                        Country_list = country;
                    }
                    adaptercountry.updateSearch(Country_list);
                }
            }

            @Override
            public void afterTextChanged(Editable Upload_address_tv) {
            }
        });
    }

    /**
     * State version of the same picker, working on the states list and the TempstateId and
     * TempstateName fields.
     */
    @SuppressLint("SetTextI18n")
    @OnClick(R.id.filterActivityLinState)
    public void lin_state() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.select_area_dialog);
        EditText etSearch = dialog.findViewById(R.id.etSearch);
        RecyclerView area_list_rv = dialog.findViewById(R.id.area_list_rv);
        TextView tv_title_no_data = dialog.findViewById(R.id.tv_title_no_data);
        tv_title_no_data.setText("" + preferenceManagerOrginal.getJSONKeyStringObject("no_state_found"));
        Button done_btn = dialog.findViewById(R.id.done_btn);
        Button cancel_bt = dialog.findViewById(R.id.cancel_bt);
        done_btn.setText("" + preferenceManagerOrginal.getJSONKeyStringObject("done"));
        cancel_bt.setText("" + preferenceManagerOrginal.getJSONKeyStringObject("cancel"));
        area_list_rv.setLayoutManager(new LinearLayoutManager(AddMoreFilterActivity.this, LinearLayoutManager.VERTICAL, false));
        area_list_rv.setItemAnimator(new DefaultItemAnimator());
        etSearch.setHint("" + preferenceManagerOrginal.getJSONKeyStringObject("search_state"));
        spsEditText = dialog.findViewById(R.id.spEditText);
        spsEditText.SetHint(preferenceManagerOrginal.getJSONKeyStringObject("search_state"));
        spsEditText.SetUses(this, false, true);
        dialog.setCancelable(false);
        done_btn.setOnClickListener(new _$$Lambda$AddMoreFilterActivity$wSKzlhFlYaCnbuOFUXTY4PeTiVg(this, dialog));
        cancel_bt.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
        if (states != null) {
            adapterstate = new SpinAdapter(this, states, Integer.parseInt(stateId), stateId);
            adapterstate.setOnItemClickListener(new SpinAdapter.AreaSingleClickListener() {
                @Override
                public void onItemClickListener(String Name, String id, int type, LocationHelper locationHelper) {
                    adapterstate.selectedItem();
                    TempstateId = id;
                    TempstateName = Name;
                    Tools.hideSoftKeyboard(AddMoreFilterActivity.this);
                }
            });
            area_list_rv.setAdapter(adapterstate);
        }
        spsEditText.setOnChangeTextListener(new SpsEditText.OnChangeTextListener() {
            @Override
            public void onEvent() {
                String text = spsEditText.GetText();
                if (states != null) {
                    List<LocationHelper> State_list = new ArrayList<>();
                    if (text.length() > 0) {
                        for (int i = 0; i < states.size(); i++) {
                            if (states.get(i).nameSearch.toLowerCase().contains(text.toLowerCase()) || states.get(i).name.toLowerCase().contains(text.toLowerCase())) {
                                State_list.add(states.get(i));
                            }
                        }
                    } else {
                        State_list = states;
                    }
                    adapterstate.updateSearch(State_list);
                }
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String text = s.toString().trim();
                if (states != null) {
                    List<LocationHelper> State_list = new ArrayList<>();
                    if (text.length() > 0) {
                        for (int i3 = 0; i3 < states.size(); i3++) {
                            if (states.get(i3).name.toLowerCase().contains(text.toLowerCase()) || states.get(i3).nameSearch.toLowerCase().contains(text.toLowerCase())) {
                                State_list.add(states.get(i3));
                            }
                        }
                    } else {
                        State_list = states;
                    }
                    adapterstate.updateSearch(State_list);
                }
            }

            @Override
            public void afterTextChanged(Editable Upload_address_tv) {
            }
        });
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Binds the views, builds the helpers and preference managers, loads the back banner, prepares
     * the no-internet sheet, starts listening for connectivity changes and fills the labels. The
     * country fetch is not started here; it runs from stateChanged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        ButterKnife.bind(this);
        tools = new Tools(this);
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY);
        preferenceManager = new AddMorePreferenceManager(this);
        preferenceManagerOrginal = new PreferenceManager(this);
        languagePreferenceManager = new LanguagePreferenceManager(this);
        Tools.displayImageViewURL(this, filterActivityIvBack, preferenceManager.getBackBanner());
        Tools.log("@@", "onCreate: " + preferenceManager.getBackBanner());
        // The sheet is created only once, so repeated connectivity callbacks reuse the same
        // instance.
        if (dialog == null) {
            dialog = new BottomSheetDialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.my_customdialog_internet);
            dialog.setCancelable(false);
        }
        ConnectivityListner.getInstance().setListener(this);
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(mybroadcast, filter);
        setData();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering a receiver that is not registered throws IllegalArgumentException, and the
        // catch keeps onStop from failing in that case. Registration happens in onCreate and
        // again in onRestart.
        try {
            unregisterReceiver(mybroadcast);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Points the shared connectivity listener back at this activity and registers the receiver
     * again, matching the unregister done in onStop.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        ConnectivityListner.getInstance().setListener(this);
        registerReceiver(mybroadcast, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    /**
     * Restarts this activity with its own intent. Zero transitions around finish and
     * startActivity, plus FLAG_ACTIVITY_NO_ANIMATION, keep the swap from animating.
     */
    public void reload() {
        Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    /**
     * Each change is ignored once the activity is finishing or destroyed. Otherwise the shared
     * listener's state decides: online cancels the sheet and calls initCode, offline shows the
     * sheet. Going offline and back online therefore fetches the countries again.
     */
    @Override
    public void stateChanged() {
        try {
            if (!isDestroyed() && !isFinishing()) {
                boolean internetAvailable = ConnectivityListner.getInstance().getState();
                if (internetAvailable) {
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    initCode();
                } else {
                    if (dialog != null) {
                        dialog.show();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

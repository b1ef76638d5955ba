/*
 * Lets the user choose a country, then a state, then a city from picker dialogs, and starts
 * SelectSocietyActivity with the committed ids and the country code once all three are set.
 * Countries are fetched when the screen is ready unless a VPN is detected, in which case only a
 * retry dialog appears. Every picker is built fresh on each tap, over the list held at that
 * moment. Taps inside a picker write only the Temp fields, so the committed fields keep their
 * value until something else sets them. ClearState and ClearCity reset a lower level together with
 * its list.
 */
package com.valderex.laspotech.selectsociety;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.adapter.SpinAdapter;
import com.valderex.laspotech.networkResponce.LocationResponse;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.utils.Delegate;
import com.valderex.laspotech.newTheme.utils.Tools;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Picks country, state and city (each in a picker dialog whose Done button commits the pick), then
 * opens SelectSocietyActivity with the three ids. FilterActivity$2 and $5 store the states and
 * cities of the committed country and state.
 */
public class FilterActivity extends BaseActivityClass {
    public TextView filterActivityTvCountry, filterActivityTvState, filterActivityTvCity;
    public LinearLayout filterActivityLinCountry, filterActivityLinState, filterActivityLinCity, filterActivityCardLocation;
    public ProgressBar filterActivityPsBar;
    public ImageView filterActivityIvBack;
    public CircleImageView filterActivityCirImageLogo;
    public Button filterActivityBtnNext;
    public List<LocationHelper> country = new ArrayList<>(), states = new ArrayList<>(), city = new ArrayList<>();
    // "-1" means nothing is committed (or tapped in the open picker) yet.
    public String countryId = "-1", stateId = "-1", cityId = "-1", countryCode = "";
    /**
     * The picker writes only these Temp fields, so tapping a row alone never changes the committed
     * id, name or code.
     */
    public String TempcountryId = "-1", TempstateId = "-1", TempcityId = "-1";
    public String countryName = "", stateName = "", cityName = "";
    public String TempcountryName = "", TempstateName = "", TempcityName = "", TempcountryCode = "";

    @Override
    public int getContentView() {
        return R.layout.activity_filter;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        // The static reference gives other classes this instance, and onDestroy clears it again.
        Delegate.filterActivity = this;
        filterActivityTvCountry.setText(preferenceManager.getJSONKeyStringObject("select_country"));
        filterActivityTvState.setText(preferenceManager.getJSONKeyStringObject("select_state"));
        filterActivityTvCity.setText(preferenceManager.getJSONKeyStringObject("select_city"));
        filterActivityBtnNext.setText(preferenceManager.getJSONKeyStringObject("next"));
        // Each tap builds a new dialog from the list held right then, so a list replaced later by
        // a reply reaches the next opening, not a dialog that is already open.
        filterActivityLinCountry.setOnClickListener(v -> {
            Dialog dialog = picker(country, countryId, 0);
            dialog.findViewById(R.id.done_btn).setOnClickListener(new FilterCountryClickListener(this, dialog));
            dialog.findViewById(R.id.cancel_bt).setOnClickListener(new FilterDismissListener(dialog));
            dialog.show();
        });
        // The state picker shows whatever states holds, which is empty at creation and after
        // ClearState.
        filterActivityLinState.setOnClickListener(v -> {
            Dialog dialog = picker(states, stateId, 1);
            dialog.findViewById(R.id.done_btn).setOnClickListener(new FilterStateClickListener(this, dialog));
            dialog.findViewById(R.id.cancel_bt).setOnClickListener(new FilterDismissListener2(dialog));
            dialog.show();
        });
        filterActivityLinCity.setOnClickListener(v -> {
            Dialog dialog = picker(city, cityId, 2);
            dialog.findViewById(R.id.done_btn).setOnClickListener(new FilterCityClickListener(this, dialog));
            dialog.findViewById(R.id.cancel_bt).setOnClickListener(new FilterDismissListener3(dialog));
            dialog.show();
        });
        // With a VPN active the method returns here, so countries are never requested. The dialog
        // cannot be cancelled, which leaves the retry button as the way on.
        if (Tools.vpn(this)) {
            new AlertDialog.Builder(this).setMessage(preferenceManager.getJSONKeyStringObject("vpn_connection"))
                    .setPositiveButton(preferenceManager.getJSONKeyStringObject("retry"), new FilterReloadListener2(this)).setCancelable(false).show();
            return;
        }
        // Until the countries arrive, only the progress bar shows.
        filterActivityPsBar.setVisibility(View.VISIBLE);
        filterActivityCardLocation.setVisibility(View.GONE);
        // The request runs on the io scheduler and its callbacks on the main thread, so onNext can
        // touch views directly.
        callMainUrl.getCountry("getCountries", preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<LocationResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        onFailureError(e);
                    }

                    @Override
                    public void onNext(LocationResponse respo) {
                        // On any status other than "200" the message is toasted and the early
                        // return leaves the progress bar and the hidden card as they are.
                        if (!"200".equalsIgnoreCase(respo.getStatus())) {
                            Tools.toast(FilterActivity.this, "" + respo.getMessage(), Toast.LENGTH_LONG);
                            return;
                        }
                        filterActivityPsBar.setVisibility(View.GONE);
                        filterActivityCardLocation.setVisibility(View.VISIBLE);
                        // The list is rebuilt, so a second reply replaces the countries rather
                        // than appending to them. A null countries list leaves it empty.
                        country = new ArrayList<>();
                        if (respo.getCountries() != null) {
                            for (LocationResponse.Countries c : respo.getCountries()) {
                                // Country rows also carry the country code, which the picker
                                // copies into TempcountryCode from helper.cCode.
                                country.add(new LocationHelper(c.getName(), c.getNameSearch(), c.getCountryId(), c.getCountryCode()));
                            }
                        }
                    }
                });
    }

    /**
     * Builds a picker over list; a tapped row becomes the Temp pick of the level (0 country,
     * 1 state, 2 city) until its Done button commits it.
     */
    private Dialog picker(List<LocationHelper> list, String selectedId, int level) {
        // The dialog is not cancellable, so back and outside taps don't close it; only the Done
        // and Cancel listeners the caller attaches are meant to.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.select_area_dialog);
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.done_btn)).setText(preferenceManager.getJSONKeyStringObject("done"));
        ((TextView) dialog.findViewById(R.id.cancel_bt)).setText(preferenceManager.getJSONKeyStringObject("cancel"));
        RecyclerView recyclerView = dialog.findViewById(R.id.area_list_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The committed id goes in both as an int and as a string. parseInt works for "-1" and
        // numeric ids but throws on any other text.
        SpinAdapter adapter = new SpinAdapter(this, list, Integer.parseInt(selectedId), selectedId);
        // The lambda reads level, which is fixed per dialog, to choose the Temp fields a tap
        // fills. Only the country level also records a code.
        adapter.setOnItemClickListener((name, id, position, helper) -> {
            if (level == 0) {
                TempcountryId = id;
                TempcountryName = name;
                TempcountryCode = helper.cCode;
            } else if (level == 1) {
                TempstateId = id;
                TempstateName = name;
            } else {
                TempcityId = id;
                TempcityName = name;
            }
            adapter.selectedItem();
        });
        recyclerView.setAdapter(adapter);
        // Both search fields show the rows whose name or nameSearch holds the trimmed text, as the add-more filter's.
        TextWatcher search = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both sides are lowercased, so matching ignores case. A blank query becomes "",
                // which every name contains, so it brings back the full list. For example, " Tex "
                // becomes "tex" and keeps a row named "Texas".
                String text = s.toString().trim().toLowerCase();
                List<LocationHelper> found = new ArrayList<>();
                for (LocationHelper l : list) {
                    if (l.name.toLowerCase().contains(text) || l.nameSearch.toLowerCase().contains(text)) found.add(l);
                }
                // Filtering always starts from list, not from the last result, so deleting
                // characters widens the rows again.
                adapter.updateSearch(found);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) dialog.findViewById(R.id.etSearch)).addTextChangedListener(search);
        ((TextView) dialog.findViewById(R.id.spEditText)).addTextChangedListener(search);
        return dialog;
    }

    /**
     * Resets both the committed and the Temp state and restores the prompt text. The list is
     * emptied in place, so a picker already holding this same object loses its rows too.
     */
    public void ClearState() {
        stateId = TempstateId = "-1";
        stateName = "";
        states.clear();
        filterActivityTvState.setText(preferenceManager.getJSONKeyStringObject("select_state"));
    }

    /**
     * Works like ClearState, one level down, for the city.
     */
    public void ClearCity() {
        cityId = TempcityId = "-1";
        cityName = "";
        city.clear();
        filterActivityTvCity.setText(preferenceManager.getJSONKeyStringObject("select_city"));
    }

    /**
     * Shows the same VPN message as onViewReady, but its retry goes to FilterReloadListener and
     * the dialog has an alert icon.
     */
    public void showVPNDialog() {
        new AlertDialog.Builder(this).setMessage(preferenceManager.getJSONKeyStringObject("vpn_connection"))
                .setPositiveButton(preferenceManager.getJSONKeyStringObject("retry"), new FilterReloadListener(this))
                .setIcon(android.R.drawable.ic_dialog_alert).setCancelable(false).show();
    }

    /**
     * The checks run country, state, city in that order, so only the first missing level is
     * reported. For example, with country and state committed but cityId still "-1", the
     * please_select_city toast appears. The country code goes along as it stands, starting as ""
     * until something sets it.
     */
    public void click() {
        if (countryId.equals("-1")) {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("select_country"), Toast.LENGTH_LONG);
        } else if (stateId.equals("-1")) {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_select_state"), Toast.LENGTH_LONG);
        } else if (cityId.equals("-1")) {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_select_city"), Toast.LENGTH_LONG);
        } else {
            Intent intent = new Intent(this, SelectSocietyActivity.class);
            intent.putExtra("countryId", countryId);
            intent.putExtra("stateId", stateId);
            intent.putExtra("cityId", cityId);
            intent.putExtra("countryCode", countryCode);
            startActivity(intent);
        }
    }

    /**
     * Restarts the screen with its own intent. Zero transitions around finish and start, plus
     * FLAG_ACTIVITY_NO_ANIMATION, make it seem to refresh in place, and onViewReady runs again,
     * VPN check included.
     */
    public void reload() {
        Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The reference is cleared only while it still points here, so an instance that has
        // already replaced it keeps its entry.
        if (Delegate.filterActivity == this) {
            Delegate.filterActivity = null;
        }
        super.onDestroy();
    }
}

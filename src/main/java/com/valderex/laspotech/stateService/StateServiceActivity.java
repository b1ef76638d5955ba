/*
 * A screen where the user picks one service from a dialog list and sees the choice in a text
 * field. onCreate fills country with ten generated entries and makes the country row open the
 * picker. Each call to lin_country builds a new dialog with a SpinAdapter over that list and two
 * search inputs that filter it by name. A row tap only stores a pending id and name, Done copies
 * them into countryId and countryName and displays the name, and Cancel closes the dialog without
 * copying.
 */
package com.valderex.laspotech.stateService;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.adapter.SpinAdapter;
import com.valderex.laspotech.newTheme.spsEditText.SpsEditText;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.selectsociety.LocationHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StateServiceActivity extends AppCompatActivity {
    @BindView(R.id.filterActivityLinCountry)
    public LinearLayout filterActivityLinCountry;
    @BindView(R.id.filterActivityTvCountry)
    public TextView filterActivityTvCountry;
    public PreferenceManager preferenceManager;
    public List<LocationHelper> country = new ArrayList<>();
    private SpinAdapter adaptercountry;
    public LinearLayout linNoDataFound;
    public SpsEditText spsEditText;
    public String countryName = "";
    /**
     * The Temp fields hold the pending pick inside the dialog, and countryId is the committed one.
     * "-1" means nothing is picked yet. countryId must stay a numeric string, because lin_country
     * parses it with Integer.parseInt.
     */
    public String TempcountryId = "-1", TempcountryName = "", countryId = "-1";
    private ImageView no_area_found_tv;
    private TextView tv_title_no_data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_state_service);
        preferenceManager = new PreferenceManager(this);
        ButterKnife.bind(this);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setTitle(Tools.capitalize("State Service"));

        // Each entry is built from "Service " plus i and from i as a string, each passed twice;
        // for example, i = 3 gives "Service 3" and "3".
        country = new ArrayList<>();
        country.clear();
        for (int i = 0; i < 10; i++) {
            country.add(new LocationHelper("Service " + i, "Service " + i, "" + i, "" + i));
        }

        filterActivityLinCountry.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                lin_country();
            }
        });
    }

    /**
     * Builds the picker dialog again on every call. linNoDataFound and the other no-data views are
     * reassigned to this dialog's views, so the search callbacks of the current dialog update its
     * own layout.
     */
    @SuppressLint("NewApi")
    public void lin_country() {

        final Dialog dialog = new Dialog(StateServiceActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_area_dialog);
        final EditText etSearch = dialog.findViewById(R.id.etSearch);
        final RecyclerView area_list_rv = dialog.findViewById(R.id.area_list_rv);
        linNoDataFound = dialog.findViewById(R.id.linNodataFound);
        tv_title_no_data = dialog.findViewById(R.id.tv_title_no_data);
        no_area_found_tv = dialog.findViewById(R.id.no_area_found_tv);
        no_area_found_tv.setImageResource(R.drawable.ic_no_country_found_icon);
        Button celect_btn = dialog.findViewById(R.id.done_btn);
        Button cancel_bt = dialog.findViewById(R.id.cancel_bt);
        area_list_rv.setLayoutManager(new LinearLayoutManager(StateServiceActivity.this, RecyclerView.VERTICAL, false));
        area_list_rv.setItemAnimator(new DefaultItemAnimator());
        // The dialog is not cancelable, so the back key and outside taps leave it open. Only Done,
        // after a pick, or Cancel closes it.
        dialog.setCancelable(false);
        spsEditText = dialog.findViewById(R.id.spEditText);
        spsEditText.SetUses(StateServiceActivity.this, false, true);
        // If the stored "cancel" string is longer than two characters, the button texts come from
        // preferences; otherwise they come from string resources. The hints and the no-data title
        // are the same in both branches.
        if (preferenceManager.getJSONKeyStringObject("cancel").length() > 2) {
            spsEditText.SetHint("Search Service");
            etSearch.setHint("Search Service");
            celect_btn.setText(preferenceManager.getJSONKeyStringObject("done"));
            cancel_bt.setText(preferenceManager.getJSONKeyStringObject("cancel"));
            tv_title_no_data.setText("No service found");
        } else {
            spsEditText.SetHint("Search Service");
            etSearch.setHint("Search Service");
            cancel_bt.setText(getString(R.string.cancel));
            celect_btn.setText(getString(R.string.done));
            tv_title_no_data.setText("No service found");
        }

        celect_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pressing Done with no pending pick shows a toast and leaves the dialog open. The
                // toast text depends on the same "cancel" length check.
                if (TempcountryId.equalsIgnoreCase("-1")) {
                    if (preferenceManager.getJSONKeyStringObject("cancel").length() > 2)
                        Tools.toast(StateServiceActivity.this, "Select Service", 1);
                    else
                        Tools.toast(StateServiceActivity.this, "Search Service", 1);
                } else {
                    dialog.dismiss();
                    // Commits the pending pick. The Temp fields are not reset, so reopening the
                    // dialog and pressing Done without a new tap commits the same item again.
                    countryId = TempcountryId;
                    countryName = TempcountryName;
                    Tools.hideSoftKeyboard(StateServiceActivity.this);
                    filterActivityTvCountry.setText("" + countryName);
                }
            }
        });

        cancel_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

        if (country != null) {
            // The adapter receives the committed id both as an int and as a string; when nothing
            // has been committed, "-1" is passed as -1 and "-1".
            adaptercountry = new SpinAdapter(StateServiceActivity.this, country, Integer.parseInt(countryId), countryId);
            adaptercountry.setOnItemClickListener(new SpinAdapter.AreaSingleClickListener() {
                @Override
                public void onItemClickListener(String name, String id, int position, LocationHelper countryHelper) {
                    // Each tap replaces any earlier pending id and name, so the last row tapped
                    // before Done wins.
                    adaptercountry.selectedItem();
                    TempcountryId = id;
                    TempcountryName = name;
                    Tools.hideSoftKeyboard(StateServiceActivity.this);
                }
            });
            area_list_rv.setAdapter(adaptercountry);
        }
        // The SpsEditText here and the plain EditText below run the same filter: an entry matches
        // when its nameSearch or name contains the text, ignoring case. This input is not trimmed,
        // so spaces count as characters to match.
        spsEditText.setOnChangeTextListener(new SpsEditText.OnChangeTextListener() {
            @Override
            public void onEvent() {
                String charString = spsEditText.GetText();
                if (country != null) {
                    List<LocationHelper> filteredList = new ArrayList<>();
                    // Non-empty text keeps only the matching entries; for example, "9" keeps just
                    // "Service 9" and "x" keeps none, which shows the no-data view.
                    if (charString.length() > 0) {
                        for (int i = 0; i < country.size(); i++) {
                            boolean isContained = false;
                            if (country.get(i).nameSearch.toLowerCase().contains(charString.toLowerCase())) {
                                isContained = true;
                            } else {
                                if (country.get(i).name.toLowerCase().contains(charString.toLowerCase())) {
                                    isContained = true;
                                }
                            }
                            if (isContained) {
                                filteredList.add(country.get(i));
                            }
                        }
                        if (filteredList.size() > 0) {
                            linNoDataFound.setVisibility(View.GONE);
                        } else {
                            linNoDataFound.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Empty text hands the full list back to the adapter and hides the no-data
                        // view.
                        filteredList = country;
                        linNoDataFound.setVisibility(View.GONE);
                    }
                    adaptercountry.updateSearch(filteredList);
                }
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed before matching, so text made only of spaces counts as empty
                // and restores the full list.
                String charString = s.toString().trim();
                if (country != null) {
                    List<LocationHelper> filteredList = new ArrayList<>();
                    if (charString.length() > 0) {
                        for (int i = 0; i < country.size(); i++) {
                            boolean isContained = false;
                            if (country.get(i).nameSearch.toLowerCase().contains(charString.toLowerCase())) {
                                isContained = true;
                            } else {
                                if (country.get(i).name.toLowerCase().contains(charString.toLowerCase())) {
                                    isContained = true;
                                }
                            }
                            if (isContained) {
                                filteredList.add(country.get(i));
                            }
                        }
                        if (filteredList.size() > 0) {
                            linNoDataFound.setVisibility(View.GONE);
                        } else {
                            linNoDataFound.setVisibility(View.VISIBLE);
                        }
                    } else {
                        filteredList = country;
                        linNoDataFound.setVisibility(View.GONE);
                    }
                    adaptercountry.updateSearch(filteredList);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow enabled in onCreate closes the screen; the item is still passed on to the
        // superclass.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

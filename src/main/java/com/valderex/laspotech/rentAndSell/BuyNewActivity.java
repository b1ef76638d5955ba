/*
 * Screen that lists rent and sell properties and lets the user narrow them by state and then by
 * city. onCreate binds the views, builds one REST client, requests the states and makes the first
 * list load. Later loads come from swipe-to-refresh and from the Done buttons of the two picker
 * dialogs. A tapped row only sets the Temp fields, and Done copies them into stateId and cityId,
 * which every reload sends. Confirming a state sets city to null, so the city picker has no rows
 * until that field is filled again.
 */
package com.valderex.laspotech.rentAndSell;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.adapter.SpinAdapter;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.LocationResponse;
import com.valderex.laspotech.newTheme.spsEditText.SpsEditText;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.rentAndSell.adapter.BuyNewPropertyAdapter;
import com.valderex.laspotech.selectsociety.LocationHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Lists the properties offered to rent or buy, filtered by state and city. The list reply is
 * handled by BuyNewActivity$4, the cities by BuyNewActivity$5, and the state picker by
 * BuyNewActivity$6 (row tap), $7 and $8 (search).
 */
public class BuyNewActivity extends AppCompatActivity {

    /**
     * ButterKnife.bind in onCreate sets these fields, so they are null before that call and must
     * stay non-private.
     */
    @BindView(R.id.recy_data)
    public RecyclerView recy_data;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.MainLayout)
    public LinearLayout MainLayout;
    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipe_refresh;
    @BindView(R.id.lin_state)
    public LinearLayout lin_state;
    @BindView(R.id.lin_city)
    public LinearLayout lin_city;
    @BindView(R.id.tv_state)
    public TextView tv_state;
    @BindView(R.id.tv_city)
    public TextView tv_city;
    @BindView(R.id.progressFilter)
    public ProgressBar progressFilter;
    @BindView(R.id.TvNodataAvailable)
    public TextView TvNodataAvailable;

    /**
     * Created once in onCreate and shared by the request handlers and both pickers.
     */
    public PreferenceManager preferenceManager;
    public Tools tools;
    public RestCall call;
    public Dialog dialog;
    public BuyNewPropertyAdapter buyNewPropertyAdapter;
    public SpinAdapter adapterstate;
    public SpinAdapter adaptercity;
    /**
     * Point at the views of the most recently built picker; areaDialog overwrites them each time,
     * so the search listeners act on whichever dialog was built last.
     */
    public SpsEditText spsEditText;
    public LinearLayout linNodataFound;
    /**
     * states is set only by a successful getState reply; while it is null the state picker opens
     * without rows or search listeners.
     */
    public List<LocationHelper> states;
    public List<LocationHelper> city;
    /**
     * Confirmed ids sent by reload. Both start at "-1" and go through Integer.parseInt when a
     * picker opens, so they must stay numeric strings.
     */
    public String stateId = "-1", cityId = "-1";
    /**
     * Pending picks, written by row taps and copied to the confirmed fields only by Done. Cancel
     * does not reset them, so a later Done with no tap confirms the last value tapped.
     */
    public String TempstateId = "-1", TempstateName = "", TempcityId = "-1", TempcityName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_new);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        tools = new Tools(this);
        // The same client serves the state, city and property-list requests.
        call = RestClient.createService(RestCall.class, VariableBag.COMMON_URL, preferenceManager.getApiKey());
        Tools.displayImage(this, imgIcon, preferenceManager.getNoDataIcon());
        tv_state.setText(preferenceManager.getJSONKeyStringObject("select_state"));
        tv_city.setText(preferenceManager.getJSONKeyStringObject("select_city"));
        recy_data.setLayoutManager(new LinearLayoutManager(this));
        lin_state.setOnClickListener(v -> selectState());
        lin_city.setOnClickListener(v -> selectCity());
        // The refresh is not tied to the reply: StopRefreshTask is posted 2500 ms after reload
        // starts, whether or not the reply has come back.
        swipe_refresh.setOnRefreshListener(() -> {
            reload();
            new Handler().postDelayed(new StopRefreshTask(this), 2500);
        });
        // Requested once per onCreate for the stored country; callbacks run on the main thread, so
        // the views can be used directly.
        call.getStateRentSell("getState", preferenceManager.getCountryID(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Tools.toast(BuyNewActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
            }

            @Override
            public void onNext(Object response) {
                LocationResponse locationResponse = (LocationResponse) response;
                // states is replaced only on a success status with a non-null list, and the status
                // is compared ignoring case; otherwise it keeps its earlier value.
                if (locationResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) && locationResponse.getStates() != null) {
                    states = new ArrayList<>();
                    // Each state becomes a LocationHelper of display name, search name and state
                    // id.
                    for (int i = 0; i < locationResponse.getStates().size(); i++) {
                        states.add(new LocationHelper(locationResponse.getStates().get(i).getName(), locationResponse.getStates().get(i).getNameSearch(), locationResponse.getStates().get(i).getStateId()));
                    }
                }
            }
        });
        // The first load runs with stateId and cityId still at "-1".
        reload();
    }

    /**
     * Loads the property list for the chosen state and city; the reply goes to BuyNewActivity$4.
     */
    public void reload() {
        lin_ps_load.setVisibility(View.VISIBLE);
        // The argument order puts cityId before stateId.
        call.getBuyNewProperty("getRentSellAllSociety", preferenceManager.getUnitId(), preferenceManager.getKeyValueString("userType"),
                preferenceManager.getSocietyId(), cityId, stateId, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BuyNewActivity$4(this));
    }

    /**
     * Builds the picker dialog shared by state and city, with text from the two translation keys;
     * callers add the Done action, the adapter and the search listeners. setCancelable(false)
     * stops back presses and outside taps from closing it, so only Cancel or Done do.
     */
    private Dialog areaDialog(String noDataKey, String searchKey) {
        final Dialog areaDialog = new Dialog(this);
        areaDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(areaDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        areaDialog.setContentView(R.layout.select_area_dialog);
        RecyclerView area_list_rv = areaDialog.findViewById(R.id.area_list_rv);
        area_list_rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        area_list_rv.setItemAnimator(new DefaultItemAnimator());
        linNodataFound = areaDialog.findViewById(R.id.linNodataFound);
        TextView tv_title_no_data = areaDialog.findViewById(R.id.tv_title_no_data);
        tv_title_no_data.setText(preferenceManager.getJSONKeyStringObject(noDataKey));
        EditText etSearch = areaDialog.findViewById(R.id.etSearch);
        etSearch.setHint(preferenceManager.getJSONKeyStringObject(searchKey));
        Button done_btn = areaDialog.findViewById(R.id.done_btn);
        Button cancel_bt = areaDialog.findViewById(R.id.cancel_bt);
        done_btn.setText(preferenceManager.getJSONKeyStringObject("done"));
        cancel_bt.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        cancel_bt.setOnClickListener(v -> areaDialog.dismiss());
        // Stored in fields rather than kept local so the search listeners added after this method
        // returns can reach them.
        spsEditText = areaDialog.findViewById(R.id.spEditText);
        spsEditText.SetHint(preferenceManager.getJSONKeyStringObject(searchKey));
        spsEditText.SetUses(this, false, true);
        areaDialog.setCancelable(false);
        return areaDialog;
    }

    /**
     * State picker. Done keeps the pending state, clears the city, loads the state's cities and
     * reloads the list.
     */
    public void selectState() {
        final Dialog stateDialog = areaDialog("no_state_found", "search_state");
        // Done is wired before the list is filled, so it works even when states is null and then
        // confirms whatever TempstateId holds.
        stateDialog.findViewById(R.id.done_btn).setOnClickListener(v -> {
            stateId = TempstateId;
            tv_state.setText(TempstateName);
            // A new state invalidates the chosen city, so its id, list and label are reset before
            // the cities are fetched.
            cityId = "-1";
            city = null;
            tv_city.setText(preferenceManager.getJSONKeyStringObject("select_city"));
            stateDialog.dismiss();
            tools.showLoading();
            // The city request and reload() go out together, and reload sends cityId "-1".
            call.getCityRentSell("getCity", stateId, preferenceManager.getLanguageId())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BuyNewActivity$5(this));
            reload();
        });
        stateDialog.show();
        if (states != null) {
            // parseInt turns the confirmed id, "-1" before any choice, into the int the adapter
            // takes along with the same id as text.
            adapterstate = new SpinAdapter(this, states, Integer.parseInt(stateId), stateId);
            adapterstate.setOnItemClickListener(new BuyNewActivity$6(this));
            ((RecyclerView) stateDialog.findViewById(R.id.area_list_rv)).setAdapter(adapterstate);
            spsEditText.setOnChangeTextListener(new BuyNewActivity$7(this));
            ((EditText) stateDialog.findViewById(R.id.etSearch)).addTextChangedListener(new BuyNewActivity$8(this));
        }
    }

    /**
     * City picker over the cities of the chosen state. Done keeps the pending city and reloads the
     * list.
     */
    public void selectCity() {
        final Dialog cityDialog = areaDialog("no_city_found", "search_city");
        cityDialog.findViewById(R.id.done_btn).setOnClickListener(v -> {
            cityId = TempcityId;
            tv_city.setText(TempcityName);
            cityDialog.dismiss();
            reload();
        });
        cityDialog.show();
        if (city != null) {
            // The confirmed city id goes to the adapter both as an int and as text; "-1" before
            // any choice.
            adaptercity = new SpinAdapter(this, city, Integer.parseInt(cityId), cityId);
            // A tap only records the pending city, calls selectedItem on the adapter and hides the
            // keyboard; Done applies it.
            adaptercity.setOnItemClickListener((name, id, position, locationHelper) -> {
                adaptercity.selectedItem();
                TempcityId = id;
                TempcityName = name;
                Tools.hideSoftKeyboard(this);
            });
            ((RecyclerView) cityDialog.findViewById(R.id.area_list_rv)).setAdapter(adaptercity);
            // Each text change reruns the filter over the full city list, matching name or
            // nameSearch ignoring case, so "pun" keeps a city named "Pune". Empty text matches
            // every city.
            spsEditText.setOnChangeTextListener(() -> {
                String search = spsEditText.GetText();
                List<LocationHelper> filteredModelList = new ArrayList<>();
                for (int i = 0; i < city.size(); i++) {
                    if (city.get(i).name.toLowerCase().contains(search.toLowerCase()) || city.get(i).nameSearch.toLowerCase().contains(search.toLowerCase())) {
                        filteredModelList.add(city.get(i));
                    }
                }
                // The no-data view shows only when no city matched.
                linNodataFound.setVisibility(filteredModelList.size() > 0 ? View.GONE : View.VISIBLE);
                adaptercity.updateSearch(filteredModelList);
            });
        }
    }
}

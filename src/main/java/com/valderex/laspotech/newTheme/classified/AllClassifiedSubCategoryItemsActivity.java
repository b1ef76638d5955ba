/*
 * Shows the classified items of one subcategory, whose category and subcategory ids come from the
 * "classifiedSubcat" intent extra, and fetches them from the server with an optional sort type and
 * state and city ids. onCreate binds the views, builds the REST client, reads the ids, sets
 * localized labels, wires the listeners and requests the list. The filter card and bottom-sheet
 * buttons change filterType, fstateId and fcityId and then call fillClassifiedRecyclerview again,
 * which reads those fields together with catId and subcatId. Typing in the search box filters
 * locally through the adapter's search method and does not call the server.
 */
package com.valderex.laspotech.newTheme.classified;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.adapter.SpinAdapter;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.ClassiFiedSubcategoryResponse;
import com.valderex.laspotech.networkResponce.OtherClassifiedItemsResponse;
import com.valderex.laspotech.newTheme.spsEditText.SpsEditText;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.selectsociety.LocationHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class AllClassifiedSubCategoryItemsActivity extends AppCompatActivity {
    @BindView(R.id.filterLocation)
    public TextView filterLocation;
    @BindView(R.id.linLayBottomSheet)
    public LinearLayout linLayBottomSheet;
    @BindView(R.id.view1)
    public View view1;
    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.cardFilter)
    public CardView cardFilter;
    @BindView(R.id.imgFilter)
    public ImageView imgFilter;
    @BindView(R.id.rel_root)
    public CoordinatorLayout rel_root;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.recy_classified)
    public RecyclerView recy_classified;
    @BindView(R.id.Swipe)
    public SwipeRefreshLayout Swipe;
    @BindView(R.id.ps_classified)
    public ProgressBar ps_classified;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.rdgFilter)
    public RadioGroup rdgFilter;
    @BindView(R.id.rdbNew)
    public RadioButton rdbNew;
    @BindView(R.id.rdbOld)
    public RadioButton rdbOld;
    @BindView(R.id.rdbHigh)
    public RadioButton rdbHigh;
    @BindView(R.id.rdbLow)
    public RadioButton rdbLow;
    @BindView(R.id.btnClearFilter)
    public TextView btnClearFilter;
    @BindView(R.id.btnClearLocationFilter)
    public TextView btnClearLocationFilter;
    @BindView(R.id.btnApplyFilter)
    public TextView btnApplyFilter;
    @BindView(R.id.btnApplyLocationFilter)
    public TextView btnApplyLocationFilter;
    @BindView(R.id.imgMic)
    public ImageView imgMic;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.lin_city)
    public LinearLayout lin_city;
    @BindView(R.id.lin_state)
    public LinearLayout lin_state;
    @BindView(R.id.tv_city)
    public TextView tv_city;
    @BindView(R.id.tv_state)
    public TextView tv_state;
    /**
     * Holds the intent extras; it stays null when the activity is started without extras.
     */
    private Bundle bundle;
    /**
     * Drives linLayBottomSheet between its expanded and collapsed states for the open, cancel and
     * location buttons.
     */
    private BottomSheetBehavior sheetBehavior;
    /**
     * These stay empty strings when the extra is missing or null, and each fetch then sends them
     * as empty strings.
     */
    private String subcatId = "", catId = "";
    /**
     * An empty string means no sort; otherwise it is "old", "new", "pricelow" or "pricehigh", set
     * by the radio group and read by the next fetch.
     */
    private String filterType = "";
    /**
     * Created once in onCreate; every fetch goes through this instance, so it must exist before
     * fillClassifiedRecyclerview runs.
     */
    private RestCall call;
    /**
     * Null until it is assigned outside this class body; the search watcher checks for null before
     * using it.
     */
    AllClassifiedItemAdapter allClassifiedItemAdapter;
    private Tools tools;
    private TextView tv_title_no_data;
    private ImageView no_area_found_tv;
    public LinearLayout linNodataFound;
    PreferenceManager preferenceManager;
    public SpsEditText spsEditText;
    /**
     * "-1" marks no selection here; ClearState and ClearCity put both the applied and the Temp
     * values back to "-1".
     */
    public String TempstateId = "-1", TempcityId = "-1";
    public String stateId = "-1", cityId = "-1";
    public String stateName = "", cityName = "";
    public String TempstateName = "", TempcityName = "";
    /**
     * These are the location ids sent with every fetch, where "0" means no location filter;
     * btnClearLocationFilter restores them to "0".
     */
    public String fstateId = "0", fcityId = "0";
    public List<LocationHelper> city = new ArrayList<>();
    public List<LocationHelper> states = new ArrayList<>();
    private SpinAdapter adaptercity, adapterstate;
    private ClassiFiedSubcategoryResponse.ClassifiedSubCategory classifiedSubCategory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classified_subcategory);
        ButterKnife.bind(this);
        // requireNonNull throws NullPointerException if the theme gives the activity no action
        // bar, so the layout must keep one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        tools = new Tools(this);
        preferenceManager = new PreferenceManager(this);
        // The client is authenticated with the user id and a password that Tools builds from the
        // university id, the user id and the stored mobile number, all read from preferences.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        imgFilter.setVisibility(View.VISIBLE);
        imgMic.setVisibility(View.GONE);

        recy_classified.setHasFixedSize(true);
        recy_classified.setLayoutManager(new LinearLayoutManager(this));
        Tools.displayImage(this, imgIcon, preferenceManager.getNoDataIcon());

        // The new Bundle is replaced on the next line by whatever getExtras returns, which may be
        // null.
        bundle = new Bundle();
        bundle = getIntent().getExtras();
        if (bundle != null) {
            // The cast throws ClassCastException if the "classifiedSubcat" extra is a Serializable
            // of another type.
            classifiedSubCategory = (ClassiFiedSubcategoryResponse.ClassifiedSubCategory) bundle.getSerializable("classifiedSubcat");
            if (classifiedSubCategory != null) {
                catId = classifiedSubCategory.getClassifiedCategoryId();
                subcatId = classifiedSubCategory.getClassifiedSubCategoryId();
                getSupportActionBar().setTitle(classifiedSubCategory.getClassifiedSubCategoryName());
            }
        }
        // BottomSheetBehavior.from requires linLayBottomSheet to be a direct child of a
        // CoordinatorLayout that has a BottomSheetBehavior, otherwise it throws
        // IllegalArgumentException.
        sheetBehavior = BottomSheetBehavior.from(linLayBottomSheet);
        sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        lin_state.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
            }
        });
        lin_city.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

            }
        });

        // Shows the progress bar and hides the list and the empty state before the first request.
        ps_classified.setVisibility(View.VISIBLE);
        recy_classified.setVisibility(View.GONE);
        relativeSearchCart.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);
        fillClassifiedRecyclerview(filterType, fstateId, fcityId);
        // A pull-to-refresh sends an empty sort type but keeps the location ids. For example,
        // after applying "pricehigh", a refresh fetches unsorted items while filterType still
        // holds "pricehigh" for the next apply.
        Swipe.setOnRefreshListener(() -> {
            Swipe.setRefreshing(true);
            fillClassifiedRecyclerview("", fstateId, fcityId);
        });


        // Labels come from the stored language JSON by key rather than from string resources.
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_item"));
        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_item_found"));
        rdbNew.setText(preferenceManager.getJSONKeyStringObject("new_items"));
        rdbOld.setText(preferenceManager.getJSONKeyStringObject("old_items"));
        rdbLow.setText(preferenceManager.getJSONKeyStringObject("price_low_to_high"));
        rdbHigh.setText(preferenceManager.getJSONKeyStringObject("price_high_to_low"));
        btnClearFilter.setText(preferenceManager.getJSONKeyStringObject("clear_filter"));
        btnClearLocationFilter.setText(preferenceManager.getJSONKeyStringObject("clear_filter"));
        btnApplyFilter.setText(preferenceManager.getJSONKeyStringObject("apply"));
        btnApplyLocationFilter.setText(preferenceManager.getJSONKeyStringObject("apply"));
        filterLocation.setText(preferenceManager.getJSONKeyStringObject("filter_location"));

        // For non-empty text, the search runs only when the adapter exists and holds items; with 0
        // items, typing "a" does nothing and imgClose stays hidden. Empty text always reaches
        // search, which lets the adapter restore its full list.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
                try {
                    if (cs.length() > 0) {
                        if (allClassifiedItemAdapter != null) {
                            if (allClassifiedItemAdapter.getItemCount() > 0) {
                                imgClose.setVisibility(View.VISIBLE);
                                allClassifiedItemAdapter.search(cs, linLayNoData, recy_classified);
                            }
                        }
                    } else {
                        imgClose.setVisibility(View.GONE);
                        if (allClassifiedItemAdapter != null) {
                            allClassifiedItemAdapter.search(cs, linLayNoData, recy_classified);
                        }
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });


        // Choosing a radio button only records the sort type; nothing is fetched until
        // btnApplyFilter is pressed.
        rdgFilter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdbOld) {
                    filterType = "old";

                } else if (checkedId == R.id.rdbNew) {
                    filterType = "new";
                } else if (checkedId == R.id.rdbLow) {
                    filterType = "pricelow";
                } else if (checkedId == R.id.rdbHigh) {
                    filterType = "pricehigh";
                }
            }
        });

        // Every scroll state change hides the soft keyboard so that it does not cover the list
        // while scrolling.
        recy_classified.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Tools.hideSoftKeyboard(AllClassifiedSubCategoryItemsActivity.this, rel_root);
            }
        });

        imgClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Clearing the text fires onTextChanged with an empty sequence, which also resets
                // the adapter's search.
                etSearch.getText().clear();
                imgClose.setVisibility(View.GONE);
            }
        });

        // This requests the list again with the same filterType, fstateId and fcityId as the
        // earlier call in this method.
        fillClassifiedRecyclerview(filterType, fstateId, fcityId);
    }

    /**
     * Emptying the search box first resets any local filtering through the watcher; the card then
     * toggles together with the dimming view view1.
     */
    @OnClick(R.id.imgFilter)
    public void imgFilter() {
        etSearch.setText("");
        Tools.hideSoftKeyboard(this);
        if (cardFilter.getVisibility() == View.VISIBLE) {
            view1.setVisibility(View.GONE);
            cardFilter.setVisibility(View.GONE);
        } else {
            view1.setVisibility(View.VISIBLE);
            cardFilter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the location bottom sheet.
     */
    @OnClick(R.id.imgMic)
    public void imgMic() {
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

    }

    /**
     * Collapses the bottom sheet without changing any filter values.
     */
    @OnClick(R.id.btnCancel)
    public void cancel() {
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Keeps the chosen filterType and refetches with the current location ids, with the swipe
     * spinner shown while the request runs.
     */
    @OnClick(R.id.btnApplyFilter)
    public void btnApplyFilter() {
        view1.setVisibility(View.GONE);
        cardFilter.setVisibility(View.GONE);
        Swipe.setRefreshing(true);
        fillClassifiedRecyclerview(filterType, fstateId, fcityId);
    }

    /**
     * Drops the sort type, then refetches with the current fstateId and fcityId.
     */
    @OnClick(R.id.btnApplyLocationFilter)
    public void btnApplyLocationFilter() {
        filterType = "";
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        view1.setVisibility(View.GONE);
        cardFilter.setVisibility(View.GONE);
        Swipe.setRefreshing(true);
        fillClassifiedRecyclerview(filterType, fstateId, fcityId);

    }

    /**
     * Clears only the sort type; the location ids remain as they are for the refetch.
     */
    @OnClick(R.id.btnClearFilter)
    public void btnClearFilter() {
        filterType = "";
        view1.setVisibility(View.GONE);
        cardFilter.setVisibility(View.GONE);
        Swipe.setRefreshing(true);
        fillClassifiedRecyclerview(filterType, fstateId, fcityId);
    }

    /**
     * Clears both the sort and the location. It shows the progress bar instead of the list or the
     * empty view and puts the state and city labels back to their prompts before refetching with
     * "0" ids.
     */
    @OnClick(R.id.btnClearLocationFilter)
    public void btnClearLocationFilter() {
        filterType = "";
        fstateId = "0";
        fcityId = "0";
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        view1.setVisibility(View.GONE);
        cardFilter.setVisibility(View.GONE);

        recy_classified.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        ps_classified.setVisibility(View.VISIBLE);
        tv_state.setText(preferenceManager.getJSONKeyStringObject("select_state"));
        tv_city.setText(preferenceManager.getJSONKeyStringObject("select_city"));
        Swipe.setRefreshing(true);
        fillClassifiedRecyclerview(filterType, fstateId, fcityId);
    }

    /**
     * Restarts this activity with the same intent. The zero transitions around finish and
     * startActivity, together with FLAG_ACTIVITY_NO_ANIMATION, suppress the exit and enter
     * animations.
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
     * Sends the action name, university id, user id, category, subcategory, sort type, state, city
     * and language id. subscribeOn(io) runs the request on the RxJava IO pool, and
     * observeOn(newThread) delivers results on a fresh thread, so the subscriber's callbacks do
     * not run on the Android main thread.
     */
    private void fillClassifiedRecyclerview(String type, String fstateId, String fcityId) {
        call.getOtherUserclassifiedItems("getOtherUserClassifiedItems", preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), catId, subcatId, type, fstateId, fcityId, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new AllClassifiedSubCategoryItemsActivity$8(this));
    }



    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar up arrow finishes the activity instead of navigating to a declared parent.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
    /**
     * Resets both the applied and the Temp state selection, empties the loaded state list and
     * shows the "select_state" prompt; the null check passes unless states has been set to null
     * elsewhere.
     */
    public void ClearState() {
        if (states != null) {
            stateId = "-1";
            TempstateId="-1";
            stateName = "";
            states.clear();
            tv_state.setText(preferenceManager.getJSONKeyStringObject("select_state"));
        }
    }

    /**
     * Does for the city what ClearState does for the state: it resets both ids to "-1", blanks the
     * name, empties the list and shows the "select_city" prompt.
     */
    public void ClearCity() {
        if (city != null) {
            cityId = "-1";
            TempcityId="-1";
            cityName = "";
            city.clear();
            tv_city.setText(preferenceManager.getJSONKeyStringObject("select_city"));
        }
    }

}

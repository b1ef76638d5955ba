/*
 * Shows the subcategories of one classified category: the category comes serialized in the launch
 * intent's extras and supplies the request id and the toolbar title. onCreate builds a REST
 * service from the stored user credentials and calls fillClassifiedRecyclerview, which requests
 * the subcategories on a background scheduler and hands the result to a subscriber that receives
 * this activity; a swipe refresh makes the same call again. Typing in the search box filters
 * through the adapter once one exists. The close icon clears the search, and scrolling the list
 * hides the soft keyboard.
 */
package com.valderex.laspotech.newTheme.classified;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.ClassiFiedResponse;
import com.valderex.laspotech.networkResponce.ClassiFiedSubcategoryResponse;
import com.valderex.laspotech.newTheme.classified.Model.ExampleItem;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class AllClassifiedSubCategoryActivity extends AppCompatActivity {

    @BindView(R.id.recy_classified)
    public RecyclerView recy_classified;
    @BindView(R.id.Swipe)
    public SwipeRefreshLayout Swipe;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.ps_classified)
    public ProgressBar ps_classified;
    @BindView(R.id.imgFilter)
    public ImageView imgFilter;
    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.rdbNew)
    public RadioButton rdbNew;
    @BindView(R.id.rdbLow)
    public RadioButton rdbLow;
    @BindView(R.id.rdbOld)
    public RadioButton rdbOld;
    @BindView(R.id.rdbHigh)
    public RadioButton rdbHigh;
    @BindView(R.id.btnClearFilter)
    public TextView btnClearFilter;
    @BindView(R.id.btnApplyFilter)
    public TextView btnApplyFilter;
    @BindView(R.id.rel_root)
    public CoordinatorLayout rel_root;
    /**
     * Holds the launch extras; stays null when the activity is started without any.
     */
    private Bundle bundle;
    private ClassiFiedResponse.ClassifiedCategory classifiedCategory;
    private List<ExampleItem> exampleItems;
    PreferenceManager preferenceManager;
    private RestCall call;
    private Tools tools;
    /**
     * Stays null when there are no extras or no category, and is then sent as it is in the
     * subcategory request.
     */
    private String catId;
    /**
     * The search watcher does nothing while this is null, so filtering only starts once an adapter
     * has been set here.
     */
    AllClassifiedSubCategoryAdapter classifiedSubCategoryAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classified_subcategory);
        // Must follow setContentView, because binding looks the @BindView ids up in the content
        // that was just inflated.
        ButterKnife.bind(this);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        preferenceManager = new PreferenceManager(AllClassifiedSubCategoryActivity.this);
        tools = new Tools(AllClassifiedSubCategoryActivity.this);
        // The service is built from the base URL, key, user id and a password that Tools derives
        // from the university id, user id and mobile number; it must exist before
        // fillClassifiedRecyclerview runs, because that method uses it.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL,VariableBag.MAIN_KEY,
                preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // Filtering by image is hidden here, although the sort radio buttons still get their
        // labels below.
        imgFilter.setVisibility(View.GONE);
        bundle = new Bundle();
        // The extras replace the fresh Bundle from the line above, so a null check is still
        // needed.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            // The key must match the one the launching screen used; an object of another type
            // would throw ClassCastException on this cast.
            classifiedCategory = (ClassiFiedResponse.ClassifiedCategory) bundle.getSerializable("classifiedcat");
            if (classifiedCategory != null) {
                catId = classifiedCategory.getClassifiedCategoryId();
                getSupportActionBar().setTitle(classifiedCategory.getClassifiedCategoryName());
            }
        }
        // The list, the search bar and the no-data panel all start hidden, and only the progress
        // bar's own state is left unchanged.
        recy_classified.setVisibility(View.GONE);
        relativeSearchCart.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        Tools.displayImage(AllClassifiedSubCategoryActivity.this, imgIcon,preferenceManager.getNoDataIcon());
        fillClassifiedRecyclerview();
        // Refresh sends the request again, and the spinner is stopped after a fixed 2500 ms
        // whether or not the response has arrived by then.
        Swipe.setOnRefreshListener(() -> {
            Swipe.setRefreshing(true);
            fillClassifiedRecyclerview();
            (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Swipe.setRefreshing(false);
                }
            }, 2500L);
        });

        // Labels are looked up by key in localized JSON strings kept in preferences, not in
        // Android string resources.
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_item"));
        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_item_found"));
        rdbNew.setText(preferenceManager.getJSONKeyStringObject("new_items"));
        rdbOld.setText(preferenceManager.getJSONKeyStringObject("old_items"));
        rdbLow.setText(preferenceManager.getJSONKeyStringObject("price_low_to_high"));
        rdbHigh.setText(preferenceManager.getJSONKeyStringObject("price_high_to_low"));
        btnClearFilter.setText(preferenceManager.getJSONKeyStringObject("clear_filter"));
        btnApplyFilter.setText(preferenceManager.getJSONKeyStringObject("apply"));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    if (classifiedSubCategoryAdapter != null) {
                        // getItemCount counts the list currently shown, not the full list, so a
                        // search only runs while the shown list is non-empty.
                        if (classifiedSubCategoryAdapter.getItemCount() > 0) {
                            imgClose.setVisibility(View.VISIBLE);
                            classifiedSubCategoryAdapter.search(s, linLayNoData, recy_classified);
                        }
                        // The close icon hides only once the search text is empty.
                        if (s.length() < 1) {
                            imgClose.setVisibility(View.GONE);
                        }
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        recy_classified.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change of scroll state, including the move back to idle, hides the keyboard.
                Tools.hideSoftKeyboard(AllClassifiedSubCategoryActivity.this,rel_root);
            }
        });

        imgClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                imgClose.setVisibility(View.GONE);
                // Clearing the text fires onTextChanged with empty input, which makes the adapter
                // show its full list again.
                etSearch.getText().clear();
            }
        });
    }

    private void fillClassifiedRecyclerview() {
        // Sends the action name, the category id and the stored language id; the work runs on the
        // io scheduler and results are delivered on a new thread.
        call.getClassifiedsubCategory("getClassifiedSubCategories",catId, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new AllClassifiedSubCategoryActivity$5(this));
    }

    @Override
    public void onBackPressed() {

        // Back closes only this screen, with no extra state to save.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow closes the screen, and super is still called with the same item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Shows the offer categories handed over by the launching screen in a three-column grid, lets the
 * user filter them from a search box, and opens CategoryOffersActivity for a tapped category.
 * onCreate reads the serialized CategoryListResponse from the intent extras. It builds the adapter
 * only when that response reports status 200, success and at least one category, and every click,
 * search and icon action afterwards goes through that adapter. The isNewIntent flag is shared by
 * the click listener and onResume: a tap clears it, and it is set again only when the screen
 * resumes. onResume and the close icon both empty the search field and hide the icon.
 */
package com.valderex.laspotech.offer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.offer.RestClientOffer;
import com.valderex.laspotech.offer.adapter.OfferCategoryAdapter;
import com.valderex.laspotech.offer.responses.CategoryListResponse;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class AllOfferCategoryActivity extends AppCompatActivity {
    @BindView(R.id.rvOfferCategory)
    public RecyclerView rvOfferCategory;
    @BindView(R.id.lin_root)
    public LinearLayout lin_root;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    private Bundle bundle;
    private RestCall restCall;
    /**
     * Stays null when the response has no usable categories, which is why the click and search
     * code checks it before use.
     */
    public OfferCategoryAdapter offerCategoryAdapter;
    // Prevents opening the category screen twice on repeated taps
    private boolean isNewIntent = true;
    private Tools tools;
    /**
     * Filled only from the "categoryListResponse" extra; onCreate reads it without a null check.
     */
    public CategoryListResponse listResponse;
    private PreferenceManager preferenceManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_offer_category);

        // Created before any label lookup, because getJSONKeyStringObject on this instance
        // supplies the title, hint and empty-state texts by key.
        preferenceManager = new PreferenceManager(this);
        // Binding must come before any @BindView field is touched, or those fields are still null.
        ButterKnife.bind(this);

        // requireNonNull throws if the activity theme provides no action bar, instead of failing
        // later on setTitle.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("offer_categories"));

        bundle = new Bundle();
        bundle = getIntent().getExtras();
        if (bundle != null) {
            listResponse = (CategoryListResponse) bundle.getSerializable("categoryListResponse");
        }

        tools = new Tools(this);
        restCall = RestClientOffer.createService(RestCall.class, VariableBag.OFFER_URL);
        Tools.displayImage(this, imgIcon, preferenceManager.getNoDataIcon());
        rvOfferCategory.setHasFixedSize(true);
        rvOfferCategory.setLayoutManager(new GridLayoutManager(this, 3));
        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_item_found"));
        // The adapter is created only when status is 200, success is true and the list has at
        // least one entry; with zero categories the grid gets no adapter and stays empty.
        if (listResponse.getStatus() == 200 && listResponse.getData().getSuccess()) {
            if (listResponse.getData().getCategoryList().size() > 0) {
                offerCategoryAdapter = new OfferCategoryAdapter(this, listResponse.getData().getCategoryList());
                rvOfferCategory.setAdapter(offerCategoryAdapter);
            }
        }

        // The listener is attached only when an adapter exists, so an empty screen has nothing to
        // tap.
        if (offerCategoryAdapter != null) offerCategoryAdapter.setOnClickListener((position, categoryList) -> {
            // Only the first tap since the last onResume starts the next screen: tap once and the
            // flag becomes false, so a second quick tap is ignored until the user comes back.
            if (isNewIntent) {
                isNewIntent = false;

                // This local bundle hides the field of the same name and carries only the tapped
                // category under "categoryList".
                Bundle bundle = new Bundle();
                bundle.putSerializable("categoryList", categoryList);
                Intent intent = new Intent(AllOfferCategoryActivity.this, CategoryOffersActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        Tools.hideSoftKeyboard(this, etSearch);

        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_category"));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs only when an adapter with at least one item exists, and the
                // adapter's search receives the no-data layout and the list so it can switch
                // between them; with no data nothing is filtered, but the icon check below still
                // runs.
                if (offerCategoryAdapter == null || !(offerCategoryAdapter.getItemCount() > 0)) {
                } else {
                    imgClose.setVisibility(View.VISIBLE);
                    offerCategoryAdapter.search(s, linLayNoData, rvOfferCategory);
                }
                // The close icon hides only once the search text is empty.
                if (s.length() < 1) {
                    imgClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        rvOfferCategory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The keyboard is hidden on every scroll state change, including the moment a drag
                // starts.
                Tools.hideSoftKeyboard(AllOfferCategoryActivity.this, lin_root);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar up arrow closes the screen; the call still passes to the superclass and
        // returns its result.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables category taps after returning from CategoryOffersActivity.
        isNewIntent = true;

        // Clearing the text fires onTextChanged with an empty query, which resets the adapter's
        // filter and hides the close icon through the watcher.
        etSearch.getText().clear();
        imgClose.setVisibility(View.GONE);

        Tools.hideSoftKeyboard(this);
    }

    @OnClick(R.id.imgClose)
    public void imgClose() {
        // Clearing the text also reruns the watcher with an empty query, so the full list comes
        // back.
        etSearch.getText().clear();
        imgClose.setVisibility(View.GONE);
        Tools.hideSoftKeyboard(this);
    }
}

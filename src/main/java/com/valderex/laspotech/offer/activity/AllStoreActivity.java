/*
 * Shows the stores handed over by the launching screen in a three-column grid with dividers, lets
 * the user filter them from a search box, and opens StoreOffersActivity for a tapped store.
 * onCreate reads the serialized StoreListResponse from the extras and builds the adapter only for
 * a non-null response with status 200, success and at least one store. The click, search and icon
 * code all work through that adapter. Click_flag is shared by the click listener and onResume: a
 * tap sets it to true, which blocks further taps, and onResume sets it back to false. Unlike the
 * category screen, resuming does not clear the search text.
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
import com.valderex.laspotech.offer.SimpleDividerItemDecoration;
import com.valderex.laspotech.offer.adapter.StoreAdapter;
import com.valderex.laspotech.offer.responses.StoreListResponse;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class AllStoreActivity extends AppCompatActivity {
    @BindView(R.id.rvStores)
    public RecyclerView rvStores;
    @BindView(R.id.lin_root)
    public LinearLayout lin_root;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    private Bundle bundle;
    private RestCall restCall;
    /**
     * Null when there are no stores to show; the click and search code checks for this before use.
     */
    public StoreAdapter storeAdapter;
    private Tools tools;
    // Prevents opening the store screen twice on repeated taps
    private boolean Click_flag = false;
    /**
     * Filled only from the "storeListResponse" extra, and stays null when the activity starts
     * without extras.
     */
    public StoreListResponse listResponse;
    private PreferenceManager preferenceManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_store);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("stores"));

        bundle = new Bundle();
        bundle = getIntent().getExtras();
        if (bundle != null) {
            listResponse = (StoreListResponse) bundle.getSerializable("storeListResponse");
        }

        tools = new Tools(this);
        restCall = RestClientOffer.createService(RestCall.class, VariableBag.OFFER_URL);
        Tools.displayImage(this, imgIcon, preferenceManager.getNoDataIcon());

        rvStores.setHasFixedSize(true);
        rvStores.setLayoutManager(new GridLayoutManager(this, 3));
        // Draws divider lines between the grid cells, on top of the three-column layout set above.
        rvStores.addItemDecoration(new SimpleDividerItemDecoration(this));

        // Checking for null first means a missing extra leaves an empty grid instead of a crash;
        // zero stores also leaves the adapter null.
        if (listResponse != null && listResponse.getStatus() == 200 && listResponse.getData().getSuccess()) {
            if (listResponse.getData().getStoreList().size() > 0) {
                storeAdapter = new StoreAdapter(this, listResponse.getData().getStoreList());
                rvStores.setAdapter(storeAdapter);
            }
        }

        if (storeAdapter != null) {
            storeAdapter.setOnClickListener(new StoreAdapter.OnClickListener() {
                @Override
                public void onClick(int position, StoreListResponse.StoreList storeList) {
                    // The bundle is built on every tap, even when the flag then blocks the
                    // navigation.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("storeList", storeList);
                    // The flag starts false, so the first tap goes through and sets it; any
                    // further tap is ignored until onResume clears it.
                    if (!Click_flag) {
                        Click_flag = true;
                        Intent intent = new Intent(AllStoreActivity.this, StoreOffersActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            });
        }
        Tools.hideSoftKeyboard(this, etSearch);

        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_store"));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering needs an adapter with at least one item; the adapter's search gets the
                // no-data layout and the list so it can toggle which one is visible.
                if (storeAdapter == null || !(storeAdapter.getItemCount() > 0)) {
                } else {
                    imgClose.setVisibility(View.VISIBLE);
                    storeAdapter.search(s, linLayNoData, rvStores);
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

        rvStores.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change in scroll state, including the start of a drag, hides the keyboard
                // for the root layout.
                Tools.hideSoftKeyboard(AllStoreActivity.this, lin_root);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the tap guard is reset here; any search text and close icon stay as they were.
        Click_flag = false;
    }

    @OnClick(R.id.imgClose)
    public void imgClose() {
        // Clearing the text fires the watcher with an empty query, which restores the full list
        // and keeps the icon hidden.
        etSearch.getText().clear();
        imgClose.setVisibility(View.GONE);
        Tools.hideSoftKeyboard(this);
    }
}

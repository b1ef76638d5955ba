/*
 * Shows the offers of one category. onCreate binds the views, reads the category from the intent
 * and requests page 0. Each call to callCategoryOffers sends one page request, and the
 * CategoryOffersActivity$2 subscriber posts its result back to the UI thread. The search box
 * filters the adapter's rows in place, the close icon clears it, and the top icon jumps back to
 * the first row. pageNo and isLoading are public so the scroll listener can move paging forward
 * and stop overlapping requests.
 */
package com.valderex.laspotech.offer.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.valderex.laspotech.offer.adapter.CategoryOfferAdapter;
import com.valderex.laspotech.offer.model.GetOfferList;
import com.valderex.laspotech.offer.responses.CategoryListResponse;
import com.valderex.laspotech.offer.responses.CategoryOfferListResponse;

import java.util.ArrayList;

import rx.schedulers.Schedulers;

/**
 * Offers of one category (the "categoryList" extra), loaded page by page while the list is
 * scrolled; a tap opens CategoryOfferDetailsActivity.
 */
@SuppressLint("NonConstantResourceId")
public class CategoryOffersActivity extends AppCompatActivity {

    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.tvCategoryName)
    public TextView tvCategoryName;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.imgTop)
    public ImageView imgTop;
    @BindView(R.id.ivOffer)
    public ImageView ivOffer;
    @BindView(R.id.progressCategoryOffer)
    public ProgressBar progressCategoryOffer;
    @BindView(R.id.progressLoadMore)
    public ProgressBar progressLoadMore;
    @BindView(R.id.rvCategoryOffer)
    public RecyclerView rvCategoryOffer;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.tv_no_data)
    public TextView tvNoData;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;

    /**
     * Set only from the intent. callCategoryOffers reads its slug, so it must be non-null before
     * any request.
     */
    public CategoryListResponse.CategoryList categoryList;
    public CategoryOfferAdapter offerCategoryAdapter;
    /**
     * Rows gathered across pages; the scroll listener compares its size with the last visible
     * position.
     */
    public ArrayList<CategoryOfferListResponse.OffersList> offersLists;
    public CategoryOfferListResponse offerListResponse;
    public PreferenceManager preferenceManager;
    private RestCall restCall;
    /**
     * Page index of the latest request; starts at 0 and is pre-incremented by the scroll listener
     * before each further request.
     */
    public int pageNo = 0;
    public boolean isLoading = false;
    public boolean isNewIntent = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_offers);
        // Must run before any view field is used, since it fills them from the layout.
        ButterKnife.bind(this);
        Tools.setSystemBarColor(this);
        preferenceManager = new PreferenceManager(this);
        // Every page request on this screen goes through this one service built on the offer base
        // URL.
        restCall = RestClientOffer.createService(RestCall.class, VariableBag.OFFER_URL);
        Tools.displayImage(this, imgIcon, preferenceManager.getNoDataIcon());
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_offer"));
        tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        offersLists = new ArrayList<>();
        rvCategoryOffer.setHasFixedSize(true);
        // The scroll listener casts the layout manager to LinearLayoutManager, so it has to stay
        // linear.
        rvCategoryOffer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        Bundle bundle = getIntent().getExtras();
        // With no extras or a null category, no request is made and the list stays empty.
        if (bundle != null) {
            categoryList = (CategoryListResponse.CategoryList) bundle.getSerializable("categoryList");
            if (categoryList != null) {
                tvCategoryName.setText(categoryList.getCategoryName());
                Tools.displayImage(this, ivOffer, categoryList.getImageUrl());
                callCategoryOffers(false, pageNo);
            }
        }
        Tools.hideSoftKeyboard(this, etSearch);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering starts only once the adapter exists and has rows; before the first
                // page arrives, typing leaves the list alone.
                if (offerCategoryAdapter != null && offerCategoryAdapter.getItemCount() > 0) {
                    imgClose.setVisibility(View.VISIBLE);
                    offerCategoryAdapter.search(s, linLayNoData, rvCategoryOffer);
                }
                // Empty text hides the close icon even when there is no adapter yet.
                if (s.length() < 1) {
                    imgClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Asks the offer API for one page of the category's offers; isUpdate appends it to the list
     * already shown.
     */
    public void callCategoryOffers(final boolean isUpdate, int pageNumber) {
        String mobileNo = preferenceManager.getKeyValueString("mobile");
        // When the stored number is not exactly ten characters long, a fixed ten-digit number is
        // sent in its place.
        if (mobileNo.length() != 10) {
            mobileNo = "5550100000";
        }
        // Asks for 100 rows of the given page, both sent as strings. Results are delivered on a
        // new thread, which is why the subscriber hands them to runOnUiThread.
        restCall.getCategoryOffer("YOUR_OFFER_API_KEY",
                new GetOfferList(categoryList.getCategorySlug(), getUdId(), mobileNo, "100", "" + pageNumber))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new CategoryOffersActivity$2(this, isUpdate));
    }

    public String getUdId() {
        return Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @OnClick(R.id.ivBack)
    public void ivBack() {
        super.onBackPressed();
        Tools.hideSoftKeyboard(this);
    }

    @OnClick(R.id.imgClose)
    public void imgClose() {
        // Clearing the text fires onTextChanged with empty input, which makes the adapter show its
        // full list again when it has rows.
        etSearch.setText("");
        imgClose.setVisibility(View.GONE);
        Tools.hideSoftKeyboard(this);
    }

    @OnClick(R.id.imgTop)
    public void imgTop() {
        // Jumps without animation and hides the icon until the next drag shows it again.
        rvCategoryOffer.scrollToPosition(0);
        imgTop.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        isNewIntent = true;
    }
}

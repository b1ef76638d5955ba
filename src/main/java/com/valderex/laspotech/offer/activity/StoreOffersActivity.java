/*
 * Lists the offers of one store, passed in as the "storeList" extra, and lets the user filter them
 * with a search box. onCreate issues the first request for page 0. callStoreOffers runs each
 * request off the main thread and applies its result on the UI thread: it either replaces the list
 * and builds a new StoreOfferAdapter, or appends a page to offersLists. StoreOffersScrollListener
 * shares pageNo, isLoading, y and offersLists with this activity; it records each scroll delta and
 * asks for the next page when the last row shows.
 */
package com.valderex.laspotech.offer.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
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
import com.valderex.laspotech.offer.adapter.StoreOfferAdapter;
import com.valderex.laspotech.offer.model.GetStoreOffer;
import com.valderex.laspotech.offer.responses.StoreListResponse;
import com.valderex.laspotech.offer.responses.StoreOfferResponse;

import java.util.ArrayList;
import java.util.Collections;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * StoreOffersActivity class for call Store Offer and show all details
 */

@SuppressLint("NonConstantResourceId")
public class StoreOffersActivity extends AppCompatActivity {

    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.tv_no_data)
    public TextView tvNoData;
    @BindView(R.id.ivStoreImage)
    public ImageView ivStoreImage;
    @BindView(R.id.rvStoreOffer)
    public RecyclerView rvStoreOffer;
    @BindView(R.id.tvCategoryName)
    public TextView tvCategoryName;
    @BindView(R.id.progressStoreOffer)
    public ProgressBar progressStoreOffer;
    @BindView(R.id.progressLoadMore)
    public ProgressBar progressLoadMore;
    @BindView(R.id.relLayData)
    public RelativeLayout relLayData;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.imgTop)
    public ImageView imgTop;

    /**
     * The store whose offers are listed; its slug identifies the store in every request.
     */
    public StoreListResponse.StoreList storeList;
    public Bundle bundle;
    public StoreOfferAdapter storeOfferAdapter;
    /**
     * Holds every page received so far; the scroll listener compares the last visible position
     * with its size to detect the end of the list.
     */
    public ArrayList<StoreOfferResponse.OffersList> offersLists;
    public StoreOfferResponse offerResponse;
    private RestCall restCall;
    private Tools tools;

    PreferenceManager preferenceManager;
    /**
     * The last vertical scroll delta recorded by StoreOffersScrollListener; a positive value means
     * the last scroll moved down the list, and it decides whether the back-to-top icon shows when
     * a page arrives.
     */
    int y;
    /**
     * The page index sent with each request, starting at 0; only the scroll listener advances it.
     */
    public int pageNo = 0;
    /**
     * Set true by the scroll listener before a load-more request, which blocks further page
     * requests until this activity clears it.
     */
    public boolean isLoading = false;
    boolean isNewIntent = true;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_offers);
        ButterKnife.bind(this);
        tools = new Tools(this);
        Tools.setSystemBarColor(this);
        preferenceManager = new PreferenceManager(this);
        restCall = RestClientOffer.createService(RestCall.class, VariableBag.OFFER_URL);
        Tools.displayImage(this, imgIcon, preferenceManager.getNoDataIcon());
        bundle = new Bundle();
        bundle = getIntent().getExtras();
        if(bundle != null){
            storeList = (StoreListResponse.StoreList) bundle.getSerializable("storeList");
            if(storeList != null){
                Tools.displayImage(this, ivStoreImage, storeList.getStoreImageUrl());
                // Tints the data area's background with the store's first color; Color.parseColor
                // throws IllegalArgumentException for text that is not a color such as #RRGGBB.
                relLayData.getBackground().setColorFilter(Color.parseColor(storeList.getColor1()), PorterDuff.Mode.SRC_ATOP);
                // The first request is made only when a store was passed; without one the screen
                // keeps its layout defaults and shows no list.
                callStoreOffers(false, pageNo);
            }
        }

        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_offer"));
        tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        offersLists = new ArrayList<>();
        rvStoreOffer.setHasFixedSize(true);
        rvStoreOffer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        Tools.hideSoftKeyboard(this, etSearch);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try{
                    // Filtering is skipped until an adapter with at least one offer exists, so
                    // typing before the first page arrives only affects the close icon.
                    if(storeOfferAdapter!=null && storeOfferAdapter.getItemCount()>0){
                        imgClose.setVisibility(View.VISIBLE);
                        storeOfferAdapter.search(s,linLayNoData,rvStoreOffer);
                    }

                    // The close icon hides only once the search text is empty.
                    if(s.length() < 1){
                        imgClose.setVisibility(View.GONE);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Method callStoreOffers to call RestCall's getStoreOfferList to get Store Offers
     * @param isLoadMore pass to if allowed load more
     */
    public void callStoreOffers(final boolean isLoadMore, int PageNumber){
        String mobileNo = preferenceManager.getKeyValueString("mobile");
        // Any stored number whose length is not exactly 10 is replaced with a fixed 10-digit
        // number before it is sent.
        if(mobileNo.length() != 10){
            mobileNo = "5550100000";
        }
        // The request carries the store slug, the device's Android ID, the mobile number, the
        // string "100" and the page number as text; the call's result is turned into an Observable
        // so a Subscriber can receive it.
        Observable<StoreOfferResponse> offertCall = restCall.getStoreOfferList(
                "YOUR_OFFER_API_KEY",
                new GetStoreOffer(storeList.getStoreSlug(),  getUdId(), mobileNo,"100",""+PageNumber)
        ).toObservable();
        // The request runs on the IO scheduler and its callbacks arrive on a new thread, so onNext
        // and onError both post their view changes through runOnUiThread.
        offertCall.subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<StoreOfferResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any failure, whether on the first page or a later one, hides both progress bars
                // and the search bar and shows the no-data view with the localized "failed" text;
                // isLoading is not reset, so after a failed load-more the scroll listener makes no
                // further requests.
                StoreOffersActivity.this.runOnUiThread(() -> {
                    progressStoreOffer.setVisibility(View.GONE);
                    progressLoadMore.setVisibility(View.GONE);
                    Tools.displayImage(StoreOffersActivity.this, imgIcon, preferenceManager.getNoDataIcon());
                    linLayNoData.setVisibility(View.VISIBLE);
                    relativeSearchCart.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                    tvNoData.setText(preferenceManager.getJSONKeyStringObject("failed"));
                });
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onNext(StoreOfferResponse storeOfferResponse) {
                StoreOffersActivity.this.runOnUiThread(() -> {
                    progressStoreOffer.setVisibility(View.GONE);
                    progressLoadMore.setVisibility(View.GONE);
                    if (storeOfferResponse != null) {
                        // Only a status of 200 changes the list; any other status, or a null
                        // response, just leaves the progress bars hidden.
                        if (storeOfferResponse.getStatus() == 200) {
                            relativeSearchCart.setVisibility(View.VISIBLE);
                            if (storeOfferResponse.getStoreOfferList().getOffersList() != null && storeOfferResponse.getStoreOfferList().getOffersList().size() > 0) {
                                linLayNoData.setVisibility(View.GONE);
                                rvStoreOffer.setVisibility(View.VISIBLE);
                                // isLoading is cleared only here, so a load-more that returns no
                                // offers leaves it true and the scroll listener requests no
                                // further pages.
                                isLoading = false;
                                // Load-more appends the new page to the shared list and passes the
                                // whole list to the adapter; the first load clears the list,
                                // builds a new adapter over it and attaches that adapter.
                                if (isLoadMore) {
                                    StoreOffersActivity.this.offersLists.addAll(storeOfferResponse.getStoreOfferList().getOffersList());
                                    storeOfferAdapter.UpdateStoreOfferData(StoreOffersActivity.this.offersLists);
                                } else {
                                    StoreOffersActivity.this.offersLists.clear();
                                    StoreOffersActivity.this.offersLists.addAll(storeOfferResponse.getStoreOfferList().getOffersList());
                                    storeOfferAdapter = new StoreOfferAdapter(StoreOffersActivity.this, StoreOffersActivity.this.offersLists);
                                    storeOfferAdapter.setOnClickListener(new StoreOffersItemClickListener(new StoreOffersActivity$2(StoreOffersActivity.this, false)));
                                    rvStoreOffer.setAdapter(storeOfferAdapter);
                                    // The list is sorted by offer name after the adapter is
                                    // attached; String.compareTo is case-sensitive, so "Zeta" (Z
                                    // is 90) sorts before "apple" (a is 97).
                                    Collections.sort(offersLists, (o1, o2) -> o1.getOfferName().compareTo(o2.getOfferName()));
                                }
                                // For example, a last scroll with dy of 12 shows the back-to-top
                                // icon, while a dy of 0 or a negative dy hides it.
                                if (y > 0) {
                                    imgTop.setVisibility(View.VISIBLE);
                                } else {
                                    imgTop.setVisibility(View.GONE);
                                }

                                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rvStoreOffer.getLayoutManager();
                                if (linearLayoutManager != null) {
                                    // Keeps rows laid out from the top of the list instead of
                                    // anchored to its end.
                                    linearLayoutManager.setStackFromEnd(false);
                                }

                                // The scroll listener is added only on the first load, so
                                // load-more pages never stack extra listeners that would each
                                // request pages.
                                if (!isLoadMore) {
                                    rvStoreOffer.addOnScrollListener(new StoreOffersScrollListener(StoreOffersActivity.this));
                                }
                            } else if (!isLoadMore) {
                                // A null or empty offer list on the first load shows the server's
                                // message in the no-data view and hides the list; an empty next
                                // page leaves the offers already shown.
                                tvNoData.setText(storeOfferResponse.getMessage());
                                Tools.displayImage(StoreOffersActivity.this, imgIcon, preferenceManager.getNoDataIcon());
                                linLayNoData.setVisibility(View.VISIBLE);
                                tvNoData.setVisibility(View.VISIBLE);
                                rvStoreOffer.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns the device's Android ID, which each request sends as the device identifier.
     */
    public String getUdId() {
        return Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Method ivBack to go back from the current Activity
     */
    @OnClick(R.id.ivBack) public void ivBack() {
        super.onBackPressed();
        Tools.hideSoftKeyboard(this);
    }

    /**
     * Method imgClose to clear the search text, hide the close icon and hide the keyboard
     */
    @OnClick(R.id.imgClose) public void imgClose() {
        // Clearing the text triggers the watcher, so when offers are loaded the adapter's search
        // runs again with an empty query.
        etSearch.setText("");
        imgClose.setVisibility(View.GONE);
        Tools.hideSoftKeyboard(this);
    }

    @OnClick(R.id.imgTop) public void imgTop() {
        // Jumps to the first row without animation and hides the icon until the next drag shows it
        // again.
        rvStoreOffer.scrollToPosition(0);
        imgTop.setVisibility(View.GONE);
    }

    /**
     * Method onResume override, set isNewIntent to true
     */
    @Override
    public void onResume() {
        super.onResume();
        isNewIntent = true;
    }

}

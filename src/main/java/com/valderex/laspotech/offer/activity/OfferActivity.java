/*
 * Builds the offers home screen: an auto-advancing banner slider above two three-column grids, one
 * of offer categories and one of stores, each loaded from a remote service. onCreate binds views,
 * sets headings from preference text and creates the offer service, then starts the slider,
 * category and store loads. Replies arrive on new threads, and each handler moves its UI work onto
 * the main thread with runOnUiThread. The slider first uses a reply cached in preferences and
 * applies the network reply only when that cache gave nothing, a choice carried by sliderCheck. A
 * Timer pages the slider every four seconds; onPause cancels it and onResume replaces it.
 */
package com.valderex.laspotech.offer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.adapter.ViewPagerAdapter;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.HomeMenuResponse;
import com.valderex.laspotech.networkResponce.SliderResponse;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.offer.RestClientOffer;
import com.valderex.laspotech.offer.SimpleDividerItemDecoration;
import com.valderex.laspotech.offer.adapter.OfferCategoryAdapter;
import com.valderex.laspotech.offer.adapter.StoreAdapter;
import com.valderex.laspotech.offer.model.GetOfferCategory;
import com.valderex.laspotech.offer.model.GetStoreList;
import com.valderex.laspotech.offer.responses.CategoryListResponse;
import com.valderex.laspotech.offer.responses.StoreListResponse;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class OfferActivity extends AppCompatActivity {

    @BindView(R.id.tvCategories)
    public TextView tvCategories;
    @BindView(R.id.tvPopularStores)
    public TextView tvPopularStores;
    @BindView(R.id.tvViewAllCategory)
    public TextView tvViewAllCategory;
    @BindView(R.id.tvViewAllStores)
    public TextView tvViewAllStores;
    @BindView(R.id.rvOfferCategory)
    public RecyclerView rvOfferCategory;
    @BindView(R.id.rvStores)
    public RecyclerView rvStores;
    @BindView(R.id.progressBarCategory)
    public ProgressBar progressBarCategory;
    @BindView(R.id.progressBarStore)
    public ProgressBar progressBarStore;
    public OfferCategoryAdapter offerCategoryAdapter;
    public ArrayList<CategoryListResponse.CategoryList> categoryLists;
    public StoreAdapter storeAdapter;
    public ArrayList<StoreListResponse.StoreList> storeLists;
    public CategoryListResponse listResponse;
    public StoreListResponse storeResponse;
    PreferenceManager preferenceManager;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    ViewPagerAdapter viewPagerAdapter;
    public ArrayList<SliderResponse.Slider> sliderImgs;
    Timer timer;

    /**
     * True when the cache gave no slides or failed to read; only then does the network slider
     * reply replace the adapter.
     */
    boolean sliderCheck = false;
    /**
     * flg is the last selected page and the base the timer adds one to; sliderResponceSize is the
     * current list length, used to detect the last page.
     */
    int flg, sliderResponceSize;
    private Tools tools;
    private RestCall restCall;
    boolean isNewIntent = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer);
        ButterKnife.bind(this);
        Tools.setSystemBarColor(this);
        tools = new Tools(this);
        preferenceManager = new PreferenceManager(this);
        // Category and store calls go to the offer base URL; the slider uses its own client built
        // in getSliderData.
        restCall = RestClientOffer.createService(RestCall.class, VariableBag.OFFER_URL);
        // Runs after preferenceManager is created, since every heading text is read from it.
        setData();
        categoryLists = new ArrayList<>();
        rvOfferCategory.setHasFixedSize(true);
        // Three columns, vertical scrolling; the store grid below uses the same layout and also
        // adds divider decoration.
        rvOfferCategory.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        rvStores.setHasFixedSize(true);
        rvStores.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        rvStores.addItemDecoration(new SimpleDividerItemDecoration(this));
        storeLists = new ArrayList<>();
        // Both View all links start hidden; the category link is shown in the category onNext once
        // a reply with a list arrives.
        tvViewAllStores.setVisibility(View.GONE);
        tvViewAllCategory.setVisibility(View.GONE);
        getSliderData();
        callOfferCategories();
        callOfferStores();
        tvViewAllCategory.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Bundle bundle = new Bundle();
                // Hands the whole last category reply to the next screen as a Serializable extra
                // under categoryListResponse.
                bundle.putSerializable("categoryListResponse", listResponse);
                Intent intent = new Intent(OfferActivity.this, AllOfferCategoryActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        tvViewAllStores.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("storeListResponse", storeResponse);
                Intent intent = new Intent(OfferActivity.this, AllStoreActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void getSliderData() {
        // A fresh list each call; the earlier timer is cancelled first so two tasks cannot both
        // advance pages.
        sliderImgs = new ArrayList<>();
        sliderImgs.clear();
        if (timer != null) {
            timer.cancel();
        }
        try {
            HomeMenuResponse sliderResponse = preferenceManager
                    .getObject("sliderResponse", HomeMenuResponse.class);
            // Cached slides are used only when the stored object exists and holds at least one
            // slide; otherwise sliderCheck asks the network reply to fill the slider.
            if (sliderResponse != null && sliderResponse.getSlider() != null
                    && sliderResponse.getSlider().size() > 0) {
                sliderImgs.addAll(sliderResponse.getSlider());
                sliderResponceSize = sliderImgs.size();
                viewPagerAdapter = new ViewPagerAdapter(OfferActivity.this, sliderImgs);
                viewPager.setAdapter(viewPagerAdapter);
                timer = new Timer();
                // First advance after 2 seconds, then every 4 seconds.
                timer.scheduleAtFixedRate(new MyTimerTask(), 2000, 4000);
                viewPagerAdapter.setUpInterface(new OfferPagerClickListener(OfferActivity.this));
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        Log.i("@@", "my position is : " + position);
                        flg = position;
                        // Near the end of the slider, the list is doubled so paging can keep going
                        if (sliderResponceSize - flg == 1) {
                            // ArrayList.addAll takes an array copy of its argument first, so
                            // passing the list to itself appends one copy of each current element,
                            // doubling it.
                            sliderImgs.addAll(sliderImgs);
                            viewPagerAdapter.notifyDataSetChanged();
                            // Example: with 3 slides, selecting index 2 gives 3 - 2 == 1, the list
                            // grows to 6 and this becomes 6; reaching index 5 doubles it to 12.
                            sliderResponceSize = sliderImgs.size();
                            Tools.log("@@", "run: size  " + sliderResponceSize);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            } else {
                sliderCheck = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            sliderCheck = true;
        }

        // The network request always runs, but its reply is applied only when the cache left
        // sliderCheck set.
        RestClient.createService(RestCall.class, VariableBag.COMMON_URL, VariableBag.MAIN_KEY)
                .getSliderData("getSlider", preferenceManager.getSocietyId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<SliderResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e("retrofitCall", "onError: " + throwable.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(SliderResponse sliderResponse) {
                        runOnUiThread(() -> {
                            // Clearing sliderCheck means a later reply will not rebuild the
                            // adapter again; this branch creates a new adapter but does not start
                            // a timer.
                            if (sliderCheck && sliderResponse != null && sliderResponse.getSlider() != null
                                    && sliderResponse.getSlider().size() > 0) {
                                sliderCheck = false;
                                sliderImgs.clear();
                                sliderImgs.addAll(sliderResponse.getSlider());
                                sliderResponceSize = sliderImgs.size();
                                viewPagerAdapter = new ViewPagerAdapter(OfferActivity.this, sliderImgs);
                                viewPager.setAdapter(viewPagerAdapter);
                                viewPagerAdapter.setUpInterface(new OfferPagerClickListener(OfferActivity.this));
                            }
                        });
                    }
                });
    }

    private void setData() {
        tvCategories.setText(preferenceManager.getJSONKeyStringObject("categories"));
        tvPopularStores.setText(preferenceManager.getJSONKeyStringObject("popular_stores"));
        tvViewAllCategory.setText(preferenceManager.getJSONKeyStringObject("view_all"));
        tvViewAllStores.setText(preferenceManager.getJSONKeyStringObject("view_all"));
    }

    public void callOfferCategories() {
        String mobile = preferenceManager.getKeyValueString("mobile");
        // Fall back to a default number when the stored one is not 10 digits long
        String mobileNumber = mobile.length() != 10 ? "5550100100" : mobile;
        restCall.getOfferCategoryList("YOUR_OFFER_API_KEY",
                new GetOfferCategory(getUdId(), mobileNumber, "100", "0"))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<CategoryListResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            // The progress bar is hidden on error as well as on success, so it
                            // never stays spinning after a reply or failure.
                            progressBarCategory.setVisibility(View.GONE);
                            e.printStackTrace();
                        });
                    }

                    @Override
                    public void onNext(CategoryListResponse categoryListResponse) {
                        runOnUiThread(() -> {
                            progressBarCategory.setVisibility(View.GONE);
                            // Kept even when null, since the View all handler passes this field on
                            // as it is.
                            listResponse = categoryListResponse;
                            if (categoryListResponse != null && categoryListResponse.getCategoryList() != null) {
                                // Clearing before adding keeps a repeat call from showing each
                                // category twice.
                                categoryLists.clear();
                                categoryLists.addAll(categoryListResponse.getCategoryList());
                                tvViewAllCategory.setVisibility(View.VISIBLE);
                                offerCategoryAdapter = new OfferCategoryAdapter(OfferActivity.this, categoryLists);
                                rvOfferCategory.setAdapter(offerCategoryAdapter);
                                offerCategoryAdapter.setOnClickListener(new OfferCategoryClickListener(new OfferActivity$5(OfferActivity.this)));
                            }
                        });
                    }
                });
    }

    public void callOfferStores() {
        String mobile = preferenceManager.getKeyValueString("mobile");
        // Fall back to a default number when the stored one is not 10 digits long
        String mobileNumber = mobile.length() != 10 ? "5550100100" : mobile;
        restCall.getOfferStoreList("YOUR_OFFER_API_KEY",
                new GetStoreList(getUdId(), mobileNumber, "100", "0"))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<StoreListResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            progressBarStore.setVisibility(View.GONE);
                            e.printStackTrace();
                        });
                    }

                    @Override
                    public void onNext(StoreListResponse storeListResponse) {
                        // Lists only the popular stores (its View all keeps the whole reply).
                        runOnUiThread(new OfferStoreResultRunnable(new OfferActivity$6(OfferActivity.this), storeListResponse));
                    }
                });
    }

    /**
     * Reads the value stored under android_id and sends it as the device identifier in both list
     * requests.
     */
    public String getUdId() {
        return Settings.System.getString(getContentResolver(), "android_id");
    }

    /**
     * The tap is wired through the activity's view binding to the ivBack id.
     */
    @OnClick(R.id.ivBack)
    public void ivBack() {
        onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops auto-advance while the screen is not visible. onResume builds a fresh timer.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isNewIntent = true;
        // Restarts paging only if a timer was created earlier, which happens when the cached
        // slides were used.
        if (timer != null) {
            timer.cancel();
            timer = new Timer();
            timer.scheduleAtFixedRate(new MyTimerTask(), 2000, 4000);
        }
    }

    public class MyTimerTask extends TimerTask {
        public final OfferActivity this$0 = OfferActivity.this;
        @Override
        public void run() {
            try {
                // Timer tasks run on the timer's own thread, so the page change is posted to the
                // UI thread. Example: flg 0 moves to page 1, onPageSelected sets flg to 1, and the
                // next tick goes to page 2.
                runOnUiThread(() -> viewPager.setCurrentItem(flg + 1, true));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Shows one classified listing that arrives in the launching Intent under "listedItem". onCreate
 * reads the listing, fillDetails writes captions and values into the bound views, and init builds
 * an image pager with indicator dots and an auto-advance loop. A Timer thread fires after 2
 * seconds and then every 4 seconds, and posts the Update runnable to a main-thread Handler, which
 * moves the pager. A page-change listener keeps the counter text, the dots and the shared
 * currentPage in step with both automatic and manual swipes. The call and username clicks act on
 * the same listing, and onDestroy stops the timer.
 */
package com.valderex.laspotech.newTheme.classified;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.OtherClassifiedItemsResponse;
import com.valderex.laspotech.networkResponce.TimelineResponse;
import com.valderex.laspotech.newTheme.memberProfile.MemberDetailsActivity;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.tools.r8.GeneratedOutlineSupport;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class AllClassifiedItemDetailsActivity extends AppCompatActivity{
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.tvClassifiedTitle)
    public TextView tvClassifiedTitle;
    @BindView(R.id.tvUsername)
    public TextView tvUsername;
    @BindView(R.id.tvUserMobile)
    public TextView tvUserMobile;

    @BindView(R.id.tvdescription)
    public TextView tvdescription;
    @BindView(R.id.tvbrandname)
    public TextView tvbrandname;
    @BindView(R.id.tvfeatures)
    public TextView tvfeatures;
    @BindView(R.id.tvpurchaseyear)
    public TextView tvpurchaseyear;
    @BindView(R.id.tvLocation)
    public TextView tvLocation;
    @BindView(R.id.pager_dots)
    public LinearLayout pager_dots;

    @BindView(R.id.tvTotalCount)
    public TextView tvTotalCount;
    @BindView(R.id.tvCount)
    public TextView tvCount;

    @BindView(R.id.tvForeSale)
    public TextView tvForeSale;
    @BindView(R.id.tvFeature)
    public TextView tvFeature;
    @BindView(R.id.tvBrand)
    public TextView tvBrand;
    @BindView(R.id.tvPurchaseYear)
    public TextView tvPurchaseYear;
    @BindView(R.id.tvLocationTitle)
    public TextView tvLocationTitle;
    @BindView(R.id.tvDesc)
    public TextView tvDesc;


    /**
     * Holds one indicator dot per image, created in setupPagerIndidcatorDots; its length bounds
     * the indexes used in onPageSelected.
     */
    private ImageView[] ivArrayDotsPager;
    /**
     * Auto-advance step that runs on the main thread; onDestroy passes it to removeCallbacks, so
     * it must be the same instance the timer posts.
     */
    public Runnable Update;
    public PreferenceManager preferenceManager;
    private Bundle bundle;
    /**
     * The position and page count are static, so every instance of this activity shares them and
     * a newer instance overwrites the position.
     */
    private ViewPager mPager;
    private static int currentPage = 0;
    private static int NUM_PAGES = 0;
    private final ArrayList<String> ImagesArray = new ArrayList<>();
    /**
     * Set once in onCreate from the serializable extra and read by all the display and click code
     * below.
     */
    private OtherClassifiedItemsResponse.ListedItem listedItem;

    /**
     * Created in init on the UI thread, so posts from the timer thread run Update where views may
     * be touched.
     */
    public Handler handler;
    /**
     * Background timer whose task only posts Update and never touches views itself.
     */
    private Timer swipeTimer;
    private String imageList;
    public Context context;

    @OnClick(R.id.ivBack)
    public void ivBack(){
        finish();
    }

    @OnClick(R.id.ivCall)
    public void ivCall() {
        if (listedItem.getUserMobile() != null && listedItem.getUserMobile().trim().length() > 0) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + listedItem.getUserMobile()));
            if(intent.resolveActivity(this.getPackageManager()) != null) {
                startActivity(intent);
            } else {
                Tools.toast(this,"Calling Not Supported.", VariableBag.ERROR);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classified_details_new);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        bundle = new Bundle();
        bundle = getIntent().getExtras();
        // With no extras or no listedItem entry, neither fillDetails nor init runs, so the views
        // keep their layout text and no timer starts.
        if (bundle != null){
            listedItem = (OtherClassifiedItemsResponse.ListedItem) bundle.getSerializable("listedItem");
            if (listedItem != null) {
                fillDetails();
                init();
            }
        }
    }

    private void fillDetails() {
        // Section captions come from preferenceManager lookups by key; the listing's own values
        // are filled in below.
        tvForeSale.setText(preferenceManager.getJSONKeyStringObject("for_sale"));
        tvFeature.setText(preferenceManager.getJSONKeyStringObject("feature"));
        tvBrand.setText(preferenceManager.getJSONKeyStringObject("brands"));
        tvPurchaseYear.setText(preferenceManager.getJSONKeyStringObject("purchase_year_"));
        tvLocationTitle.setText(preferenceManager.getJSONKeyStringObject("location"));
        tvDesc.setText(preferenceManager.getJSONKeyStringObject("description_contact_finca_fragment"));

        tvbrandname.setText(Tools.capitalize(listedItem.getClassifiedBrandName()));
        tvfeatures.setText(listedItem.getClassifiedFeatures());
        tvpurchaseyear.setText(listedItem.getClassifiedManufacturingYear());

        tvClassifiedTitle.setText(Tools.capitalize(listedItem.getClassifiedAddTitle()));
        // The price text is built in builder: the helper gets the preference manager, the
        // VariableBag.CURRENCY key and a single space, and the expected price is appended after
        // whatever it writes.
        StringBuilder builder = new StringBuilder();
        GeneratedOutlineSupport.appendPrefValueThenText(preferenceManager, VariableBag.CURRENCY, builder, " ");
        tvPrice.setText(builder.append(listedItem.getClassifiedExpectedPrice()).toString());
        tvUsername.setText(Tools.capitalize(listedItem.getUserName()));
        tvUserMobile.setText(listedItem.getUserMobile());
        tvLocation.setText(listedItem.getLocation());
        tvdescription.setText(listedItem.getClassifiedDescribeSelling());
    }

    private void init(){
        ArrayList<TimelineResponse.TimelineImg> images = new ArrayList<>();

        // Everything below, including the timer, is skipped when the listing has no image list; an
        // empty list still gets through and yields a pager with zero dots.
        if (listedItem != null && listedItem.getImages() != null){
            for(int i=0;i < listedItem.getImages().size();i++){
                ImagesArray.add( listedItem.getImages().get(i));
            }
            mPager = findViewById(R.id.image1);
            // The pager starts on page 0, which the user sees as 1.
            tvCount.setText("1");
            mPager.setAdapter(new AllItemsDetailsAdapter(this,listedItem,images));

            setupPagerIndidcatorDots();
            // With an empty list the dots array has length 0, so no dot is marked selected.
            if (ivArrayDotsPager.length > 0) {
                ivArrayDotsPager[0].setImageResource(R.drawable.page_indicator_selected);
            }

            // Reset on every init because these fields are static and may hold values from an
            // earlier instance.
            NUM_PAGES = listedItem.getImages().size();
            currentPage = 0;

            handler = new Handler();
            // Each run shows currentPage and then increments it; once currentPage equals
            // NUM_PAGES, a run only resets it to 0 without moving. With 3 images, the ticks show
            // pages 0, 1 and 2, the fourth tick only resets, and the fifth shows page 0 again. The
            // last page therefore stays up for two periods, or 8 seconds.
            Update = new Runnable() {
                public void run() {
                    if (currentPage == NUM_PAGES) {
                        currentPage = 0;
                    } else {
                        mPager.setCurrentItem(currentPage++,true);
                    }
                }
            };

            swipeTimer = new Timer();
            // The first tick comes after 2000 ms and then every 4000 ms. TimerTask runs on the
            // Timer's own thread, so handler.post hands the pager step to the main thread.
            swipeTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(Update);
                }
            }, 2000, 4000);
            mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
                public void onPageScrollStateChanged(int state) { }
                public void onPageSelected(int position) {
                    // Writing the next position into currentPage lets auto-advance continue from a
                    // page the user swiped to.
                    tvCount.setText(""+(position+1));
                    // All dots are reset before the one at position is marked, so the previously
                    // selected dot is cleared whichever way the user swiped.
                    for (int i = 0; i <listedItem.getImages().size(); i++) {
                        ivArrayDotsPager[i].setImageResource(R.drawable.page_indicator_unselected);
                    }
                    ivArrayDotsPager[position].setImageResource(R.drawable.page_indicator_selected);
                    currentPage = position + 1;
                }
            });
        }
    }
    private void setupPagerIndidcatorDots() {
        // Creates one dot per image, each with 5-pixel left and right margins (setMargins takes
        // pixels). The dots are appended to pager_dots in order, so dot i matches page i.
        ivArrayDotsPager = new ImageView[listedItem.getImages().size()];
        for (int i = 0; i < ivArrayDotsPager.length; i++) {
            ivArrayDotsPager[i] = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(5, 0, 5, 0);
            ivArrayDotsPager[i].setLayoutParams(params);
            ivArrayDotsPager[i].setImageResource(R.drawable.page_indicator_unselected);
            ivArrayDotsPager[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking a dot only sets its alpha to 1; it does not change the page.
                    v.setAlpha(1);
                }
            });
            pager_dots.addView(ivArrayDotsPager[i]);
            // bringToFront raises pager_dots above its siblings in the parent, keeping the dots
            // drawn over the pager. With zero images the loop body never runs, so tvTotalCount
            // keeps its layout text.
            pager_dots.bringToFront();
            tvTotalCount.setText(""+listedItem.getImages().size());
        }
    }

    @OnClick(R.id.tvUsername)
    public void tvUsername(){
        // Opens the member profile only for a listing by another user in the logged-in user's
        // society. Clicks on one's own listing, or on one from another society, do nothing. The
        // profile gets the id and name under the "recidentId" and "recidentName" keys.
        if (!listedItem.getUserId().equalsIgnoreCase(preferenceManager.getRegisteredUserId()) &&
                listedItem.getSocietyId().equalsIgnoreCase(preferenceManager.getSocietyId())) {
            Intent intent = new Intent(this, MemberDetailsActivity.class);
            intent.putExtra("recidentId", listedItem.getUserId());
            intent.putExtra("recidentName", listedItem.getUserName());
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops new posts, and removing Update drops one already queued, so
        // no pager step runs after the activity is gone.
        if (swipeTimer != null) swipeTimer.cancel();
        if (handler != null) handler.removeCallbacks(Update);
    }
}

/*
 * Shows the full details of one classified item, which the starting Intent passes as a
 * Serializable extra under "listedItem". onCreate binds the views, reads the item, and then runs
 * fillDetails and init in that order; both depend on the item being present. fillDetails fills
 * labels from stored preference strings and values from the item. When the item has images, init
 * builds a swipeable pager with indicator dots and a counter, and starts a timer that advances the
 * pages on the main thread. onDestroy stops that timer. Tapping the user name opens the poster's
 * member profile, and tapping the call icon opens the dialer.
 */
package com.valderex.laspotech.newTheme.classified;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.valderex.laspotech.networkResponce.MyClassifiedItemsResponse;
import com.valderex.laspotech.networkResponce.TimelineResponse;
import com.valderex.laspotech.newTheme.memberProfile.MemberDetailsActivity;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class MyClassifiedDetailsActivity extends AppCompatActivity {
    public Context context;
    @BindView(R.id.tvClassifiedTitle)
    public TextView tvClassifiedTitle;
    @BindView(R.id.tvBrand)
    public TextView tvBrand;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.tvForeSale)
    public TextView tvForeSale;
    @BindView(R.id.tvFeature)
    public TextView tvFeature;
    @BindView(R.id.tvUsername)
    public TextView tvUsername;
    @BindView(R.id.tvLocation)
    public TextView tvLocation;
    @BindView(R.id.tvfeatures)
    public TextView tvfeatures;
    @BindView(R.id.tvdescription)
    public TextView tvdescription;
    @BindView(R.id.tvbrandname)
    public TextView tvbrandname;
    @BindView(R.id.tvpurchaseyear)
    public TextView tvpurchaseyear;
    @BindView(R.id.tvDesc)
    public TextView tvDesc;
    @BindView(R.id.tvUserMobile)
    public TextView tvUserMobile;
    @BindView(R.id.tvPurchaseYear)
    public TextView tvPurchaseYear;

    @BindView(R.id.pager_dots)
    public LinearLayout pager_dots;
    /**
     * Posted to the main-thread handler on each timer tick to move the pager; onDestroy also uses
     * it to remove pending posts.
     */
    public Runnable Update;
    @BindView(R.id.tvCount)
    public TextView tvCount;
    @BindView(R.id.tvLocationTitle)
    public TextView tvLocationTitle;
    @BindView(R.id.tvTotalCount)
    public TextView tvTotalCount;
    public Handler handler;
    private Timer timer;
    private final ArrayList<String> ImagesArray = new ArrayList<>();
    public PreferenceManager preferenceManager;
    private ViewPager mPager;
    /**
     * These are static, so they are shared by every instance of this activity. init resets
     * currentPage and sets NUM_PAGES each time it builds a pager.
     */
    private static int NUM_PAGES;
    /**
     * Index of the next page for the slideshow to show; both the timer step and onPageSelected
     * write it.
     */
    private static int currentPage;
    private ImageView[] ivArrayDotsPager;
    private Bundle bundle;
    private MyClassifiedItemsResponse.ListedItem listedItem;
    private String imageList;

    @SuppressLint({"SetTextI18n"})
    private void fillDetails() {
        tvForeSale.setText(preferenceManager.getJSONKeyStringObject("for_sale"));
        tvFeature.setText(preferenceManager.getJSONKeyStringObject("feature"));
        tvBrand.setText(preferenceManager.getJSONKeyStringObject("brands"));
        tvPurchaseYear.setText(preferenceManager.getJSONKeyStringObject("purchase_year_"));
        tvLocationTitle.setText(preferenceManager.getJSONKeyStringObject("location"));
        tvDesc.setText(preferenceManager.getJSONKeyStringObject("description_contact_finca_fragment"));


        tvbrandname.setText(Tools.capitalize(listedItem.getClassifiedBrandName()));
        tvfeatures.setText(listedItem.getClassifiedFeatures());
        tvpurchaseyear.setText(listedItem.getClassifiedManufacturingYear());
        // The title is capitalized and then fully upper-cased, so the final text is all capitals.
        tvClassifiedTitle.setText(Tools.capitalize(listedItem.getClassifiedAddTitle()).toUpperCase());
        tvPrice.setText(preferenceManager.getJSONKeyStringObject(VariableBag.CURRENCY) + " " + listedItem.getClassifiedExpectedPrice());
        tvUsername.setText(Tools.capitalize(listedItem.getUserName()));
        tvUserMobile.setText(listedItem.getUserMobile());
        tvLocation.setText(listedItem.getLocation());
        tvdescription.setText(listedItem.getClassifiedDescribeSelling());
    }

    private void init() {
        ArrayList<TimelineResponse.TimelineImg> galleryImages = new ArrayList<>();
        // The pager, dots, handler and timer are created only when the item has at least one
        // image; otherwise handler and timer stay null, which is why onDestroy checks them.
        if (listedItem != null && listedItem.getImages() != null && listedItem.getImages().size() > 0) {
            for (int i = 0; i < listedItem.getImages().size(); i++) {
                ImagesArray.add(listedItem.getImages().get(i));
            }
            // The counter starts at "1" because the pager opens on the first page.
            tvCount.setText("1");
            mPager = findViewById(R.id.image1);
            mPager.setAdapter(new MyDetailItemsAdapter(MyClassifiedDetailsActivity.this, listedItem, galleryImages));
            setupPagerIndidcatorDots();
            // This must follow setupPagerIndidcatorDots, which creates the dot array; the first
            // dot is marked because page 0 is shown first.
            ivArrayDotsPager[0].setImageResource(R.drawable.page_indicator_selected);
            NUM_PAGES = listedItem.getImages().size();
            currentPage = 0;
            handler = new Handler(Looper.getMainLooper());
            // Auto-advances the slideshow; after the last page the counter wraps back to the start
            Update = new Runnable() {
                public void run() {
                    if (currentPage == NUM_PAGES) {
                        currentPage = 0;
                    } else {
                        mPager.setCurrentItem(currentPage++, true);
                    }
                }
            };
            timer = new Timer();
            // TimerTask runs on the timer's own thread, so it posts Update to the main-looper
            // handler rather than touching the pager directly. The first post comes after 2000 ms,
            // then one every 4000 ms.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(Update);
                }
            }, 2000, 4000);

            mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @SuppressLint("StringFormatInvalid")
                @Override
                public void onPageSelected(final int position) {
                    // The counter is 1-based, so position 2 displays "3".
                    tvCount.setText("" + (position + 1));
                    // Every dot is reset before the current one is marked, so exactly one dot
                    // appears selected.
                    for (int i = 0; i < listedItem.getImages().size(); i++) {
                        ivArrayDotsPager[i].setImageResource(R.drawable.page_indicator_unselected);
                    }
                    ivArrayDotsPager[position].setImageResource(R.drawable.page_indicator_selected);
                    // Pointing currentPage one past the shown page lets the slideshow continue
                    // from a manually swiped page instead of jumping back.
                    MyClassifiedDetailsActivity.currentPage = position + 1;
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }
            });
        }
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility", "InflateParams"})
    private void setupPagerIndidcatorDots() {
        // One dot is created per image, so the dot indexes match the pager positions used by
        // onPageSelected.
        ivArrayDotsPager = new ImageView[listedItem.getImages().size()];

        for (int i = 0; i < ivArrayDotsPager.length; i++) {
            ivArrayDotsPager[i] = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // LayoutParams margins are in pixels, so the spacing between dots varies with screen
            // density.
            params.setMargins(5, 0, 5, 0);
            ivArrayDotsPager[i].setLayoutParams(params);
            ivArrayDotsPager[i].setImageResource(R.drawable.page_indicator_unselected);
            ivArrayDotsPager[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setAlpha(1);
                }
            });
            pager_dots.addView(ivArrayDotsPager[i]);
            // Raises the dot row above its sibling views so the pager does not cover it.
            pager_dots.bringToFront();
            // Sets the total to the image count on every pass; the value is the same each time.
            tvTotalCount.setText("" + listedItem.getImages().size());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classified_details_new);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        bundle = new Bundle();
        bundle = getIntent().getExtras();
        // getExtras returns null when the Intent carries no extras; listedItem then stays null,
        // and fillDetails dereferences it.
        if (bundle != null) {
            listedItem = (MyClassifiedItemsResponse.ListedItem) bundle.getSerializable("listedItem");
        }
        fillDetails();
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops new posts, and removing callbacks drops an Update that is
        // already queued, so the pager is not moved after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        if (handler != null) {
            handler.removeCallbacks(Update);
        }
    }

    @OnClick(R.id.tvUsername)
    public void tvUsername() {
        // Opens the profile only when the item was posted by someone other than the signed-in user
        // and belongs to the same society; both ids are compared ignoring case.
        if (!listedItem.getUserId().equalsIgnoreCase(preferenceManager.getRegisteredUserId()) && listedItem.getSocietyId().equalsIgnoreCase(preferenceManager.getSocietyId())) {
            Intent intent = new Intent(this, MemberDetailsActivity.class);
            intent.putExtra("recidentId", listedItem.getUserId());
            intent.putExtra("recidentName", listedItem.getUserName());
            startActivity(intent);
        }
    }

    @OnClick(R.id.ivBack)
    public void ivBack() {
        finish();
    }

    @OnClick(R.id.ivCall)
    public void ivCall() {
        // A missing or all-whitespace number does nothing, so the dialer never opens with an empty
        // number.
        if (listedItem.getUserMobile() == null || listedItem.getUserMobile().trim().length() <= 0) {
            return;
        }
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + listedItem.getUserMobile()));
        // resolveActivity returns null when no installed app handles the dial Intent, so a toast
        // is shown instead of starting the activity.
        if (callIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(callIntent);
        } else {
            Tools.toast(MyClassifiedDetailsActivity.this, "Calling Not Supported.", VariableBag.ERROR);
        }

    }
}

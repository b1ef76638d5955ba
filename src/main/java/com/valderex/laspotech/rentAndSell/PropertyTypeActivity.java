/*
 * Lets the user pick a residential or commercial property type and carries that choice, with the
 * listing context, on to PropertyLocationActivity. onCreate binds the views, fills the labels from
 * PreferenceManager and reads the intent extras. Only when extras exist does it build a two-page
 * ViewPager whose fragments are kept in fields. Two text-view tabs mirror the pager: tapping one
 * animates and then moves the pager, and each page change restyles the tabs, resets that page's
 * fragment and greys out Continue. initButton re-enables Continue and installs the handler that
 * starts the next screen and finishes this one.
 */
package com.valderex.laspotech.rentAndSell;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.rentAndSell.fragment.CommercialPropertyTypeFragment;
import com.valderex.laspotech.rentAndSell.fragment.ResidentPropertyTypesFragment;
import com.google.android.material.tabs.TabLayout;

import org.jetbrains.annotations.NotNull;

public class PropertyTypeActivity extends AppCompatActivity {

    @BindView(R.id.btnContinue)
    public Button btnContinue;

    @BindView(R.id.tab_layout)
    public TabLayout tab_layout;

    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    /**
     * PropertyFor arrives as an extra and is passed on unchanged; PropertyType and PropertyName
     * are written by initButton and read when Continue is clicked, so the values from the latest
     * call are the ones sent.
     */
    public String PropertyFor;
    public String PropertyType;
    public String PropertyName;

    public ViewPagerAdapter viewPagerAdapter;

    private ResidentPropertyTypesFragment residentPropertyTypesFragment;
    private CommercialPropertyTypeFragment commercialPropertyTypeFragment;


    @BindView(R.id.iv_back)
    public ImageView iv_back;

    @BindView(R.id.tvcommercial)
    public FincasysTextView tvcommercial;

    @BindView(R.id.tvresidential)
    public FincasysTextView tvresidential;

    @BindView(R.id.TvSelectPropertyTYpe)
    public FincasysTextView TvSelectPropertyTYpe;

    /**
     * left and right are single shared Animation objects, so each tab tap replaces the listener
     * attached to them and only the latest one runs at the animation's end.
     */
    public Animation left;
    public Animation right;
    /**
     * from is true only when the caller passes it for an existing listing; it then picks the
     * initial tab in initComponent and is forwarded with property and rowPositon.
     */
    public Boolean from = false;
    public int rowPositon;

    /**
     * property is read only in the edit flow; for a new listing it stays null and is still put
     * into the next intent as a null serializable.
     */
    private com.valderex.laspotech.networkResponce.PropertyResponse.Property property;

    private void initComponent() {

        // The adapter stores in these fields the instances the pager actually shows, restored ones
        // included, so setResetData below reaches exactly the fragments the pager shows.
        residentPropertyTypesFragment = new ResidentPropertyTypesFragment(from, property);
        commercialPropertyTypeFragment = new CommercialPropertyTypeFragment(from, property);

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        // The TabLayout builds its tabs from the adapter's getPageTitle.
        tab_layout.setupWithViewPager(viewPager);

        // Only the edit flow preselects a tab; a new listing starts on page 0 with the tabs as the
        // layout styles them. Example: a property whose type is "1" opens on page 1, Commercial,
        // with that tab highlighted; any other value opens Residential.
        if (from) {
            if (property.getProperty_type().equalsIgnoreCase("1")) {
                viewPager.setCurrentItem(1);
                tvcommercial.setBackground(getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
                tvcommercial.setTextColor(getResources().getColor(R.color.white));
                tvresidential.setBackground(null);
                tvresidential.setTextColor(getResources().getColor(R.color.colorPrimary));
            } else {
                viewPager.setCurrentItem(0);
                tvcommercial.setBackground(null);
                tvcommercial.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvresidential.setBackground(getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
                tvresidential.setTextColor(getResources().getColor(R.color.white));
            }
        }

        // Registered after the initial setCurrentItem, so preselecting a tab in the edit flow does
        // not reset a fragment or grey out Continue.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Logs the page index on every scroll frame and has no other effect.
                Log.e("##", "onPageScrolled 1 : " + position);
            }

            @Override
            public void onPageSelected(int position) {

                // Position 0 is Residential and any other position is Commercial, matching
                // getPageTitle.
                if (position == 0) {
                    // The tab handler restyles the tabs; when the pager's current item already
                    // equals the selected page, it takes the branch that only swaps colours,
                    // without animating.
                    if (tvresidential.getBackground() != getDrawable(R.drawable.building_resource_selected_tab_bg)) {
                        tvresidential();
                    }
                    if (residentPropertyTypesFragment != null)
                        residentPropertyTypesFragment.setResetData();
                } else {
                    if (tvcommercial.getBackground() != getDrawable(R.drawable.building_resource_selected_tab_bg)) {
                        tvcommercial();
                    }
                    if (commercialPropertyTypeFragment != null)
                        commercialPropertyTypeFragment.setResetData();
                }
                // Any page change clears the choice, so Continue stays disabled until initButton
                // runs again.
                removeButton();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // ViewPager treats limits below 1 as 1, so with two pages both fragments stay loaded.
        viewPager.setOffscreenPageLimit(0);

    }

    /**
     * Serves the two fragments held by the activity instead of creating new ones in getItem.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NotNull
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter asks getItem only for a position whose fragment the
            // FragmentManager does not already hold.
            if (position == 0)
                return residentPropertyTypesFragment;
            else
                return commercialPropertyTypeFragment;
        }

        @NotNull
        @Override
        public Object instantiateItem(@NotNull ViewGroup container, int position) {
            // super returns the fragment already attached for this position if there is one, else
            // the one from getItem; the casts assume position 0 holds the residential fragment.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (position == 0)
                residentPropertyTypesFragment = (ResidentPropertyTypesFragment) fragment;
            else
                commercialPropertyTypeFragment = (CommercialPropertyTypeFragment) fragment;
            return fragment;
        }

        @Override
        public int getCount() {
            // Fixed at two pages, which the 0/else branches in getItem and instantiateItem rely
            // on.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // These English titles label the TabLayout tabs, while the custom tab views take their
            // text from setData; positions other than 0 and 1 get null.
            if (position == 0) {
                return "Residential";
            } else if (position == 1) {
                return "Commercial";
            } else {
                return null;
            }
        }
    }

    /**
     * Makes Continue visible, enabled and primary-styled, and stores the chosen type and name.
     * Each call replaces the click listener, and the listener reads the fields at click time.
     */
    public void initButton(String propertyType,String propertyName) {
        btnContinue.setVisibility(View.VISIBLE);
        this.PropertyType = propertyType;
        this.PropertyName = propertyName;
        btnContinue.setEnabled(true);
        btnContinue.setTextColor(getResources().getColor(R.color.white));
        btnContinue.setBackground(ContextCompat.getDrawable(PropertyTypeActivity.this, R.drawable.bg_corner_primary));

        // Passes the flow state on and then finishes, so Back from the location screen does not
        // return here.
        btnContinue.setOnClickListener(view -> {
            Intent intent = new Intent(PropertyTypeActivity.this, PropertyLocationActivity.class);
            intent.putExtra("PropertyFor", PropertyFor);
            intent.putExtra("PropertyType", PropertyType);
            intent.putExtra("PropertyName", PropertyName);

            Bundle bundle = new Bundle();
            // property goes into its own bundle as a Serializable, which putExtras merges into the
            // intent; it is null for a new listing.
            bundle.putSerializable("property", property);
            intent.putExtras(bundle);

            intent.putExtra("rowPositon", rowPositon);
            intent.putExtra("from", from);

            startActivity(intent);
            finish();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_type);
        ButterKnife.bind(this);

        // setData needs both this manager and the views bound on the line above, so this order
        // must stay.
        preferenceManager = new PreferenceManager(this);

        setData();
        left = AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_left);
        right = AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_right);

        // Without extras, initComponent never runs, so the pager gets no adapter and no
        // page-change listener.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            // A missing "from" reads as false, so only callers passing true enter this branch,
            // which expects a serialized property and reads its type and category.
            boolean isFrom = extras.getBoolean("from");
            if (isFrom) {
                property = (com.valderex.laspotech.networkResponce.PropertyResponse.Property)
                        extras.getSerializable("property");

                from = extras.getBoolean("from");
                rowPositon = extras.getInt("rowPositon");
                PropertyType = property.getProperty_type();
                Log.e("### from ", String.valueOf(from));
                Log.e("###  property category", property.getProperty_category());
            }
            // PropertyFor is read in both flows; a missing key gives null, which is forwarded as
            // is.
            PropertyFor = extras.getString("PropertyFor");
            initComponent();
        }

        // The back icon and the action bar home item both just finish the activity.
        iv_back.setOnClickListener(view -> finish());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishes on home but still returns the superclass result.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles taps on the Residential tab and is also called from onPageSelected. If the pager is
     * on another page, it hides the Commercial tab, highlights Residential and plays the left
     * slide-in. The pager moves to page 0 only when the animation ends. If the pager is already on
     * page 0, it only restyles the tabs.
     */
    @OnClick(R.id.tvresidential)
    public void tvresidential() {
        if (viewPager.getCurrentItem() != 0) {
            tvcommercial.setVisibility(View.INVISIBLE);
            tvcommercial.setBackground(null);
            tvcommercial.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvresidential.setBackground(getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            tvresidential.setTextColor(getResources().getColor(R.color.white));
            //set animation
            tvresidential.startAnimation(left);
            left.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Restores the tab hidden at the start; moving the pager here fires
                    // onPageSelected, which resets the residential fragment and disables Continue.
                    tvcommercial.setVisibility(View.VISIBLE);
                    viewPager.setCurrentItem(0);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            tvcommercial.setBackground(null);
            tvcommercial.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvresidential.setBackground(getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            tvresidential.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Mirrors tvresidential for page 1, using the right slide-in and hiding the Residential tab
     * while it runs.
     */
    @OnClick(R.id.tvcommercial)
    public void tvcommercial() {
        if (viewPager.getCurrentItem() != 1) {
            tvresidential.setVisibility(View.INVISIBLE);
            tvresidential.setBackground(null);
            tvresidential.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvcommercial.setBackground(getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            tvcommercial.setTextColor(getResources().getColor(R.color.white));
            //set animation
            tvcommercial.startAnimation(right);
            right.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    tvresidential.setVisibility(View.VISIBLE);
                    viewPager.setCurrentItem(1);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            tvcommercial.setBackground(getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            tvcommercial.setTextColor(getResources().getColor(R.color.white));
            tvresidential.setBackground(null);
            tvresidential.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    public PreferenceManager preferenceManager;

    /**
     * Greys out and disables Continue but leaves it visible; initButton restores the enabled
     * style.
     */
    public void removeButton() {
        btnContinue.setTextColor(getResources().getColor(R.color.grey_60));
        btnContinue.setBackground(ContextCompat.getDrawable(PropertyTypeActivity.this, R.drawable.square_coner));
        btnContinue.setEnabled(false);
    }

    /**
     * Fills the labels from PreferenceManager's JSON text by key, so it needs preferenceManager
     * and the bound views, which onCreate sets up first.
     */
    public void setData() {
        TvSelectPropertyTYpe.setText(preferenceManager.getJSONKeyStringObject("select_property_type"));
        tvresidential.setText(preferenceManager.getJSONKeyStringObject("residential"));
        tvcommercial.setText(preferenceManager.getJSONKeyStringObject("commercial"));
        btnContinue.setText(preferenceManager.getJSONKeyStringObject("Continue"));

    }
}

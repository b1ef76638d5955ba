/*
 * Hosts a two-page property screen: page 0 shows OtherPropertyFragment (all properties) and page 1
 * shows MyProperyFragment (my properties). The pages sit in a ViewPager tied to a TabLayout, with
 * two custom text tabs above them. onCreate binds views, loads both slide animations and builds
 * the helpers. If the intent names a different society, it switches to it, then sets the localized
 * title, registers this instance in Delegate.propertyConfirmActivity and builds the pager. Page
 * changes call the text-tab handlers, so the tabs follow swipes. Tapping a tab animates it and
 * then moves the pager. onDestroy clears the Delegate reference only if it still points here.
 */
package com.valderex.laspotech.rentAndSell;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.Delegate;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.LanguagePreferenceManager;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.rentAndSell.fragment.MyProperyFragment;
import com.valderex.laspotech.rentAndSell.fragment.OtherPropertyFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

@SuppressLint({"Registered", "NonConstantResourceId"})
public class PropertyConfirmActivity extends AppCompatActivity {
    // Slide-in animation for the all-properties tab, reused on every tap; its listener is replaced
    // each time.
    public Animation left;
    public LanguagePreferenceManager languagePreferenceManager;
    // Slide-in animation for the my-properties tab, reused the same way as left.
    public Animation right;
    @BindView(R.id.tabs_property)
    public TabLayout tabLayout;
    @SuppressLint({"NonConstantResourceId"})
    @BindView(R.id.tvMyProperties)
    public FincasysTextView tvMyProperties;
    @SuppressLint({"NonConstantResourceId"})
    @BindView(R.id.tvallProperties)
    public FincasysTextView tvallProperties;
    public Tools tools;
    @SuppressLint({"NonConstantResourceId"})
    @BindView(R.id.viewPager_property)
    public ViewPager viewPager;
    public ViewPagerAdapter viewPagerAdapter;
    public PreferenceManager preferenceManager;

    @SuppressLint({"NonConstantResourceId"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_confirm);
        // Binding must come after setContentView so the annotated views exist.
        ButterKnife.bind(this);
        this.left = AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_left);
        this.right = AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_right);
        this.preferenceManager = new PreferenceManager(this);
        this.tools = new Tools(this);
        this.languagePreferenceManager = new LanguagePreferenceManager(this);
        Bundle extras = getIntent().getExtras();
        // Switch society when the intent points to one other than the current
        if (extras != null && extras.getString("society_id") != null && !extras.getString("society_id").equalsIgnoreCase("0") && !extras.getString("society_id").equalsIgnoreCase(this.preferenceManager.getSocietyId())) {
            // An id of "0" or the current society's id is skipped. The static flags are set before
            // changeSociety runs.
            VariableBag.IS_SOCIETY_CHANGE = true;
            VariableBag.SOCIETY_CHANGE_ID = extras.getString("society_id");
            changeSociety(extras.getString("society_id"));
        }
        // Throws if the theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(Tools.capitalize("" + this.preferenceManager.getJSONKeyStringObject("properties")));
        // Static reference to this instance, held until onDestroy clears it.
        Delegate.propertyConfirmActivity = this;
        initCode();
        this.tvallProperties.setText("" + this.preferenceManager.getJSONKeyStringObject("all_properties"));
        this.tvMyProperties.setText("" + this.preferenceManager.getJSONKeyStringObject("my_properties"));
    }

    // Builds a new adapter on each call; refreshFcm calls it again to rebuild the pages.
    private void initCode() {
        this.viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        this.viewPager.setAdapter(this.viewPagerAdapter);
        this.tabLayout.setupWithViewPager(this.viewPager);
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Keeps the text tabs in step with the pager: page 0 selects the all-properties tab,
            // and any other page selects my properties.
            public void onPageSelected(int position) {
                if (position == 0) {
                    PropertyConfirmActivity.this.tvallProperties();
                } else {
                    PropertyConfirmActivity.this.tvMyProperties();
                }
            }

            public void onPageScrollStateChanged(int state) {
            }
        });
        // With only two pages, a limit of 2 keeps both fragments alive while switching.
        this.viewPager.setOffscreenPageLimit(2);
    }

    @SuppressLint({"NonConstantResourceId"})
    public void changeSociety(final String society_id) {
        runOnUiThread(new SaveLoginResponseTask(this, society_id)); // that society's stored login
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishes on the up arrow, but still passes the item to super.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void refreshFcm() {
        // Posts the rebuild to the UI thread, so refreshFcm can be called from other threads.
        runOnUiThread(new Runnable() {
            public void run() {
                PropertyConfirmActivity.this.initCode();
            }
        });
    }

    @OnClick({R.id.tvMyProperties})
    public void tvMyProperties() {
        // If the pager is not on page 1, the other tab goes INVISIBLE (4) and the styles swap. The
        // pager only moves once the slide animation ends.
        if (this.viewPager.getCurrentItem() != 1) {
            this.tvallProperties.setVisibility(4);
            this.tvallProperties.setBackground(null);
            this.tvallProperties.setTextColor(getResources().getColor(R.color.colorPrimary));
            this.tvMyProperties.setBackground(getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            this.tvMyProperties.setTextColor(getResources().getColor(R.color.white));
            this.tvMyProperties.startAnimation(this.right);
            this.right.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    // Restores the other tab and switches the page only after the animation, so
                    // the page change follows the visual slide.
                    PropertyConfirmActivity.this.tvallProperties.setVisibility(0);
                    PropertyConfirmActivity.this.viewPager.setCurrentItem(1);
                }
            });
            return;
        }
        // Already on page 1: only the styles are applied, with no animation and no page change.
        this.tvMyProperties.setBackground(getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
        this.tvMyProperties.setTextColor(getResources().getColor(R.color.white));
        this.tvallProperties.setBackground(null);
        this.tvallProperties.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    @OnClick({R.id.tvallProperties})
    public void tvallProperties() {
        // Mirror of tvMyProperties for page 0, using the left animation.
        if (this.viewPager.getCurrentItem() != 0) {
            this.tvMyProperties.setVisibility(4);
            this.tvMyProperties.setBackground(null);
            this.tvMyProperties.setTextColor(getResources().getColor(R.color.colorPrimary));
            this.tvallProperties.setBackground(getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            this.tvallProperties.setTextColor(getResources().getColor(R.color.white));
            this.tvallProperties.startAnimation(this.left);
            this.left.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    PropertyConfirmActivity.this.tvMyProperties.setVisibility(0);
                    PropertyConfirmActivity.this.viewPager.setCurrentItem(0);
                }
            });
            return;
        }
        // Already on page 0: only the styles are applied.
        this.tvallProperties.setBackground(getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
        this.tvallProperties.setTextColor(getResources().getColor(R.color.white));
        this.tvMyProperties.setBackground(null);
        this.tvMyProperties.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    // Maps page positions to fragments, creating a new instance whenever the pager asks for one.
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public Fragment getItem(int position) {
            if (position == 0) {
                return new OtherPropertyFragment();
            }
            if (position == 1) {
                return new MyProperyFragment();
            }
            // Positions other than 0 and 1 are not requested, because getCount returns 2.
            return null;
        }

        public int getCount() {
            return 2;
        }

        public CharSequence getPageTitle(int position) {
            // The pager titles are fixed English strings, while the text tabs use localized
            // labels.
            if (position == 0) {
                return "All Properties";
            }
            if (position == 1) {
                return "My Properties";
            }
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points at this instance, so a newer
        // instance's registration stays in place.
        if (Delegate.propertyConfirmActivity == this) {
            Delegate.propertyConfirmActivity = null;
        }
        super.onDestroy();
    }
}

/*
 * Hosts a two-page ViewPager, with a MaintenanceFragment on page 0 and a BillDetailFragment on
 * page 1, both filtered by the month and year picked in two spinners, plus two text tabs that
 * drive the current page and follow it. onCreateView binds the views, loads the slide animations,
 * fills both spinners and selects the current year. onViewCreated then attaches listeners that
 * call initCode whenever either spinner changes. initCode swaps in a pager adapter built for the
 * new month and year and returns to the page held in pos. Tab clicks restyle and animate the tabs
 * and move the pager once the animation ends, and page swipes call the same tab methods so the tab
 * styling follows the pager.
 */
package com.valderex.laspotech.bill;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.Maintenance.MaintenanceFragment;
import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BillsFragment extends Fragment {
    /**
     * Slide animations loaded in onCreateView; left is used only by Maintenance() and right only
     * by Bills().
     */
    public Animation left, right;
    public Typeface typeface;
    @SuppressLint({})
    @BindView(R.id.BillsFragmentviewpager)
    public ViewPager viewPager;
    @SuppressLint({})
    @BindView(R.id.BillsFragmentsip_year)
    public Spinner sip_year;
    @SuppressLint({})
    @BindView(R.id.BillsFragmentspi_month)
    public Spinner spi_month;

    @SuppressLint({})
    @BindView(R.id.BillsFragmenttab_maintenance)
    public FincasysTextView tab_maintenance;
    @SuppressLint({})
    @BindView(R.id.BillsFragmenttab_bills)
    public FincasysTextView tab_bills;
    private PreferenceManager preferenceManager;
    /**
     * The page to show after each adapter rebuild. It is set by the constructor and updated on
     * every page selection, so picking a new month or year keeps the user on the same tab.
     */
    private int pos;


    /**
     * Called on each spinner change, this builds a fresh adapter so that both pages are created
     * again with the new month and year strings.
     */
    private void initCode(String month, String year) {
        Tools.log("##", month + "=" + year);

        // Drops the old pages' views before the new adapter supplies its own.
        viewPager.removeAllViews();
        CustomPagerAdapter customPagerAdapter = new CustomPagerAdapter(getChildFragmentManager(), year, month);
        viewPager.setAdapter(customPagerAdapter);
        viewPager.setCurrentItem(pos);

        // Clears the earlier listener first; otherwise each spinner change would add another one
        // and onPageSelected would run several times.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {

            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Records the page and restyles the tabs. After a swipe the current item already
            // equals the selected page, so Maintenance() and Bills() take their plain restyle
            // branch with no animation.
            public void onPageSelected(int position) {
                pos = position;
                if (position == 0) {
                    if (tab_maintenance.getBackground() != ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg)) {
                        Maintenance();
                    }
                } else {
                    if (tab_bills.getBackground() != ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg)) {
                        Bills();
                    }
                }
            }
        });

    }

    /**
     * If the pager is not on page 1, the maintenance tab is hidden and unstyled, and the bills tab
     * is highlighted and slides in; when the animation ends, the maintenance tab reappears and the
     * pager moves to page 1. If the pager is already on page 1, only the styles are set.
     */
    @SuppressLint({})
    @OnClick(R.id.BillsFragmenttab_bills)
    public void Bills() {
        if (viewPager.getCurrentItem() != 1) {
            tab_maintenance.setVisibility(View.INVISIBLE);
            tab_maintenance.setBackground(null);
            tab_maintenance.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));

            tab_bills.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.building_resource_selected_tab_bg));
            tab_bills.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            tab_bills.startAnimation(right);

            // Setting the listener replaces the one from any earlier click on the shared
            // animation, so each run has a single end callback.
            right.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    tab_maintenance.setVisibility(View.VISIBLE);
                    // This fires onPageSelected(1), which calls Bills() again; the current item is
                    // now 1, so that call only restyles the tabs.
                    viewPager.setCurrentItem(1);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            tab_maintenance.setBackground(null);
            tab_maintenance.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));

            tab_bills.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.building_resource_selected_tab_bg));
            tab_bills.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        }

    }

    /**
     * Mirrors Bills() for page 0: if the pager is elsewhere, the bills tab is hidden while the
     * maintenance tab slides in, and the pager moves to page 0 when the animation ends; otherwise
     * only the styles change.
     */
    @SuppressLint({})
    @OnClick(R.id.BillsFragmenttab_maintenance)
    public void Maintenance() {
        if (viewPager.getCurrentItem() != 0) {
            tab_maintenance.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg));

            tab_maintenance.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            tab_maintenance.startAnimation(left);
            tab_bills.setVisibility(View.INVISIBLE);
            tab_bills.setBackground(null);
            tab_bills.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));

            left.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    tab_bills.setVisibility(View.VISIBLE);
                    // Triggers onPageSelected(0), whose call to Maintenance() now takes the
                    // restyle-only branch.
                    viewPager.setCurrentItem(0);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            tab_maintenance.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg));
            tab_maintenance.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));

            tab_bills.setBackground(null);
            tab_bills.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        }

    }

    @SuppressLint({})
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bill, container, false);
        ButterKnife.bind(this, view);
        left = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_in_left);
        right = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_in_right);

        preferenceManager = new PreferenceManager(requireActivity());
        // The tab labels are the localized strings for "maintenance" and "bills", in upper case.
        tab_maintenance.setText(preferenceManager.getJSONKeyStringObject("maintenance").toUpperCase());
        tab_bills.setText(preferenceManager.getJSONKeyStringObject("bills").toUpperCase());

        // Seven years, counting down from three years ahead
        List<String> years = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, 3);
        int maxYear = cal.get(Calendar.YEAR);

        // The loop stops above maxYear - 7, so it adds seven years. If the current year is Y, the
        // years run from Y+3 down to Y-3.
        int tenYearBack = maxYear - 7;

        for (int i = maxYear; i > tenYearBack; i--) {
            years.add(String.valueOf(i));
        }

        // The localized "all" entry goes first and shifts every year down one index.
        years.add(0, preferenceManager.getJSONKeyStringObject("all"));
        // Month names come from the localized "month_arry" JSON array.
        String[] m_orArray = Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("month_arry"));

        Tools.setSpinnerValue(getActivity(), spi_month, m_orArray);

        typeface = Typeface.createFromAsset(getActivity().getAssets(), "font/opensans_semibold.ttf");

        // Applies the semibold font to the spinner's displayed year row.
        ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, years) {
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                TextView tv = v.findViewById(android.R.id.text1);
                tv.setTypeface(typeface);
                return v;
            }
        };

        sip_year.setAdapter(adapter);
        // Index 4 is the current year: with current year Y, the list is all, Y+3, Y+2, Y+1, Y, and
        // so on.
        sip_year.setSelection(4);
        return view;
    }

    /**
     * The listeners are attached here, after onCreateView has made its selection. Each one passes
     * the month string first and the year string second to initCode, and the "all" entry goes
     * through as its localized text.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        spi_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String title = "";
                Tools.log("@@", title + parent.getSelectedItem().toString() + "  " + sip_year.getSelectedItem().toString());
                initCode(parent.getSelectedItem().toString(), sip_year.getSelectedItem().toString());

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sip_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String title = "";
                Tools.log("@@", title + parent.getSelectedItem().toString() + "  " + spi_month.getSelectedItem().toString());
                initCode(spi_month.getSelectedItem().toString(), parent.getSelectedItem().toString());

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * pos picks the page, 0 for maintenance and 1 for bills, that the pager opens on.
     */
    public BillsFragment(int pos) {
        this.pos = pos;

    }

    /**
     * An inner class, so it reads the fragment's preferenceManager and activity; its month and
     * year are fixed for the life of each adapter.
     */
    public class CustomPagerAdapter extends FragmentStatePagerAdapter {
        public String month, year;

        public CustomPagerAdapter(FragmentManager fm, String year, String month) {
            // Only the visible page is moved to the resumed state; the other page stays at most
            // started.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.month = month;
            this.year = year;
            Tools.log("@@", "111" + month + "  " + year);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Positions other than 0 and 1 get an empty Fragment; getCount limits the pager to
            // those two.
            Fragment fragment = new Fragment();

            if (position == 0) {
                Tools.log("@@", "22" + month + "  " + year);
                return new MaintenanceFragment(year, month, getActivity());
            } else if (position == 1) {
                Tools.log("@@", "33" + month + "  " + year);
                return new BillDetailFragment(year, month);
            }
            return fragment;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from localized strings in upper case; any other position has no title.
            if (position == 0) {
                return preferenceManager.getJSONKeyStringObject("Maintenance").toUpperCase();
            } else if (position == 1) {
                return preferenceManager.getJSONKeyStringObject("bills").toUpperCase();
            } else {
                return null;
            }

        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    /**
     * A public no-argument constructor lets the framework recreate the fragment; it leaves pos at
     * 0, so the maintenance page is shown.
     */
    public BillsFragment() {

    }
}

/*
 * Shows a two-page facility screen: a ViewPager with an all-facilities page and a my-facilities
 * page, plus two text views above it that act as tabs. onCreateView inflates and binds the views,
 * loads the two slide animations and sets the tab labels from preference-stored strings.
 * onViewCreated then registers with FacilityConnector and builds the pager. A tab click restyles
 * both tabs and moves the pager only when its animation ends. Swiping calls the same tab methods,
 * so the tab styling follows the page.
 */
package com.valderex.laspotech.newTheme.facility;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class FacilityFragment extends Fragment implements FacilityConnector.OnCustomStateListener {

    @BindView(R.id.viewPager_facility)
    public ViewPager viewPager;
    @BindView(R.id.ps_bare)
    public ProgressBar ps_bare;
    @BindView(R.id.lin_root)
    public RelativeLayout linearLayout;
    @BindView(R.id.all_facility)
    public FincasysTextView all_facility;
    @BindView(R.id.my_facility)
    public FincasysTextView my_facility;
    public PreferenceManager preferenceManager;
    /**
     * Both slide animations are loaded once per view creation. Each tab click replaces the
     * animation's listener, so only the latest onAnimationEnd runs.
     */
    public Animation left;
    public Animation right;

    public FacilityFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_facility, container, false);
        // Must run before any field use below, because it fills every view field and wires the two
        // tab click handlers.
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(getContext());
        left = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_in_left);
        right = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_in_right);
        // The empty-string prefix turns the lookup result into a String, so a null result shows as
        // the text null.
        my_facility.setText(""+preferenceManager.getJSONKeyStringObject("my_facility"));
        all_facility.setText(""+preferenceManager.getJSONKeyStringObject("all_facility"));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The content starts hidden behind the progress bar. initCode, called right after,
        // reverses both visibilities.
        ps_bare.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.GONE);
        // Registers this fragment so the connector's stateChanged callback can drive the pager.
        FacilityConnector.getInstance().setListener(this);
        initCode();

    }

    private void initCode() {
        ps_bare.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);
        // The child fragment manager makes the two page fragments belong to this fragment rather
        // than to the activity.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both pages attached while the other one is
        // shown.
        viewPager.setOffscreenPageLimit(2);
        // By the time onPageSelected runs, getCurrentItem already equals the new page. The tab
        // method it calls therefore takes its else branch and only restyles the tabs, without
        // animating or paging again.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                if(position==0){
                    if(all_facility.getBackground() !=getActivity().getDrawable(R.drawable.building_resource_selected_tab_bg)){
                        allFacility();
                    }
                }else{
                    if(my_facility.getBackground() !=getActivity().getDrawable(R.drawable.building_resource_selected_tab_bg)){
                        myFacility();
                    }
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * A fixed two-page adapter: position 0 is AllFacilityFragment and position 1 is
     * MyFacilityFragment. getItem, getCount and getPageTitle must change together.
     */
    public static class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter calls this only when the manager holds no fragment for the
         * position, so each page is normally created once.
         */
        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return new AllFacilityFragment();
            } else if (position == 1) {
                return new MyFacilityFragment();
            }
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }
        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return "All Facilities";
            } else if (position == 1) {
                return "My Facilities";
            }
            return null;
        }
    }

    /**
     * When another page is current, the my tab is hidden while the all tab slides in.
     * onAnimationEnd then shows the my tab again and moves the pager to page 0. When page 0 is
     * already current, only the colours and backgrounds are reset.
     */
    @OnClick(R.id.all_facility)
    public void allFacility() {
        if(viewPager.getCurrentItem() != 0) {
            my_facility.setVisibility(View.INVISIBLE);
            my_facility.setBackground(null);
            my_facility.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            all_facility.setBackground(getActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            all_facility.setTextColor(getActivity().getResources().getColor(R.color.white));
            all_facility.startAnimation(left);
            left.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}
                @Override
                public void onAnimationEnd(Animation animation) {
                    my_facility.setVisibility(View.VISIBLE);
                    viewPager.setCurrentItem(0);
                }
                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }else{
            my_facility.setBackground(null);
            my_facility.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            all_facility.setBackground(getActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            all_facility.setTextColor(getActivity().getResources().getColor(R.color.white));
        }
    }

    /**
     * Mirrors allFacility for page 1: the all tab is hidden while the right animation plays, and
     * is shown again when the pager moves.
     */
    @OnClick(R.id.my_facility)
    public void myFacility() {
        if(viewPager.getCurrentItem() != 1) {
            my_facility.setBackground(getActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            my_facility.setTextColor(getActivity().getResources().getColor(R.color.white));
            my_facility.startAnimation(right);
            all_facility.setVisibility(View.INVISIBLE);
            all_facility.setBackground(null);
            all_facility.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            right.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}
                @Override
                public void onAnimationEnd(Animation animation) {
                    all_facility.setVisibility(View.VISIBLE);
                    viewPager.setCurrentItem(1);
                }
                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }else{
            my_facility.setBackground(getActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            my_facility.setTextColor(getActivity().getResources().getColor(R.color.white));
            all_facility.setBackground(null);
            all_facility.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
        }
    }

    /**
     * Jumps to page 1 without touching the tab styling; the styling then follows through
     * onPageSelected. The null check covers calls that arrive while viewPager is unset.
     */
    @Override
    public void stateChanged() {
        if(viewPager != null){
            viewPager.setCurrentItem(1);
        }
    }
}

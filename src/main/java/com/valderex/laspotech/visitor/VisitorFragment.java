/*
 * Shows a two-page visitor screen: a ViewPager holds the arrived/expected visitor list and the
 * daily visitor list, and two header text views above it act as tabs. onCreateView inflates and
 * binds the layout, loads the two slide animations and fills the header texts from stored JSON
 * keys. onViewCreated then builds fresh page fragments and the adapter. A header click restyles
 * both headers, plays a slide animation and moves the pager when it ends; swiping the pager calls
 * the same click methods so the headers follow the page. reFreshFcm lets outside code ask the
 * arrived/expected page to reload its list.
 */
package com.valderex.laspotech.visitor;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.valderex.laspotech.visitor.dailyVisitor.DailyVisitorsFragment;

import org.jetbrains.annotations.NotNull;

public class VisitorFragment extends Fragment {

    /**
     * Filled by VisitorFragment_ViewBinding when ButterKnife.bind runs in onCreateView, so it is
     * null before that.
     */
    @BindView(R.id.visitorFragmentViewpager)
    public ViewPager visitorFragmentViewpager;

    @BindView(R.id.visitorFragmentRelativeMainVisitor)
    public RelativeLayout visitorFragmentRelativeMainVisitor;

    /**
     * Header for page 0; both its click and onPageSelected(0) go through the
     * visitorFragmentTvMybooking() method.
     */
    @BindView(R.id.visitorFragmentTvMybooking)
    public FincasysTextView visitorFragmentTvMybooking;

    @BindView(R.id.visitorFragmentTvUpcoming)
    public FincasysTextView visitorFragmentTvUpcoming;

    /**
     * Created in onCreateView and read there for the header texts.
     */
    public PreferenceManager preferenceManager;

    /**
     * Page fragments handed out by getItem and replaced in initCode each time the view is created;
     * the arrived/expected one is also overwritten with whatever instance instantiateItem gets
     * from the pager.
     */
    private ArrivedExpectedVisitorFragment arrivedExpectedVisitorFragment;
    private DailyVisitorsFragment dailyVisitorsFragment;

    /**
     * Loaded once per view creation and shared by the click branches; each branch sets a new
     * listener on the shared instance, so the listener set last decides what runs when the
     * animation ends.
     */
    public Animation left;
    public Animation right;

    public VisitorFragment() {

    }

    /**
     * Non-static inner class so it can read the fragment's page fields.
     */
    public class TabsAdapter extends FragmentPagerAdapter {
        public TabsAdapter(FragmentManager fm) {
            // With this behavior only the visible page's fragment is moved to the resumed state;
            // the other page stays started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NotNull
        @Override
        public Fragment getItem(int position) {

            // Position 0 is the arrived/expected page and 1 the daily page; any other position
            // returns null.
            switch (position) {
                case 0:

                    return arrivedExpectedVisitorFragment;

                case 1:
                    return dailyVisitorsFragment;
            }
            return null;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // super.instantiateItem first looks for a fragment already tagged for this position in
            // the child manager and only calls getItem when it finds none.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // The pager may hand back a page kept by the child fragment manager instead of getItem's.
            if (fragment instanceof ArrivedExpectedVisitorFragment) {
                arrivedExpectedVisitorFragment = (ArrivedExpectedVisitorFragment) fragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Fixed page count, so valid positions are 0 and 1.
            return 2;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "Arrived Expected";
                // Because default is listed before case 1 and shares its return, every position
                // other than 0 is titled "Daily".
                default:
                case 1:
                    return "Daily";
            }
        }
    }

    /**
     * Uses the bound pager, so it must run after ButterKnife.bind; onViewCreated calls it.
     */
    private void initCode() {
        arrivedExpectedVisitorFragment = new ArrivedExpectedVisitorFragment();
        dailyVisitorsFragment = new DailyVisitorsFragment();

        visitorFragmentViewpager.setAdapter(new TabsAdapter(getChildFragmentManager()));
        // With only two pages, a limit of 3 keeps both pages alive while the other one is showing.
        visitorFragmentViewpager.setOffscreenPageLimit(3);

        visitorFragmentViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Keep the tab headers in sync when the page is swiped
                if (position == 0) {
                    if (visitorFragmentTvMybooking.getBackground() != getActivity().getDrawable(R.drawable.building_resource_selected_tab_bg)) {
                        // The pager already reports page 0 here, so the click method takes its
                        // first branch and only restyles the headers.
                        visitorFragmentTvMybooking();
                    }
                } else if (position == 1) {
                    if (visitorFragmentTvUpcoming.getBackground() != getActivity().getDrawable(R.drawable.building_resource_selected_tab_bg)) {
                        // The pager already reports page 1 here, so the click method takes its
                        // first branch and only restyles the headers.
                        visitorFragmentTvUpcoming();
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @SuppressLint({"ResourceType"})
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned view to container
        // itself.
        View globa = inflater.inflate(R.layout.fragment_visitor, container, false);

        // Makes the activity window pan rather than resize when the soft keyboard opens.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Fills the @BindView fields and attaches the @OnClick handlers through
        // VisitorFragment_ViewBinding.
        ButterKnife.bind(this, globa);
        preferenceManager = new PreferenceManager(getContext());

        left = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_in_left);
        right = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_in_right);

        // The header text joins two stored strings with a slash; for example, stored values A and
        // B show "A / B".
        visitorFragmentTvMybooking.setText(preferenceManager.getJSONKeyStringObject("arrived") + " / " +
                preferenceManager.getJSONKeyStringObject("expected"));

        visitorFragmentTvUpcoming.setText(preferenceManager.getJSONKeyStringObject("daily"));

        return globa;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the views; new page fragments are created each time the
        // view is created, though the pager may reuse pages it already holds.
        initCode();
    }

    @OnClick(R.id.visitorFragmentTvMybooking)
    public void visitorFragmentTvMybooking() {
        // The branch depends on the page showing at click time. On page 0 the headers are only
        // restyled; from another page the header slides in, and the pager moves when the animation
        // ends.
        if (visitorFragmentViewpager.getCurrentItem() == 0) {
            visitorFragmentTvMybooking.setBackground(getActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            visitorFragmentTvMybooking.setTextColor(getActivity().getResources().getColor(R.color.white));
            visitorFragmentTvUpcoming.setBackground(null);
            visitorFragmentTvUpcoming.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));


        } else if (visitorFragmentViewpager.getCurrentItem() == 1) {
            visitorFragmentTvMybooking.setBackground(getActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            visitorFragmentTvMybooking.setTextColor(getActivity().getResources().getColor(R.color.white));
            // The other header is hidden while the slide plays and is shown again in
            // onAnimationEnd.
            visitorFragmentTvMybooking.startAnimation(left);
            visitorFragmentTvUpcoming.setVisibility(View.INVISIBLE);
            visitorFragmentTvUpcoming.setBackground(null);
            visitorFragmentTvUpcoming.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));

            // The listener is set right after startAnimation; the animation runs on later frames,
            // so onAnimationEnd still reaches this listener.
            left.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    visitorFragmentTvUpcoming.setVisibility(View.VISIBLE);
                    // Changing the page fires onPageSelected(0), which may call this method again;
                    // since currentItem is now 0, that call only repeats the styling of the first
                    // branch.
                    visitorFragmentViewpager.setCurrentItem(0);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        } else if (visitorFragmentViewpager.getCurrentItem() == 2) {
            visitorFragmentTvMybooking.setBackground(getActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            visitorFragmentTvMybooking.setTextColor(getActivity().getResources().getColor(R.color.white));
            visitorFragmentTvMybooking.startAnimation(left);
            visitorFragmentTvUpcoming.setVisibility(View.INVISIBLE);

            left.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    visitorFragmentTvUpcoming.setVisibility(View.VISIBLE);
                    visitorFragmentViewpager.setCurrentItem(0);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    @OnClick(R.id.visitorFragmentTvUpcoming)
    public void visitorFragmentTvUpcoming() {
        // Mirrors visitorFragmentTvMybooking for page 1. If page 1 is already showing, the headers
        // are only restyled; otherwise the header slides in and the pager moves to page 1 when the
        // animation ends.
        if (visitorFragmentViewpager.getCurrentItem() == 1) {

            visitorFragmentTvUpcoming.setBackground(getActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            visitorFragmentTvUpcoming.setTextColor(getActivity().getResources().getColor(R.color.white));
            visitorFragmentTvMybooking.setBackground(null);
            visitorFragmentTvMybooking.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));


        } else if (visitorFragmentViewpager.getCurrentItem() == 0) {
            visitorFragmentTvMybooking.setVisibility(View.INVISIBLE);
            visitorFragmentTvMybooking.setBackground(null);
            visitorFragmentTvMybooking.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            visitorFragmentTvUpcoming.setBackground(getActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            visitorFragmentTvUpcoming.setTextColor(getActivity().getResources().getColor(R.color.white));
            // Uses the right slide animation here, while the branch for page 2 below uses the left
            // one.
            visitorFragmentTvUpcoming.startAnimation(right);
            right.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    visitorFragmentTvMybooking.setVisibility(View.VISIBLE);
                    // This fires onPageSelected(1), which may call this method again; since
                    // currentItem is now 1, that call only restyles the headers.
                    visitorFragmentViewpager.setCurrentItem(1);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        } else if (visitorFragmentViewpager.getCurrentItem() == 2) {
            visitorFragmentTvMybooking.setVisibility(View.INVISIBLE);
            visitorFragmentTvMybooking.setBackground(null);
            visitorFragmentTvMybooking.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            visitorFragmentTvUpcoming.setBackground(getActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            visitorFragmentTvUpcoming.setTextColor(getActivity().getResources().getColor(R.color.white));
            visitorFragmentTvUpcoming.startAnimation(left);

            left.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    visitorFragmentTvMybooking.setVisibility(View.VISIBLE);
                    visitorFragmentViewpager.setCurrentItem(1);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    /**
     * Does nothing until initCode has created the page fragments; after that it refreshes
     * whichever arrived/expected instance was last stored by initCode or instantiateItem.
     */
    public void reFreshFcm() {
        if (arrivedExpectedVisitorFragment != null) {
            arrivedExpectedVisitorFragment.callNetworkForGetExVisitorList();
        }
    }
}

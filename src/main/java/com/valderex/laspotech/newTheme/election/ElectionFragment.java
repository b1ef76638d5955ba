/*
 * Hosts a two-page ViewPager of upcoming and completed election lists, with two TextView tabs
 * above it whose labels come from PreferenceManager's JSON strings. onCreateView binds the views
 * and loads the two slide animations. onViewCreated then shows the progress bar, hides the content
 * and calls initCode at once, which swaps them back and attaches the adapter. A tap on a tab and a
 * page swipe both go through allResourec or myResource. Those restyle the tabs and, when the pager
 * is on the other page, play a slide animation and move the pager only after that animation ends.
 */
package com.valderex.laspotech.newTheme.election;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.valderex.laspotech.newTheme.utils.PreferenceManager;

import org.jetbrains.annotations.NotNull;

public class ElectionFragment extends Fragment {
    @BindView(R.id.my_parking)
    public TextView all_resources;
    @BindView(R.id.my_members)
    public TextView my_resources;
    @BindView(R.id.viewPager_election)
    public ViewPager viewPager;
    /**
     * Slide-in animations loaded in onCreateView. left plays on the first tab and right on the
     * second, and each carries the listener that finally moves the pager.
     */
    public Animation left, right;
    private final int pos = 0;
    public PreferenceManager preferenceManager;
    @BindView(R.id.ps_bare)
    public ProgressBar ps_bare;
    @BindView(R.id.lin_root)
    public RelativeLayout linearLayout;

    /**
     * Runs straight from onViewCreated, so the loader shown there stays visible only until this
     * method hides it; nothing is awaited in between.
     */
    private void initCode() {
        all_resources.setText(preferenceManager.getJSONKeyStringObject("upcoming"));
        my_resources.setText(preferenceManager.getJSONKeyStringObject("completed"));

        ps_bare.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);

        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        // With just two pages, a limit of 2 keeps both child fragments alive, so neither is
        // destroyed while the other is shown.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        // Swipes arrive here: page 0 restyles through allResourec and any other page through
        // myResource. getCurrentItem already equals the selected page, so those methods take their
        // else branch and only restyle the tabs without animating.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    if (all_resources.getBackground()
                            != getActivity().getDrawable(R.drawable.building_resource_selected_tab_bg)) {
                        allResourec();
                    }
                } else {
                    if (my_resources.getBackground() != getActivity().getDrawable(R.drawable.building_resource_selected_tab_bg)) {
                        myResource();
                    }
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Selects the first tab. If the pager is elsewhere, it hides the second tab during the slide,
     * styles the first as selected, plays left, and changes the page only in onAnimationEnd. If
     * the pager is already on page 0, it just reapplies the selected styling.
     */
    @OnClick(R.id.my_parking)
    public void allResourec() {
        if (viewPager.getCurrentItem() != 0) {
            // Hidden so the sliding tab does not overlap it; it becomes visible again when the
            // animation ends.
            my_resources.setVisibility(View.INVISIBLE);
            my_resources.setBackground(null);
            my_resources.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            all_resources.setBackground(getActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            all_resources.setTextColor(getActivity().getResources().getColor(R.color.white));
            all_resources.startAnimation(left);
            left.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    my_resources.setVisibility(View.VISIBLE);
                    // Reached only from a tap, because a swipe leaves the pager already on page 0.
                    // Moving the pager here fires onPageSelected, which then lands in the
                    // restyle-only branch.
                    viewPager.setCurrentItem(0);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            my_resources.setBackground(null);
            my_resources.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            all_resources.setBackground(getActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            all_resources.setTextColor(getActivity().getResources().getColor(R.color.white));
        }
    }

    /**
     * Mirror of allResourec for page 1: it animates with right and hides the first tab until the
     * slide ends, or only restyles when the pager is already on page 1.
     */
    @OnClick(R.id.my_members)
    public void myResource() {
        if (viewPager.getCurrentItem() != 1) {
            my_resources.setBackground(getActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            my_resources.setTextColor(getActivity().getResources().getColor(R.color.white));
            my_resources.startAnimation(right);
            all_resources.setVisibility(View.INVISIBLE);
            all_resources.setBackground(null);
            all_resources.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            right.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    all_resources.setVisibility(View.VISIBLE);
                    // Reached from a tap; the resulting onPageSelected call finds page 1 current
                    // and only restyles.
                    viewPager.setCurrentItem(1);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            my_resources.setBackground(getActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            my_resources.setTextColor(getActivity().getResources().getColor(R.color.white));
            all_resources.setBackground(null);
            all_resources.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
        }
    }

    /**
     * Only inflates and binds. preferenceManager and both animations are created here because
     * initCode and the tab handlers need them as soon as onViewCreated runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_election, container, false);
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(getActivity());
        left = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_in_left);
        right = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_in_right);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loader on and content off; the initCode call that follows reverses both at once.
        ps_bare.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.GONE);
        initCode();
    }

    /**
     * Builds pages through the child fragment manager passed in from initCode, so the two pages
     * belong to this fragment.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public @NotNull
        Fragment getItem(int position) {
            // Position 0 is the upcoming list and 1 the completed list, matching getCount of 2.
            if (position == 0) {
                return new UpcomingElectionFragment();
            } else if (position == 1) {
                return new CompletedElectionFragment();
            } else {
                return null;
            }
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // Titles use the same keys as the tab labels set in initCode.
            if (position == 0) {
                return preferenceManager.getJSONKeyStringObject("upcoming");
            } else if (position == 1) {
                return preferenceManager.getJSONKeyStringObject("completed");
            }
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

}

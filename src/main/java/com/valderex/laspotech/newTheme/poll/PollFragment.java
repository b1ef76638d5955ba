/*
 * Hosts a two-page poll screen, with a ViewPager holding a current-polls page and a
 * completed-polls page, and two text views acting as tabs above it. onCreateView binds the views,
 * loads the two slide animations and creates the preference store. onViewCreated then calls
 * initCode, which fills the tab labels from preference lookups and installs the adapter and page
 * listener. Tab taps and page swipes both end in Current() or Completed(). Each restyles the tabs
 * and, when the pager is on the other page, plays a slide animation and switches the page only
 * once that animation ends.
 */
package com.valderex.laspotech.newTheme.poll;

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

import org.jetbrains.annotations.NotNull;

public class PollFragment extends Fragment {
    @BindView(R.id.viewPager_poll)
    public ViewPager viewPager;
    @BindView(R.id.current)
    public FincasysTextView current;
    @BindView(R.id.completed)
    public FincasysTextView completed;
    /**
     * Loaded in onCreateView. left is played by Current() and right by Completed(), so both must
     * exist before any tab tap.
     */
    public Animation left, right;
    @BindView(R.id.ps_bare)
    public ProgressBar ps_bare;
    @BindView(R.id.lin_root)
    public RelativeLayout linearLayout;
    /**
     * Supplies translated labels to initCode and to the adapter's page titles through
     * getJSONKeyStringObject lookups.
     */
    public PreferenceManager preferenceManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_poll, container, false);
        // Fills the @BindView fields, so every view access in this class depends on this call
        // happening first.
        ButterKnife.bind(this, view);
        left = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_in_left);
        right = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_in_right);
        preferenceManager = new PreferenceManager(getContext());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The progress bar is shown and the root hidden here, and initCode undoes this at once on
        // the same call path.
        ps_bare.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.GONE);
        initCode();
    }

    private void initCode() {
        ps_bare.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);
        // The tab labels use the same preference keys as the adapter's page titles, so the tabs
        // and the pages carry matching text.
        current.setText(preferenceManager.getJSONKeyStringObject("current"));
        completed.setText(preferenceManager.getJSONKeyStringObject("completed"));
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        // With only two pages, a limit of 2 keeps both page fragments alive, so swiping between
        // them does not recreate either one.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe lands here with the pager already on the new page. Current() or
                // Completed() then sees the matching current item and takes its restyle-only
                // branch, with no animation.
                if (position == 0) {
                    if (current.getBackground() != getActivity().getDrawable(R.drawable.building_resource_selected_tab_bg)) {
                        Current();
                    }
                } else {
                    if (completed.getBackground() != getActivity().getDrawable(R.drawable.building_resource_selected_tab_bg)) {
                        Completed();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Bound to the completed tab. When the pager is not yet on page 1, this hides the current
     * label while the completed tab is highlighted and slides in. When the slide ends, the label
     * is shown again and the pager moves to page 1. That move fires onPageSelected(1), which calls
     * Completed() again, and this time only the else branch's restyle runs.
     */
    @OnClick(R.id.completed)
    public void Completed() {
        if (viewPager.getCurrentItem() != 1) {
            current.setVisibility(View.INVISIBLE);
            current.setBackground(null);
            current.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            completed.setBackground(getActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            completed.setTextColor(getActivity().getResources().getColor(R.color.white));
            completed.startAnimation(right);
            // The listener is set after startAnimation, but the animation only begins on a later
            // frame, so onAnimationEnd still fires.
            right.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    current.setVisibility(View.VISIBLE);
                    viewPager.setCurrentItem(1);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            // The pager is already on page 1, so only the tab colours and backgrounds are set and
            // nothing animates.
            current.setBackground(null);
            current.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            completed.setBackground(getActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            completed.setTextColor(getActivity().getResources().getColor(R.color.white));
        }
    }

    @OnClick(R.id.current)
    public void Current() {
        if (viewPager.getCurrentItem() != 0) {
            current.setBackground(getActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            current.setTextColor(getActivity().getResources().getColor(R.color.white));
            current.startAnimation(left);
            completed.setVisibility(View.INVISIBLE);
            completed.setBackground(null);
            completed.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            left.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    completed.setVisibility(View.VISIBLE);
                    viewPager.setCurrentItem(0);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            // The pager is already on page 0, so only the tab styles are applied.
            current.setBackground(getActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            current.setTextColor(getActivity().getResources().getColor(R.color.white));

            completed.setBackground(null);
            completed.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
        }
    }

    /**
     * Supplies the two page fragments to the child fragment manager. getCount is 2, so getItem and
     * getPageTitle are only asked for positions 0 and 1.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public @NotNull
        Fragment getItem(int position) {
            // A new fragment is built per call, but FragmentPagerAdapter calls getItem only when
            // no fragment already exists for that position.
            if (position == 0) {
                return new CurrentPollFragment();
            } else if (position == 1) {
                return new CompletedPollFragment();
            } else {
                return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return preferenceManager.getJSONKeyStringObject("current");
            } else if (position == 1) {
                return preferenceManager.getJSONKeyStringObject("completed");
            } else {
                return null;
            }
        }

        @Override
        public int getCount() {
            return 2;
        }

    }


}

/*
 * Hosts a three-page ViewPager of event lists (upcoming at 0, bookings at 1, completed at 2) and
 * keeps three text labels, which act as tabs, in step with it. A label click runs upcoming(),
 * mybooking() or completed(). Each of these restyles the labels and plays a shared slide
 * animation, and switches the page only when that animation ends. Switching the page fires
 * onPageSelected, which calls the matching method again. onCreateView binds the views and loads
 * the animations before initCode and onResume touch them, and onResume reads a preference flag to
 * open the bookings page directly.
 */
package com.valderex.laspotech.newTheme.events;

import android.annotation.SuppressLint;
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
import com.google.android.material.tabs.TabLayout;

import org.jetbrains.annotations.NotNull;

@SuppressLint({})
public class EventsFragment extends Fragment {


    // Labels acting as tabs. The selected one gets the highlighted background and white text; the
    // others get no background and colorPrimary text.
    @BindView(R.id.EventsFragment_completed)     public FincasysTextView completed;
    @BindView(R.id.EventsFragment_lin_root)      public RelativeLayout linearLayout;
    @BindView(R.id.EventsFragment_mybooking)     public FincasysTextView mybooking;
    @BindView(R.id.EventsFragment_ps_bare)       public ProgressBar ps_bare;
    @BindView(R.id.EventsFragment_tabs_event)    public TabLayout tabLayout;
    @BindView(R.id.EventsFragment_upcoming)      public FincasysTextView upcoming;
    @BindView(R.id.EventsFragment_viewPager_event)   public ViewPager viewPager;

    // Loaded once in onCreateView and reused by every click. left plays when moving to a lower
    // page index, right when moving to a higher one.
    public Animation left;
    public Animation right;

    // Created in onCreateView and used there for label text, and in onResume for the
    // isEventPayment flag.
    private PreferenceManager preferenceManager;

    private final int pos = 0;

    // Runs from onViewCreated right after that method shows the progress bar, so the loader is
    // hidden again in the same pass and the content shows at once.
    private void initCode() {
        ps_bare.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);

        // Uses the child fragment manager so the page fragments belong to this fragment rather
        // than to the activity.
        ViewPagerAdapter adapter = new EventsFragment.ViewPagerAdapter(getChildFragmentManager()); // Swipe Tabs
        // A limit of 3 with only three pages keeps every page fragment alive once it is created.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);

        // Keeps the labels in step when the user swipes instead of clicking. It also fires when
        // the animation callbacks call setCurrentItem.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    // Compares drawables by object reference. When this calls upcoming(), the
                    // pager's current item is already 0, so upcoming() takes its else branch and
                    // only restyles the three labels.
                    if (upcoming.getBackground() != requireActivity().getDrawable(R.drawable.building_resource_selected_tab_bg)) {
                        upcoming();
                    }
                } else if (position == 1) {
                    if (mybooking.getBackground() != requireActivity().getDrawable(R.drawable.building_resource_selected_tab_bg)) {
                        mybooking();
                    }
                } else {
                    if (completed.getBackground() != requireActivity().getDrawable(R.drawable.building_resource_selected_tab_bg)) {
                        completed();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    // Worked case, starting from item 1: completed is highlighted, slides in with right, and the
    // other labels hide. When the animation ends the pager moves to 2, whose onPageSelected calls
    // this again; that call takes the else branch and resets the mybooking and upcoming styles.
    @OnClick(R.id.EventsFragment_completed)
    public void completed(){
        if (viewPager.getCurrentItem()!=2) {
            completed.setBackground(requireActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            completed.setTextColor(requireActivity().getResources().getColor(R.color.white));
            completed.startAnimation(right);
            // Hidden during the slide so only the moving label shows; onAnimationEnd restores
            // them.
            mybooking.setVisibility(View.INVISIBLE);
            upcoming.setVisibility(View.INVISIBLE);

            mybooking.setBackground(null);
            mybooking.setTextColor(requireActivity().getResources().getColor(R.color.colorPrimary));

            // left and right are single shared instances, so setting a listener here replaces
            // whatever listener an earlier click left on it.
            right.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mybooking.setVisibility(View.VISIBLE);
                    upcoming.setVisibility(View.VISIBLE);

                    // The page change waits for the animation; until it ends, getCurrentItem()
                    // still returns the old index.
                    viewPager.setCurrentItem(2);
                }
            });
        }else {
            completed.setBackground(requireActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            completed.setTextColor(requireActivity().getResources().getColor(R.color.white));

            mybooking.setBackground(null);
            mybooking.setTextColor(requireActivity().getResources().getColor(R.color.colorPrimary));

            upcoming.setBackground(null);
            upcoming.setTextColor(requireActivity().getResources().getColor(R.color.colorPrimary));
        }
    }

    @OnClick(R.id.EventsFragment_mybooking)
    public void mybooking(){
        // Page 1 can be reached from either side, so the starting index picks the animation: right
        // when coming from 0, left when coming from 2.
        if (viewPager.getCurrentItem() != 1){
            if (viewPager.getCurrentItem() == 0){
                mybooking.setBackground(requireActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
                mybooking.setTextColor(requireActivity().getResources().getColor(R.color.white));
                mybooking.startAnimation(right);

                upcoming.setVisibility(View.INVISIBLE);
                completed.setVisibility(View.INVISIBLE);

                upcoming.setBackground(null);
                upcoming.setTextColor(requireActivity().getResources().getColor(R.color.colorPrimary));

                right.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        upcoming.setVisibility(View.VISIBLE);
                        completed.setVisibility(View.VISIBLE);

                        viewPager.setCurrentItem(1);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

            }else if (viewPager.getCurrentItem() == 2){
                mybooking.setBackground(requireActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
                mybooking.setTextColor(requireActivity().getResources().getColor(R.color.white));
                mybooking.startAnimation(left);

                completed.setVisibility(View.INVISIBLE);
                upcoming.setVisibility(View.INVISIBLE);

                completed.setBackground(null);
                completed.setTextColor(requireActivity().getResources().getColor(R.color.colorPrimary));

                left.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        completed.setVisibility(View.VISIBLE);
                        upcoming.setVisibility(View.VISIBLE);

                        viewPager.setCurrentItem(1);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        }else {
            mybooking.setBackground(requireActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            mybooking.setTextColor(requireActivity().getResources().getColor(R.color.white));

            upcoming.setBackground(null);
            upcoming.setTextColor(requireActivity().getResources().getColor(R.color.colorPrimary));

            completed.setBackground(null);
            completed.setTextColor(requireActivity().getResources().getColor(R.color.colorPrimary));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding here sets every view field before onViewCreated and onResume use them.
        View view = inflater.inflate(R.layout.fragment_events, container, false);
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        left = AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_slide_in_left);
        right = AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_slide_in_right);

        // Label text comes from the preference manager's keyed lookup rather than from the layout.
        completed.setText(preferenceManager.getJSONKeyStringObject("completed"));
        upcoming.setText(preferenceManager.getJSONKeyStringObject("upcoming"));
        mybooking.setText(preferenceManager.getJSONKeyStringObject("my_booking"));
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // When the flag is set, setCurrentItem(1) runs first, so mybooking() sees index 1 and only
        // restyles. The flag is then cleared so later resumes stay on the current page.
        if (preferenceManager.getKeyValueBoolean("isEventPayment")){
            viewPager.setCurrentItem(1);
            mybooking();
            preferenceManager.setKeyValueBoolean("isEventPayment",false);
        }
    }


    // Shows the loader and hides the content, then initCode reverses both straight away.
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ps_bare.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.GONE);
        initCode();
    }

    @OnClick(R.id.EventsFragment_upcoming)
    public void upcoming(){
        // Coming from page 1 or 2, upcoming slides in with left, and the page moves to 0 when the
        // animation ends.
        if (viewPager.getCurrentItem()!=0) {
            mybooking.setVisibility(View.INVISIBLE);
            completed.setVisibility(View.INVISIBLE);

            mybooking.setBackground(null);
            mybooking.setTextColor(requireActivity().getResources().getColor(R.color.colorPrimary));

            upcoming.setBackground(requireActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            upcoming.setTextColor(requireActivity().getResources().getColor(R.color.white));
            upcoming.startAnimation(left);

            left.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mybooking.setVisibility(View.VISIBLE);
                    completed.setVisibility(View.VISIBLE);

                    viewPager.setCurrentItem(0);
                }
            });
        }else{
            upcoming.setBackground(requireActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            upcoming.setTextColor(requireActivity().getResources().getColor(R.color.white));

            mybooking.setBackground(null);
            mybooking.setTextColor(requireActivity().getResources().getColor(R.color.colorPrimary));

            completed.setBackground(null);
            completed.setTextColor(requireActivity().getResources().getColor(R.color.colorPrimary));
        }
    }

    // Fragment Adapter
    public static class ViewPagerAdapter extends FragmentPagerAdapter {

        /**
         * Being a static nested class, it holds no reference to the fragment; getItem builds each
         * page fragment on request.
         */
        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }
        @NotNull
        @Override
        public Fragment getItem(int position) {
            // Index 0 gives upcoming, 2 gives completed, and any other index (in practice 1) gives
            // the bookings list; getPageTitle uses the same mapping.
            if (position == 0) {
                return new UpcomingEventsFragment();
            } else if (position==2) {
                return new CompletedEventsFragment();
            }else{
                return new MyBookedEventFragment();
            }
        }

        @Override
        public int getCount() {
            // Fixed page count. The index checks in onPageSelected, getItem and getPageTitle all
            // assume exactly these three pages.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
           return position == 0 ? "Upcoming" : position == 2 ? "Completed" : "My Booking" ;
        }
    }

}

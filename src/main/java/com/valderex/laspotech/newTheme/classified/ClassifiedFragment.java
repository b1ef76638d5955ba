/*
 * Hosts two pages, all classifieds and the user's own, in a ViewPager and keeps a pair of
 * text-view tab buttons in step with it. onCreateView binds the views and reads the tab labels
 * from PreferenceManager by key. onViewCreated then creates the child fragments and the adapter.
 * Tapping a tab restyles both buttons and plays a slide animation, and the page switches only when
 * that animation ends. Swiping the pager calls the same tap handlers, so both routes share one
 * styling path.
 */
package com.valderex.laspotech.newTheme.classified;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;

import org.jetbrains.annotations.NotNull;

public class ClassifiedFragment extends Fragment {

    @BindView(R.id.my_classified)
    @SuppressLint("NonConstantResourceId")
    public TextView my_classified;

    @BindView(R.id.all_classified)
    @SuppressLint("NonConstantResourceId")
    public TextView all_classified;

    @BindView(R.id.viewpager)
    @SuppressLint("NonConstantResourceId")
    public ViewPager viewPager;

    @BindView(R.id.relativeMainVisitor)
    @SuppressLint("NonConstantResourceId")
    public RelativeLayout relativeMainVisitor;

    /**
     * Slide animations loaded in onCreateView: left plays on all_classified and right on
     * my_classified. Each tap replaces the animation's listener, so only the latest pending page
     * switch runs at animation end.
     */
    public Animation left, right;

    /**
     * Created in initCode and returned as-is by TabsAdapter.getItem. The adapter hands out these
     * same instances rather than new ones.
     */
    private AllClassifiedFragment allClassifiedFragment;
    private MyClassifiedFragment myClassifiedFragment;

    public PreferenceManager preferenceManager;

    private void initCode() {
        myClassifiedFragment = new MyClassifiedFragment();
        allClassifiedFragment = new AllClassifiedFragment();

        // Using the child fragment manager ties the pages' lifecycle to this fragment rather than
        // to the activity.
        TabsAdapter tab = new TabsAdapter(getChildFragmentManager());
        viewPager.setAdapter(tab);
        // With two pages, a limit of 1 keeps the non-visible page's fragment alive beside the
        // current one.
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    // After a swipe, getCurrentItem already equals the selected position.
                    // allClassified therefore takes its else branch and only restyles, with no
                    // animation and no second page change.
                    if (all_classified.getBackground() != requireActivity().getDrawable(R.drawable.building_resource_selected_tab_bg)) {
                        allClassified();
                    }

                } else {
                    if (my_classified.getBackground() != requireActivity().getDrawable(R.drawable.building_resource_selected_tab_bg)) {
                        myClassified();
                    }
                }

            }

            @Override
            public void onPageScrolled(int position, float v, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @OnClick(R.id.all_classified)
    @SuppressLint("NonConstantResourceId")
    public void allClassified() {
        // When another page is showing, the other tab is hidden during the slide and this tab is
        // styled as selected. setCurrentItem waits until the animation ends, so the page change
        // follows the visual change.
        if (viewPager.getCurrentItem() != 0) {

            my_classified.setVisibility(View.INVISIBLE);
            my_classified.setBackground(null);
            my_classified.setTextColor(requireActivity().getResources().getColor(R.color.colorPrimary));

            all_classified.setBackground(getActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            all_classified.setTextColor(getActivity().getResources().getColor(R.color.white));

            // The listener is attached right after startAnimation. The animation runs on later
            // frames, so its end callback still reaches this listener.
            all_classified.startAnimation(left);
            left.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    my_classified.setVisibility(View.VISIBLE);
                    // Selecting page 0 here fires onPageSelected, which may call allClassified
                    // again. The current item is 0 by then, so that call only reapplies the
                    // styling.
                    viewPager.setCurrentItem(0);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        } else {

            // Already on page 0: the selected styling is reapplied without animating or moving the
            // pager.
            my_classified.setBackground(null);
            my_classified.setTextColor(requireActivity().getResources().getColor(R.color.colorPrimary));

            all_classified.setBackground(getActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            all_classified.setTextColor(getActivity().getResources().getColor(R.color.white));
        }

    }


    @OnClick(R.id.my_classified)
    @SuppressLint("NonConstantResourceId")
    public void myClassified() {
        // Mirrors allClassified for page 1. Here my_classified animates, and all_classified stays
        // hidden until the end callback runs.
        if (viewPager.getCurrentItem() != 1) {
            my_classified.setBackground(requireActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            my_classified.setTextColor(getActivity().getResources().getColor(R.color.white));

            my_classified.startAnimation(right);

            all_classified.setVisibility(View.INVISIBLE);
            all_classified.setBackground(null);
            all_classified.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            right.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    all_classified.setVisibility(View.VISIBLE);
                    // As with page 0, the resulting onPageSelected finds the current item is
                    // already 1, so only the else branch restyles.
                    viewPager.setCurrentItem(1);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });


        } else {
            my_classified.setBackground(requireActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            my_classified.setTextColor(getActivity().getResources().getColor(R.color.white));

            all_classified.setBackground(null);
            all_classified.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_classified, container, false);
        // ADJUST_PAN makes the activity window pan instead of resize when the soft keyboard shows.
        // The setting is on the activity's window, so it stays after this fragment is gone.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        left = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_in_left);
        right = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_in_right);
        // Binding must happen before the setText calls below, which need the bound fields. The
        // Unbinder returned by bind is not kept.
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(getActivity());
        // Button labels come from stored string values looked up by key.
        all_classified.setText(preferenceManager.getJSONKeyStringObject("all_classified"));
        my_classified.setText(preferenceManager.getJSONKeyStringObject("my_classified"));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initCode needs viewPager to be bound, which onCreateView has already done at this point.
        initCode();
    }

    public class TabsAdapter extends FragmentStatePagerAdapter {

        public TabsAdapter(FragmentManager fragmentManager) {
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT holds the off-screen page at STARTED, so only
            // the visible tab gets onResume.
            super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NotNull
        @Override
        public Fragment getItem(int position) {
            // Any position other than 1 maps to the all-classified fragment. With getCount
            // returning 2, only positions 0 and 1 occur.
            switch (position) {
                case 0:
                    return allClassifiedFragment;
                case 1:
                    return myClassifiedFragment;
                default:
                    return allClassifiedFragment;
            }
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Page titles are fixed strings, unlike the button labels, which are taken from
            // preferences.
            switch (position) {
                case 0:
                    return "All Classified";
                default:
                    return "My Classified";

            }
        }
    }
}

/*
 * Shows attendance in two swipeable pages, class at position 0 and campus at 1, with two text
 * labels above the pager acting as tabs. onCreateView inflates the layout, binds the views and
 * loads the two slide animations. onViewCreated shows the progress bar, then initCode immediately
 * hides it, attaches the adapter and listens for page changes. Tapping a label restyles both
 * labels, slides in the tapped one and moves the pager when that animation ends. Swiping the pager
 * calls the same label methods, so the tab styling follows the page either way.
 */
package com.valderex.laspotech.newTheme.Attendance;

import android.annotation.SuppressLint;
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
import androidx.core.content.ContextCompat;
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

@SuppressLint("")
public class AttendanceFragment extends Fragment {
    /**
     * Created from the hosting activity in onCreateView; nothing in this class reads it
     * afterwards.
     */
    public PreferenceManager preferenceManager;
    @BindView(R.id.viewPagerAttendance)
    public ViewPager viewPagerAttendance;
    @BindView(R.id.tvClass)
    public TextView tvClass;
    @BindView(R.id.tvCampus)
    public TextView tvCampus;
    @BindView(R.id.ps_bare)
    public ProgressBar ps_bare;
    @BindView(R.id.lin_root)
    public RelativeLayout linearLayout;

    /**
     * Loaded once per view in onCreateView. tvClass plays left and tvCampus plays right, and each
     * click sets a new listener on the shared animation, replacing the one from any earlier click.
     */
    public Animation left, right;

    public AttendanceFragment() {
    }

    /**
     * Fixed two-page adapter: position 0 gives a new ClassFragment titled "Class", position 1 a
     * new CampusFragment titled "Campus", and any other position gives null for both.
     */
    public static class AttendanceTabAdapter extends FragmentPagerAdapter {
        public AttendanceTabAdapter(FragmentManager fm) {
            super(fm);
        }

        @NotNull
        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return (new ClassFragment());
            } else if (position == 1) {
                return (new CampusFragment());
            }
            return null;
        }

        @Override
        public int getCount() {
            // Must stay in step with the branches in getItem and getPageTitle, which only cover 0
            // and 1.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return "Class";
            } else if (position == 1) {
                return "Campus";
            }
            return null;
        }
    }

    /**
     * Runs at the end of onViewCreated and reverses the loading state set just before it, so the
     * progress bar is hidden again within the same call.
     */
    private void initCode() {
        ps_bare.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);
        // The child fragment manager keeps the page fragments tied to this fragment rather than to
        // the activity.
        AttendanceTabAdapter attendanceTabAdapter = new AttendanceTabAdapter(getChildFragmentManager());
        // A limit of 2 with only two pages keeps both pages alive, so switching tabs does not
        // rebuild either one.
        viewPagerAttendance.setOffscreenPageLimit(2);
        viewPagerAttendance.setAdapter(attendanceTabAdapter);
        viewPagerAttendance.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @SuppressLint("")
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    if (tvClass.getBackground() != requireActivity().getDrawable(R.drawable.building_resource_selected_tab_bg)) {
                        tvClass();
                    }
                } else {
                    if (tvCampus.getBackground() != requireActivity().getDrawable(R.drawable.building_resource_selected_tab_bg)) {
                        tvCampus();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_attendance, container, false);
        // Must come before any use of the view fields; it fills them and hooks up both label
        // clicks through AttendanceFragment_ViewBinding.
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        // requireActivity throws IllegalStateException if the fragment is not attached at this
        // point.
        left = AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_slide_in_left);
        right = AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_slide_in_right);
        return (view);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading state: progress bar shown and content hidden, which initCode undoes straight
        // away.
        ps_bare.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.GONE);
        initCode();
    }

    /**
     * Selects the campus tab. If the pager is not on page 1, it highlights this label, hides the
     * class label and plays the right slide. Only when that slide ends does the class label
     * reappear and the pager move to page 1. If the pager is already on page 1, it just reapplies
     * the selected and unselected styles.
     */
    @OnClick(R.id.tvCampus)
    public void tvCampus() {
        if (viewPagerAttendance.getCurrentItem() != 1) {
            tvCampus.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg));
            tvCampus.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            tvCampus.startAnimation(right);
            // INVISIBLE rather than GONE keeps the label's layout space, so the tab row does not
            // shift during the slide.
            tvClass.setVisibility(View.INVISIBLE);
            tvClass.setBackground(null);
            tvClass.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));

            right.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    tvClass.setVisibility(View.VISIBLE);
                    // Fires onPageSelected, which calls tvCampus() again; the current item is now
                    // 1, so that second call only restyles.
                    viewPagerAttendance.setCurrentItem(1);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            // Restyle only, with no animation or page change; this is the path taken when the
            // pager is already on the campus page.
            tvCampus.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg));
            tvCampus.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            tvClass.setBackground(null);
            tvClass.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
        }
    }

    @OnClick(R.id.tvClass)
    public void tvClass() {
        if (viewPagerAttendance.getCurrentItem() != 0) {
            tvCampus.setVisibility(View.INVISIBLE);
            tvCampus.setBackground(null);
            tvCampus.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
            tvClass.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg));
            tvClass.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            tvClass.startAnimation(left);

            left.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    tvCampus.setVisibility(View.VISIBLE);
                    // Re-enters through onPageSelected, which calls tvClass() again; with the
                    // current item now 0, that call takes the restyle-only branch.
                    viewPagerAttendance.setCurrentItem(0);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            // Already on page 0, so the labels are only restyled.
            tvCampus.setBackground(null);
            tvCampus.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
            tvClass.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.building_resource_selected_tab_bg));
            tvClass.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
        }
    }
}

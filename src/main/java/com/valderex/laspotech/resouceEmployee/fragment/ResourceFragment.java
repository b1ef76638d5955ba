/*
 * Shows a two-page pager, with an all-resources category page and a my-resources page, under two
 * text views that act as tabs. onCreateView inflates the layout, binds the views and loads the two
 * slide animations. onViewCreated then sets the tab labels and calls initCode, which attaches the
 * adapter, opens page pos and styles the tabs. A tab tap or a swipe calls allResourec or
 * myResource. If the pager is already on that page, the method only recolours the tabs; otherwise
 * it animates the tab and changes the page once the animation ends.
 */
package com.valderex.laspotech.resouceEmployee.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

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
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;

@SuppressLint({})
public class ResourceFragment extends Fragment {

    @BindView(R.id.resourceFragViewpager)
    public ViewPager resourceFragViewpager;
    @BindView(R.id.resourceFragTvAll_resources)
    public FincasysTextView resourceFragTvAll_resources;
    @BindView(R.id.resourceFragTvMy_resources)
    public FincasysTextView resourceFragTvMy_resources;

    // Loaded in onCreateView before initCode can run; the tab methods call startAnimation on them,
    // so both must be non-null by then.
    public Animation left , right;
    // Starting page index: 0 opens all resources, and any other value styles the my-resources tab.
    // It stays 0 unless the one-argument constructor sets it.
    private  int pos = 0;

    private void initCode()
    {
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        resourceFragViewpager.setAdapter(new com.valderex.laspotech.resouceEmployee.fragment.ResourceFragment.TabsAdapter(getChildFragmentManager()));
        // With only two pages, a limit of 2 keeps both pages alive, so switching tabs does not
        // recreate them.
        resourceFragViewpager.setOffscreenPageLimit(2);
        // The item is set before the tab method runs, so getCurrentItem already equals pos and the
        // tab takes its non-animated branch; for example, pos 1 makes myResource go straight to
        // its else branch.
        resourceFragViewpager.setCurrentItem(pos);
        if (pos == 0) allResourec(); else myResource();
        // The listener is attached after the initial selection, so opening page pos does not reach
        // onPageSelected.
        resourceFragViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // When a swipe lands, the pager's current item is already position, so the tab
                // method called here only recolours and does not animate again.
                if (position  == 0){
                    if( resourceFragTvAll_resources.getBackground() != getActivity().getDrawable(R.drawable.building_resource_selected_tab_bg) )
                        allResourec();
                }else{
                    if (resourceFragTvMy_resources.getBackground() != getActivity().getDrawable(R.drawable.building_resource_selected_tab_bg) )
                        myResource();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.resourceFragTvAll_resources)
    public void allResourec()
    {
        // The pager is on the other page, so the other tab is hidden while this tab slides in. The
        // page switch waits until the animation ends.
        if (resourceFragViewpager.getCurrentItem() != 0) {

            resourceFragTvMy_resources.setVisibility(View.INVISIBLE);
            resourceFragTvMy_resources.setBackground(null);
            resourceFragTvMy_resources.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            resourceFragTvAll_resources.setBackground(getActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            resourceFragTvAll_resources.setTextColor(getActivity().getResources().getColor(R.color.white));
            resourceFragTvAll_resources.startAnimation(left);
            // This replaces any earlier listener on the shared left animation, so the switch to
            // page 0 happens once per animation.
            left.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    resourceFragTvMy_resources.setVisibility(View.VISIBLE);
                    // Moving to page 0 here fires onPageSelected, which calls allResourec again;
                    // that call now sees item 0 and only recolours.
                    resourceFragViewpager.setCurrentItem(0);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        }else
        {
            // Already on page 0, after initial setup, a swipe or a repeat tap: colours change, but
            // there is no animation and no page change.
            resourceFragTvMy_resources.setBackground(null);
            resourceFragTvMy_resources.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            resourceFragTvAll_resources.setBackground(getActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            resourceFragTvAll_resources.setTextColor(getActivity().getResources().getColor(R.color.white));
        }
    }

    @OnClick(R.id.resourceFragTvMy_resources)
    public void myResource()
    {
        // Mirror of allResourec for page 1, using the right animation.
        if (resourceFragViewpager.getCurrentItem() != 1) {

            resourceFragTvMy_resources.setBackground(getActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            resourceFragTvMy_resources.setTextColor(getActivity().getResources().getColor(R.color.white));
            resourceFragTvMy_resources.startAnimation(right);

            // The all-resources tab stays hidden until onAnimationEnd makes it visible again.
            resourceFragTvAll_resources.setVisibility(View.INVISIBLE);
            resourceFragTvAll_resources.setBackground(null);
            resourceFragTvAll_resources.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));

            right.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    resourceFragTvAll_resources.setVisibility(View.VISIBLE);
                    // Switching here fires onPageSelected, which calls myResource again; that call
                    // takes the recolour-only branch.
                    resourceFragViewpager.setCurrentItem(1);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        }else
        {
            resourceFragTvMy_resources.setBackground(getActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            resourceFragTvMy_resources.setTextColor(getActivity().getResources().getColor(R.color.white));
            resourceFragTvAll_resources.setBackground(null);
            resourceFragTvAll_resources.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_staff, container, false);
        // This fills the three view fields and wires both tab clicks, so it must run before
        // anything uses those fields.
        ButterKnife.bind(this, view);

        left = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_in_left);
        right = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_in_right);


        return view;
    }

    public ResourceFragment() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PreferenceManager preferenceManager = new PreferenceManager(requireActivity());
        // The label text comes from PreferenceManager lookups by key, separate from the fixed
        // strings in getPageTitle.
        resourceFragTvAll_resources.setText(preferenceManager.getJSONKeyStringObject("all_resources"));
        resourceFragTvMy_resources.setText(preferenceManager.getJSONKeyStringObject("my_resources"));

        // Runs after onCreateView, so the views are bound and left and right are loaded.
        initCode();
    }

    @SuppressLint("ValidFragment")
    public ResourceFragment(int pos) {
        this.pos = pos;

    }

    // An inner class that maps page positions to new page fragments. FragmentStatePagerAdapter
    // calls getItem whenever it needs a page that does not exist yet.
    public class TabsAdapter extends FragmentStatePagerAdapter {

        public TabsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Only positions below getCount, 0 and 1, are requested, so the pager never receives
            // the null default.
            switch (position) {

                case 0:
                    return new AllResourcesCategoryFragment();
                case 1:
                    return new MyResourcesFragment();
                default:
                    return null;
            }

        }
        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Any position other than 0 gets the my-resources title.
            switch (position) {

                case 0:
                    return "All Resources";
                default:
                    return "My Resources";
            }
        }
    }

}

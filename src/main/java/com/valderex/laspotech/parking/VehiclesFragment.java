/*
 * Shows a parking screen with three swipeable pages (own vehicles, other members' vehicles and
 * visitors' vehicles) under a row of three text tabs, or only the own-vehicles page with the tabs
 * and header hidden when the PARKING_MEMBERS_VIEW preference flag is true. onCreateView inflates
 * and binds the views and loads the two slide animations, and onViewCreated fills the tab labels
 * and then calls initCode, which attaches the pager adapter and page listener. Tapping a tab
 * restyles and animates it, and the pager moves only when the animation ends. Swiping calls the
 * same tab method, which then only restyles. The flag is read from PreferenceManager wherever it
 * is checked, not kept in a field.
 */
package com.valderex.laspotech.parking;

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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import org.jetbrains.annotations.NotNull;

public class VehiclesFragment extends Fragment {
    @BindView(R.id.VehiclesFragmentroot_view)
    public RelativeLayout rootView;
    @BindView(R.id.VehiclesFragmentmy_parking)
    public TextView myParking;
    @BindView(R.id.VehiclesFragmentmy_members)
    public TextView otherMember;
    @BindView(R.id.VehiclesFragmentvisitor)
    public TextView visitor;
    @BindView(R.id.VehiclesFragmentviewPager_vehicles)
    public ViewPager viewPager;
    @BindView(R.id.VehiclesFragmentps_bar)
    public ProgressBar ps_bar;
    /**
     * Holds the tabs and pager. It starts hidden in favour of ps_bar, and initCode swaps the two
     * back.
     */
    @BindView(R.id.VehiclesFragmentlin_root)
    public RelativeLayout linearLayout;
    @BindView(R.id.VehiclesFragmentheader)
    public RelativeLayout header;
    public PreferenceManager preferenceManager;
    /**
     * The page the pager is set to in initCode. It is a final zero, so the screen always opens on
     * the own-vehicles page.
     */
    private final int pos = 0 ;
    /**
     * Loaded once per view and shared. otherMember() and visitor() both play right and replace its
     * listener, so the call that ran last decides which page its end callback selects.
     */
    public Animation left , right ;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false lets the fragment machinery add the returned view to container itself.
        View view = inflater.inflate(R.layout.fragment_vehicles, container , false);
        preferenceManager = new PreferenceManager(getActivity());
        // Must run after inflation and before any bound field is used, because it assigns
        // rootView, the tabs, viewPager and the other bound fields.
        ButterKnife.bind(this , view);
        left = AnimationUtils.loadAnimation(getActivity() ,R.anim.anim_slide_in_left);
        right = AnimationUtils.loadAnimation(getActivity() ,R.anim.anim_slide_in_right);
        preferenceManager = new PreferenceManager(getActivity());
        return view ;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The progress bar is shown here but initCode hides it again at once, since no loading
        // happens in between.
        ps_bar.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.GONE);
        // Tab labels come from preference-held JSON text, looked up by key and upper-cased.
        myParking.setText(preferenceManager.getJSONKeyStringObject("my_parking").toUpperCase());
        otherMember.setText(preferenceManager.getJSONKeyStringObject("members").toUpperCase());
        visitor.setText(preferenceManager.getJSONKeyStringObject("visitors").toUpperCase());
        initCode();
    }

    private void initCode() {
        ps_bar.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        ViewPagerAdapterThree adapter = new ViewPagerAdapterThree(getChildFragmentManager());
        if ( viewPager != null ){
            viewPager.setAdapter(adapter);
        }
        // In members-view mode only one page exists, so one offscreen page is enough and every tab
        // and the header are hidden.
        if (preferenceManager.getKeyValueBoolean(VariableBag.PARKING_MEMBERS_VIEW)){
            viewPager.setOffscreenPageLimit(1);
            otherMember.setVisibility(View.GONE);
            visitor.setVisibility(View.GONE);
            myParking.setVisibility(View.GONE);
            header.setVisibility(View.GONE);
        }else {
            // A limit of 3 is more than the two pages that can sit beside the current one, so all
            // three page fragments stay created while swiping.
            viewPager.setOffscreenPageLimit(3);
        }
        viewPager.setCurrentItem(pos);
        // A swipe lands here and calls the matching tab method. Because the pager already shows
        // that page, the method takes its restyle-only branch.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // In members-view mode only position 0 exists. myParking() does nothing there
                // because of its own flag check.
                if (preferenceManager.getKeyValueBoolean(VariableBag.PARKING_MEMBERS_VIEW)){
                    if ( position == 0 ){
                        if (myParking.getBackground() != getActivity().getDrawable(R.drawable.building_resource_selected_tab_bg)){
                            myParking();
                        }
                    }
                }else{
                    // Maps positions to tabs: 0 to myParking, 1 to otherMember, and anything else
                    // to visitor.
                    if (position == 0) {
                        if (myParking.getBackground() != getActivity().getDrawable(R.drawable.building_resource_selected_tab_bg)) {
                            myParking();
                        }
                    } else if (position == 1) {
                        if (otherMember.getBackground() != getActivity().getDrawable(R.drawable.building_resource_selected_tab_bg)) {
                            otherMember();
                        }
                    } else {
                        if (visitor.getBackground() != getActivity().getDrawable(R.drawable.building_resource_selected_tab_bg)) {
                            visitor();
                        }
                    }
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Handles both a tap on the tab and a swipe to page 0. When the members-view flag is set it
     * changes nothing.
     */
    @OnClick(R.id.VehiclesFragmentmy_parking)
    public void myParking(){
        if (!preferenceManager.getKeyValueBoolean(VariableBag.PARKING_MEMBERS_VIEW)){
            // Coming from another page: the other two tabs become INVISIBLE, which keeps their
            // space so the row does not reflow. This tab is highlighted and slides in from the
            // left.
            if ( viewPager.getCurrentItem() != 0 ) {
                otherMember.setVisibility(View.INVISIBLE);
                otherMember.setBackground(null);
                otherMember.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                visitor.setVisibility(View.INVISIBLE);
                visitor.setBackground(null);
                visitor.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                myParking.setBackground(getActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
                myParking.setTextColor(getActivity().getResources().getColor(R.color.white));
                myParking.startAnimation(left);
                left.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        otherMember.setVisibility(View.VISIBLE);
                        visitor.setVisibility(View.VISIBLE);
                        // Moving the pager only after the slide finishes fires onPageSelected(0),
                        // which calls myParking() again. Since the current item is now 0, that
                        // call takes the else branch and only restyles.
                        viewPager.setCurrentItem(0);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

            }else{
                otherMember.setBackground(null);
                otherMember.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                myParking.setBackground(getActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
                myParking.setTextColor(getActivity().getResources().getColor(R.color.white));
                visitor.setBackground(null);
                visitor.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            }
        }
    }

    @OnClick(R.id.VehiclesFragmentmy_members)
    public void otherMember(){
        if (!preferenceManager.getKeyValueBoolean(VariableBag.PARKING_MEMBERS_VIEW)) {
            // Same pattern as myParking() but for page 1, with the right-hand slide. Example: a
            // tap on page 2 hides the other tabs, animates, and on end selects page 1. That fires
            // onPageSelected(1), which calls otherMember() again with current item 1, so only the
            // restyle runs.
            if ( viewPager.getCurrentItem() != 1 ){
                otherMember.setBackground(getActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
                otherMember.setTextColor(getActivity().getResources().getColor(R.color.white));
                otherMember.startAnimation(right);
                myParking.setVisibility(View.INVISIBLE);
                myParking.setBackground(null);
                myParking.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                visitor.setVisibility(View.INVISIBLE);
                visitor.setBackground(null);
                visitor.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                // This replaces any listener that visitor() left on the shared right animation.
                right.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        myParking.setVisibility(View.VISIBLE);
                        visitor.setVisibility(View.VISIBLE);
                        viewPager.setCurrentItem(1);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }else{
                otherMember.setBackground(getActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
                otherMember.setTextColor(getActivity().getResources().getColor(R.color.white));
                myParking.setBackground(null);
                myParking.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                visitor.setBackground(null);
                visitor.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            }
        }
    }

    /**
     * Unlike the other two tab methods, this one does not check the members-view flag. In that
     * mode the visitor tab is hidden, so only a swipe could reach it, and a single-page pager has
     * no page 2.
     */
    @OnClick(R.id.VehiclesFragmentvisitor)
    @SuppressLint("ResourceAsColor")
    public void visitor(){
        // Example: tapping this tab on page 0 gives 0 != 2, so the tab animates. Its end callback
        // calls setCurrentItem(2), whose onPageSelected(2) calls visitor() again, and that call
        // finds item 2 and takes the restyle-only else branch.
        if ( viewPager.getCurrentItem() != 2 ) {
            visitor.setBackground(getActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            visitor.setTextColor(getActivity().getResources().getColor(R.color.white));
            visitor.startAnimation(right);
            myParking.setVisibility(View.INVISIBLE);
            otherMember.setVisibility(View.INVISIBLE);
            myParking.setBackground(null);
            myParking.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            otherMember.setBackground(null);
            otherMember.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            right.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    myParking.setVisibility(View.VISIBLE);
                    otherMember.setVisibility(View.VISIBLE);
                    // Moves to the visitors page only once the slide has ended, so the other tabs
                    // reappear and the page changes together.
                    viewPager.setCurrentItem(2);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }else{
            visitor.setBackground(requireActivity().getResources().getDrawable(R.drawable.building_resource_selected_tab_bg));
            visitor.setTextColor(getActivity().getResources().getColor(R.color.white));
            myParking.setBackground(null);
            myParking.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            otherMember.setBackground(null);
            otherMember.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
        }
    }

    /**
     * An inner class so it can read the outer preferenceManager. The pager caches fragments once
     * getItem has produced them.
     */
    public class ViewPagerAdapterThree extends FragmentPagerAdapter {

        public ViewPagerAdapterThree(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NotNull
        @Override
        public Fragment getItem(int position) {
            // With the flag set, getCount is 1, so the pager only asks for position 0.
            if (preferenceManager.getKeyValueBoolean(VariableBag.PARKING_MEMBERS_VIEW)){
                if ( position == 0 ){
                    return new MyVehiclesFragment();
                }
                return null;
            }else{
                if (position == 0){
                    return new MyVehiclesFragment();
                }else if (position == 1){
                    return new OtherVehiclesFragment();
                }else if (position == 2){
                    return new VisitorVehiclesFragment();
                }
            }
            // Used for any position outside 0 to 2 when the flag is false.
            return new MyVehiclesFragment();
        }

        @Override
        public int getCount() {
            // The page count must agree with getItem and with the offscreen limit chosen in
            // initCode: 1 in members-view mode, otherwise 3.
            return preferenceManager.getKeyValueBoolean(VariableBag.PARKING_MEMBERS_VIEW) ? 1 : 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from the same preference JSON store as the tab labels, and positions
            // above 2 fall back to the first title.
            if (position == 0){
                return preferenceManager.getJSONKeyStringObject("myparking");
            }else if (position == 1) {
                return preferenceManager.getJSONKeyStringObject("members");
            }else if (position == 2) {
                return preferenceManager.getJSONKeyStringObject("visitors");
            }
            return preferenceManager.getJSONKeyStringObject("myparking");
        }
    }

}

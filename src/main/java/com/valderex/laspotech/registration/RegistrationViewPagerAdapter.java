package com.valderex.laspotech.registration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valderex.laspotech.newTheme.registration.fragment.BasicDetailsFragment;
import com.valderex.laspotech.newTheme.registration.fragment.CourseDetailsFragment;
import com.valderex.laspotech.newTheme.registration.fragment.ParentDetailsFragment;

/**
 * The three pages of the student registration form: course details, basic details, parent
 * details. getItem builds a new fragment each call; the live pages are reached through Delegate.
 */
public class RegistrationViewPagerAdapter extends FragmentPagerAdapter {

    public RegistrationViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new CourseDetailsFragment();
            case 1:
                return new BasicDetailsFragment();
            default:
                return new ParentDetailsFragment();
        }
    }

    @Override
    public int getCount() {
        return 3;
    }
}

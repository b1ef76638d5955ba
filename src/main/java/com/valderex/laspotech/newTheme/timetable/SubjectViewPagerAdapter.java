/*
 * Supplies one SubjectListFragment per day page of a ViewPager2, and createFragment gives each new
 * fragment the subjects of the day at its position. The page count is passed in separately, so it
 * must not exceed the size of the day list, or createFragment indexes past its end.
 */
package com.valderex.laspotech.newTheme.timetable;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.valderex.laspotech.newTheme.newResponses.TimeTableDetailsResponse.Day;

import java.util.List;

public class SubjectViewPagerAdapter extends FragmentStateAdapter {
    private final Context context;

    public List<Day> response;
    public int pageCount;

    public SubjectViewPagerAdapter(Fragment fragment, Context context, List<Day> response, int pageCount) {
        super(fragment);
        this.context = context;
        this.response = response;
        this.pageCount = pageCount;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        SubjectListFragment fragment = new SubjectListFragment(response.get(position).getSubjects());
        return fragment;
    }

    @Override
    public int getItemCount() {
        return pageCount;
    }
}

/*
 * Inflates the my-courses layout, binds rvMyCourses with Butter Knife and gives it a vertical
 * LinearLayoutManager. With no adapter set, the list shows no rows.
 */
package com.valderex.laspotech.academics.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;

/**
 * Older academics courses screen (the menu key "my_courses" now opens CoursesFragment): an empty list.
 */
public class MyCoursesFragment extends Fragment {

    @BindView(R.id.rvMyCourses) public RecyclerView rvMyCourses;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_courses, container, false);
        // bind assigns rvMyCourses from this view; before this call the field is null.
        ButterKnife.bind(this, view);

        // A fixed size means adapter changes do not resize the list, so RecyclerView skips a
        // relayout for them.
        rvMyCourses.setHasFixedSize(true);
        rvMyCourses.setLayoutManager(new LinearLayoutManager(getContext()));

        return view;
    }
}

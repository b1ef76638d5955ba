/*
 * Inflates the projects showcase layout, binds its list with Butter Knife and gives it a vertical
 * LinearLayoutManager. Without an adapter, the RecyclerView draws no rows.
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
 * Older academics project screen (the menu key "project_showcase" now opens ProjectsFragment): an empty list.
 */
public class ProjectsShowcaseFragment extends Fragment {

    @BindView(R.id.rvProjectsShowcase) public RecyclerView rvProjectsShowcase;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_projects_showcase, container, false);
        // rvProjectsShowcase is null until bind assigns it from this view, so this call must
        // precede the setup lines.
        ButterKnife.bind(this, view);

        // A fixed size lets RecyclerView skip a relayout when the adapter's contents change.
        rvProjectsShowcase.setHasFixedSize(true);
        rvProjectsShowcase.setLayoutManager(new LinearLayoutManager(getContext()));

        return view;
    }
}

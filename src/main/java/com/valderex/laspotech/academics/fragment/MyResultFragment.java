/*
 * Inflates the results layout, binds rvResults with Butter Knife and gives it a vertical
 * LinearLayoutManager. No adapter is attached, so nothing is listed.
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
 * Academics screen of the menu key "my_results": an empty list; no adapter or request backs it yet.
 */
public class MyResultFragment extends Fragment {

    @BindView(R.id.rvResults) public RecyclerView rvResults;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_result, container, false);
        // Assigns rvResults from the inflated view; the lines below would throw on a null field
        // without it.
        ButterKnife.bind(this, view);

        // A fixed size lets RecyclerView skip a relayout when the adapter's contents change.
        rvResults.setHasFixedSize(true);
        rvResults.setLayoutManager(new LinearLayoutManager(getContext()));

        return view;
    }
}

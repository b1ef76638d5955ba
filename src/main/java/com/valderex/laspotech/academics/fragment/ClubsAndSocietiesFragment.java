/*
 * Inflates the clubs and societies layout, binds its list with Butter Knife and gives it a
 * vertical LinearLayoutManager. No adapter is set, so the RecyclerView draws no rows.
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
 * Academics screen of the menu key "clubs_societies": an empty list; no adapter or request backs it yet.
 */
public class ClubsAndSocietiesFragment extends Fragment {

    @BindView(R.id.rvClubsAndSocieties) public RecyclerView rvClubsAndSocieties;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_clubs_and_societies, container, false);
        // Must run before the field is used, because @BindView fields stay null until bind assigns
        // them from this view.
        ButterKnife.bind(this, view);

        // Tells RecyclerView that adapter changes do not resize it, so it can skip a relayout on
        // each change.
        rvClubsAndSocieties.setHasFixedSize(true);
        rvClubsAndSocieties.setLayoutManager(new LinearLayoutManager(getContext()));

        return view;
    }
}

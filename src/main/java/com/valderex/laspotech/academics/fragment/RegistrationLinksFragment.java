/*
 * Inflates fragment_registration_links, binds its RecyclerView field with ButterKnife, and sets
 * the list up to scroll vertically.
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
 * Academics screen of the menu key "registration": an empty list; no adapter or request backs it yet.
 */
public class RegistrationLinksFragment extends Fragment {

    @BindView(R.id.rvRegistrationLinks) public RecyclerView rvRegistrationLinks;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_registration_links, container, false);
        // bind must run after inflation and before rvRegistrationLinks is used, or the field is
        // still null.
        ButterKnife.bind(this, view);

        // setHasFixedSize tells RecyclerView that item changes never alter its own size, so it can
        // skip relayout of its parent.
        rvRegistrationLinks.setHasFixedSize(true);
        rvRegistrationLinks.setLayoutManager(new LinearLayoutManager(getContext()));

        return view;
    }
}

/*
 * Inflates the notes layout, binds rvNotes with Butter Knife and gives it a vertical
 * LinearLayoutManager. With no adapter set, the list stays empty.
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
 * Older academics notes screen, opened by no menu key: an empty list.
 */
public class NotesFragment extends Fragment {

    @BindView(R.id.rvNotes) public RecyclerView rvNotes;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notes, container, false);
        // rvNotes is null until bind fills it from this view, so bind must come first.
        ButterKnife.bind(this, view);

        // A fixed size spares a relayout whenever adapter contents change.
        rvNotes.setHasFixedSize(true);
        rvNotes.setLayoutManager(new LinearLayoutManager(getContext()));

        return view;
    }
}

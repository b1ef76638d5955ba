/*
 * Shows, in a full-screen dialog, the likes of a post handed to its constructor, under the text
 * PreferenceManager holds for "likes". The list goes straight to LikeListAdapter, whose profile
 * taps go to LikeListProfileClickListener, and the back arrow dismisses the dialog.
 */
package com.valderex.laspotech.newTheme.timeline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.adapter.LikeListAdapter;
import com.valderex.laspotech.networkResponce.TimelineResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;

import java.util.List;

/**
 * Full-screen list of the members who liked a post. A tapped member opens their profile.
 */
public class LikeListFragment extends DialogFragment {
    @BindView(R.id.recyclerLikeList)
    public RecyclerView recyclerLikeList;
    @BindView(R.id.TvLikeListTitle)
    public TextView TvLikeListTitle;
    /**
     * Set only by the one-argument constructor and handed to the adapter as is.
     */
    private List<TimelineResponse.Like> likeList;

    public LikeListFragment() {
    }

    public LikeListFragment(List<TimelineResponse.Like> likeList) {
        this.likeList = likeList;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the full-screen style takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_like_list, container, false);
        // Binding must come first: the title and list fields are null until ButterKnife fills
        // them.
        ButterKnife.bind(this, view);
        PreferenceManager preferenceManager = new PreferenceManager(requireActivity());
        TvLikeListTitle.setText(preferenceManager.getJSONKeyStringObject("likes"));
        recyclerLikeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        LikeListAdapter likeListAdapter = new LikeListAdapter(getActivity(), likeList);
        // Profile taps in a row reach LikeListProfileClickListener, which holds this fragment.
        likeListAdapter.setUpInterface(new LikeListProfileClickListener(this));
        recyclerLikeList.setAdapter(likeListAdapter);
        return view;
    }

    @OnClick(R.id.imgBack)
    public void imgBack() {
        dismiss();
    }
}

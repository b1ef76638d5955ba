/*
 * Inflates the full-screen video layout and binds exoPlayerView through ButterKnife in
 * onCreateView. The back click relies on that binding having happened first.
 */
package com.valderex.laspotech.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.exoplayer.ExoPlayerView;

/**
 * Full-screen video dialog: the player view and a back button that pauses it and closes.
 */
public class FullScreenVideoViewFragment extends DialogFragment {

    @BindView(R.id.exoPlayerView)
    public ExoPlayerView exoPlayerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_full_screen_video_view, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.ivBack)
    public void ivBack() {
        // pausePlayer runs before dismiss, while the dialog and its bound view are still in place.
        exoPlayerView.pausePlayer();
        dismiss();
    }
}

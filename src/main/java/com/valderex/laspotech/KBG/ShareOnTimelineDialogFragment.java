/*
 * Shows a full-screen dialog card with a game's name, category and sponsor, and a winner's name,
 * unit, points, date and photo. It lets the user post that card to the timeline as an image. Views
 * are bound in onCreateView and filled in onViewCreated from the game and winner given to the
 * constructor. Tapping share asks for storage permissions, captures lin_View as a bitmap, writes
 * it as a JPEG to the file held in imagePath, and then opens NewsFeedActivity with that file's
 * URI. resultBitmap and imagePath carry state from the capture step to the share step, so shareIt
 * must run only after saveBitmap.
 */
package com.valderex.laspotech.KBG;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.KBGGameListResponse;
import com.valderex.laspotech.networkResponce.KBGGameResultHistoryResponse;
import com.valderex.laspotech.newTheme.NewProfile.businessCard.util.BusinessCardHelper;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.timeline.NewsFeedActivity;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class ShareOnTimelineDialogFragment extends DialogFragment {

    /**
     * This is the layout that gets captured as the shared image, so everything inside it appears
     * in the picture.
     */
    @BindView(R.id.lin_View)
    public LinearLayout lin_View;
    @BindView(R.id.cir_user_profile)
    public ImageView cir_user_profile;
    @BindView(R.id.tvUserName)
    public TextView tvUserName;
    @BindView(R.id.tvUnitName)
    public TextView tvUnitName;
    @BindView(R.id.tvKBGPoints)
    public TextView tvKBGPoints;
    @BindView(R.id.tvGameDate)
    public TextView tvGameDate;
    @BindView(R.id.iv_crown)
    public ImageView iv_crown;
    @BindView(R.id.tvSponsorName)
    public TextView tvSponsorName;
    @BindView(R.id.ivSponsorImage)
    public ImageView ivSponsorImage;
    @BindView(R.id.tvGameName)
    public TextView tvGameName;
    @BindView(R.id.tvGameCategory)
    public TextView tvGameCategory;
    @BindView(R.id.lin_sponcer_name)
    public LinearLayout lin_sponcer_name;

    private KBGGameListResponse.Game game;
    private KBGGameResultHistoryResponse.WinnerUser winnerUser;

    public ShareOnTimelineDialogFragment(KBGGameListResponse.Game game, KBGGameResultHistoryResponse.WinnerUser winner) {
        this.game = game;
        winnerUser = winner;
    }

    /**
     * Leaves game and winnerUser null, so onViewCreated fills none of the card's texts or images
     * and they stay as the layout defines them.
     */
    public ShareOnTimelineDialogFragment() {
    }

    /**
     * Set by shareResult and reset to null when saving fails; fab_share reads it to decide whether
     * to share at all.
     */
    private Bitmap resultBitmap;
    /**
     * The file the last capture was written to; it is the only thing shareIt sends on.
     */
    private File imagePath;

    /**
     * imagePath is assigned before the stream opens, so it is set even when the write fails. The
     * JPEG is written at quality 100. An IOException is logged and clears resultBitmap, which
     * stops fab_share from calling shareIt.
     */
    private void saveBitmap(Bitmap bitmap, String currentTimeStamp) {
        imagePath = Tools.getOutputMediaFile(getActivity());
        try {
            FileOutputStream fos = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            Tools.log("GREC", e.getMessage());
            resultBitmap = null;
        }
    }

    /**
     * Checks the storage permissions again before sending. The image reaches NewsFeedActivity only
     * as a file URI in EXTRA_STREAM, so imagePath must point to the file that saveBitmap wrote.
     */
    private void shareIt() {
        Permissions.check(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, null, null, new PermissionHandler() {
            @Override
            public void onGranted() {

                Uri uri = Uri.fromFile(imagePath);
                Intent shareIntent = new Intent(getActivity(), NewsFeedActivity.class);
                shareIntent.setType("image/*");
                shareIntent.putExtra("ShareSS", true);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "");
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(shareIntent);
            }
        });
    }


    /**
     * resultBitmap keeps the capture so the caller can test it after the save, since saveBitmap
     * reports failure only by clearing it.
     */
    private void shareResult(LinearLayout rlImage) {
        String currentTimeStamp = new SimpleDateFormat("yyyyMMdd_HH_mm_ss").format(new Date());
        resultBitmap = BusinessCardHelper.getLayoutScreenShot(rlImage);
        saveBitmap(resultBitmap, currentTimeStamp);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_share_on_timeline_dialog, container, false);

        ButterKnife.bind(ShareOnTimelineDialogFragment.this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a game, the game name, category, sponsor image and sponsor row keep their layout
        // state.
        if (game != null) {
            tvGameName.setText(game.getKbgGameName());
            tvGameCategory.setText(game.getCategoryName());
            Tools.displayImageRoundUrl(getActivity(), ivSponsorImage, game.getSponsorImage());
            // A sponsor name made only of spaces counts as empty. For example, "  " trims to
            // length 0, so the row is set to GONE and its space is removed from the card.
            if (game.getKbgGameSponsorName() != null && game.getKbgGameSponsorName().trim().length() > 0) {
                lin_sponcer_name.setVisibility(View.VISIBLE);
                tvSponsorName.setText(game.getKbgGameSponsorName());
            } else {
                lin_sponcer_name.setVisibility(View.GONE);
            }
        }

        // The crown is made visible only when a winner is given; otherwise it keeps the visibility
        // set in the layout.
        if (winnerUser != null) {
            tvUserName.setText(winnerUser.getUserName());
            tvUnitName.setText(winnerUser.getUnit_name());
            tvKBGPoints.setText(winnerUser.getWiningPoint());
            tvGameDate.setText(winnerUser.getGameDate());
            Tools.displayImageRoundUrl(getActivity(), cir_user_profile, winnerUser.getUserProfilePic());
            iv_crown.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is not shown as a dialog. The window is sized
        // here, after it exists, to fill the screen.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The transparent background replaces the default dialog frame, so only the layout's
            // own background shows.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

    }

    @OnClick(R.id.fab_back)
    public void clickBack() {
        dismiss();
    }

    @OnClick(R.id.fab_share)
    public void fab_share() {
        // Permissions are requested first because the save writes to storage. Capture, save and
        // share then run in that order inside onGranted.
        Permissions.check(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, null, null, new PermissionHandler() {
            @Override
            public void onGranted() {
                shareResult(lin_View);
                // resultBitmap is null here only when the capture gave null or the save threw, and
                // in both cases nothing is shared.
                if (resultBitmap != null) {
                    shareIt();
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the animation style the window uses when the dialog opens and closes. Unlike
        // onStart, this does not check getDialog for null.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must come before the window gets any content, so the title bar is removed
        // here, right after the dialog is created and before the view is attached.
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }
}

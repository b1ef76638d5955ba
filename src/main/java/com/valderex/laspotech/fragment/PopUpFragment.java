/*
 * Bottom sheet that shows one image, loaded from the url given to the constructor, with a close
 * icon that dismisses it. It uses a custom bottom sheet theme. In onStart it stretches the sheet
 * to full height and, once laid out, sets the peek height to the sheet's measured height with a
 * transparent parent. When its view is created it records in preferences whether the stored
 * "ViewStatus" value is "1".
 */
package com.valderex.laspotech.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class PopUpFragment extends BottomSheetDialogFragment {
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.imageAdvertise)
    public ImageView imageAdvertise;
    public PreferenceManager preferenceManager;
    private String url;

    public PopUpFragment() {
    }

    /**
     * url lives only in a field; with the no-argument constructor it stays null, and that null is
     * what reaches displayImage.
     */
    public PopUpFragment(String url) {
        this.url = url;
    }

    @OnClick(R.id.imgClose)
    public void imgClose() {
        this.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate, before the dialog is built, so the theme applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        @SuppressLint("InflateParams") View rootView = inflater.inflate(R.layout.fragment_pop_up, container, false);
        return rootView;
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        FrameLayout bottomSheet;
        if (d != null) {
            // design_bottom_sheet is the Material container that holds this fragment's view inside
            // the dialog.
            bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
            // MATCH_PARENT makes the sheet as tall as the dialog window.
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            bottomSheet = null;
        }
        View view = getView();
        // Posting defers the work until after layout, so getHeight returns the measured height
        // instead of zero.
        view.post(()->{
          View parent = (View) view.getParent();
          BottomSheetBehavior bottomSheetBehaviorAddUnits = BottomSheetBehavior.from(parent);
          if (bottomSheet != null) {
              // A peek height equal to the full height makes the collapsed state show the whole
              // sheet.
              bottomSheetBehaviorAddUnits.setPeekHeight(bottomSheet.getHeight());
          }
          parent.setBackgroundColor(Color.TRANSPARENT);
        });

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(getContext());

        Tools.log("*** View Status - ", preferenceManager.getKeyValueString("ViewStatus"));

        // Stores true only when ViewStatus is exactly "1"; any other value, including case
        // variants, stores false.
        preferenceManager.setKeyValueBoolean("isFirst",preferenceManager.getKeyValueString("ViewStatus").equals("1"));

        Tools.displayImage(getContext(), imageAdvertise, url);

    }
}

package com.valderex.laspotech.newTheme.askPermission;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.valderex.laspotech.R;

/**
 * Explains, with two example pictures, how to allow "display over other apps". "Open settings"
 * calls back the screen that showed it; "Later" just closes.
 */
public class WindowPopUpFragment extends DialogFragment {
    public ImageView iv_img_per1;
    public ImageView iv_img_per2;
    private AutoStartFragment.SettingListener listener;

    public void setUpInterface(AutoStartFragment.SettingListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_window_pop_up, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    // The two pictures only illustrate the setting; a tap on them changes nothing.
    public void iv_img_per1() {
    }

    public void iv_img_per2() {
    }

    public void tvOpenSetting() {
        dismiss();
        if (listener != null) {
            listener.openSetting();
        }
    }

    public void tvLater() {
        dismiss();
    }
}

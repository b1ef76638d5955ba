/*
 * Inflates the dialog layout and binds it with Butter Knife; tvOpenSetting and tvLater are its two
 * actions. tvOpenSetting always dismisses first and then either hands off to a listener set
 * through setUpInterface or builds a settings intent from Build.BRAND itself. When a listener is
 * present it replaces the built-in navigation completely.
 */
package com.valderex.laspotech.newTheme.askPermission;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.valderex.laspotech.R;

/**
 * Asks the user to allow the app to start by itself (needed on some brands for SOS and visitor
 * alerts). "Open settings" goes to the brand's auto-start screen, or to the app's details when the
 * brand has none; "Later" just closes.
 */
public class AutoStartFragment extends DialogFragment {
    /**
     * Optional; while null, tvOpenSetting opens settings itself.
     */
    private SettingListener listener;

    public interface SettingListener {
        void openSetting();
    }

    public void setUpInterface(SettingListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_auto_start, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public void tvOpenSetting() {
        dismiss();
        if (listener != null) {
            listener.openSetting();
            return;
        }
        Intent intent = new Intent();
        // Brand checks ignore case, so "Xiaomi" and "XIAOMI" both match, and Redmi devices are
        // sent to the same Xiaomi screen.
        if (Build.BRAND.equalsIgnoreCase("xiaomi") || Build.BRAND.equalsIgnoreCase("redmi")) {
            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
        } else if (Build.BRAND.equalsIgnoreCase("oppo")) {
            intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
        } else if (Build.BRAND.equalsIgnoreCase("vivo")) {
            intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
        } else {
            // Any other brand goes straight to this app's details page, addressed by a "package:"
            // URI.
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + requireContext().getPackageName()));
        }
        // A brand's component may not exist on a given device; startActivity then throws, and the
        // catch opens the app details page instead.
        try {
            startActivity(intent);
        } catch (Exception e) {
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + requireContext().getPackageName())));
        }
    }

    /**
     * Closes without action; the listener is not called.
     */
    public void tvLater() {
        dismiss();
    }
}

/*
 * Inflates the about screen and fills its three text views once, when the view is created. The
 * university and college names come from the app's PreferenceManager, and the version line is the
 * app name followed by a suffix fixed in code. Nothing updates these views later, so changed
 * preferences show only the next time onCreateView runs.
 */
package com.valderex.laspotech.aboutUs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;

/**
 * About the app: the university and college the user belongs to, and the app's name and version.
 */
public class AboutUsFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_us, container, false);
        PreferenceManager preferenceManager = new PreferenceManager(requireActivity());
        // All three ids must exist in fragment_about_us; a missing one gives a null view, and the
        // setText call below throws.
        TextView tvAboutUsUniversity = view.findViewById(R.id.tvAboutUsUniversity);
        TextView tvAboutUsCollege = view.findViewById(R.id.tvAboutUsCollege);
        TextView tvAboutUsVersion = view.findViewById(R.id.tvAboutUsVersion);
        tvAboutUsUniversity.setText(preferenceManager.getUniversityName());
        tvAboutUsCollege.setText(preferenceManager.getCollegeName());
        tvAboutUsVersion.setText(getString(R.string.app_name) + " - V.1.0.2");
        return view;
    }
}

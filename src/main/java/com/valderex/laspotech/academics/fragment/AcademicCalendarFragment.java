/*
 * Shows the academic calendar screen by inflating its layout without attaching it to the
 * container, binding no views and loading no data.
 */
package com.valderex.laspotech.academics.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.valderex.laspotech.R;

public class AcademicCalendarFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_academic_calendar, container, false);
    }
}

/*
 * Displays one day's subject list, or a no-data panel when the list is null or empty. The list
 * arrives through the constructor and is read only in onViewCreated, after the layout from
 * onCreateView has been inflated and bound by ButterKnife. The no-data icon and text are set
 * first, whichever branch follows. With subjects, the RecyclerView gets a vertical
 * LinearLayoutManager and a SubjectAdapter over the same list.
 */
package com.valderex.laspotech.newTheme.timetable;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.newResponses.TimeTableDetailsResponse.Subject;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.List;

public class SubjectListFragment extends Fragment {

    @BindView(R.id.rvTimetable)
    public RecyclerView rvTimetable;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.tvNoData)
    public TextView tvNoData;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;

    public List<Subject> subjectList;
    public PreferenceManager preferenceManager;

    public SubjectListFragment(List<Subject> subjectList) {
        this.subjectList = subjectList;
    }

    /**
     * The framework uses this constructor when it recreates the fragment; subjectList then stays
     * null and onViewCreated shows the no-data panel.
     */
    public SubjectListFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_subject_list, container, false);
        return rootView;
    }

    @SuppressLint({"SetTextI18n", "NonConstantResourceId"})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before any use of the @BindView fields below, which are null until
        // then.
        ButterKnife.bind(this, view);

        preferenceManager = new PreferenceManager(requireContext());
        Tools.displayImage(requireContext(), imgIcon, preferenceManager.getNoDataIcon());
        // String concatenation makes the argument a String whatever the lookup returns; a null
        // result would show as the text null.
        tvNoData.setText("" + preferenceManager.getJSONKeyStringObject("no_data"));
        if (subjectList != null && subjectList.size() > 0) {
            rvTimetable.setVisibility(View.VISIBLE);
            linLayNoData.setVisibility(View.GONE);
            // Tells RecyclerView that its own size does not change with adapter content, so item
            // changes need no relayout of the list itself.
            rvTimetable.setHasFixedSize(true);
            rvTimetable.setLayoutManager(new LinearLayoutManager(requireActivity()));
            SubjectAdapter timetableDetailsAdapter = new SubjectAdapter(subjectList, getContext());
            rvTimetable.setAdapter(timetableDetailsAdapter);
        } else {
            rvTimetable.setVisibility(View.GONE);
            linLayNoData.setVisibility(View.VISIBLE);
        }
    }
}

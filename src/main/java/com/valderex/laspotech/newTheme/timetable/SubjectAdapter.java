/*
 * Shows one day's subjects as rows in a RecyclerView. onCreateViewHolder inflates the subject row
 * layout and wraps it in a ResultViewHolder, whose constructor fills the four text views through
 * ButterKnife. onBindViewHolder then copies the start time, end time, subject name and teacher
 * name of the subject at that position into those views. The list is kept by reference, and
 * getItemCount reads its size on every call.
 */
package com.valderex.laspotech.newTheme.timetable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.newResponses.TimeTableDetailsResponse.Subject;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

import java.util.List;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.ResultViewHolder> {
    public List<Subject> timetable;

    private final Context context;

    public SubjectAdapter(List<Subject> timetable, Context context) {
        this.timetable = timetable;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor fails here, so callers must pass a list even when
        // there are no subjects.
        return timetable.size();
    }

    @SuppressLint({"SetTextI18n", "NonConstantResourceId"})
    @Override
    public void onBindViewHolder(@NonNull ResultViewHolder holder, int position) {
        Subject subject = timetable.get(position);
        holder.start_time.setText(subject.getLectureStartTime());
        holder.end_time.setText(subject.getLectureEndTime());
        holder.tvSubjectName.setText(subject.getSubjectName());
        holder.tvTeacherName.setText(subject.getTeacherName());
    }


    @NonNull
    @Override
    public ResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed so
        // the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_subject, parent, false);
        return new ResultViewHolder(view);
    }

    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.start_time)
        public FincasysTextView start_time;
        @BindView(R.id.end_time)
        public FincasysTextView end_time;
        @BindView(R.id.tvSubjectName)
        public TextView tvSubjectName;
        @BindView(R.id.tvTeacherName)
        public TextView tvTeacherName;


        public ResultViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, so they are set before onBindViewHolder
            // first reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows a list of subjects as rows, each with a photo and a name, and opens the class attendance
 * screen for the tapped subject. onCreateViewHolder inflates a row and its holder binds the views
 * through ButterKnife. onBindViewHolder then fills them from the list entry at that position. The
 * adapter reads the list it was given on every count and bind.
 */
package com.valderex.laspotech.academics.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.Attendance.ClassAttendanceActivity;
import com.valderex.laspotech.newTheme.newResponses.SubjectListResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.List;

public class SubjectsAdapter extends RecyclerView.Adapter<SubjectsAdapter.ResultViewHolder> {

    private final Context context;
    /**
     * Public and held by reference, so code outside the adapter can swap or change the list shown.
     */
    public List<SubjectListResponse.Subject> subjects;

    public SubjectsAdapter(Context context, List<SubjectListResponse.Subject> subjects) {
        this.context = context;
        this.subjects = subjects;
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; a null list throws here.
        return subjects.size();
    }

    @SuppressLint("all")
    @Override
    public void onBindViewHolder(@NonNull ResultViewHolder holder, int position) {
        Tools.displayImage(context, holder.ivSubject, subjects.get(position).getSubjectPhoto());
        // Appending to an empty string yields the text "null" for a null name instead of throwing.
        holder.txtSubject.setText(new StringBuilder().append("").append(subjects.get(position).getSubjectName()).toString());
        // The listener keeps the position from this bind and looks the subject up again only when
        // the row is tapped.
        holder.itemView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The whole subject object travels in the Intent under the key "subject", so its class
            // must be Serializable.
            bundle.putSerializable("subject", subjects.get(position));
            Intent intent = new Intent(context, ClassAttendanceActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
    }

    @NonNull
    @Override
    public ResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params but leaves attaching it to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_subjects, parent, false);
        return new ResultViewHolder(itemView);
    }

    @SuppressLint("all")
    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivSubject) public ImageView ivSubject;
        @BindView(R.id.txtSubject) public FincasysTextView txtSubject;

        public ResultViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

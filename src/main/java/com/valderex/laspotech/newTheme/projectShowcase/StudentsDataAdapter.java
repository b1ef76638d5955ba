/*
 * Shows a project's students as cells with a circular profile picture and a name, and opens
 * StudentDetailsActivity for the tapped student. ProjectsDetailsActivity creates it only for a
 * non-null, non-empty Student list and places it in a three-column grid. Each cell is inflated
 * from item_global_search_student and bound through ButterKnife in EventViewHolder.
 */
package com.valderex.laspotech.newTheme.projectShowcase;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.homepage.StudentDetailsActivity;
import com.valderex.laspotech.newTheme.newResponses.ProjectShowcaseResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class StudentsDataAdapter extends RecyclerView.Adapter<StudentsDataAdapter.EventViewHolder> {
    private final Context context;
    /**
     * Kept as passed in, so getItemCount and the click handler read the caller's list directly.
     */
    private final List<ProjectShowcaseResponse.Student> studentList;
    public PreferenceManager preferenceManager;
    public StudentsDataAdapter(Context context, List<ProjectShowcaseResponse.Student> studentList) {
        this.context = context;
        this.studentList = studentList;
        this.preferenceManager = new PreferenceManager(context);
    }

    @Override
    public int getItemCount() {
        return studentList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull EventViewHolder holder, final int position) {
        Tools.displayImage(context,holder.circularImageView,studentList.get(position).getStudentProfile());
        holder.txt_name.setText(studentList.get(position).getStudentName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(context, StudentDetailsActivity.class);
                // Only the student's id goes to StudentDetailsActivity, under "studentId", taken
                // from the position captured when the cell was bound.
                intent.putExtra("studentId",studentList.get(position).getStudentId());
                // The bundle is empty, so putExtras adds nothing beyond the "studentId" extra.
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }
    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation uses parent.getContext(), while image loading and navigation use the context
        // given to the constructor.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_global_search_student,parent,false);
        return new EventViewHolder(view);
    }

    public static class EventViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.circularImageView)
        public CircularImageView circularImageView;
        @BindView(R.id.txt_name)
        public FincasysTextView txt_name;

        /**
         * ButterKnife.bind fills both annotated fields through
         * StudentsDataAdapter$EventViewHolder_ViewBinding before onBindViewHolder uses them.
         */
        public EventViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

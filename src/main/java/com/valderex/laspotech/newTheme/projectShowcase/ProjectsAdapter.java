/*
 * Shows project showcase entries as a list of rows and opens a detail screen when a row is tapped.
 * ProjectsFragment creates it with the Project list from the server response. onCreateViewHolder
 * inflates a row, and its holder binds the views through ButterKnife. onBindViewHolder then fills
 * them from the Project at that position and attaches a click handler that passes the whole
 * Project on.
 */
package com.valderex.laspotech.newTheme.projectShowcase;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.newResponses.ProjectShowcaseResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.List;

public class ProjectsAdapter extends RecyclerView.Adapter<ProjectsAdapter.ResultViewHolder> {
    private final Context context;
    /**
     * The list is stored as passed, not copied, and getItemCount reads its size on every call, so
     * it must be non-null while the adapter is attached.
     */
    public List<ProjectShowcaseResponse.Project> projects;

    public ProjectsAdapter(Context context, List<ProjectShowcaseResponse.Project> projects) {
        this.context = context;
        this.projects = projects;
    }

    @Override
    public int getItemCount() {
        return projects.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ResultViewHolder holder, final int position) {
        holder.tvYear.setText(projects.get(position).getYearName());
        holder.tv_branch_name.setText(projects.get(position).getBranchName());
        holder.project_title.setText(projects.get(position).getProjectTitle());
        holder.project_date.setText(projects.get(position).getProjectUploadDate());
        Tools.displayImage(context,holder.project_image,projects.get(position).getProjectImage());
        holder.itemView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The key "projectData" must match the one ProjectsDetailsActivity reads, and
            // putSerializable only accepts Project because it is Serializable.
            bundle.putSerializable("projectData",projects.get(position));
            Intent intent = new Intent(context, ProjectsDetailsActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
    }

    @NonNull
    @Override
    public ResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_projects, parent, false);
        return new ResultViewHolder(view);
    }
    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_branch_name)
        public TextView tv_branch_name;
        @BindView(R.id.project_title)
        public TextView project_title;
        @BindView(R.id.project_upload_date)
        public TextView project_upload_date;
        @BindView(R.id.project_date)
        public TextView project_date;
        @BindView(R.id.tvYear)
        public TextView tvYear;
        @BindView(R.id.project_image)
        public ImageView project_image;

        /**
         * ButterKnife.bind fills the six annotated fields through
         * ProjectsAdapter$ResultViewHolder_ViewBinding before onBindViewHolder can use them.
         */
        public ResultViewHolder(@NonNull View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

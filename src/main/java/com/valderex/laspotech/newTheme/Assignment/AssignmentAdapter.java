/*
 * Shows a list of assignments, fills each row with title, description, start date and end date,
 * and opens the row's document in an external viewer when the row is tapped. The list and context
 * are stored as given and used directly. onCreateViewHolder inflates a row, the holder binds its
 * views, and onBindViewHolder copies one item into them.
 */
package com.valderex.laspotech.newTheme.Assignment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.newResponses.AssignmentResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

import java.util.List;

public class AssignmentAdapter extends RecyclerView.Adapter<AssignmentAdapter.AssignmentViewHolder> {

    /**
     * Read on every count and bind, so the list must not be null, and changes to it show only
     * after the adapter is notified.
     */
    public List<AssignmentResponse.Assignment> assignments;
    public Context context;

    public AssignmentAdapter(List<AssignmentResponse.Assignment> assignments, Context context) {
        this.assignments = assignments;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return assignments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AssignmentViewHolder holder, final int position) {

        // The listener below captures this item, so a tap acts on the assignment shown when the
        // row was last bound.
        final AssignmentResponse.Assignment assignment = assignments.get(position);

        holder.txt_title.setText(assignment.getAssignmentTitle());
        holder.txt_desc.setText(assignment.getAssignmentDesc());
        holder.txt_startDate.setText(assignment.getStartDate());
        holder.txt_endDate.setText(assignment.getEndDate());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (assignment.getAssignmentDocFile() == null) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // REORDER_TO_FRONT brings an already running instance of the chosen viewer
                // activity forward instead of stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // A tap does nothing when there is no doc file or no installed app can view its URI.
                intent.setData(Uri.parse(assignment.getAssignmentDocFile()));
                try {
                    // Launches through the adapter's stored context, not the clicked view's.
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No installed app can view this URI.
                }
            }
        });
    }

    @NonNull
    @Override
    public AssignmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row gets its layout params.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_assignment,
               parent, false);
        return new AssignmentViewHolder(itemView);
    }

    public class AssignmentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_title)
        public FincasysTextView txt_title;

        @BindView(R.id.txt_desc)
        public FincasysTextView txt_desc;

        @BindView(R.id.txt_startDate)
        public FincasysTextView txt_startDate;

        @BindView(R.id.txt_endDate)
        public FincasysTextView txt_endDate;

        public AssignmentViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four @BindView fields through the generated binding; they stay null until
            // this runs.
            ButterKnife.bind(this, itemView);
        }
    }
}

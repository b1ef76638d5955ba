/*
 * Shows one row for each entry of the response's branch list, sets the row's name and reports taps
 * through WingSelectInterface. The adapter keeps no selection of its own: the listener receives
 * the tapped holder and decides which rows to restyle with changeView or changeView2. Holders use
 * the adapter's Context for drawables and colours, which is why ViewHolder is an inner class and
 * not a static one.
 */
package com.valderex.laspotech.newTheme.allStudentView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.newResponses.StudentListResponse;

/**
 * The branch picker of StudentsViewFragment: one item per branch. Which item looks selected is
 * left to the fragment, through ViewHolder.changeView and changeView2.
 */
public class BranchSelectAdapter extends RecyclerView.Adapter<BranchSelectAdapter.ViewHolder> {

    /**
     * Read again on every bind and count call, so a change to its branch list shows up only after
     * the adapter is notified.
     */
    private final StudentListResponse studentListResponse;
    private final Context context;
    /**
     * May stay null; taps are then ignored.
     */
    private WingSelectInterface wingSelectInterface;

    public BranchSelectAdapter(StudentListResponse studentListResponse, Context context) {
        this.studentListResponse = studentListResponse;
        this.context = context;
    }

    public void setUpInterface(WingSelectInterface upInterface) {
        this.wingSelectInterface = upInterface;
    }

    /**
     * Called with the branch id, the branch name, the tapped position and its holder.
     */
    public interface WingSelectInterface {
        void click(String branchId, String branchName, int position, BranchSelectAdapter.ViewHolder holder);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_branch_select, parent, false);
        return new ViewHolder(itemView);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position indexes getBranch() directly, and getItemCount sizes the same list, so binding
        // and count agree for any one list.
        StudentListResponse.Branch branch = studentListResponse.getBranch().get(position);
        holder.tvBranchName.setText(branch.getBranchName());
        // The lambda keeps this bind's position and branch, which is why the RecyclerView lint
        // check is suppressed; getPositionView gives the holder's current adapter position
        // instead.
        holder.itemView.setOnClickListener(v -> {
            // The listener is read at tap time, so setUpInterface can be called after rows are
            // bound.
            if (wingSelectInterface != null) {
                wingSelectInterface.click(branch.getBranchId(), branch.getBranchName(), position, holder);
            }
        });
    }

    @Override
    public int getItemCount() {
        return studentListResponse.getBranch().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout lin_branch;
        public TextView tvBranchName;

        public ViewHolder(View itemView) {
            super(itemView);
            lin_branch = itemView.findViewById(R.id.lin_branch);
            tvBranchName = itemView.findViewById(R.id.tvBranchName);
        }

        /**
         * Shows this item as the selected branch.
         */
        public void changeView() {
            // Drawables and colours come from the context given to the adapter's constructor, so
            // they follow that context's theme.
            lin_branch.setBackground(ContextCompat.getDrawable(context, R.drawable.building_resource_selected_tab_bg));
            tvBranchName.setTextColor(ContextCompat.getColor(context, R.color.white));
        }

        /**
         * Shows this item as not selected.
         */
        public void changeView2() {
            lin_branch.setBackground(null);
            tvBranchName.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }

        /**
         * getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is not tied to
         * an adapter item, for example while it is being removed.
         */
        public int getPositionView() {
            return getAdapterPosition();
        }
    }
}

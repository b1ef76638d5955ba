/*
 * Fills a RecyclerView with reminder rows. Each row shows the reminder text and date, and either a
 * Done button or a "completed" status, chosen by getReminderMe. Labels come from
 * PreferenceManager's JSON key lookup. Clicks on delete or Done are passed, with the position and
 * reminder, to the listener given to setUpInterFace. With no listener set, those clicks do
 * nothing. The list is held by reference: updateData swaps it, deleteItem removes from it, and
 * both redraw every row.
 */
package com.valderex.laspotech.newTheme.reminder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.newResponses.ReminderResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;

import java.util.List;

public class ReminderAdapter extends RecyclerView.Adapter<ReminderAdapter.MyViewHolder> {
    private final Context context;
    public PreferenceManager preferenceManager;
    /**
     * Assigned as given, not copied, so outside changes to the same list show up at the next
     * redraw. It must not be null, since getItemCount calls size on it.
     */
    private List<ReminderResponse.Reminder> reminderList;
    private RecyclerOnclickInterFace recyclerOnclick;

    public ReminderAdapter(Context context, List<ReminderResponse.Reminder> reminderList) {
        this.reminderList = reminderList;
        this.context = context;
        // Built once per adapter and reused for every label lookup in onBindViewHolder.
        preferenceManager = new PreferenceManager(context);
    }

    @Override
    public int getItemCount() {
        return reminderList.size();
    }

    public void setUpInterFace(RecyclerOnclickInterFace recyclerOnclick) {
        this.recyclerOnclick = recyclerOnclick;
    }

    public void updateData(List<ReminderResponse.Reminder> reminderList) {
        this.reminderList = reminderList;
        notifyDataSetChanged();
    }

    /**
     * Removes a reminder that the server has deleted and redraws the list.
     */
    public void deleteItem(ReminderResponse.Reminder reminder) {
        // remove matches by the Reminder's equals. A reminder not in the list leaves it unchanged,
        // but every row is still redrawn.
        reminderList.remove(reminder);
        notifyDataSetChanged();
    }

    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {
        myViewHolder.tvTitle.setText(reminderList.get(position).getReminderText());
        myViewHolder.tvDate.setText("On " + reminderList.get(position).getReminderDateView());
        // The status and button labels are looked up by key on each bind, under the keys
        // "completed" and "done".
        myViewHolder.tvreminderStatus.setText(preferenceManager.getJSONKeyStringObject("completed"));
        myViewHolder.btnDone.setText(preferenceManager.getJSONKeyStringObject("done"));


        // Both views are set in each branch because holders are recycled. Setting only one would
        // leave the other with whatever visibility the previous row gave it. For example, true
        // shows Done and hides the status.
        if (reminderList.get(position).getReminderMe()){
            myViewHolder.btnDone.setVisibility(View.VISIBLE);
            myViewHolder.tvreminderStatus.setVisibility(View.GONE);
        }else{
            myViewHolder.btnDone.setVisibility(View.GONE);
            myViewHolder.tvreminderStatus.setVisibility(View.VISIBLE);
        }

        // The lambda keeps the position from bind time and reads reminderList when clicked. A
        // later updateData or deleteItem calls notifyDataSetChanged, which rebinds the rows with
        // fresh positions.
        myViewHolder.imgDelete.setOnClickListener(view -> {
            if (recyclerOnclick != null) {
                recyclerOnclick.onDeleteClick(position, reminderList.get(position));
            }
        });
        myViewHolder.btnDone.setOnClickListener(view -> {
            if (recyclerOnclick != null) {
                recyclerOnclick.onDoneClick(position, reminderList.get(position));
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout params apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_reminder, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * Implemented by the screen that owns the list; both callbacks get the adapter position and
     * the reminder at that position.
     */
    public interface RecyclerOnclickInterFace {
        void onDeleteClick(int position, ReminderResponse.Reminder reminder);

        void onDoneClick(int position, ReminderResponse.Reminder reminder);
    }

    /**
     * Fields are public so the generated binding class can assign them; ButterKnife.bind fills all
     * five from itemView.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        public FincasysTextView tvTitle;
        @BindView(R.id.tvreminderStatus)
        public FincasysTextView tvreminderStatus;
        @BindView(R.id.tvDate)
        public FincasysTextView tvDate;
        @BindView(R.id.imgDelete)
        public ImageView imgDelete;
        @BindView(R.id.btnDone)
        public FincasysTextView btnDone;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

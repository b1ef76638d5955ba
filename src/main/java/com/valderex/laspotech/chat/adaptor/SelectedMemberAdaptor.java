/*
 * Shows the currently selected students as row_selected_member cells, each with a capitalised full
 * name and a profile picture loaded from its URL. Taps are reported through SelectedInterface.
 * upDateData swaps in a new list reference and redraws every cell, which is how the strip
 * refreshes when the selection changes.
 */
package com.valderex.laspotech.chat.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.StudentChatListResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.List;

/**
 * Horizontal strip of the members picked so far (photo and name). A tap reports the member so the
 * screen can take it out of the selection.
 */
public class SelectedMemberAdaptor extends RecyclerView.Adapter<SelectedMemberAdaptor.SelectedHolder> {

    private final Context context;
    /**
     * Not final because upDateData replaces it. getItemCount and onBindViewHolder always read
     * whichever reference is current.
     */
    private List<StudentChatListResponse.Student> list;
    private SelectedInterface selectedInterface;

    public SelectedMemberAdaptor(Context context, List<StudentChatListResponse.Student> list) {
        this.context = context;
        this.list = list;
    }

    public void setUpInterface(SelectedInterface selectedInterface) {
        this.selectedInterface = selectedInterface;
    }

    /**
     * Stores the given list itself, not a copy, so later edits to that list show up on the next
     * bind. notifyDataSetChanged rebinds every cell without computing a diff.
     */
    public void upDateData(List<StudentChatListResponse.Student> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SelectedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_selected_member, parent, false);
        return new SelectedHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedHolder holder, int position) {
        // The name goes through Tools.capitalize before display, and the picture is loaded from
        // getStudent_profile into the circular view.
        holder.tv_username.setText(Tools.capitalize(list.get(position).getUser_full_name()));
        Tools.displayImageURL(context, holder.cir_user_pic, list.get(position).getStudent_profile());
        // The position is the one from this cell's last bind. SelectedInterface must be set before
        // the first tap, because the listener calls it without a null check.
        holder.itemView.setOnClickListener(view -> selectedInterface.click(list.get(position), position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface SelectedInterface {
        void click(StudentChatListResponse.Student student, int pos);
    }

    public static class SelectedHolder extends RecyclerView.ViewHolder {
        public CircularImageView cir_user_pic;
        public TextView tv_username;

        public SelectedHolder(@NonNull View itemView) {
            super(itemView);
            cir_user_pic = itemView.findViewById(R.id.cir_user_pic);
            tv_username = itemView.findViewById(R.id.tv_username);
        }
    }
}

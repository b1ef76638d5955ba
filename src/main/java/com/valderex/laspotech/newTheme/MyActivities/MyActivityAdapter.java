/*
 * Shows a list of activity log entries, each row with an image, a name and a time, in
 * R.layout.item_my_activity. The list given to the constructor is used as is: rows are read from
 * it by position and its size is the row count. A caller that changes the list must notify the
 * adapter itself.
 */
package com.valderex.laspotech.newTheme.MyActivities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.newResponses.MyActivityResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.List;

/**
 * One row per activity log entry of MyActivity: its image, its text and its time.
 */
public class MyActivityAdapter extends RecyclerView.Adapter<MyActivityAdapter.MyHolder> {

    /**
     * Kept only for Tools.displayImage, which receives it together with the row's ImageView.
     */
    private final Context context;
    private final List<MyActivityResponse.Logname> list;

    public MyActivityAdapter(Context context, List<MyActivityResponse.Logname> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_activity, parent, false);
        return new MyHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        MyActivityResponse.Logname logname = list.get(position);
        // Image loading is left to Tools.displayImage, given the entry's image value and the
        // holder's ImageView as target.
        Tools.displayImage(context, holder.ivActivity, logname.getLogImage());
        // Concatenating with "" shows a null name or time as the text "null" instead of throwing.
        holder.tvActivityName.setText("" + logname.getLogName());
        holder.tvActivityTime.setText("" + logname.getLogTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the three row views, found once per inflated row and reused on every bind.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {
        public ImageView ivActivity;
        public TextView tvActivityName;
        public TextView tvActivityTime;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ivActivity = itemView.findViewById(R.id.ivActivity);
            tvActivityName = itemView.findViewById(R.id.tvActivityName);
            tvActivityTime = itemView.findViewById(R.id.tvActivityTime);
        }
    }
}

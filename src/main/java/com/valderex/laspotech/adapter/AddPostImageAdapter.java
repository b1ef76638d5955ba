/*
 * Binds UpdateImageHelper items into raw_add_post_image rows, each holding an image view and a
 * delete icon. When isVideo is set, a row loads the cover photo if present and otherwise the
 * item's url. A delete tap reports the url and the row's current position to the Clickdelete
 * listener registered through setUpInterFace.
 */
package com.valderex.laspotech.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.helper.UpdateImageHelper;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.List;

/**
 * Grid of the images (or the video's cover) picked for a post. The delete icon reports the item's
 * path and position; the caller removes it from the list and refreshes.
 */
public class AddPostImageAdapter extends RecyclerView.Adapter<AddPostImageAdapter.MyHolder> {
    private final Context context;
    private final List<UpdateImageHelper> list;
    private final boolean isFirst;
    private final boolean isVideo;
    private Clickdelete clickdelete;

    public AddPostImageAdapter(Context context, List<UpdateImageHelper> list, boolean isFirst, boolean isVideo) {
        this.context = context;
        // The list is held by reference, so removals made by the caller appear only after a notify
        // call on this adapter.
        this.list = list;
        this.isFirst = isFirst;
        this.isVideo = isVideo;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_add_post_image, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        UpdateImageHelper item = list.get(position);
        // A video shows its cover photo, an image itself.
        if (isVideo && item.getCoverPhoto() != null) {
            Tools.displayImage(context, holder.iv_post_image, item.getCoverPhoto());
        } else {
            Tools.displayImage(context, holder.iv_post_image, item.getUrl());
        }
        // getAdapterPosition is read at click time instead of capturing position, so a row reports
        // its correct index after earlier rows are removed; it can be NO_POSITION (-1) while a
        // layout is pending.
        holder.iv_delete.setOnClickListener(v -> {
            // Delete taps are ignored until setUpInterFace has been called.
            if (clickdelete != null) {
                clickdelete.click(item.getUrl(), holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setUpInterFace(Clickdelete clickdelete) {
        this.clickdelete = clickdelete;
    }

    public interface Clickdelete {
        void click(String path, int position);
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        ImageView iv_post_image;
        ImageView iv_delete;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            iv_post_image = itemView.findViewById(R.id.iv_post_image);
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }
    }
}

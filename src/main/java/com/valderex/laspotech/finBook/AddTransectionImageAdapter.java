/*
 * Shows a transaction's images in a RecyclerView, one raw_add_post_image row each, and loads every
 * URL through Tools.displayImage. The delete icon appears only when the adapter was built with
 * isDelete. Both the icon and the photo report the item's URL, its current position and its
 * local-file flag to the Clickdelete set through setUpInterFace. Changing the list is left to the
 * caller.
 */
package com.valderex.laspotech.finBook;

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
 * Bill photos of a khata transaction. The delete icon and the photo report the image, its position
 * and whether it is a local file; the caller removes it or opens it.
 */
public class AddTransectionImageAdapter extends RecyclerView.Adapter<AddTransectionImageAdapter.MyHolder> {
    private final Context context;
    /**
     * Held by reference, so a caller that removes an image must also notify this adapter.
     */
    private final List<UpdateImageHelper> list;
    private final boolean isDelete;
    /**
     * Null until setUpInterFace is called; taps on the icon or photo are ignored until then.
     */
    private Clickdelete clickdelete;

    public AddTransectionImageAdapter(Context context, List<UpdateImageHelper> list, boolean isDelete) {
        this.context = context;
        this.list = list;
        this.isDelete = isDelete;
    }

    public void setUpInterFace(Clickdelete clickdelete) {
        this.clickdelete = clickdelete;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.raw_add_post_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        UpdateImageHelper item = list.get(position);
        Tools.displayImage(context, holder.iv_post_image, item.getUrl());
        // Set on every bind, so recycled rows always follow isDelete.
        holder.iv_delete.setVisibility(isDelete ? View.VISIBLE : View.GONE);
        holder.iv_delete.setOnClickListener(v -> {
            if (clickdelete != null) {
                // The position is read at tap time, not at bind time, so it stays correct after
                // earlier rows are removed; while the row itself is being removed it can be
                // RecyclerView.NO_POSITION (-1).
                clickdelete.click(item.getUrl(), holder.getAdapterPosition(), item.isUri());
            }
        });
        holder.iv_post_image.setOnClickListener(v -> {
            if (clickdelete != null) {
                clickdelete.clickImage(item.getUrl(), holder.getAdapterPosition(), item.isUri());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * click comes from the delete icon and clickImage from the photo, with the same three
     * arguments.
     */
    public interface Clickdelete {
        void click(String data, int pos, boolean isUri);

        void clickImage(String data, int pos, boolean isUri);
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        ImageView iv_post_image;
        ImageView iv_delete;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            iv_post_image = (ImageView) itemView.findViewById(R.id.iv_post_image);
            iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }
}

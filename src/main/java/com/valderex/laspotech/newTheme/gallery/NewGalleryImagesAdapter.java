/*
 * Shows event photos in a RecyclerView: each row inflates item_new_gallery_images, loads the photo
 * through Tools.displayImage and reports taps by adapter position. The list is kept by reference,
 * so later changes to it show only after the owner notifies the adapter.
 */
package com.valderex.laspotech.newTheme.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.EventDetailsDataResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.List;

/**
 * Photo grid of one gallery event in NewGalleryAdapter. A tap hands the photo's index to
 * galleryItem, which NewGalleryAdapter sets after building this adapter.
 */
public class NewGalleryImagesAdapter extends RecyclerView.Adapter<NewGalleryImagesAdapter.OriginalViewHolder> {

    public interface GalleryItem {
        void onItemClick(int pos);
    }

    /**
     * Public and not set by the constructor; while it is null, taps on photos are ignored.
     */
    public GalleryItem galleryItem;
    private final List<EventDetailsDataResponse.Gallery> items;
    public Context context;

    public static class OriginalViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public OriginalViewHolder(View v) {
            super(v);
            image = v.findViewById(R.id.image);
        }
    }

    public NewGalleryImagesAdapter(List<EventDetailsDataResponse.Gallery> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull final OriginalViewHolder holder, final int position) {
        // Runs on every bind, so a recycled holder gets this row's photo; position indexes items
        // directly.
        Tools.displayImage(context, holder.image, items.get(position).getGalleryPhoto());
        // A new listener replaces the old one on each bind and reports the position captured at
        // bind time, so the third photo reports 2.
        holder.image.setOnClickListener(view -> {
            if (galleryItem != null) {
                galleryItem.onItemClick(position);
            }
        });
    }

    @NonNull
    @Override
    public OriginalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_gallery_images, parent, false);
        return new OriginalViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

/*
 * Nested grid adapter that shows five cells, each loading the same bundled pdf drawable through
 * Tools.displayImageOriginal. It holds no data, so every position binds the same way.
 */
package com.valderex.laspotech.NewsLatters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.Tools;

public class NewsLatterPDFAdapter extends RecyclerView.Adapter<NewsLatterPDFAdapter.OriginalViewHolder> {

    public static class OriginalViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public OriginalViewHolder(View v) {
            super(v);
            image =  v.findViewById(R.id.image);
        }
    }

    public Context context;

    public NewsLatterPDFAdapter(Context context) {
        this.context = context;

    }

    @Override
    public void onBindViewHolder(@NonNull final OriginalViewHolder holder, int position) {

        // Position is ignored, and the image is loaded again on every bind, including for recycled
        // holders.
        Tools.displayImageOriginal(context, holder.image, R.drawable.pdf);

    }

    @NonNull
    @Override
    public OriginalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_gallery_images, parent, false);
        OriginalViewHolder vh = new OriginalViewHolder(v);
        return vh;
    }

    @Override
    public int getItemCount() {
        // Five cells fill two rows of the parent's four-column grid: four on the first row and one
        // on the second.
        return 5;
    }
}

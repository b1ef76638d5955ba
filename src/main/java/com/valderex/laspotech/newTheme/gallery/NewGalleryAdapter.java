/*
 * RecyclerView adapter that shows one card per gallery event, with its title, upload date, photo
 * count and a nested four-column grid of photos filled by NewGalleryImagesAdapter. It keeps two
 * lists: the full list and the list actually shown. search narrows the shown list to events whose
 * upload date equals the query, and updateData replaces both lists. Tapping a photo in a grid
 * starts GalleryViewActivity with that event's photos and the tapped index. Each card's header
 * toggles its grid open or shut.
 */
package com.valderex.laspotech.newTheme.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.GalleryResponse;
import com.google.android.material.card.MaterialCardView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewGalleryAdapter extends RecyclerView.Adapter<NewGalleryAdapter.SectionViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(String url, int position);
        void onDownloadClick(List<GalleryResponse.Event> mData, int position);
    }

    private final Context ctx;

    public boolean isOpen = false;
    /**
     * The full event list, which search filters from and which an empty query restores.
     */
    private List<GalleryResponse.Event> items;
    /**
     * The list that getItemCount and onBindViewHolder read. It starts as the same object as items
     * and only points elsewhere after a successful search.
     */
    private List<GalleryResponse.Event> itemsSearch;

    public static class SectionViewHolder extends RecyclerView.ViewHolder {

        public TextView titleSection, tvCount, titleDate;
        public RecyclerView rvPhotos;
        public ImageView iv_collapse_img;
        public RelativeLayout rel_collapse;
        public View v1;

        public SectionViewHolder(View view) {
            super(view);
            titleSection = view.findViewById(R.id.titleSection);
            tvCount = view.findViewById(R.id.tvCount);
            rvPhotos = view.findViewById(R.id.rvPhotos);
            titleDate = view.findViewById(R.id.titleDate);
            iv_collapse_img = view.findViewById(R.id.iv_collapse_img);
            rel_collapse = view.findViewById(R.id.rel_collapse);
            MaterialCardView card = view.findViewById(R.id.card);
            v1 = view.findViewById(R.id.v1);
        }

    }

    public NewGalleryAdapter(Context ctx, List<GalleryResponse.Event> items) {
        this.items = items;
        this.itemsSearch = items;
        this.ctx = ctx;
    }

    @Override
    public int getItemCount() {
        return itemsSearch.size();
    }

    /**
     * A blank or whitespace-only query restores the full list. Any other query keeps only events
     * whose trimmed upload date equals the trimmed query, ignoring case. For example, "05 mar
     * 2021" matches an upload date of " 05 Mar 2021 ", but "Mar" matches nothing because the
     * comparison is on the whole string, not a substring.
     */
    public void search(CharSequence s, LinearLayout linLayNoData, RecyclerView recyclerView) {
        try {
            String charString = s.toString().trim();
            if (charString.isEmpty()) {
                itemsSearch = items;
                recyclerView.setVisibility(View.VISIBLE);
                linLayNoData.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else {
                boolean isSearch = false;
                List<GalleryResponse.Event> ONGInfos = new ArrayList<>();
                for (GalleryResponse.Event androidVersion : items) {
                    // A null upload date throws here. The catch below then abandons the search, so
                    // itemsSearch and the visibilities stay as they were.
                    if (androidVersion.getUploadDate().trim().toLowerCase().equalsIgnoreCase(charString.trim().toLowerCase())) {
                        ONGInfos.add(androidVersion);
                        isSearch = true;
                    }
                }
                if (isSearch) {
                    itemsSearch = ONGInfos;
                    recyclerView.setVisibility(View.VISIBLE);
                    linLayNoData.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linLayNoData.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    /**
     * Pointing both references at the new list drops any active date filter.
     */
    public void updateData(List<GalleryResponse.Event> events) {
        this.items = events;
        this.itemsSearch = events;
        notifyDataSetChanged();
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(@NonNull final SectionViewHolder holder, final int position) {
        holder.titleSection.setText(itemsSearch.get(position).getEventTitle());
            // Appending to a StringBuilder turns a null upload date into the text "null" instead
            // of throwing.
            holder.titleDate.setText((new StringBuilder().append("").append(itemsSearch.get(position).getUploadDate())).toString());

            // This is the number of photos in the event. A null gallery list would throw at this
            // point.
            holder.tvCount.setText(itemsSearch.get(position).getGallery().size() + "");

            holder.rvPhotos.setHasFixedSize(true);
            // Every bind creates a new grid layout manager and a new child adapter with 4 vertical
            // columns, so a recycled holder never shows the photos of its previous event.
            holder.rvPhotos.setLayoutManager(new GridLayoutManager(ctx, 4, GridLayoutManager.VERTICAL, false));
            NewGalleryImagesAdapter mAdapter = new NewGalleryImagesAdapter(itemsSearch.get(position).getGallery(), ctx);

            holder.rvPhotos.setAdapter(mAdapter);
            // pos is the photo's index inside this event's grid, and position selects the event in
            // itemsSearch at the moment of the click. The cast requires the event's gallery list
            // to be Serializable, or putSerializable will fail.
            mAdapter.galleryItem = pos -> {
                Bundle extras = new Bundle();
                extras.putSerializable("galleries", (Serializable) itemsSearch.get(position).getGallery());
                extras.putBoolean("isGallery", true);
                extras.putInt("pos", pos);
                Intent intent = new Intent(ctx, GalleryViewActivity.class);
                intent.putExtras(extras);
                ctx.startActivity(intent);
            };

            // Only the first row is forced open; the others are bound collapsed with the down
            // arrow.
            if (position == 0) {
                holder.rvPhotos.setVisibility(View.VISIBLE);
                holder.v1.setVisibility(View.VISIBLE);
                holder.iv_collapse_img.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
            } else {
                holder.rvPhotos.setVisibility(View.GONE);
                holder.v1.setVisibility(View.GONE);
                holder.iv_collapse_img.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
            }

            // The open or shut state lives only in the views. Each bind resets it through the
            // position rule above, so a card expanded by the user returns to its default state
            // after it scrolls away and back.
            holder.rel_collapse.setOnClickListener(v -> {
                if (holder.rvPhotos.getVisibility() == View.VISIBLE) {
                    holder.rvPhotos.setVisibility(View.GONE);
                    holder.v1.setVisibility(View.GONE);
                    holder.iv_collapse_img.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                } else {
                    holder.rvPhotos.setVisibility(View.VISIBLE);
                    holder.v1.setVisibility(View.VISIBLE);
                    holder.iv_collapse_img.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                }
            });

    }

    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches it itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_gallery, parent, false);
        return new SectionViewHolder(itemView);
    }

}

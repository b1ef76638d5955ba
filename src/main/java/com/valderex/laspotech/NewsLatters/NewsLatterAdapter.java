/*
 * Adapter for a fixed list of twelve collapsible sections. Each section has a heading, a date
 * line, a count and a nested four-column grid filled by NewsLatterPDFAdapter. All text comes from
 * a switch on position rather than from data. Each row's header toggles its own grid, divider and
 * arrow, and only the first row is bound expanded.
 */
package com.valderex.laspotech.NewsLatters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.google.android.material.card.MaterialCardView;

public class NewsLatterAdapter extends RecyclerView.Adapter<NewsLatterAdapter.SectionViewHolder> {

    /**
     * Holds the views of one section row, looked up once for each inflated item_new_gallery view.
     */
    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleSection;
        public TextView tvCount;

        public RecyclerView rvPhotos;
        public TextView titleDate;
        public ImageView iv_collapse_img;
        public RelativeLayout rel_collapse;
        public View v1;

        public SectionViewHolder(View itemView) {
            super(itemView);
            titleSection =  itemView.findViewById(R.id.titleSection);
            tvCount = itemView.findViewById(R.id.tvCount);
            rvPhotos =  itemView.findViewById(R.id.rvPhotos);
            titleDate = itemView.findViewById(R.id.titleDate);
            iv_collapse_img = itemView.findViewById(R.id.iv_collapse_img);
            rel_collapse = itemView.findViewById(R.id.rel_collapse);
            MaterialCardView card = itemView.findViewById(R.id.card);

            v1 = itemView.findViewById(R.id.v1);
        }
    }

    /**
     * Context handed to each nested grid layout manager and adapter.
     */
    public Context context;

    public NewsLatterAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull final SectionViewHolder holder, int position) {
        String titleSection = "";
        String titleDate = "";
        // Position picks the heading and date text. Positions 0 to 11 match getItemCount, and any
        // other position falls to default and gets empty text.
        switch (position) {
            case 0:
                titleSection = "January";
                titleDate = "1st-Jan-2021";
                break;
            case 1:
                titleSection = "February ";
                titleDate = "21st-Feb-2021";
                break;
            case 2:
                titleSection = "March";
                titleDate = "21st-Mar-2021";
                break;
            case 3:
                titleSection = "April";
                titleDate = "1st-Apr-2021";
                break;
            case 4:
                titleSection = "May";
                titleDate = "1st-May-2021";
                break;
            case 5:
                titleSection = "June";
                titleDate = "1st-Jun-2021";
                break;
            case 6:
                titleSection = "July";
                titleDate = "1st-Jul-2021";
                break;
            case 7:
                titleSection = "August";
                titleDate = "1st-Aug-2021";
                break;
            case 8:
                titleSection = "September";
                titleDate = "1st-Sep-2021";
                break;
            case 9:
                titleSection = "October";
                titleDate = "1st-Oct-2021";
                break;
            case 10:
                titleSection = "November";
                titleDate = "1st-Nov-2021";
                break;
            case 11:
                titleSection = "December";
                titleDate = "1st-Dec-2021";
                break;

            default:
                titleSection = "";
                titleDate = "";
        }
        holder.titleSection.setText(titleSection + "");
        holder.titleDate.setText(titleDate + "");
        // The count is fixed at "5", which matches NewsLatterPDFAdapter.getItemCount.
        holder.tvCount.setText("5");
        // A new layout manager and nested adapter are created on every bind, so a recycled row
        // never keeps the previous row's grid.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false);
        holder.rvPhotos.setLayoutManager(layoutManager);
        holder.rvPhotos.setHasFixedSize(true);
        NewsLatterPDFAdapter itemRecycleAdapter = new NewsLatterPDFAdapter(context);
        holder.rvPhotos.setAdapter(itemRecycleAdapter);

        // Only the first section is forced open with the up arrow; the rest are bound collapsed
        // with the down arrow.
        if (position < 1) {
            holder.rvPhotos.setVisibility(View.VISIBLE);
            holder.v1.setVisibility(View.VISIBLE);
            holder.iv_collapse_img.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
        } else {
            holder.rvPhotos.setVisibility(View.GONE);
            holder.v1.setVisibility(View.GONE);
            holder.iv_collapse_img.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
        }
        // The toggle reads the current visibility instead of stored state. Expanding a row is
        // therefore undone when it is rebound: row 3 scrolled off and back comes in collapsed
        // again, while row 0 comes in expanded.
        holder.rel_collapse.setOnClickListener(view -> {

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
        // The view is inflated with attachToRoot false because RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_gallery, parent, false);
        SectionViewHolder vh = new SectionViewHolder(v);
        return vh;
    }

    @Override
    public int getItemCount() {
        // Fixed at twelve, one for each case in the switch.
        return 12;
    }
}

/*
 * Adapter for the offer categories, showing each category's image and name. It keeps two
 * references: the full list and the list actually shown. search() points the shown list at a
 * filtered copy of the full one, or back at the full list for an empty query. A click on a cell is
 * passed on with its position and category, when a listener is set.
 */
package com.valderex.laspotech.offer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.offer.responses.CategoryListResponse;

import java.util.ArrayList;

/**
 * Grid of offer categories: image and name. A search filters the shown rows by category name.
 */
public class OfferCategoryAdapter extends RecyclerView.Adapter<OfferCategoryAdapter.ViewHolder> {
    /**
     * categoryLists is the full list and categoryListsSearch is the one cells are read from; with
     * no filter they are the same object.
     */
    private ArrayList<CategoryListResponse.CategoryList> categoryLists, categoryListsSearch;
    private final Context context;
    private OnClickListener onClickListener;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivCategory;
        public TextView tvCategoryName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCategory = itemView.findViewById(R.id.ivCategory);
            tvCategoryName = itemView.findViewById(R.id.tvCategoryName);
        }
    }

    public OfferCategoryAdapter(Context context, ArrayList<CategoryListResponse.CategoryList> categoryLists) {
        this.context = context;
        this.categoryLists = categoryLists;
        // Both start as the caller's own list, not a copy, so rows the caller adds are seen after
        // the next notify.
        this.categoryListsSearch = categoryLists;
    }

    @Override
    public int getItemCount() {
        // A null list is caught and reported as zero cells.
        try {
            return categoryListsSearch.size();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void search(CharSequence query, LinearLayout llNoData, RecyclerView recyclerView) {
        try {
            // The query is trimmed first, so whitespace alone counts as empty and brings back the
            // full list.
            String charString = query.toString().trim();
            if (charString.isEmpty()) {
                categoryListsSearch = categoryLists;
                recyclerView.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
            } else {
                ArrayList<CategoryListResponse.CategoryList> filteredList = new ArrayList<>();
                // Always filters the full list, not the current result, so a changed query starts
                // over; for example "foo" matches "Food" because both sides are lower-cased.
                for (CategoryListResponse.CategoryList row : categoryLists) {
                    if (row.getCategoryName().toLowerCase().contains(charString.toLowerCase())) {
                        filteredList.add(row);
                    }
                }
                if (filteredList.size() > 0) {
                    categoryListsSearch = filteredList;
                    recyclerView.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                } else {
                    // With no match the shown list is left as it was; only the grid is hidden and
                    // the no-data view shown.
                    recyclerView.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnClickListener {
        void onClick(int position, CategoryListResponse.CategoryList categoryList);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvCategoryName.setText(categoryListsSearch.get(position).getCategoryName());
        // The image is loaded through Tools.displayImage for each bind, so a recycled cell gets
        // the new category's picture.
        Tools.displayImage(context, holder.ivCategory, categoryListsSearch.get(position).getImageUrl());
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (onClickListener != null) {
                    // position is fixed when the cell is bound; the category handed to the
                    // listener is read from the shown list at that index when the click happens.
                    onClickListener.onClick(position, categoryListsSearch.get(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached; the RecyclerView
        // adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_offer_category, parent, false);
        return new ViewHolder(view);
    }
}

/*
 * Adapter for the offers of one category, showing offer name, store name and a "valid till" label
 * with the end date. It keeps two references: the full list and the list actually shown. search()
 * points the shown list at a filtered copy of the full one, and UpdateCategoryOffer replaces both.
 * A click on a row is passed on with its position and offer, when a listener is set.
 */
package com.valderex.laspotech.offer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.offer.responses.CategoryOfferListResponse;

import java.util.ArrayList;

/**
 * Offer rows of one category: offer name, store name and end date. A search filters the shown
 * rows by offer name; UpdateCategoryOffer swaps in the collected list after a further page.
 */
public class CategoryOfferAdapter extends RecyclerView.Adapter<CategoryOfferAdapter.ViewHolder> {
    /**
     * offersLists is the full list and offersListsSearch is the one rows are read from; with no
     * filter they are the same object.
     */
    private ArrayList<CategoryOfferListResponse.OffersList> offersLists, offersListsSearch;
    private final PreferenceManager preferenceManager;
    private final Context context;
    private OnClickListener onClickListener;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvOfferText;
        public TextView tvStoreName;
        public TextView tvValidTill;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvOfferText = itemView.findViewById(R.id.tvOfferText);
            tvStoreName = itemView.findViewById(R.id.tvStoreName);
            tvValidTill = itemView.findViewById(R.id.tvValidTill);
        }
    }

    public CategoryOfferAdapter(Context context, ArrayList<CategoryOfferListResponse.OffersList> offersLists) {
        this.context = context;
        this.offersLists = offersLists;
        // Both start as the caller's own list, not a copy, so rows the caller adds are seen after
        // the next notify.
        this.offersListsSearch = offersLists;
        preferenceManager = new PreferenceManager(context);
    }

    /**
     * Replacing both lists drops any active filter, so the shown rows become the whole new list.
     */
    public void UpdateCategoryOffer(ArrayList<CategoryOfferListResponse.OffersList> offersList) {
        this.offersLists = offersList;
        this.offersListsSearch = offersList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list is caught and reported as zero rows.
        try {
            return offersListsSearch.size();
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
                offersListsSearch = offersLists;
                recyclerView.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
            } else {
                ArrayList<CategoryOfferListResponse.OffersList> filteredList = new ArrayList<>();
                // Always filters the full list, not the current result, so a changed query starts
                // over; for example "piz" matches "Pizza Deal" because both sides are lower-cased.
                for (CategoryOfferListResponse.OffersList row : offersLists) {
                    if (row.getOfferName().toLowerCase().contains(charString.toLowerCase())) {
                        filteredList.add(row);
                    }
                }
                if (filteredList.size() > 0) {
                    offersListsSearch = filteredList;
                    recyclerView.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                } else {
                    // With no match the shown list is left as it was; only the list view is hidden
                    // and the no-data view shown.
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
        void onClick(int position, CategoryOfferListResponse.OffersList offersList);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvOfferText.setText(offersListsSearch.get(position).getOfferName());
        holder.tvStoreName.setText(offersListsSearch.get(position).getStoreName());
        // The label comes from preferences and is followed by the end date formatted by
        // StoreOfferAdapter.getFormattedDate.
        holder.tvValidTill.setText(preferenceManager.getJSONKeyStringObject("Offer_valid_till") + StoreOfferAdapter.getFormattedDate(offersListsSearch.get(position).getEndDate()));
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (onClickListener != null) {
                    // position is fixed when the row is bound; the row handed to the listener is
                    // read from the shown list at that index when the click happens.
                    onClickListener.onClick(position, offersListsSearch.get(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached; the RecyclerView
        // adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_category_offer, parent, false);
        return new ViewHolder(view);
    }
}

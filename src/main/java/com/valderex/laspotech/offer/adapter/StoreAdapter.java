/*
 * Shows stores in a RecyclerView with their image and name, and narrows the rows to a
 * case-insensitive name match. Two list references are kept: storeLists holds every store and
 * storeListsSearch holds what is on screen. They start as the same list, and search repoints the
 * second one. Binding, the item count and tap callbacks all read storeListsSearch, so a position
 * given to the listener is a position in the filtered rows.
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
import com.valderex.laspotech.offer.responses.StoreListResponse;

import java.util.ArrayList;

/**
 * Grid of stores: logo and name. A search filters the shown rows by store name.
 */
public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.ViewHolder> {
    /**
     * storeListsSearch is never a copy: it points either at storeLists itself or at a new list
     * built by search.
     */
    private ArrayList<StoreListResponse.StoreList> storeLists, storeListsSearch;
    private final Context context;
    private OnClickListener onClickListener;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivStore;
        public TextView tvStoreName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivStore = itemView.findViewById(R.id.ivStore);
            tvStoreName = itemView.findViewById(R.id.tvStoreName);
        }
    }

    public StoreAdapter(Context context, ArrayList<StoreListResponse.StoreList> storeLists) {
        this.context = context;
        this.storeLists = storeLists;
        this.storeListsSearch = storeLists;
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor makes size() throw, and the catch turns that into
        // zero rows.
        try {
            return storeListsSearch.size();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void search(CharSequence query, LinearLayout llNoData, RecyclerView recyclerView) {
        try {
            // Surrounding spaces are dropped, so a query of only spaces counts as empty and
            // restores the full list.
            String charString = query.toString().trim();
            if (charString.isEmpty()) {
                storeListsSearch = storeLists;
                recyclerView.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
            } else {
                ArrayList<StoreListResponse.StoreList> filteredList = new ArrayList<>();
                for (StoreListResponse.StoreList row : storeLists) {
                    // Both sides are lowercased before the substring test, so "mart" keeps
                    // "SuperMart". A store with a null name throws here, and the catch skips the
                    // rest of the search, including notifyDataSetChanged.
                    if (row.getStoreName().toLowerCase().contains(charString.toLowerCase())) {
                        filteredList.add(row);
                    }
                }
                if (filteredList.size() > 0) {
                    storeListsSearch = filteredList;
                    recyclerView.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                }
            }
            // Runs on both branches so the grid redraws from whichever list storeListsSearch now
            // points at.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnClickListener {
        void onClick(int position, StoreListResponse.StoreList storeList);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvStoreName.setText(storeListsSearch.get(position).getStoreName());
        Tools.displayImage(context, holder.ivStore, storeListsSearch.get(position).getStoreImageUrl());
        // The callback passes the position captured at bind time and the store at that index of
        // the filtered list.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(position, storeListsSearch.get(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed so
        // the layout params from the XML apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_store, parent, false);
        return new ViewHolder(view);
    }
}

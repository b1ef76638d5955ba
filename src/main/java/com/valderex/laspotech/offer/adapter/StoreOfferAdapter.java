/*
 * Shows store offers in a RecyclerView, one row per offer with its category, its name and a
 * labelled end date. The adapter keeps two lists. One is the full list from the constructor or
 * UpdateStoreOfferData. The other is the shown list, which search narrows by category name. Row
 * count, binding and clicks all read the shown list. search also switches between the list and a
 * no-data layout that the caller passes in. A row click hands its position and offer to the
 * listener from setOnClickListener, if one is set.
 */
package com.valderex.laspotech.offer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.offer.responses.StoreOfferResponse;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

public class StoreOfferAdapter extends RecyclerView.Adapter<StoreOfferAdapter.ViewHolder> {
    /**
     * offersListsSearch is the list on screen. After the constructor, an update or an empty search
     * it is the same object as offersLists, not a copy, and only a non-empty search replaces it
     * with a new list.
     */
    private ArrayList<StoreOfferResponse.OffersList> offersLists, offersListsSearch;
    private final PreferenceManager preferenceManager;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvOfferText)
        public TextView tvOfferText;
        @BindView(R.id.tvOfferCategory)
        public TextView tvOfferCategory;
        @BindView(R.id.tvValidTill)
        public TextView tvValidTill;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnClickListener onClickListener;

    private final Context context;

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string and re-formats it as "dd-MMM-yyyy", which has a
     * two-digit day, a month abbreviation and a four-digit year. It returns an empty string below
     * API level N, because android.icu.text.SimpleDateFormat needs that level. It also returns an
     * empty string when the text does not parse.
     */
    public static String getFormattedDate(String date) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date myDate = sdf.parse(date);

                SimpleDateFormat timeFormat = new SimpleDateFormat("dd-MMM-yyyy");
                return timeFormat.format(myDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return "";
    }

    /**
     * Points both lists at the new data, which drops any active filter; the current query is not
     * applied again.
     */
    public void UpdateStoreOfferData(ArrayList<StoreOfferResponse.OffersList> storeList) {
        this.offersLists = storeList;
        this.offersListsSearch = storeList;
        notifyDataSetChanged();
    }

    public StoreOfferAdapter(Context context, ArrayList<StoreOfferResponse.OffersList> offersLists) {
        this.context = context;
        this.offersLists = offersLists;
        this.offersListsSearch = offersLists;
        preferenceManager = new PreferenceManager(context);
    }

    @Override
    public int getItemCount() {
        // A null shown list throws inside the try and is reported as zero rows.
        try {
            return this.offersListsSearch.size();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * A blank query, after trimming, restores the full list. Otherwise the shown list becomes
     * every row whose category name contains the trimmed query, ignoring case. For example, " foo
     * " keeps a row named "Seafood". The visibility of both views is set on each call.
     */
    public void search(CharSequence query, LinearLayout llNoData, RecyclerView recyclerView) {
        try {
            String charString = query.toString().trim();
            if (charString.isEmpty()) {
                offersListsSearch = offersLists;
                recyclerView.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else {
                ArrayList<StoreOfferResponse.OffersList> filteredList = new ArrayList<>();
                boolean isFind = false;
                for (StoreOfferResponse.OffersList row : offersLists) {

                    // case-insensitive match on the category name
                    if (row.getCategoryName().toLowerCase().contains(charString.toLowerCase())) {
                        filteredList.add(row);
                        isFind = true;
                    }
                }
                // With no match the shown list keeps its previous rows, but it is hidden behind
                // the no-data layout.
                if (isFind == true) {
                    offersListsSearch = filteredList;
                    recyclerView.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                }

                notifyDataSetChanged();
            }
        } catch (Exception e) {
            // An exception, such as a row with a null category name, is printed and the method
            // returns with the lists and views as far as they got.
            e.printStackTrace();
        }

    }

    public static interface OnClickListener {
        void onClick(int position, StoreOfferResponse.OffersList offersList);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    @SuppressLint("StringFormatInvalid")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.tvOfferCategory.setText(offersListsSearch.get(position).getCategoryName());
        holder.tvOfferText.setText(offersListsSearch.get(position).getOfferName());
        // The label stored in preferences under "Offer_valid_till" comes first. When the date
        // cannot be formatted, only the label is shown.
        holder.tvValidTill.setText(preferenceManager.getJSONKeyStringObject("Offer_valid_till") + getFormattedDate(offersListsSearch.get(position).getEndDate()));
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (onClickListener != null) {
                    // The position is captured at bind time. A click therefore reads whichever
                    // offer is at that index in the shown list when the click happens.
                    onClickListener.onClick(position, offersListsSearch.get(position));
                }
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's layout params but without attaching, because RecyclerView
        // adds the row itself.
        View contactView = LayoutInflater.from(context).inflate(R.layout.item_view_store_offer, parent, false);

        ViewHolder viewHolder = new ViewHolder(contactView);
        return viewHolder;
    }
}

/*
 * Shows a user's classified items as rows in a RecyclerView, filters them by a typed query, and
 * passes row, edit and delete taps to a ClickListener. Two lists are kept: listedItems is the full
 * data, and listedItemsSearch is what the rows actually show. The constructor and upDateData point
 * both fields at the same list. Search builds a new filtered list from the full one. Binding, item
 * count and every click lookup read only the shown list, so a position always refers to the
 * filtered list.
 */
package com.valderex.laspotech.newTheme.classified;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.MyClassifiedItemsResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

public class MyClassFiedAdapter extends RecyclerView.Adapter<MyClassFiedAdapter.MyCLassFiedHolder> {
    private final Context context;
    /**
     * After the constructor both fields refer to the caller's list object, so the ArrayList
     * initializer here never stays in use.
     */
    private List<MyClassifiedItemsResponse.ListedItem> listedItems, listedItemsSearch = new ArrayList<>();
    private ClickListener clickListener;
    private final PreferenceManager preferenceManager;

    public MyClassFiedAdapter(Context context, List<MyClassifiedItemsResponse.ListedItem> listedItems) {
        this.context = context;
        this.listedItems = listedItems;
        // This is the same list, not a copy, so every item is shown until a search narrows it.
        this.listedItemsSearch = listedItems;
        preferenceManager = new PreferenceManager(context);
    }

    @NonNull
    @Override
    public MyCLassFiedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_classified_my_items, parent, false);
        return new MyCLassFiedHolder(view);
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull MyCLassFiedHolder holder, final int position) {
        // The title and brand pass through Tools.capitalize before display; the date, location and
        // year are shown exactly as received.
        holder.tvclassifiedTitle.setText(Tools.capitalize(listedItemsSearch.get(position).getClassifiedAddTitle()));

        holder.tvclassfiedbrandName.setText(Tools.capitalize(listedItemsSearch.get(position).getClassifiedBrandName()));
        holder.tv_added_Date.setText(listedItemsSearch.get(position).getItemAddedDate());
        holder.tvLocation.setText(listedItemsSearch.get(position).getLocation());

        // The currency text comes from preferences and goes in front of the price with one space,
        // so a stored currency of INR and a price of 1200 show as "INR 1200".
        holder.tvexpectedprice.setText(preferenceManager.getJSONKeyStringObject(VariableBag.CURRENCY) + " " + listedItemsSearch.get(position).getClassifiedExpectedPrice());
        holder.tvclassified_manufacturing_year.setText(listedItemsSearch.get(position).getClassifiedManufacturingYear());
        // Label text is looked up by key in the stored JSON strings, and " : " is added after it,
        // so the labels follow the stored language.
        holder.tvBrand.setText(preferenceManager.getJSONKeyStringObject("brand_colon") + " : ");
        holder.tvPrice.setText(preferenceManager.getJSONKeyStringObject("price_colon") + " : ");
        holder.tvManufactureYear.setText(preferenceManager.getJSONKeyStringObject("manufacture_year") + " : ");
        holder.tvLocationTitle.setText(preferenceManager.getJSONKeyStringObject("location_colon") + " : ");
        holder.tvUploadDate.setText(preferenceManager.getJSONKeyStringObject("uploaded_date") + " : ");
        Tools.log("####", "onBindViewHolder: " + listedItemsSearch.get(position).getImage_url());
        // An image is loaded only when the item has at least one image name; its URL is the item's
        // image_url base with the first name appended directly, with no separator added.
        if(listedItemsSearch.get(position).getImages() != null && listedItemsSearch.get(position).getImages().size() > 0){
            Tools.log("####", "onBindViewHolder: " +  listedItemsSearch.get(position).getImages().get(0));
            Tools.displayImage(context, holder.img_item, listedItemsSearch.get(position).getImage_url() +  listedItemsSearch.get(position).getImages().get(0));
        } else {
            // Rows are recycled, so clearing Glide here cancels any pending load and empties the
            // view, and a row without images does not keep an earlier item's picture.
            Glide.with(context).clear(holder.img_item);
        }

        // The listeners are set again on every bind and capture this bind's position; the item is
        // fetched from the shown list when the tap happens. Taps are ignored until
        // setOnItemClickListener has been called.
        holder.itemView.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.OnCLickListener(listedItemsSearch.get(position), position);
            }
        });

        holder.iv_delete.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onDelete(listedItemsSearch.get(position), position);
            }
        });
        holder.iv_edit.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onEdit(listedItemsSearch.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the filtered list, so after a search only the matching items produce
        // rows.
        return listedItemsSearch.size();
    }

    /**
     * An empty or all-whitespace query restores the full list. Any other query keeps the items
     * whose title or brand contains it, ignoring case; for example "hon" keeps an item titled
     * "Honda City". Any exception thrown during the scan is printed, and the shown list stays as
     * it was, because the assignment happens only after the loop.
     */
    public void search(final CharSequence searchText, final LinearLayout linearLayout, final RecyclerView recyclerView) {
        try {
            String temp = searchText.toString().trim();
            if (temp.isEmpty()) {
                this.listedItemsSearch = this.listedItems;
                recyclerView.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else {
                boolean isfound = false;
                ArrayList<MyClassifiedItemsResponse.ListedItem> filteredList = new ArrayList<>();
                // Filtering always starts from the full list, not the current result, so a shorter
                // or changed query can bring back items that an earlier query removed.
                for (MyClassifiedItemsResponse.ListedItem in : this.listedItems) {
                    if (in.getClassifiedAddTitle().toLowerCase().contains(temp.toLowerCase()) || in.getClassifiedBrandName().toLowerCase().contains(temp.toLowerCase())) {
                        isfound = true;
                        filteredList.add(in);
                    }
                }
                // With no match the previous results stay and the empty view is shown instead
                if (isfound) {
                    listedItemsSearch = filteredList;
                    recyclerView.setVisibility(View.VISIBLE);
                    linearLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.VISIBLE);
                }
                // Notifying happens in both outcomes, so the rows match whichever list is current
                // after the visibility switch.
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Replaces both lists with the new data, which drops any active filter. The visibility of the
     * list and the empty view is left as the last search set it.
     */
    public void upDateData(List<MyClassifiedItemsResponse.ListedItem> classifiedItems) {
        listedItems = classifiedItems;
        listedItemsSearch = classifiedItems;
        notifyDataSetChanged();
    }

    /**
     * Every callback gets the item and its index in the currently shown, possibly filtered, list.
     */
    public interface ClickListener {
        void OnCLickListener(MyClassifiedItemsResponse.ListedItem listedItem, int position);

        void onEdit(MyClassifiedItemsResponse.ListedItem listedItem, int position);

        void onDelete(MyClassifiedItemsResponse.ListedItem listedItem, int position);
    }

    /**
     * The annotated fields are empty until ButterKnife.bind in the constructor fills them through
     * the matching ViewBinding class.
     */
    public static class MyCLassFiedHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvclassifiedTitle)
        public TextView tvclassifiedTitle;
        @BindView(R.id.tvclassfiedbrandName)
        public TextView tvclassfiedbrandName;
        @BindView(R.id.tvclassified_manufacturing_year)
        public TextView tvclassified_manufacturing_year;
        @BindView(R.id.tvexpectedprice)
        public TextView tvexpectedprice;
        @BindView(R.id.img_item)
        public ImageView img_item;
        @BindView(R.id.tv_added_Date)
        public TextView tv_added_Date;
        @BindView(R.id.iv_delete)
        public ImageView iv_delete;
        @BindView(R.id.tvLocation)
        public TextView tvLocation;
        @BindView(R.id.iv_edit)
        public ImageView iv_edit;
        @BindView(R.id.tvBrand)
        public TextView tvBrand;
        @BindView(R.id.tvPrice)
        public TextView tvPrice;
        @BindView(R.id.tvManufactureYear)
        public TextView tvManufactureYear;
        @BindView(R.id.tvLocationTitle)
        public TextView tvLocationTitle;
        @BindView(R.id.tvUploadDate)
        public TextView tvUploadDate;

        public MyCLassFiedHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

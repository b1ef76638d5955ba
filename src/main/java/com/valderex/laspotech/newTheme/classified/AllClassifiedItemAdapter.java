/*
 * Shows classified listings as rows and lets the owning screen filter them by text. It keeps two
 * lists: listedItems, the full list from the constructor, and listedItemsSearch, the list
 * currently displayed, which both the item count and binding read. search replaces
 * listedItemsSearch with a filtered copy, or with the full list, and sets the visibility of the
 * list and no-data views passed to it. Row taps are reported to the listener set through
 * setOnItemClickListener.
 */
package com.valderex.laspotech.newTheme.classified;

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
import com.valderex.laspotech.networkResponce.OtherClassifiedItemsResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

public class AllClassifiedItemAdapter extends RecyclerView.Adapter<AllClassifiedItemAdapter.MyCLassFiedHolder> {

    public Context context;
    public List<OtherClassifiedItemsResponse.ListedItem> listedItems;
    public List<OtherClassifiedItemsResponse.ListedItem> listedItemsSearch;
    public PreferenceManager preferenceManager;

    /**
     * Both fields start as the same list object, so nothing is filtered until search runs. The
     * list is kept as given, not copied.
     */
    public AllClassifiedItemAdapter(Context context, List<OtherClassifiedItemsResponse.ListedItem> listedItems) {
        this.context = context;
        this.listedItems = listedItems;
        listedItemsSearch = listedItems;
        preferenceManager = new PreferenceManager(context);

    }

    @Override
    public int getItemCount() {
        return listedItemsSearch.size();
    }

    /**
     * Matching is a case-insensitive substring test on the title or the brand, after the query is
     * trimmed. For example, "  honda " becomes "honda" and keeps an item titled "Honda City" or
     * branded "HONDA". An empty or blank query restores the full list.
     */
    public void search(CharSequence cs, LinearLayout linLayNoData, RecyclerView recy_classified) {
        try {
            String charString = cs.toString()
                    .trim();
            if (charString.isEmpty()) {
                listedItemsSearch = listedItems;
                recy_classified.setVisibility(View.VISIBLE);
                linLayNoData.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else {
                ArrayList<OtherClassifiedItemsResponse.ListedItem> filterNames = new ArrayList<>();
                // Despite its name, this turns true as soon as any item matches.
                boolean isEmpty = false;
                for (OtherClassifiedItemsResponse.ListedItem item : listedItems) {
                    if (item.getClassifiedAddTitle()
                            .toLowerCase()
                            .contains(charString.toLowerCase()) || item.getClassifiedBrandName()
                            .toLowerCase()
                            .contains(charString.toLowerCase())) {
                        filterNames.add(item);
                        isEmpty = true;
                    }
                }
                // With no match, the previously displayed list is kept; only the list view is
                // hidden and the no-data view shown.
                if (isEmpty) {
                    listedItemsSearch = filterNames;
                    recy_classified.setVisibility(View.VISIBLE);
                    linLayNoData.setVisibility(View.GONE);
                } else {
                    recy_classified.setVisibility(View.GONE);
                    linLayNoData.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public interface ClickListener {
        void OnCLickListener(OtherClassifiedItemsResponse.ListedItem listedItem, int position);
    }

    public void setOnItemClickListener(ClickListener itemClickListener) {
        clickListener = itemClickListener;
    }

    /**
     * Must be set before any row is tapped, because the row click calls it directly.
     */
    public ClickListener clickListener;

    /**
     * Every value is read from listedItemsSearch, so position refers to the filtered list.
     */
    @Override
    public void onBindViewHolder(@NonNull MyCLassFiedHolder holder, int position) {
        holder.tvclassifiedTitle.setText(Tools.capitalize(listedItemsSearch.get(position).getClassifiedAddTitle()));
        holder.tvclassfiedbrandName.setText(Tools.capitalize(listedItemsSearch
                .get(position).getClassifiedBrandName()));
        // This adapter always hides the edit and delete icons.
        holder.iv_delete.setVisibility(View.GONE);
        holder.iv_edit.setVisibility(View.GONE);
        holder.tvLocation.setText(listedItemsSearch.get(position).getLocation());
        holder.tv_added_Date.setText(listedItemsSearch.get(position).getItemAddedDate());
        // The stored currency comes first, so a currency "Rs" and a price "500" show as "Rs 500".
        holder.tvexpectedprice
                .setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + listedItemsSearch.get(position).getClassifiedExpectedPrice());

        holder.tvclassified_manufacturing_year.setText(listedItemsSearch.get(position).getClassifiedManufacturingYear());
        // Each label is a text looked up by key and followed by " : ".
        holder.tvBrand.setText(preferenceManager.getJSONKeyStringObject("brand_colon") + " : ");
        holder.tvPrice.setText(preferenceManager.getJSONKeyStringObject("price_colon") + " : ");
        holder.tvManufactureYear.setText(preferenceManager.getJSONKeyStringObject("manufacture_year") + " : ");
        holder.tvLocationTitle.setText(preferenceManager.getJSONKeyStringObject("location_colon") + " : ");
        holder.tvUploadDate.setText(preferenceManager.getJSONKeyStringObject("uploaded_date") + " : ");
        // Clearing first stops a recycled row from keeping, or later receiving, the image of the
        // item it showed before.
        Glide.with(context).clear(holder.img_item);
        // Only the first image is shown, built from the item's image base URL plus its first file
        // name. With a null or empty image list, the row stays without a picture.
        if (listedItemsSearch.get(position).getImages() != null) {
            if (listedItemsSearch.get(position).getImages()
                    .size() > 0) {
                Tools.displayImage(context, holder.img_item, listedItemsSearch.get(position).getImageUrl() + listedItemsSearch.get(position).getImages().get(0));
            }
        }
        // The position is captured at bind time and is used both to look up the item and to report
        // it.
        holder.itemView.setOnClickListener(v -> {
            clickListener.OnCLickListener(listedItemsSearch.get(position), position);
        });
    }

    @NonNull
    @Override
    public MyCLassFiedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View Myview = inflater.inflate(R.layout.view_classified_my_items, parent, false);
        return new MyCLassFiedHolder(Myview);
    }

    public class MyCLassFiedHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.tvLocation)
        public TextView tvLocation;
        @BindView(R.id.iv_delete)
        public ImageView iv_delete;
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
            // ButterKnife fills the @BindView fields through
            // AllClassifiedItemAdapter$MyCLassFiedHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}

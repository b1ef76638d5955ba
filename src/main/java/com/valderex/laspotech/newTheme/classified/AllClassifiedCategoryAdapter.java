/*
 * Shows classified categories in a RecyclerView, each as a capitalized name and an image, and
 * reports taps through an optional ClickListener. It keeps a full list and a filtered list that
 * start as the same reference. search rebuilds the filtered list from the full one and switches
 * between the grid and an empty-state layout, while upDateData replaces both lists and drops any
 * filter. Every count, bind and click reads the filtered list.
 */
package com.valderex.laspotech.newTheme.classified;

import android.content.Context;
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
import com.valderex.laspotech.networkResponce.ClassiFiedResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class AllClassifiedCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final boolean selectionEnabled = false;
    private ClickListener clickListener;
    /**
     * This is the source list for search. It is never modified here, only replaced by upDateData.
     */
    private List<ClassiFiedResponse.ClassifiedCategory> classifiedCategories;
    /**
     * The list actually displayed, which is the same reference as classifiedCategories whenever no
     * filter is applied.
     */
    private List<ClassiFiedResponse.ClassifiedCategory> classifiedCategoriesListSearch;

    public AllClassifiedCategoryAdapter(Context context, List<ClassiFiedResponse.ClassifiedCategory> classifiedCategories) {
        this.context = context;
        this.classifiedCategories = classifiedCategories;
        classifiedCategoriesListSearch = classifiedCategories;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return classifiedCategoriesListSearch.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only grid_list holders.
        AllClassifiedCategoryAdapter.grid_list grid_list = (grid_list) holder;

        grid_list.tv_classfied_cat.setText(Tools.capitalize(classifiedCategoriesListSearch.get(position).getClassifiedCategoryName()));
        Tools.displayImage(context, grid_list.imgClassifiedCat, classifiedCategoriesListSearch.get(position).getClassifiedCategoryImage());
        // The lambda captures position and looks the item up at tap time, in whatever filtered
        // list is current then.
        grid_list.itemView.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.OnCLickListener(classifiedCategoriesListSearch.get(position), position);
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_classified_category, parent, false);
        return new AllClassifiedCategoryAdapter.grid_list(view);

    }

    public class grid_list extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_classfied_cat)
        public TextView tv_classfied_cat;
        @BindView(R.id.imgClassifiedCat)
        public PorterShapeImageView imgClassifiedCat;
        @BindView(R.id.linearMain)
        public LinearLayout linearMain;

        public grid_list(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the grid_list binding class.
            ButterKnife.bind(this, itemView);
        }
    }




    public void search(final CharSequence searchText, LinearLayout linearLayout, RecyclerView rvHomeGrid) {

        try {
            // Trimming means a query of only spaces counts as empty and restores the full list.
            String charString = searchText.toString().trim();
            if (charString.isEmpty()) {
                classifiedCategoriesListSearch = classifiedCategories;
                rvHomeGrid.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else {
                boolean resultFound = false;
                List<ClassiFiedResponse.ClassifiedCategory> tempFilteredList = new ArrayList<>();
                for (ClassiFiedResponse.ClassifiedCategory query : classifiedCategories) {
                    // This is a case-insensitive substring match. "  Car " is trimmed and
                    // lowercased to "car", which matches a category named "Cars" and also one
                    // named "Scarves".
                    if (query.getClassifiedCategoryName().toLowerCase().contains(charString.toLowerCase())) {
                        tempFilteredList.add(query);
                        resultFound = true;
                    }
                }
                // With no match, the previous filtered list is kept; only the grid is hidden and
                // the empty-state layout is shown in its place.
                if (resultFound == true) {
                    classifiedCategoriesListSearch = tempFilteredList;
                    rvHomeGrid.setVisibility(View.VISIBLE);
                    linearLayout.setVisibility(View.GONE);
                } else {
                    rvHomeGrid.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface ClickListener {
        /**
         * Receives the tapped category and its position in the filtered list, not in the full
         * list.
         */
        void OnCLickListener(ClassiFiedResponse.ClassifiedCategory subCategory, int pos);
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }


    public void upDateData(List<ClassiFiedResponse.ClassifiedCategory> classifiedCategory) {
        // Both lists get the new reference, so an earlier search result no longer shows until
        // search runs again.
        this.classifiedCategories = classifiedCategory;
        this.classifiedCategoriesListSearch = classifiedCategory;
        notifyDataSetChanged();
    }

}

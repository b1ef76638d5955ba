/*
 * Adapter for the subcategory grid that keeps two references: the full list fetched from the
 * server and the list currently shown. Both point to the same list after construction or
 * upDateData. search builds a new filtered list, or restores the full one, and every count, bind
 * and click reads only the shown list. Row clicks pass the item and its position to the registered
 * ClickListener.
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

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.ClassiFiedSubcategoryResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class AllClassifiedSubCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Full list, used as the source for every search.
     */
    public List<ClassiFiedSubcategoryResponse.ClassifiedSubCategory> classifiedSubCategory;
    /**
     * List that rows are drawn from; it is either the full list or the last successful search
     * result.
     */
    public List<ClassiFiedSubcategoryResponse.ClassifiedSubCategory> classifiedSubCategoryList;
    public Context context;
    /**
     * Must be set through setOnItemClickListener before a row is clicked, because the click
     * handler calls it without a null check.
     */
    public ClickListener clickListener;


    public AllClassifiedSubCategoryAdapter(Context context, List<ClassiFiedSubcategoryResponse.ClassifiedSubCategory> classifiedSubCategory) {
        AllClassifiedSubCategoryAdapter.this.context = context;
        AllClassifiedSubCategoryAdapter.this.classifiedSubCategory = classifiedSubCategory;
        AllClassifiedSubCategoryAdapter.this.classifiedSubCategoryList = classifiedSubCategory;
    }

    @Override
    public int getItemCount() {
        return classifiedSubCategoryList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final AllClassifiedSubCategoryAdapter.grid_list gridList = (AllClassifiedSubCategoryAdapter.grid_list) holder;
        // Names are passed through Tools.capitalize for display only; search matches the raw
        // names.
        gridList.tv_classfied_cat.setText(Tools.capitalize(classifiedSubCategoryList.get(position).getClassifiedSubCategoryName()));
        Tools.displayImage(AllClassifiedSubCategoryAdapter.this.context, gridList.imgClassifiedCat, classifiedSubCategoryList.get(position).getClassifiedSubCategoryImage());
        // The position is captured when the row is bound, and the item is read from the shown list
        // at click time.
        gridList.itemView.setOnClickListener(v -> {
            clickListener.OnCLickListener(classifiedSubCategoryList.get(position), position);
        });
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(AllClassifiedSubCategoryAdapter.this.context).inflate(R.layout.item_classified_category, parent, false);
        return new AllClassifiedSubCategoryAdapter.grid_list(view);

    }

    /**
     * Matching is a case-insensitive substring test on the trimmed text, so "car" matches both
     * "Cars" and "Sidecar". Empty or blank text restores the full list, and any exception, such as
     * a null name, is printed and ignored.
     */
    public void search(CharSequence searchText, LinearLayout linLayNoData, RecyclerView recy_classified) {
        try {
            String search = searchText.toString().trim();
            if (search.isEmpty()) {
                classifiedSubCategoryList = classifiedSubCategory;
                recy_classified.setVisibility(View.VISIBLE);
                linLayNoData.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else {
                List<ClassiFiedSubcategoryResponse.ClassifiedSubCategory> filteredSubCategory = new ArrayList<>();
                boolean isFound = false;
                for (ClassiFiedSubcategoryResponse.ClassifiedSubCategory itemsFilter : classifiedSubCategory) {
                    if (itemsFilter.getClassifiedSubCategoryName().toLowerCase().contains(search.toLowerCase())) {
                        filteredSubCategory.add(itemsFilter);
                        isFound = true;
                    }
                }
                // isFound is true exactly when the filtered list is non-empty.
                if (isFound == true) {
                    classifiedSubCategoryList = filteredSubCategory;
                    recy_classified.setVisibility(View.VISIBLE);
                    linLayNoData.setVisibility(View.GONE);
                } else {
                    // When nothing matches, the shown list keeps its previous contents, and only
                    // the visibility switches to the no-data panel.
                    recy_classified.setVisibility(View.GONE);
                    linLayNoData.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public class grid_list extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_classfied_cat)
        public TextView tv_classfied_cat;
        @BindView(R.id.imgClassifiedCat)
        public ImageView imgClassifiedCat;
        @BindView(R.id.linearMain)
        public LinearLayout linearMain;

        public grid_list(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(grid_list.this, itemView);
        }
    }

    public interface ClickListener {
        void OnCLickListener(ClassiFiedSubcategoryResponse.ClassifiedSubCategory classiFiedResponse, int pos);
    }

    public void setOnItemClickListener(ClickListener listener) {
        clickListener = listener;
    }

    /**
     * Replaces both lists with the new data, so any active filter is dropped while the search box
     * text stays as it was.
     */
    public void upDateData(List<ClassiFiedSubcategoryResponse.ClassifiedSubCategory> classifiedCategory) {
        this.classifiedSubCategory = classifiedCategory;
        this.classifiedSubCategoryList = classifiedCategory;
        notifyDataSetChanged();
    }

}

/*
 * Runnable that applies a ClassiFiedSubcategoryResponse to AllClassifiedSubCategoryActivity. A
 * missing or failed result shows the no-data state. A good result clears the search text, shows
 * the list and the search bar, and hides the progress bar and the no-data panel. It then puts the
 * subcategories in a two-column grid and sets a click listener that it builds from its subscriber.
 */
package com.valderex.laspotech.newTheme.classified;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valderex.laspotech.networkResponce.ClassiFiedSubcategoryResponse;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class _$$Lambda$AllClassifiedSubCategoryActivity$5$RgOsnBMvGWFBeAf7dM_nSlGzFMM implements Runnable {
    public final AllClassifiedSubCategoryActivity$5 f$0;
    public final ClassiFiedSubcategoryResponse f$1;

    public _$$Lambda$AllClassifiedSubCategoryActivity$5$RgOsnBMvGWFBeAf7dM_nSlGzFMM(AllClassifiedSubCategoryActivity$5 subscriber, ClassiFiedSubcategoryResponse classiFiedSubcategoryResponse) {
        this.f$0 = subscriber;
        this.f$1 = classiFiedSubcategoryResponse;
    }

    @Override
    public final void run() {
        AllClassifiedSubCategoryActivity$5 subscriber = this.f$0;
        ClassiFiedSubcategoryResponse classiFiedSubcategoryResponse = this.f$1;
        new Gson().toJson(classiFiedSubcategoryResponse);
        // A null response, a null status, a non-success status or no subcategories shows the no-data
        // panel and hides the list, the progress bar and the search bar.
        if (classiFiedSubcategoryResponse == null || classiFiedSubcategoryResponse.getStatus() == null || !classiFiedSubcategoryResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)
                || classiFiedSubcategoryResponse.getClassifiedSubCategory() == null || classiFiedSubcategoryResponse.getClassifiedSubCategory().size() == 0) {
            subscriber.this$0.tv_no_data.setText(subscriber.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
            subscriber.this$0.linLayNoData.setVisibility(0);
            subscriber.this$0.ps_classified.setVisibility(8);
            subscriber.this$0.recy_classified.setVisibility(8);
            subscriber.this$0.relativeSearchCart.setVisibility(8);
            return;
        }
        // The search field is cleared before the list is shown again.
        subscriber.this$0.etSearch.setText("");
        subscriber.this$0.recy_classified.setVisibility(0);
        subscriber.this$0.relativeSearchCart.setVisibility(0);
        subscriber.this$0.ps_classified.setVisibility(8);
        subscriber.this$0.linLayNoData.setVisibility(8);
        // recy_classified must be non-null as well as the list non-empty before any setup happens.
        if (classiFiedSubcategoryResponse.getClassifiedSubCategory() != null && classiFiedSubcategoryResponse.getClassifiedSubCategory().size() > 0 && subscriber.this$0.recy_classified != null) {
            try {
                // The activity itself is the context for the grid, which is rebuilt with two
                // columns on every successful load.
                subscriber.this$0.recy_classified.setLayoutManager(new GridLayoutManager(subscriber.this$0, 2));
                // The adapter is created and attached only once. Later loads pass the new
                // subcategory list to the existing adapter's upDateData instead of calling
                // setAdapter again.
                if (subscriber.this$0.classifiedSubCategoryAdapter != null) {
                    subscriber.this$0.classifiedSubCategoryAdapter.upDateData(classiFiedSubcategoryResponse.getClassifiedSubCategory());
                } else {
                    subscriber.this$0.classifiedSubCategoryAdapter = new AllClassifiedSubCategoryAdapter(subscriber.this$0, classiFiedSubcategoryResponse.getClassifiedSubCategory());
                    subscriber.this$0.recy_classified.setAdapter(subscriber.this$0.classifiedSubCategoryAdapter);
                }
                // The click listener is set after both branches, so the adapter handles taps
                // whether it is new or reused.
                subscriber.this$0.classifiedSubCategoryAdapter.setOnItemClickListener(new AllClassifiedSubCategoryActivity$5$1(subscriber));
            } catch (Exception e) {
                // Exceptions from setup are printed and not rethrown, so the list stays visible
                // even if the adapter could not be set up.
                e.printStackTrace();
            }
        }
    }
}

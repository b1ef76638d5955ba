/*
 * Runnable that applies a ClassiFiedResponse to AllClassifiedFragment. A missing or failed result
 * switches the fragment to its no-data state. A good result shows the list and the search bar,
 * clears the search text and hides the progress bar and the no-data panel. It then puts the
 * categories in a two-column grid and wires tile clicks to a listener that opens the subcategory
 * screen.
 */
package com.valderex.laspotech.newTheme.classified;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valderex.laspotech.networkResponce.ClassiFiedResponse;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class _$$Lambda$AllClassifiedFragment$4$MaGdd9UEXjmQTmLgsL2g_b9tcEc implements Runnable {
    public final AllClassifiedFragment$4 f$0;
    public final ClassiFiedResponse f$1;

    public _$$Lambda$AllClassifiedFragment$4$MaGdd9UEXjmQTmLgsL2g_b9tcEc(AllClassifiedFragment$4 subscriber, ClassiFiedResponse classiFiedResponse) {
        this.f$0 = subscriber;
        this.f$1 = classiFiedResponse;
    }

    @Override
    public final void run() {
        AllClassifiedFragment$4 subscriber = this.f$0;
        ClassiFiedResponse classiFiedResponse = this.f$1;
        new Gson().toJson(classiFiedResponse);
        // A null response, a null status, a non-success status or an empty category list all end
        // in the no-data state, with the search bar hidden as well.
        if (classiFiedResponse == null || classiFiedResponse.getStatus() == null || !classiFiedResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)
                || classiFiedResponse.getClassifiedCategory() == null || classiFiedResponse.getClassifiedCategory().size() == 0) {
            subscriber.this$0.tv_no_data.setText(subscriber.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
            subscriber.this$0.linLayNoData.setVisibility(0);
            subscriber.this$0.ps_classified.setVisibility(8);
            subscriber.this$0.recy_classified.setVisibility(8);
            subscriber.this$0.relativeSearchCart.setVisibility(8);
            return;
        }
        // From here the list state is shown; the category list is not empty.
        subscriber.this$0.recy_classified.setVisibility(0);
        // The search field is emptied on every successful load.
        subscriber.this$0.etSearch.setText("");
        subscriber.this$0.relativeSearchCart.setVisibility(0);
        subscriber.this$0.ps_classified.setVisibility(8);
        subscriber.this$0.linLayNoData.setVisibility(8);
        // recy_classified must also be non-null before the grid is set up.
        if (classiFiedResponse.getClassifiedCategory() != null && classiFiedResponse.getClassifiedCategory().size() > 0 && subscriber.this$0.recy_classified != null) {
            try {
                // A new two-column GridLayoutManager is installed on every successful load,
                // replacing the one set before.
                subscriber.this$0.recy_classified.setLayoutManager(new GridLayoutManager(subscriber.this$0.getActivity(), 2));
                // The first load creates an AllClassifiedCategoryAdapter and attaches it. Later
                // loads keep that adapter and hand it the new list through upDateData, so
                // setAdapter runs only when the adapter is created.
                if (subscriber.this$0.classifiedCategoryAdapter != null) {
                    subscriber.this$0.classifiedCategoryAdapter.upDateData(classiFiedResponse.getClassifiedCategory());
                } else {
                    AllClassifiedFragment allClassifiedFragment = subscriber.this$0;
                    allClassifiedFragment.classifiedCategoryAdapter = new AllClassifiedCategoryAdapter(allClassifiedFragment.getActivity(), classiFiedResponse.getClassifiedCategory());
                    subscriber.this$0.recy_classified.setAdapter(subscriber.this$0.classifiedCategoryAdapter);
                }
                // The click listener is set again after either branch, so a new or a reused
                // adapter both open subcategories on tap.
                subscriber.this$0.classifiedCategoryAdapter.setOnItemClickListener(new _$$Lambda$AllClassifiedFragment$4$l0zrIJglDNV9WqQiS1N5EH_Y_ks(subscriber));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

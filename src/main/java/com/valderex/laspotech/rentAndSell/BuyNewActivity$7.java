/*
 * Filters the activity's states list by the text in spsEditText whenever that field reports a
 * change. It pushes the result to adapterstate and shows linNodataFound only when a non-empty
 * search matches nothing.
 */
package com.valderex.laspotech.rentAndSell;

import com.valderex.laspotech.newTheme.spsEditText.SpsEditText;
import com.valderex.laspotech.selectsociety.LocationHelper;

import java.util.ArrayList;
import java.util.List;

public class BuyNewActivity$7 implements SpsEditText.OnChangeTextListener {
    public final BuyNewActivity this$0;

    public BuyNewActivity$7(BuyNewActivity this$0) {
        this.this$0 = this$0;
    }

    public void onEvent() {
        String search = this.this$0.spsEditText.GetText();
        // Until states is loaded, a change event does nothing.
        if (this.this$0.states != null) {
            List<LocationHelper> filteredModelList = new ArrayList();
            if (search.length() > 0) {
                for (int i = 0; i < this.this$0.states.size(); i++) {
                    // Matching is a case-insensitive substring test on either name or nameSearch,
                    // so "guj" matches a name of "Gujarat".
                    if (this.this$0.states.get(i).name.toLowerCase().contains(search.toLowerCase()) || this.this$0.states.get(i).nameSearch.toLowerCase().contains(search.toLowerCase())) {
                        filteredModelList.add(this.this$0.states.get(i));
                    }
                }
                if (filteredModelList.size() > 0) {
                    this.this$0.linNodataFound.setVisibility(8);
                } else {
                    this.this$0.linNodataFound.setVisibility(0);
                }
            } else {
                // Empty text passes the states list itself, not a copy, to the adapter.
                filteredModelList = this.this$0.states;
                this.this$0.linNodataFound.setVisibility(8);
            }
            this.this$0.adapterstate.updateSearch(filteredModelList);
        }
    }
}

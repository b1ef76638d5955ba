/*
 * Filters the activity's states list as the user types, using a standard TextWatcher. Only
 * onTextChanged acts; the other two callbacks are empty. The filter is the same as in
 * BuyNewActivity$7, but it tests nameSearch before name and works on the changed text, trimmed.
 */
package com.valderex.laspotech.rentAndSell;

import android.text.Editable;
import android.text.TextWatcher;

import com.valderex.laspotech.selectsociety.LocationHelper;

import java.util.ArrayList;
import java.util.List;

public class BuyNewActivity$8 implements TextWatcher {
    public final BuyNewActivity this$0;

    public BuyNewActivity$8(BuyNewActivity this$0) {
        this.this$0 = this$0;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming means " ab " searches for "ab", and whitespace-only input counts as empty and
        // restores the full list.
        String search = s.toString().trim();
        // Nothing happens while states is still null.
        if (this.this$0.states != null) {
            List<LocationHelper> filteredModelList = new ArrayList();
            if (search.length() > 0) {
                for (int i = 0; i < this.this$0.states.size(); i++) {
                    // The order of the two tests does not change the result, since either match
                    // adds the entry once.
                    if (this.this$0.states.get(i).nameSearch.toLowerCase().contains(search.toLowerCase()) || this.this$0.states.get(i).name.toLowerCase().contains(search.toLowerCase())) {
                        filteredModelList.add(this.this$0.states.get(i));
                    }
                }
                if (filteredModelList.size() > 0) {
                    this.this$0.linNodataFound.setVisibility(8);
                } else {
                    this.this$0.linNodataFound.setVisibility(0);
                }
            } else {
                // The full states list is passed by reference, and the no-data view is hidden.
                filteredModelList = this.this$0.states;
                this.this$0.linNodataFound.setVisibility(8);
            }
            this.this$0.adapterstate.updateSearch(filteredModelList);
        }
    }

    public void afterTextChanged(Editable s) {
    }
}

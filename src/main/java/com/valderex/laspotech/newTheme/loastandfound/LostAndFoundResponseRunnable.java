/*
 * Applies a lost and found list response to the fragment. The response is saved in the preference
 * manager under "lostFoundResponse". The fragment then shows either the filled list, with its
 * search and filter controls, or the no-data panel. The adapter is created once and after that
 * updated in place. It is set back to null when no items arrive, so the next filled response
 * builds a new one.
 */
package com.valderex.laspotech.newTheme.loastandfound;

import com.valderex.laspotech.networkResponce.LostFoundResponse;
import com.google.gson.Gson;

public final class LostAndFoundResponseRunnable implements Runnable {
    public final LostAndFoundFragment$3 owner;
    public final LostFoundResponse response;

    public LostAndFoundResponseRunnable(LostAndFoundFragment$3 lostAndFoundFragment$3, LostFoundResponse lostFoundResponse) {
        this.owner = lostAndFoundFragment$3;
        this.response = lostFoundResponse;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LostAndFoundFragment$3 lostAndFoundFragment$3 = this.owner;
        LostFoundResponse lostFoundResponse = this.response;
        // Does nothing if the fragment is no longer visible, so views of a screen that has gone
        // are left alone.
        if (lostAndFoundFragment$3.outer.isVisible()) {
            new Gson().toJson(lostFoundResponse);
            lostAndFoundFragment$3.outer.preferenceManager.setObject("lostFoundResponse", lostFoundResponse);
            // The list path needs status "200" (compared ignoring case), a non-null list and at
            // least one item. Any other response, including a 200 with an empty list, falls
            // through to the no-data state below.
            if (lostFoundResponse.getStatus().equalsIgnoreCase("200") && lostFoundResponse.getLostfound() != null && lostFoundResponse.getLostfound().size() > 0) {
                // 8 is View.GONE and 0 is View.VISIBLE. The list, search bar and filter icon are
                // shown, and the loader, no-data panel and found/lost section are hidden.
                lostAndFoundFragment$3.outer.relativeFoundLost.setVisibility(8);
                lostAndFoundFragment$3.outer.lin_ps_load.setVisibility(8);
                lostAndFoundFragment$3.outer.rel_nodata.setVisibility(8);
                lostAndFoundFragment$3.outer.recy_list.setVisibility(0);
                lostAndFoundFragment$3.outer.relativeSearchCart.setVisibility(0);
                lostAndFoundFragment$3.outer.imgFilter.setVisibility(0);
                // The fragment's data field holds the list that the adapter is created with or
                // updated from.
                lostAndFoundFragment$3.outer.data = lostFoundResponse.getLostfound();
                LostFoundAdapter lostFoundAdapter = lostAndFoundFragment$3.outer.lostFoundAdapter;
                if (lostFoundAdapter != null) {
                    lostFoundAdapter.upDateData(lostAndFoundFragment$3.outer.data);
                } else {
                    lostAndFoundFragment$3.outer.lostFoundAdapter = new LostFoundAdapter(lostAndFoundFragment$3.outer.getActivity(), lostAndFoundFragment$3.outer.data);
                    lostAndFoundFragment$3.outer.recy_list.setAdapter(lostAndFoundFragment$3.outer.lostFoundAdapter);
                }
                // Each filled reload clears the search text and hides its close icon.
                lostAndFoundFragment$3.outer.etSearch.setText("");
                lostAndFoundFragment$3.outer.imgClose.setVisibility(8);
                return;
            }
            // With the adapter cleared, the next filled response takes the creation branch above
            // and attaches a new adapter to recy_list.
            lostAndFoundFragment$3.outer.lostFoundAdapter = null;
            lostAndFoundFragment$3.outer.lin_ps_load.setVisibility(8);
            lostAndFoundFragment$3.outer.rel_nodata.setVisibility(0);
            lostAndFoundFragment$3.outer.recy_list.setVisibility(8);
            lostAndFoundFragment$3.outer.relativeSearchCart.setVisibility(8);
            lostAndFoundFragment$3.outer.relativeFoundLost.setVisibility(8);
            lostAndFoundFragment$3.outer.fragment_add_and_lost_no_data.setText(lostAndFoundFragment$3.outer.preferenceManager.getJSONKeyStringObject("no_data"));
        }
    }
}

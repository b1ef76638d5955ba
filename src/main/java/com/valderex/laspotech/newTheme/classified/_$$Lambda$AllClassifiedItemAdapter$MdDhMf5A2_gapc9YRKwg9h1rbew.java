/*
 * Click handler bound to one row of AllClassifiedItemAdapter. It passes the entry at its captured
 * position in listedItemsSearch, together with that position, to the adapter's clickListener.
 */
package com.valderex.laspotech.newTheme.classified;

import android.view.View;

public final class _$$Lambda$AllClassifiedItemAdapter$MdDhMf5A2_gapc9YRKwg9h1rbew implements View.OnClickListener {
    public final AllClassifiedItemAdapter f$0;
    public final int f$1;

    public _$$Lambda$AllClassifiedItemAdapter$MdDhMf5A2_gapc9YRKwg9h1rbew(AllClassifiedItemAdapter allClassifiedItemAdapter, int position) {
        this.f$0 = allClassifiedItemAdapter;
        this.f$1 = position;
    }

    @Override
    public final void onClick(View view) {
        // The position is fixed when the handler is created, so listedItemsSearch must still have
        // that index at click time, and clickListener must be set.
        this.f$0.clickListener.OnCLickListener(this.f$0.listedItemsSearch.get(this.f$1), this.f$1);
    }
}

/*
 * Forwards a long press to the adapter's bind-time handler with the row position fixed at
 * construction.
 */
package com.valderex.laspotech.adapter;

import android.view.View;

public final class SearchMemberLongClickListener implements View.OnLongClickListener {
    public final SearchMemberAdapter adapter;
    public final int position;

    public SearchMemberLongClickListener(SearchMemberAdapter searchMemberAdapter, int position) {
        this.adapter = searchMemberAdapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.adapter._lambda$onBindViewHolder$0$SearchMemberAdapter(this.position, view);
        // Returning false reports the long click as not consumed by this listener.
        return false;
    }
}

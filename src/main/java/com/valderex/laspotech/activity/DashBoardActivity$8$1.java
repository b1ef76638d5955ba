/*
 * Span lookup for the home menu grid that widens the last item and gives every other item one
 * span.
 */
package com.valderex.laspotech.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valderex.laspotech.networkResponce.HomeMenuResponse;

public class DashBoardActivity$8$1 extends GridLayoutManager.SpanSizeLookup {
    public final HomeMenuResponse val$homeMenuResponse;

    public DashBoardActivity$8$1(final DashBoardActivity$8 outer, final HomeMenuResponse homeMenuResponse) {
        this.val$homeMenuResponse = homeMenuResponse;
    }

    @Override
    public int getSpanSize(int position) {
        if (position == this.val$homeMenuResponse.getAppmenu().size() - 1) {
            // Size is read on each call; e.g. 7 items: last index 6, 6 % 3 == 0, span 3; 8 items:
            // 7 % 3 != 0, span 2.
            return (this.val$homeMenuResponse.getAppmenu().size() - 1) % 3 == 0 ? 3 : 2;
        } else {
            return 1;
        }
    }
}

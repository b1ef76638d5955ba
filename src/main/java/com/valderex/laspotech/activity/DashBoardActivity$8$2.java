/*
 * Home menu span lookup like DashBoardActivity$8$1, except the last item gets 1 when neither rule
 * below matches.
 */
package com.valderex.laspotech.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valderex.laspotech.networkResponce.HomeMenuResponse;

public class DashBoardActivity$8$2 extends GridLayoutManager.SpanSizeLookup
{
    public final HomeMenuResponse val$homeMenuResponse;
    
    public DashBoardActivity$8$2(final DashBoardActivity$8 outer, final HomeMenuResponse homeMenuResponse) {
        this.val$homeMenuResponse = homeMenuResponse;
    }
    
    @Override
    public int getSpanSize(final int position) {
        if (position == this.val$homeMenuResponse.getAppmenu().size() - 1) {
            // E.g. 7 items: 6 % 3 == 0, span 3; 9 items: 8 % 2 == 0, span 2; 6 items: 5 fits
            // neither, span 1. With an empty menu no position matches, so every span is 1.
            if ((this.val$homeMenuResponse.getAppmenu().size() - 1) % 3 == 0) {
                return 3;
            }
            if ((this.val$homeMenuResponse.getAppmenu().size() - 1) % 2 == 0) {
                return 2;
            }
        }
        return 1;
    }
}

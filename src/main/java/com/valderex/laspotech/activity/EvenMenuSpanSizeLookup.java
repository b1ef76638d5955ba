package com.valderex.laspotech.activity;

import com.valderex.laspotech.networkResponce.HomeMenuResponse;

// HomeMenuLoadTask's lookup for an even menu count: the spans of DashBoardActivity$8$1.
public class EvenMenuSpanSizeLookup extends DashBoardActivity$8$1 {
    public EvenMenuSpanSizeLookup(DashBoardActivity activity, HomeMenuResponse homeMenuResponse) {
        super(null, homeMenuResponse);
    }
}

package com.valderex.laspotech.activity;

import com.valderex.laspotech.networkResponce.HomeMenuResponse;

// HomeMenuLoadTask's lookup for an odd menu count: the spans of DashBoardActivity$8$2.
public class OddMenuSpanSizeLookup extends DashBoardActivity$8$2 {
    public OddMenuSpanSizeLookup(DashBoardActivity activity, HomeMenuResponse homeMenuResponse) {
        super(null, homeMenuResponse);
    }
}

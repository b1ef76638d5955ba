package com.valderex.laspotech.adapter;

import android.content.Context;

import com.valderex.laspotech.networkResponce.HomeMenuResponse;

import java.util.List;

/**
 * The games list of EntertainmentFragment: the home menu rows and taps of HomeMenuAdapter, over
 * the entertainment sub-menu.
 */
public class EntertainmentMenuAdapter extends HomeMenuAdapter {

    public interface MenuClickInterFace extends HomeMenuAdapter.MenuClickInterFace {
    }

    public EntertainmentMenuAdapter(Context context, List<HomeMenuResponse.Appmenu> list) {
        super(context, list);
    }
}

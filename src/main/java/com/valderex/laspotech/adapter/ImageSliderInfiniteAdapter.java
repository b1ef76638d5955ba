/*
 * Supplies slide views to the LoopingPagerAdapter base, which holds the context, item list and
 * infinite flag given to the constructor. inflateView builds a slide from custom_slider_layout.
 * bindView loads the banner of the item at listPosition into that slide and wires a tap on the
 * image. Both setUpInterface overloads fill the same single listener field, so whichever is called
 * last decides how taps are reported.
 */
package com.valderex.laspotech.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.loopingviewpager.LoopingPagerAdapter;
import com.valderex.laspotech.networkResponce.SliderResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.List;

/**
 * The home slider: one banner image per slide. A tap goes to the click interface, if one is set.
 */
public class ImageSliderInfiniteAdapter extends LoopingPagerAdapter<SliderResponse.Slider> {
    /**
     * Shared by both setUpInterface overloads; while it is null, taps do nothing.
     */
    private PagerClickInterface pagerClickInterface;

    public interface PagerClickInterface {
        void click(int pos, SliderResponse.Slider sliderData);
    }

    // A tap reported by the slide's society id only.
    public interface SocietyClickInterface {
        void click(String societyId);
    }

    public ImageSliderInfiniteAdapter(Context context, List<? extends SliderResponse.Slider> itemList, boolean isInfinite) {
        super(context, itemList, isInfinite);
    }

    @Override
    public View inflateView(int viewType, ViewGroup container, int listPosition) {
        return LayoutInflater.from(context).inflate(R.layout.custom_slider_layout, container, false);
    }

    @Override
    public void bindView(View convertView, int listPosition, int viewType) {
        ImageView imageView = convertView.findViewById(R.id.imageView);
        // listPosition is the index into itemList for both the banner image and the item the tap
        // reports.
        Tools.displayImageBanner(context, imageView, itemList.get(listPosition).getSliderImageName());
        imageView.setOnClickListener(view -> {
            if (pagerClickInterface != null) {
                pagerClickInterface.click(listPosition, itemList.get(listPosition));
            }
        });
    }

    public void setUpInterface(PagerClickInterface pagerClickInterface) {
        this.pagerClickInterface = pagerClickInterface;
    }

    public void setUpInterface(SocietyClickInterface societyClickInterface) {
        // Wraps the society listener in a PagerClickInterface that forwards only the tapped
        // slide's society id and drops the position.
        this.pagerClickInterface = (pos, sliderData) -> societyClickInterface.click(sliderData.getSocietyId());
    }
}

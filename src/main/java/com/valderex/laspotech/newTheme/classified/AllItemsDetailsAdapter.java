package com.valderex.laspotech.newTheme.classified;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.OtherClassifiedItemsResponse;
import com.valderex.laspotech.networkResponce.TimelineResponse;
import com.valderex.laspotech.newTheme.gallery.GalleryViewActivity;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.ArrayList;

/**
 * Image pager of AllClassifiedItemDetailsActivity. The images list passed in is filled here with one
 * TimelineImg per image of the listing, and is what a tapped page hands to GalleryViewActivity.
 */
public class AllItemsDetailsAdapter extends PagerAdapter {

    public Context context;
    private final OtherClassifiedItemsResponse.ListedItem listedItem;
    private final ArrayList<TimelineResponse.TimelineImg> images;
    private final LayoutInflater layoutInflater;

    public AllItemsDetailsAdapter(Context context, OtherClassifiedItemsResponse.ListedItem listedItem, ArrayList<TimelineResponse.TimelineImg> images) {
        this.context = context;
        this.listedItem = listedItem;
        this.images = images;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // One page per image name; the address is the item's image url followed by the name.
        for (String image : listedItem.getImages()) {
            TimelineResponse.TimelineImg timelineImg = new TimelineResponse.TimelineImg();
            timelineImg.setTimelineImgUrl(listedItem.getImageUrl() + image);
            images.add(timelineImg);
        }
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View view = layoutInflater.inflate(R.layout.property_img_item, container, false);
        ImageView imageView = view.findViewById(R.id.iv_post_img);
        Tools.displayImageBanner(context, imageView, images.get(position).getTimelineImgUrl());
        container.addView(view);
        // A tap opens the full-screen viewer on all images of the item, starting at this one.
        imageView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isGallery", false);
            bundle.putInt("pos", position);
            bundle.putSerializable("images", images);
            Intent intent = new Intent(context, GalleryViewActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}

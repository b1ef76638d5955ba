/*
 * Pages through property photos, one image per page, loading each URL into the iv_post_img view of
 * property_img_item with Tools.displayImageBanner. instantiateItem adds each inflated page to the
 * container and returns the view itself as the page key. destroyItem removes that same view.
 * Tapping an image opens GalleryViewActivity with the whole image list under "images" and
 * isGallery set to false.
 */
package com.valderex.laspotech.rentAndSell.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.TimelineResponse;
import com.valderex.laspotech.newTheme.gallery.GalleryViewActivity;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.io.Serializable;
import java.util.List;

public class MyCustomPagerPropertyAdapter extends PagerAdapter {

    public Context context;
    private final List<TimelineResponse.TimelineImg> images;
    private final LayoutInflater layoutInflater;
    private boolean clickable = false;
    private final FragmentManager fragmentManager;

    public MyCustomPagerPropertyAdapter(Context context, List<TimelineResponse.TimelineImg> images, FragmentManager fragmentManager, boolean isClick) {
        this.context = context;
        this.images = images;
        this.fragmentManager = fragmentManager;
        this.clickable = isClick;
        // The inflater comes from the given context's system service. All pages are inflated with
        // it.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so a page belongs to a key only when they
        // are the same object.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast needs the root of property_img_item to be a CardView, otherwise removing a page
        // throws ClassCastException.
        container.removeView((CardView) object);
    }

    @SuppressLint("ClickableViewAccessibility")
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View view = layoutInflater.inflate(R.layout.property_img_item, container, false);
        ImageView imageView = view.findViewById(R.id.iv_post_img);

        Tools.displayImageBanner(context, imageView, images.get(position).getTimelineImgUrl());
        // The page is added to the container here because PagerAdapter expects instantiateItem to
        // add the view it returns.
        container.addView(view);
        imageView.setOnClickListener(tappedImage -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isGallery", false);
            // The list, and each of its elements, must be Serializable at run time to be put into
            // the bundle. The gallery receives every image, not just the tapped one.
            bundle.putSerializable("images", (Serializable) images);
            Intent intent = new Intent(context, GalleryViewActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
        return view;
    }

    @Override
    public int getCount() {
        // The page count follows the list, so an empty list gives a pager with no pages.
        return images.size();
    }
}

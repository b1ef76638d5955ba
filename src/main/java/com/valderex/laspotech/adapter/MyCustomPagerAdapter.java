/*
 * Pages through a list of timeline images, one inflated image view per page, each loaded from its
 * URL with Glide. A page is added to the container when the pager creates it and removed when the
 * pager destroys it, with the view itself serving as the page key. When built with clickable true,
 * tapping an image opens the gallery screen on the full list, starting at that page.
 */
package com.valderex.laspotech.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.TimelineResponse;
import com.valderex.laspotech.newTheme.gallery.GalleryViewActivity;
import com.valderex.laspotech.newTheme.utils.AspectRatioImageView;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.Serializable;
import java.util.List;

public class MyCustomPagerAdapter
        extends PagerAdapter
{
    public Context                        context;
    /**
     * Fixed at construction; when false, taps on the images do nothing.
     */
    private final boolean                clickable;
    private final LayoutInflater layoutInflater;
    private final List<TimelineResponse.TimelineImg> images;
    public MyCustomPagerAdapter(Context context, List<TimelineResponse.TimelineImg> imList,boolean clickable) {
        this.context = context;
        this.images =imList;
        this.clickable=clickable;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object)
    {
        // instantiateItem returns the inflated view as its key, so an identity comparison is
        // enough.
        return view == object;
    }


    @Override
    @SuppressLint({"NewApi"})
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, final int position)
    {
        View v = layoutInflater.inflate(R.layout.feed_img_item, container, false);
        final AspectRatioImageView imageView = v.findViewById(R.id.iv_post_img);
        // Caches both the original and the resized image on disk; the banner placeholder shows
        // while loading and stays if loading fails.
        Glide.with(context).load(images.get(position).getTimelineImgUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).apply(new RequestOptions()
                .placeholder(R.drawable.banner_placeholder)
                .error(R.drawable.banner_placeholder)).into(imageView);
        imageView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (clickable) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isGallery", false);
                    // The whole list is passed after a cast to Serializable, so its implementation
                    // must be serializable; "pos" tells the gallery which image to show first.
                    bundle.putSerializable("images", (Serializable) images);
                    Intent intent = new Intent(context, GalleryViewActivity.class);
                    intent.putExtra("pos", position);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        });
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
    {
        // The cast requires the root of feed_img_item to be a RelativeLayout.
        container.removeView((RelativeLayout) object);
    }
    @Override
    public int getItemPosition(@NonNull Object object)
    {
        // The default answer is POSITION_UNCHANGED, so notifyDataSetChanged does not rebuild pages
        // already created.
        return super.getItemPosition(object);
    }

}

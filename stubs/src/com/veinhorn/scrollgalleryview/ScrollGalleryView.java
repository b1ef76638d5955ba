// Stand-in for com.veinhorn.scrollgalleryview:library (not served by the registry): ScrollGalleryView,
// a ViewPager of full-width pictures above an optional strip of thumbnails. Pages are plain ImageViews
// filled by each item's MediaLoader; zooming is not offered.
package com.veinhorn.scrollgalleryview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class ScrollGalleryView extends LinearLayout {
    private final ViewPager viewPager;
    private final HorizontalScrollView thumbnailScroll;
    private final LinearLayout thumbnailContainer;
    private final List<MediaInfo> mediaInfos = new ArrayList<>();
    private final GalleryAdapter adapter = new GalleryAdapter();
    private int thumbnailSize = 100;
    private boolean zoomEnabled;
    private FragmentManager fragmentManager;
    private OnImageClickListener onImageClickListener;

    public interface OnImageClickListener {
        void onClick(int position);
    }

    public ScrollGalleryView(Context context) {
        this(context, null);
    }

    public ScrollGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(adapter);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        thumbnailScroll = new HorizontalScrollView(context);
        thumbnailContainer = new LinearLayout(context);
        thumbnailContainer.setOrientation(HORIZONTAL);
        thumbnailScroll.addView(thumbnailContainer);
        addView(thumbnailScroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public ScrollGalleryView setThumbnailSize(int thumbnailSize) {
        this.thumbnailSize = thumbnailSize;
        return this;
    }

    public ScrollGalleryView setZoom(boolean isZoomEnabled) {
        // isZoomEnabled is only stored and no page reads it, whereas the library's setZoom(true)
        // makes its pages pinch-zoomable.
        this.zoomEnabled = isZoomEnabled;
        return this;
    }

    /**
     * Kept for the caller's chain; pages here are views, not fragments.
     */
    public ScrollGalleryView setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public ScrollGalleryView hideThumbnails() {
        thumbnailScroll.setVisibility(GONE);
        return this;
    }

    public ScrollGalleryView addMedia(MediaInfo mediaInfo) {
        final int position = mediaInfos.size();
        mediaInfos.add(mediaInfo);
        ImageView thumbnail = new ImageView(getContext());
        thumbnail.setLayoutParams(new LayoutParams(thumbnailSize, thumbnailSize));
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumbnail.setOnClickListener(v -> viewPager.setCurrentItem(position, true));
        thumbnailContainer.addView(thumbnail);
        if (mediaInfo.getLoader() != null) {
            mediaInfo.getLoader().loadThumbnail(getContext(), thumbnail, () -> {
            });
        }
        adapter.notifyDataSetChanged();
        return this;
    }

    public ScrollGalleryView addMedia(List<MediaInfo> infos) {
        for (MediaInfo info : infos) {
            addMedia(info);
        }
        return this;
    }

    public ScrollGalleryView setCurrentItem(int position, boolean smoothScroll) {
        viewPager.setCurrentItem(position, smoothScroll);
        return this;
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public ScrollGalleryView setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
        return this;
    }

    private class GalleryAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mediaInfos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> {
                if (onImageClickListener != null) {
                    onImageClickListener.onClick(position);
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            MediaInfo info = mediaInfos.get(position);
            if (info.getLoader() != null) {
                info.getLoader().loadMedia(container.getContext(), imageView, () -> {
                });
            }
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}

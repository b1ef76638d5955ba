/*
 * A ViewPager adapter that shows one photo of a report per page; tapping a photo opens it in
 * ImageViewFragment as a dialog on the given FragmentManager. Each page is inflated from the item
 * layout, its delete icon is hidden, and Glide loads the photo into it, showing the banner
 * placeholder while it loads and if it fails. The inflated page view is both the key returned by
 * instantiateItem and the view, so isViewFromObject compares identity and destroyItem removes that
 * same view. The page count is the size of the list passed to the constructor.
 */
package com.valderex.laspotech.newTheme.IReport;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.fragment.ImageViewFragment;
import com.valderex.laspotech.newTheme.newResponses.IReportResponse;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class IReportImageAdapter extends PagerAdapter {

    public Context context;
    public FragmentManager fragmentManager;
    private final LayoutInflater layoutInflater;
    /**
     * Held as passed, not copied, so getCount and instantiateItem always read the caller's current
     * list.
     */
    private final List<IReportResponse.IReportPhoto> images;

    public IReportImageAdapter(Context context, List<IReportResponse.IReportPhoto> images, FragmentManager fragmentManager) {
        this.context = context;
        this.images = images;
        this.fragmentManager = fragmentManager;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // The default PagerAdapter result is POSITION_UNCHANGED, so notifyDataSetChanged does not
        // rebuild pages that already exist.
        return super.getItemPosition(object);
    }

    @SuppressLint({"NewApi", "CheckResult"})
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View view = layoutInflater.inflate(R.layout.item_list_i_report_image, container, false);
        ImageView itemImageView = view.findViewById(R.id.ivReport);

        ImageView ivDelete = view.findViewById(R.id.ivDelete);
        // The shared item layout has a delete icon; pages here are view-only, so it is hidden.
        ivDelete.setVisibility(View.GONE);

        // DiskCacheStrategy.ALL caches both the downloaded and the resized image; the same
        // placeholder covers both loading and a failed load.
        Glide.with(context).load(images.get(position).getiReportPhoto())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.banner_placeholder)
                        .error(R.drawable.banner_placeholder))
                .into(itemImageView);

        itemImageView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // position is final and captured, so each page opens its own photo's URL.
                ImageViewFragment imageViewFragment = new ImageViewFragment(images.get(position).getiReportPhoto(), false);
                imageViewFragment.show(fragmentManager, "Image View");
            }
        });
        // A PagerAdapter must add the page to the container itself; the pager does not do it.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object o) {
        // The cast requires the item layout's root to be a RelativeLayout; any other root type
        // throws ClassCastException here.
        container.removeView((RelativeLayout) o);
    }
}

/*
 * Gives ViewPager one page per list item. instantiateItem has the subclass inflate and bind a view
 * for that list position and adds it to the container, and destroyItem removes it. The page view
 * itself serves as the page key.
 */
package com.valderex.laspotech.loopingviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Base of the slider adapters: one page per item of itemList, built by inflateView and filled by
 * bindView.
 */
public abstract class LoopingPagerAdapter<T> extends PagerAdapter {
    protected Context context;
    protected List<? extends T> itemList;

    public LoopingPagerAdapter(Context context, List<? extends T> itemList, boolean isInfinite) {
        this.context = context;
        this.itemList = itemList;
    }

    public List<? extends T> getItemList() {
        return itemList;
    }

    public abstract View inflateView(int viewType, ViewGroup container, int listPosition);

    public abstract void bindView(View convertView, int listPosition, int viewType);

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The view type is always 0, and the pager position is used as the list position
        // unchanged.
        View view = inflateView(0, container, position);
        bindView(view, position, 0);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list gives no pages rather than an exception.
        return itemList == null ? 0 : itemList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // An identity check works here because instantiateItem returns the page view as its key.
        return view == object;
    }
}

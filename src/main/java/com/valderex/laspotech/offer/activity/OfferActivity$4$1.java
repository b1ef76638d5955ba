package com.valderex.laspotech.offer.activity;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.valderex.laspotech.newTheme.utils.Tools;

/**
 * Page listener of the slider filled from the network: remembers the page for the timer and
 * doubles the list near its end so paging can keep going.
 */
public class OfferActivity$4$1 implements ViewPager.OnPageChangeListener {
    public final OfferActivity$4 this$1;

    public OfferActivity$4$1(OfferActivity$4 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        Log.i("@@", "my position is : " + position);
        this$1.this$0.flg = position;
        if (this$1.this$0.sliderResponceSize - this$1.this$0.flg == 1) {
            this$1.this$0.sliderImgs.addAll(this$1.this$0.sliderImgs);
            this$1.this$0.viewPagerAdapter.notifyDataSetChanged();
            this$1.this$0.sliderResponceSize = this$1.this$0.sliderImgs.size();
            Tools.log("@@", "run: size  " + this$1.this$0.sliderResponceSize);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

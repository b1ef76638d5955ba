/*
 * Supplies slider banner pages to a ViewPager, one page per list element, each showing its banner
 * image loaded through Tools. A tap on a page goes, with its position and slider, to the callback
 * registered via setUpInterface. Each page's view doubles as its key object, which destroyItem and
 * isViewFromObject rely on.
 */
package com.valderex.laspotech.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.SliderResponse;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private static final String TAG = "ViewPagerAdapter";
    private final Context context;
    private final List<SliderResponse.Slider> sliderResponce;
    /**
     * Set only through setUpInterface; it must be set before any page is tapped, or the click
     * handler dereferences null.
     */
    private PagerClickInterface pagerClickInterface;

    public ViewPagerAdapter(Context context, List<SliderResponse.Slider> sliderResponce) {
        this.context = context;
        this.sliderResponce = sliderResponce;
    }

    public interface PagerClickInterface {
        void click(int position, SliderResponse.Slider slider);
    }

    /**
     * The object is the view returned by instantiateItem, so removing it takes the page out of the
     * pager.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
        return sliderResponce.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the layout parameters on the XML root are dropped.
        View view = inflater.inflate(R.layout.custom_layout, null);
        ImageView imageView = view.findViewById(R.id.imageView);
        Tools.displayImageBanner(context, imageView, sliderResponce.get(position).getSliderImageName());

        view.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // position is captured per page, so each listener reports the slider it was built
                // for.
                pagerClickInterface.click(position, sliderResponce.get(position));
            }
        });
        ((ViewPager) container).addView(view, 0);
        return view;
    }
    public void setUpInterface(PagerClickInterface pagerClickInterface) {
        this.pagerClickInterface = pagerClickInterface;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }


}

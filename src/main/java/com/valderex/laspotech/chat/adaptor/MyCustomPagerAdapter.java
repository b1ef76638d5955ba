/*
 * Pages through a list of chat images in a ViewPager, one zoomable image per page. instantiateItem
 * inflates a page, hides its back button, loads the image path through Tools.displayImage, adds
 * the page to the container and returns it as the page key. destroyItem removes that same view,
 * and isViewFromObject compares by identity.
 */
package com.valderex.laspotech.chat.adaptor;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.TouchImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyCustomPagerAdapter extends PagerAdapter {
    private final Context context;
    private final LayoutInflater layoutInflater;
    /**
     * getData returns this same list, so changes made through it change what the pager reads. The
     * pager is not told about such changes.
     */
    private final List<ChatImageHelper> images;

    public MyCustomPagerAdapter(Context context, List<ChatImageHelper> images) {
        this.context = context;
        this.images = images;
        // The inflater comes from the context passed in, so pages are inflated with that context's
        // theme.
        layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


    }

    @Override
    public int getCount() {
        return images.size();
    }

    public List<ChatImageHelper> getData() {
        return images;
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        return view == object;
    }

    @NotNull
    @Override
    public Object instantiateItem(@NotNull ViewGroup container, final int position) {
        // Inflated without attaching it, so it is added to the container explicitly below. That
        // keeps addView as the single place the page enters the hierarchy.
        View itemView = layoutInflater.inflate(R.layout.fragment_image_view, container, false);

        TouchImageView imageView = itemView.findViewById(R.id.iv_post_img);
        ImageView back = itemView.findViewById(R.id.ivBack);
        // Hides the back arrow that fragment_image_view includes, since pages inside this pager
        // show no back button.
        back.setVisibility(View.GONE);
        Tools.log("####", "instantiateItem: " + images.get(position));
        // Round-trips the stored path through Uri parsing and back to a string before handing it
        // to Tools.displayImage.
        String headerImage = Uri.parse(images.get(position).getImgPath()).toString();
        Tools.displayImage(context, imageView, headerImage);
        container.addView(itemView);

        // The page view itself is the key, which is why isViewFromObject can compare by reference.
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NotNull Object object) {
        // The cast requires the root of fragment_image_view to be a RelativeLayout. A different
        // root type would make this throw a ClassCastException when a page is destroyed.
        container.removeView((RelativeLayout) object);
    }
}

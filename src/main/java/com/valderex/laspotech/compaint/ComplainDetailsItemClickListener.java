package com.valderex.laspotech.compaint;

import com.valderex.laspotech.newTheme.fragment.ImageViewFragment;

/**
 * Opens a track photo full screen when it is tapped in the complaint details list.
 */
public class ComplainDetailsItemClickListener implements ComplainDetailsAdapter.SetOnClickListener {
    private final ComplainDetailsSubscriber subscriber;

    public ComplainDetailsItemClickListener(ComplainDetailsSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onImageClick(String imgURL) {
        ImageViewFragment imageViewFragment = new ImageViewFragment(imgURL, false);
        imageViewFragment.show(subscriber.activity.getSupportFragmentManager(), "dialogPop");
    }
}

package com.valderex.laspotech.offer.activity;

public final class OfferTimerTaskRunnable implements Runnable {
    public final OfferActivity.MyTimerTask task;

    // Advances the slider and wraps back to the first page at the end
    @Override
    public final void run() {
        // With 3 images, ticks show pages 0, 1, 2, then reset flg to 0, show 0 and move flg on to 1.
        // The next tick shows page 1, so every page stays for one tick.
        if (task.this$0.flg < task.this$0.sliderResponceSize) {
            task.this$0.viewPager.setCurrentItem(task.this$0.flg, true);
            ++task.this$0.flg;
        } else {
            task.this$0.flg = 0;
            task.this$0.viewPager.setCurrentItem(task.this$0.flg, true);
            ++task.this$0.flg;
        }

    }

    public OfferTimerTaskRunnable(final OfferActivity.MyTimerTask task) {
        this.task = task;
    }
}

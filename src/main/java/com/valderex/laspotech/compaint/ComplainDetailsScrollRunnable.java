package com.valderex.laspotech.compaint;

/**
 * Extracted lambda body for {@link ComplainDetailsSubscriber}. Variables captured from the enclosing scope are final fields.
 */
public final class ComplainDetailsScrollRunnable implements Runnable {
    public final ComplainDetailsSubscriber subscriber;

    public ComplainDetailsScrollRunnable(ComplainDetailsSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
        // This runs through post, after the pending layout pass, so the scroll uses the view's
        // laid-out content height (none when the view holds nothing).
        androidx.core.widget.NestedScrollView nest = subscriber.activity.complainDetailsActivityNest;
        nest.scrollTo(0, nest.getChildCount() > 0 ? nest.getChildAt(0).getHeight() : 0);
    }
}

package com.valderex.laspotech.compaint;

import rx.Subscriber;

/**
 * The rating subscriber of ComplainFragment.ratingFeedbackComplaint(). Its body stays in the
 * fragment; the runnables it posts reach the fragment through fragment.
 */
public abstract class ComplainFragmentActionSubscriber extends Subscriber {
    public final ComplainFragment fragment;

    public ComplainFragmentActionSubscriber(ComplainFragment fragment) {
        this.fragment = fragment;
    }
}

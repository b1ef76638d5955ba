package com.valderex.laspotech.compaint;

import rx.Subscriber;

/**
 * The list subscriber of ComplainFragment.initCode(). Its body stays in the fragment; the
 * runnables and the row listener it creates reach the fragment through fragment.
 */
public abstract class ComplainFragmentListSubscriber extends Subscriber {
    public final ComplainFragment fragment;

    public ComplainFragmentListSubscriber(ComplainFragment fragment) {
        this.fragment = fragment;
    }
}

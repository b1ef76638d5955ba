package com.valderex.laspotech.compaint;

import rx.Subscriber;

/**
 * Subscriber of an edit-complaint request; EditComplainErrorRunnable and
 * EditComplainResultRunnable reach the screen through activity.
 */
public abstract class EditComplainSubscriber extends Subscriber {
    public final EditComplainActivity activity;

    public EditComplainSubscriber(EditComplainActivity activity) {
        this.activity = activity;
    }
}

package com.valderex.laspotech.compaint;

import rx.Subscriber;

/**
 * The add-complaint subscriber of AddComplain.callApi(). Its body stays in AddComplain; the
 * runnables it posts reach the screen through addComplain.
 */
public abstract class AddComplainSubscriber extends Subscriber {
    public final AddComplain addComplain;

    public AddComplainSubscriber(AddComplain addComplain) {
        this.addComplain = addComplain;
    }
}

package com.valderex.laspotech.newTheme.requests;

import rx.Subscriber;

/**
 * Subscriber of the add-request upload; AddRequestSuccessRunnable and AddRequestErrorRunnable
 * reach the screen through addRequest.
 */
public abstract class AddRequest$2 extends Subscriber {
    public final AddRequest addRequest;

    public AddRequest$2(AddRequest addRequest) {
        this.addRequest = addRequest;
    }
}

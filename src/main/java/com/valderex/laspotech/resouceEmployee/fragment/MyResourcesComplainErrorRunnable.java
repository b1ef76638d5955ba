/*
 * Error path of the MyResourcesFragment$4 request: it ends the fragment's loading indicator and
 * toasts the throwable's message.
 */
package com.valderex.laspotech.resouceEmployee.fragment;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class MyResourcesComplainErrorRunnable implements Runnable {
    public final MyResourcesFragment$4 observer;
    public final Throwable error;

    @Override
    public final void run() {
        MyResourcesFragment$4 observer = this.observer;
        Throwable error = this.error;
        observer.fragment.tools.stopLoading();
        // Type 1 is passed here, while the matching success runnable passes 2 with the server
        // message.
        Tools.toast(observer.fragment.getActivity(), error.getMessage(), 1);
    }

    public MyResourcesComplainErrorRunnable(MyResourcesFragment$4 observer, Throwable error) {
        this.observer = observer;
        this.error = error;
    }
}

/*
 * Takes the category response from getComplainCategory and hands it, with CCatId, to
 * AddComplainCategoriesLoadedRunnable on the UI thread. Errors and completion are ignored.
 * addComplain is package-visible so the selection listener can reach the activity.
 */
package com.valderex.laspotech.compaint;

import com.valderex.laspotech.networkResponce.ComplainCategoryResponce;

import rx.Subscriber;

class AddComplainCategorySubscriber extends Subscriber {
    final AddComplain addComplain;
    private final String CCatId;

    public AddComplainCategorySubscriber(AddComplain addComplain, String CCatId) {
        this.addComplain = addComplain;
        this.CCatId = CCatId;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Object o) {
        ComplainCategoryResponce complainCategory = (ComplainCategoryResponce) o;
        addComplain.runOnUiThread(new AddComplainCategoriesLoadedRunnable(this, complainCategory, CCatId));
    }
}

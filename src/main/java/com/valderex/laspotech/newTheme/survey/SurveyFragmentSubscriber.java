package com.valderex.laspotech.newTheme.survey;

import com.valderex.laspotech.networkResponce.SurveyListResponse;

import rx.Subscriber;

/**
 * The survey list subscriber: an answer goes to the list runnable, a failure to the error runnable,
 * both on the UI thread and only while the fragment is visible.
 */
public class SurveyFragmentSubscriber extends Subscriber {
    public final SurveyFragment fragment;

    public SurveyFragmentSubscriber(SurveyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable error) {
        if (fragment.isVisible()) {
            fragment.requireActivity().runOnUiThread(new _$$Lambda$SurveyFragment$3$yQNE5xQn3TzQkujnBh9tSXBjMbI(this, error));
        }
    }

    @Override
    public void onNext(Object o) {
        if (fragment.isVisible()) {
            fragment.requireActivity().runOnUiThread(new _$$Lambda$SurveyFragment$3$gRzxulNJBnZFUUFDymirc7SMNxc(this, (SurveyListResponse) o));
        }
    }
}

package com.valderex.laspotech.newTheme.survey;

import com.valderex.laspotech.networkResponce.CommonResponse;

import rx.Subscriber;

/**
 * The survey answer subscriber: an answer goes to the success runnable, a failure to the error
 * runnable, both on the UI thread.
 */
public class SurveySubmitSubscriber extends Subscriber {
    public final SurveyActivity activity;

    public SurveySubmitSubscriber(SurveyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable error) {
        activity.runOnUiThread(new _$$Lambda$SurveyActivity$3$Bv8_FyfUZ8p8BQcQ8frtFm5ZdIs(this, error));
    }

    @Override
    public void onNext(Object o) {
        activity.runOnUiThread(new _$$Lambda$SurveyActivity$3$FiexhXhodIT_MSH83CWhUuLiBfQ(this, (CommonResponse) o));
    }
}

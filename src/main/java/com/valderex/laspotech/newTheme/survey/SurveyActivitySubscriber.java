package com.valderex.laspotech.newTheme.survey;

import com.valderex.laspotech.networkResponce.SurveyQuestionResponse;

import rx.Subscriber;

/**
 * The survey question subscriber: an answer goes to the question runnable, a failure to the error
 * runnable, both on the UI thread.
 */
public class SurveyActivitySubscriber extends Subscriber {
    public final SurveyActivity activity;

    public SurveyActivitySubscriber(SurveyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable error) {
        activity.runOnUiThread(new _$$Lambda$SurveyActivity$2$NdSVtJQeRfC5PM6FGqLsVr3ud2w(this, error));
    }

    @Override
    public void onNext(Object o) {
        activity.runOnUiThread(new _$$Lambda$SurveyActivity$2$92XUWK31rr_aa4jLHwFywDKpjJs(this, (SurveyQuestionResponse) o));
    }
}

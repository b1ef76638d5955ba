package com.valderex.laspotech.newTheme.survey;

import com.valderex.laspotech.networkResponce.SurveyResultResponse;

import rx.Subscriber;

/**
 * The survey result subscriber: an answer goes to the result runnable, a failure to the error
 * runnable, both on the UI thread.
 */
public class ResultActivitySubscriber extends Subscriber {
    public final ResultActivity activity;

    public ResultActivitySubscriber(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable error) {
        activity.runOnUiThread(new _$$Lambda$ResultActivity$1$zpvhnhAU3eQ0gS3askNpwkKlLuQ(this, error));
    }

    @Override
    public void onNext(Object o) {
        activity.runOnUiThread(new _$$Lambda$ResultActivity$1$xfY2JkPVEbvpgL5Tg44__lBJDn0(this, (SurveyResultResponse) o));
    }
}

/*
 * Runnable that handles a failed survey submission. It stops the loading indicator through the
 * activity's tools object, then toasts the error's localized message on the SurveyActivity held by
 * the subscriber.
 */
package com.valderex.laspotech.newTheme.survey;

import android.widget.Toast;

public final class _$$Lambda$SurveyActivity$3$Bv8_FyfUZ8p8BQcQ8frtFm5ZdIs
        implements Runnable {
    public final SurveySubmitSubscriber subscriber;
    public final Throwable error;

    public _$$Lambda$SurveyActivity$3$Bv8_FyfUZ8p8BQcQ8frtFm5ZdIs(SurveySubmitSubscriber surveySubmitSubscriber,
                                                   Throwable throwable) {
        this.subscriber = surveySubmitSubscriber;
        this.error = throwable;
    }

    @Override
    public final void run() {
        subscriber.activity.tools.stopLoading();
        Toast.makeText(subscriber.activity, "" + error.getLocalizedMessage(), Toast.LENGTH_SHORT)
                .show();
    }
}

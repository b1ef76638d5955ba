/*
 * Runnable that handles a failed survey-question request on the SurveyActivity held by the
 * subscriber. It toasts the error's localized message and leaves only the no-data panel visible,
 * hiding the submit bar, progress bar and question list.
 */
package com.valderex.laspotech.newTheme.survey;

import android.view.View;
import android.widget.Toast;

public final class _$$Lambda$SurveyActivity$2$NdSVtJQeRfC5PM6FGqLsVr3ud2w
        implements Runnable {
    public final SurveyActivitySubscriber subscriber;
    public final Throwable error;

    public _$$Lambda$SurveyActivity$2$NdSVtJQeRfC5PM6FGqLsVr3ud2w(SurveyActivitySubscriber surveyActivitySubscriber,
                                                   Throwable throwable) {
        this.subscriber = surveyActivitySubscriber;
        this.error = throwable;
    }

    @Override
    public final void run() {
        // A null message shows as "null" because of the empty-string prefix.
        Toast.makeText(subscriber.activity, "" + error.getLocalizedMessage(), Toast.LENGTH_SHORT)
                .show();
        subscriber.activity.linLayNoData.setVisibility(View.VISIBLE);
        subscriber.activity.linLaySubmit.setVisibility(View.GONE);
        subscriber.activity.ps_classified.setVisibility(View.GONE);
        subscriber.activity.rvSurvey.setVisibility(View.GONE);
    }
}

/*
 * Runnable that reports a failed survey-result request on the ResultActivity held by the
 * subscriber. It toasts the error's localized message, shows the no-data panel with the localized
 * "no_data" text, and hides the progress bar and result list.
 */
package com.valderex.laspotech.newTheme.survey;

import android.view.View;
import android.widget.Toast;

public final class _$$Lambda$ResultActivity$1$zpvhnhAU3eQ0gS3askNpwkKlLuQ
        implements Runnable {
    public final ResultActivitySubscriber subscriber;
    public final Throwable error;

    public _$$Lambda$ResultActivity$1$zpvhnhAU3eQ0gS3askNpwkKlLuQ(ResultActivitySubscriber resultActivitySubscriber,
                                                   Throwable throwable) {
        this.subscriber = resultActivitySubscriber;
        this.error = throwable;
    }

    @Override
    public final void run() {
        // The empty-string prefix turns a null message into the text "null" rather than passing
        // null to the toast.
        Toast.makeText(subscriber.activity, "" + error.getLocalizedMessage(), Toast.LENGTH_SHORT)
                .show();
        subscriber.activity.linLayNoData.setVisibility(View.VISIBLE);
        subscriber.activity.ps_bar.setVisibility(View.GONE);
        ResultActivity activity = subscriber.activity;
        activity.tvnoData.setText(activity.preferenceManager.getJSONKeyStringObject("no_data"));
        subscriber.activity.recy_survey_result.setVisibility(View.GONE);
    }
}

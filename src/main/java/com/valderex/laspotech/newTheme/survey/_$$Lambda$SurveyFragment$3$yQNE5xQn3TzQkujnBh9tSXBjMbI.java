/*
 * Runnable that handles a failed survey list request on the SurveyFragment held by the subscriber.
 * It toasts the localized "no_internet_connection" text at VariableBag.ERROR level, logs the
 * error's localized message, and sets the no-data text.
 */
package com.valderex.laspotech.newTheme.survey;

import android.util.Log;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public final class _$$Lambda$SurveyFragment$3$yQNE5xQn3TzQkujnBh9tSXBjMbI
        implements Runnable {
    public final SurveyFragmentSubscriber subscriber;
    public final Throwable error;

    public _$$Lambda$SurveyFragment$3$yQNE5xQn3TzQkujnBh9tSXBjMbI(SurveyFragmentSubscriber surveyFragmentSubscriber,
                                                   Throwable throwable) {
        this.subscriber = surveyFragmentSubscriber;
        this.error = throwable;
    }

    @Override
    public final void run() {
        // The toast always shows the fixed no-connection text, whatever the error was.
        Tools.toast(subscriber.fragment.getActivity(),
                "" + subscriber.fragment.preferenceManager.getJSONKeyStringObject("no_internet_connection"),
                VariableBag.ERROR);
        Log.e("error", "onError: " + error.getLocalizedMessage());
        SurveyFragment fragment = subscriber.fragment;
        // Only the text is set here; the visibility of the no-data panel, list and spinner is left
        // as it was.
        fragment.fragmentSurvey_noData.setText(fragment.preferenceManager.getJSONKeyStringObject("no_data"));
    }
}

/*
 * Runnable that completes a successful survey submission on the SurveyActivity held by the
 * subscriber. It stops the loading indicator, toasts the server's message through Tools.toast, and
 * shows a SurveySubmissionDialogFragment.
 */
package com.valderex.laspotech.newTheme.survey;

import androidx.fragment.app.DialogFragment;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

public final class _$$Lambda$SurveyActivity$3$FiexhXhodIT_MSH83CWhUuLiBfQ
        implements Runnable {
    public final SurveySubmitSubscriber subscriber;
    public final CommonResponse response;

    public _$$Lambda$SurveyActivity$3$FiexhXhodIT_MSH83CWhUuLiBfQ(SurveySubmitSubscriber surveySubmitSubscriber,
                                                   CommonResponse commonResponse) {
        this.subscriber = surveySubmitSubscriber;
        this.response = commonResponse;
    }

    @Override
    public final void run() {
        subscriber.activity.tools.stopLoading();
        Tools.toast(subscriber.activity.getApplicationContext(), response.getMessage(), 2);
        DialogFragment fragment = new SurveySubmissionDialogFragment();
        // setCancelable(false) means back presses and taps outside the dialog do not dismiss it.
        fragment.setCancelable(false);
        // The tag lets the support fragment manager find this dialog by name later.
        fragment.show(subscriber.activity.getSupportFragmentManager(), "surveySubmissionDialogFragment");
    }
}

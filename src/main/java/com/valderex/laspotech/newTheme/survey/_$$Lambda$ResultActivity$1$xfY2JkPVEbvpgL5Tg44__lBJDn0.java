/*
 * Runnable that applies a survey result response to the ResultActivity held by the subscriber. On
 * a successful response it shows the participant total and fills the result list with a new
 * adapter. Otherwise it swaps the list for the no-data panel. Its only state is the two final
 * fields set by the constructor. Because run reads and writes the activity's view fields directly,
 * it has to run on the thread that owns those views, after they have been bound.
 */
package com.valderex.laspotech.newTheme.survey;

import android.view.View;

import com.valderex.laspotech.networkResponce.SurveyResultResponse;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class _$$Lambda$ResultActivity$1$xfY2JkPVEbvpgL5Tg44__lBJDn0
        implements Runnable {
    public final ResultActivitySubscriber subscriber;
    public final SurveyResultResponse response;

    public _$$Lambda$ResultActivity$1$xfY2JkPVEbvpgL5Tg44__lBJDn0(ResultActivitySubscriber resultActivitySubscriber,
                                                   SurveyResultResponse surveyResultResponse) {
        this.subscriber = resultActivitySubscriber;
        this.response = surveyResultResponse;
    }

    @Override
    public final void run() {
        new Gson().toJson(response);
        // The success branch needs three things: a non-null response, a non-null survey list, and
        // a status equal to VariableBag.SUCCESS_CODE ignoring case. If any one is missing, control
        // goes to the no-data branch.
        if (response != null && response.getSurvey() != null
                && response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            subscriber.activity.lin_total.setVisibility(View.VISIBLE);
            // The total line joins three parts with single spaces: the localized text under
            // "total", the participant count, and the text under "participant_survey". For
            // example, a count of 12 gives "<total> 12 <participant_survey>".
            subscriber.activity.tv_total.setText(subscriber.activity.preferenceManager.getJSONKeyStringObject("total") + " "
                    + response.getTotal_participant() + " "
                    + subscriber.activity.preferenceManager.getJSONKeyStringObject("participant_survey"));
            subscriber.activity.recy_survey_result.setVisibility(View.VISIBLE);
            subscriber.activity.ps_bar.setVisibility(View.GONE);
            subscriber.activity.linLayNoData.setVisibility(View.GONE);
            // An empty survey list still passes the outer check. The list is shown and the no-data
            // panel hidden, but no new adapter is set, so the list keeps whatever adapter it
            // already had.
            if (response.getSurvey() != null && response.getSurvey().size() > 0) {
                ResultActivity activity = subscriber.activity;
                if (activity.recy_survey_result != null) {
                    try {
                        // Any exception while building or attaching the adapter is printed and
                        // dropped, so the views keep the visibility set above.
                        activity.surveyResultAdapter = new SurveyResultAdapter(activity, response.getSurvey());
                        ResultActivity activity1 = subscriber.activity;
                        activity1.recy_survey_result.setAdapter(activity1.surveyResultAdapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            subscriber.activity.lin_total.setVisibility(View.GONE);
            subscriber.activity.linLayNoData.setVisibility(View.VISIBLE);
            subscriber.activity.ps_bar.setVisibility(View.GONE);
            subscriber.activity.recy_survey_result.setVisibility(View.GONE);
            ResultActivity activity = subscriber.activity;
            activity.tvnoData.setText(activity.preferenceManager.getJSONKeyStringObject("no_data"));
        }
    }
}

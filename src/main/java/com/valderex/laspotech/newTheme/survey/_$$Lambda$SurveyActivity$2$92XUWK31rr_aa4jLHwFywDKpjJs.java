/*
 * Runnable that loads a survey's questions into the SurveyActivity held by the subscriber. On a
 * successful response with questions, it stores the list, clears the answer lists, sets the
 * progress step per question, installs a layout manager and adapter, registers the option-click
 * listener and locks the list's layout. On failure it shows the no-data panel instead. The
 * activity's optionsId, questionsId and optionSelected lists are shared with the click listener
 * registered here, so they are reset before the new adapter appears.
 */
package com.valderex.laspotech.newTheme.survey;

import android.view.View;

import com.valderex.laspotech.networkResponce.SurveyQuestionResponse;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class _$$Lambda$SurveyActivity$2$92XUWK31rr_aa4jLHwFywDKpjJs
        implements Runnable {
    public final SurveyActivitySubscriber subscriber;
    public final SurveyQuestionResponse response;

    public _$$Lambda$SurveyActivity$2$92XUWK31rr_aa4jLHwFywDKpjJs(SurveyActivitySubscriber surveyActivitySubscriber,
                                                   SurveyQuestionResponse surveyQuestionResponse) {
        this.subscriber = surveyActivitySubscriber;
        this.response = surveyQuestionResponse;
    }

    @Override
    public final void run() {
        new Gson().toJson(response);
        if (response != null && response.getSurvey() != null
                && response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            subscriber.activity.rvSurvey.setVisibility(View.VISIBLE);
            subscriber.activity.ps_classified.setVisibility(View.GONE);
            subscriber.activity.linLayNoData.setVisibility(View.GONE);
            subscriber.activity.linLaySubmit.setVisibility(View.GONE);
            if (response.getSurvey() != null && response.getSurvey().size() > 0) {
                // serveyList has to be set before progressForEach below, because that step divides
                // by its size.
                subscriber.activity.serveyList = response.getSurvey();
                SurveyActivity activity = subscriber.activity;
                if (activity.rvSurvey != null) {
                    try {
                        // Clearing both lists together keeps them index-aligned, since the click
                        // listener removes entries from both at the same index.
                        activity.optionsId.clear();
                        subscriber.activity.questionsId.clear();
                        SurveyActivity activity1 = subscriber.activity;
                        // This is integer division: 3 questions give 100 / 3 = 33 per question, so
                        // three steps add up to 99, not 100. The size check above guarantees the
                        // size is at least 1, so there is no division by zero.
                        activity1.progressForEach = 100 / activity1.serveyList.size();
                        SurveyLayoutManager layoutManager = new SurveyLayoutManager(subscriber, subscriber.activity);
                        subscriber.activity.rvSurvey.setLayoutManager(layoutManager);
                        SurveyActivity activity2 = subscriber.activity;
                        // The adapter receives the whole response plus the activity's
                        // surveyStatus, not just the question list.
                        activity2.surveyAdapter = new SurveyAdapter(activity2, response, activity2.surveyStatus);
                        SurveyActivity activity3 = subscriber.activity;
                        activity3.rvSurvey.setAdapter(activity3.surveyAdapter);
                        // a single question can be submitted straight away
                        if (response.getSurvey() != null && response.getSurvey().size() == 1) {
                            SurveyActivity activity4 = subscriber.activity;
                            activity4.tvNext.setText(activity4.preferenceManager.getJSONKeyStringObject("submit"));
                        }
                        // add(index, value) inserts rather than replaces, so page must lie between
                        // 0 and the list's current size. Otherwise an IndexOutOfBoundsException is
                        // thrown, caught below, and the listener and layout suppression that
                        // follow are skipped.
                        subscriber.activity.optionSelected.add(subscriber.activity.page, Boolean.FALSE);
                        // From here on, each option click updates the shared answer lists through
                        // this listener.
                        subscriber.activity.surveyAdapter.setOnClickListener(
                                new _$$Lambda$SurveyActivity$2$MIR0kR6lPfAIDM69zqABGiLZHaY(subscriber));
                        // suppressLayout(true) makes the RecyclerView defer layout passes and
                        // ignore scrolling, which holds it on the current question until
                        // suppression is lifted.
                        subscriber.activity.rvSurvey.suppressLayout(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // The failure branch leaves serveyList and the answer lists untouched, so any values
            // from an earlier load remain.
            subscriber.activity.linLayNoData.setVisibility(View.VISIBLE);
            subscriber.activity.ps_classified.setVisibility(View.GONE);
            subscriber.activity.linLaySubmit.setVisibility(View.GONE);
            subscriber.activity.rvSurvey.setVisibility(View.GONE);
        }
    }
}

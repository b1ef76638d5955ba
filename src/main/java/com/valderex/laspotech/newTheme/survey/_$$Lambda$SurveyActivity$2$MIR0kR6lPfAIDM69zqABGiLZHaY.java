/*
 * Option-click callback for the survey adapter that keeps the SurveyActivity's answer state in
 * step with the user's choices. questionsId and optionsId are parallel lists that hold one answer
 * per question at the same index. optionSelected holds a checked flag per position. Each click
 * first removes any stored answer for the clicked question, then appends the new one if the option
 * is now checked, and finally logs both lists and shows the progress percentage.
 */
package com.valderex.laspotech.newTheme.survey;

import com.valderex.laspotech.networkResponce.SurveyQuestionResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

public final class _$$Lambda$SurveyActivity$2$MIR0kR6lPfAIDM69zqABGiLZHaY
        implements SurveyAdapter.CLickListener {
    public final SurveyActivitySubscriber subscriber;

    public _$$Lambda$SurveyActivity$2$MIR0kR6lPfAIDM69zqABGiLZHaY(SurveyActivitySubscriber surveyActivitySubscriber) {
        this.subscriber = surveyActivitySubscriber;
    }

    @Override
    public final void OnCLick(SurveyQuestionResponse.Survey survey, String optionId, int position, boolean isChecked) {
        // drop any earlier answer to this question
        for (int index = 0; index < subscriber.activity.questionsId.size(); index++) {
            // Ids are compared ignoring case, with the clicked id trimmed, which matches how ids
            // are stored trimmed below.
            if (subscriber.activity.questionsId.get(index).equalsIgnoreCase(survey.getSurveyQuestionId().trim())) {
                // Removing from both lists at the same index keeps them aligned. At most one entry
                // per question exists, because every add below is preceded by this removal.
                subscriber.activity.questionsId.remove(index);
                subscriber.activity.optionsId.remove(index);
                subscriber.activity.optionSelected.set(position, Boolean.FALSE);
            }
        }
        // For example, picking option B after A for the same question removes A's pair and appends
        // B's, leaving one entry for that question. Unchecking leaves no entry and a FALSE flag.
        if (isChecked) {
            subscriber.activity.optionsId.add(optionId.trim());
            subscriber.activity.questionsId.add(survey.getSurveyQuestionId().trim());
            subscriber.activity.optionSelected.set(position, Boolean.TRUE);
        } else {
            subscriber.activity.optionSelected.set(position, Boolean.FALSE);
        }
        Tools.log("%% OptionId", "onClickTime: " + subscriber.activity.optionsId.toString());
        Tools.log("%% QuestionId", "onClickTime: " + subscriber.activity.questionsId.toString());
        // Only values up to 100.0 are shown. progressStatus is read here but not changed, so the
        // label reflects whatever value the activity last set.
        if (subscriber.activity.progressStatus <= 100.0) {
            subscriber.activity.tvProgressPer.setText(subscriber.activity.progressStatus + " %");
        }
    }
}

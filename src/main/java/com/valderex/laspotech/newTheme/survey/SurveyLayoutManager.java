package com.valderex.laspotech.newTheme.survey;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Layout manager of the question list set by the question subscriber. Like
 * NonScrollingLayoutManager it blocks user scrolling, so the Next and Previous buttons move the
 * questions.
 */
class SurveyLayoutManager extends LinearLayoutManager {
    final SurveyActivitySubscriber subscriber;

    SurveyLayoutManager(SurveyActivitySubscriber subscriber, Context ctx) {
        super(ctx);
        this.subscriber = subscriber;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}

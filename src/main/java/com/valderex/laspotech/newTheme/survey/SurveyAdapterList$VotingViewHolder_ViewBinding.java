/*
 * Binds the six TextViews of one survey list row to the public fields of a
 * SurveyAdapterList.VotingViewHolder, and releases them as a ButterKnife Unbinder. The constructor
 * finds each view by id in the source view. unbind nulls the same six fields. Each binding can be
 * unbound once; a second call throws because target is already null.
 */
package com.valderex.laspotech.newTheme.survey;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class SurveyAdapterList$VotingViewHolder_ViewBinding implements Unbinder {
  private SurveyAdapterList.VotingViewHolder target;

  @UiThread
  public SurveyAdapterList$VotingViewHolder_ViewBinding(SurveyAdapterList.VotingViewHolder target,
      View source) {
    this.target = target;

    // Lookup fails at bind time if an id is missing from the row layout or is not a TextView. The
    // quoted field name is used in that error message.
    target.survey_tvDate = Utils.findRequiredViewAsType(source, R.id.survey_tvDate, "field 'survey_tvDate'", TextView.class);
    target.surveytvDescription = Utils.findRequiredViewAsType(source, R.id.surveytvDescription, "field 'surveytvDescription'", TextView.class);
    target.Tv_surveyQuaetion = Utils.findRequiredViewAsType(source, R.id.Tv_surveyQuaetion, "field 'Tv_surveyQuaetion'", TextView.class);
    target.Tv_SurveyDeasc = Utils.findRequiredViewAsType(source, R.id.Tv_SurveyDeasc, "field 'Tv_SurveyDeasc'", TextView.class);
    target.Tv_SurveyStatus = Utils.findRequiredViewAsType(source, R.id.Tv_SurveyStatus, "field 'Tv_SurveyStatus'", TextView.class);
    target.Tv_SurveyDate = Utils.findRequiredViewAsType(source, R.id.Tv_SurveyDate, "field 'Tv_SurveyDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyAdapterList.VotingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later unbind call reaches the null check and
    // throws.
    this.target = null;

    target.survey_tvDate = null;
    target.surveytvDescription = null;
    target.Tv_surveyQuaetion = null;
    target.Tv_SurveyDeasc = null;
    target.Tv_SurveyStatus = null;
    target.Tv_SurveyDate = null;
  }
}

/*
 * Fills SurveyResultAdapter.SurveyHolder's question text and options list fields from a row view
 * and clears them again on unbind. The constructor throws if either id is missing or has the wrong
 * view type, and a second unbind throws.
 */
package com.valderex.laspotech.newTheme.survey;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class SurveyResultAdapter$SurveyHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private SurveyResultAdapter.SurveyHolder target;

  @UiThread
  public SurveyResultAdapter$SurveyHolder_ViewBinding(SurveyResultAdapter.SurveyHolder target,
      View source) {
    this.target = target;

    target.tvquestionname = Utils.findRequiredViewAsType(source, R.id.tvquestionname, "field 'tvquestionname'", TextView.class);
    target.recy_options = Utils.findRequiredViewAsType(source, R.id.recy_options, "field 'recy_options'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyResultAdapter.SurveyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvquestionname = null;
    target.recy_options = null;
  }
}

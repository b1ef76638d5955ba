/*
 * Connects ResultActivity's annotated view fields to the views in its layout by id, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as the root to
 * search, and the two-argument constructor does the lookups.
 */
package com.valderex.laspotech.newTheme.survey;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class ResultActivity_ViewBinding implements Unbinder {
  private ResultActivity target;

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing or the view has another type, ButterKnife
    // throws at bind time instead of leaving the field null.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_survey, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recy_survey_result = Utils.findRequiredViewAsType(source, R.id.recy_survey_result, "field 'recy_survey_result'", RecyclerView.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.lin_total = Utils.findRequiredViewAsType(source, R.id.lin_total, "field 'lin_total'", LinearLayout.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tvnoData = Utils.findRequiredViewAsType(source, R.id.tvnoData, "field 'tvnoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultActivity target = this.target;
    // Unbinding a second time is an error, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are nulled, so a repeated call fails the check above
    // instead of running again.
    this.target = null;

    target.refreshLayout = null;
    target.recy_survey_result = null;
    target.ps_bar = null;
    target.linLayNoData = null;
    target.lin_total = null;
    target.tv_total = null;
    target.tvnoData = null;
  }
}

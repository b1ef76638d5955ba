/*
 * Binds SurveyActivity's annotated view fields by id and attaches the Next and Previous click
 * handlers, then undoes both on unbind. The one-argument constructor searches from the window's
 * decor view. The two-argument constructor looks up each view, and for the two buttons it keeps
 * the view so unbind can remove the listener later. Each click listener calls the matching method
 * on the activity: btnPrevious or btnNext.
 */
package com.valderex.laspotech.newTheme.survey;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class SurveyActivity_ViewBinding implements Unbinder {
  private SurveyActivity target;

  private View btnPreviousView;
  private View btnNextView;

  @UiThread
  public SurveyActivity_ViewBinding(SurveyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurveyActivity_ViewBinding(final SurveyActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type throws at bind time instead of
    // leaving the field null.
    target.rvSurvey = Utils.findRequiredViewAsType(source, R.id.recy_classified, "field 'rvSurvey'", RecyclerView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.linLaySubmit = Utils.findRequiredViewAsType(source, R.id.linLaySubmit, "field 'linLaySubmit'", LinearLayout.class);
    target.ps_classified = Utils.findRequiredViewAsType(source, R.id.ps_classified, "field 'ps_classified'", ProgressBar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.tvProgressPer = Utils.findRequiredViewAsType(source, R.id.tvProgressPer, "field 'tvProgressPer'", TextView.class);
    target.tvSurveyName = Utils.findRequiredViewAsType(source, R.id.tvServeyname, "field 'tvSurveyName'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tvNext, "field 'tvNext'", TextView.class);
    target.tvSurveyAnswered = Utils.findRequiredViewAsType(source, R.id.tvSurveyAnswered, "field 'tvSurveyAnswered'", TextView.class);
    target.tvSurveyMessage = Utils.findRequiredViewAsType(source, R.id.tvSurveyMessage, "field 'tvSurveyMessage'", TextView.class);
    target.tvPrevious = Utils.findRequiredViewAsType(source, R.id.tvPrevious, "field 'tvPrevious'", TextView.class);
    View view;
    // The button is looked up as a plain View first, so the same object can both fill the typed
    // field and receive the click listener.
    view = Utils.findRequiredView(source, R.id.btnPrevious, "field 'btnPrevious' and method 'btnPrevious'");
    target.btnPrevious = Utils.castView(view, R.id.btnPrevious, "field 'btnPrevious'", RelativeLayout.class);
    // The view is kept because unbind must remove the listener after the activity's fields have
    // been nulled.
    btnPreviousView = view;
    // ButterKnife's debouncing listener ignores further clicks until its re-enable posted to the
    // main thread has run. A fast double tap therefore counts as one press and cannot move two
    // questions at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPrevious();
      }
    });
    // The Next button is bound the same way as Previous, and its clicks go to btnNext.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'btnNext'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", RelativeLayout.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyActivity target = this.target;
    // Unbinding twice is an error, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSurvey = null;
    target.linLayNoData = null;
    target.linLaySubmit = null;
    target.ps_classified = null;
    target.progressBar = null;
    target.tvProgress = null;
    target.tvProgressPer = null;
    target.tvSurveyName = null;
    target.tvNext = null;
    target.tvSurveyAnswered = null;
    target.tvSurveyMessage = null;
    target.tvPrevious = null;
    target.btnPrevious = null;
    target.btnNext = null;

    // The listeners refer to the activity, so they are removed and the stored views dropped; after
    // this, the binding holds no references to the activity or its views.
    btnPreviousView.setOnClickListener(null);
    btnPreviousView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}

// Generated code from Butter Knife. Do not modify!
package com.valderex.laspotech.newTheme.survey;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.valderex.laspotech.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills tvTitleThankYou and routes OK button taps to cancel() of the dialog; unbind() undoes both
 * and may run only once.
 */
public class SurveySubmissionDialogFragment_ViewBinding implements Unbinder {
  private SurveySubmissionDialogFragment target;

  /**
   * Keeps the OK button so that unbind() can remove its click listener.
   */
  private View view7f0a0f41;

  @UiThread
  public SurveySubmissionDialogFragment_ViewBinding(final SurveySubmissionDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Both lookups throw if the view is missing from source, naming the field or method in the
    // message.
    target.tvTitleThankYou = Utils.findRequiredViewAsType(source, R.id.tvTitleThankYou, "field 'tvTitleThankYou'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'cancel'");
    view7f0a0f41 = view;
    // DebouncingOnClickListener drops repeat taps that come in quick succession, so a fast double
    // tap calls cancel() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveySubmissionDialogFragment target = this.target;
    // target is cleared just below, so a second unbind() fails here instead of clearing the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleThankYou = null;

    view7f0a0f41.setOnClickListener(null);
    view7f0a0f41 = null;
  }
}

/*
 * Fills a ResultViewHolder's option label, percentage label and progress bar from a row view, and
 * nulls them on unbind. Each lookup is required, so a row layout missing any of the three ids
 * fails during binding rather than leaving a null field.
 */
package com.valderex.laspotech.newTheme.election;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class ElectionResultAdapter$ResultViewHolder_ViewBinding implements Unbinder {
  private ElectionResultAdapter.ResultViewHolder target;

  @UiThread
  public ElectionResultAdapter$ResultViewHolder_ViewBinding(ElectionResultAdapter.ResultViewHolder target,
      View source) {
    this.target = target;

    target.tv_opt = Utils.findRequiredViewAsType(source, R.id.tv_opt, "field 'tv_opt'", TextView.class);
    target.tv_per = Utils.findRequiredViewAsType(source, R.id.tv_per, "field 'tv_per'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.animate_progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectionResultAdapter.ResultViewHolder target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_opt = null;
    target.tv_per = null;
    target.progressBar = null;
  }
}

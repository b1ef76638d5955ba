/*
 * Binds a result row's option text, percentage text and progress bar from an inflated row view
 * onto the holder's public fields, and clears them again on unbind. The constructor must run
 * first, and unbind works only once per binding.
 */
package com.valderex.laspotech.newTheme.poll;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class PollingResultAdapter$ResultViewHolder_ViewBinding implements Unbinder {
  private PollingResultAdapter.ResultViewHolder target;

  @UiThread
  public PollingResultAdapter$ResultViewHolder_ViewBinding(PollingResultAdapter.ResultViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row view or has another type, so the row
    // layout must hold all three ids.
    target.tv_opt = Utils.findRequiredViewAsType(source, R.id.tv_opt, "field 'tv_opt'", TextView.class);
    target.tv_per = Utils.findRequiredViewAsType(source, R.id.tv_per, "field 'tv_per'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.animate_progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PollingResultAdapter.ResultViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_opt = null;
    target.tv_per = null;
    target.progressBar = null;
  }
}

/*
 * Binds the progress bar, percentage title and step container of the property form into the
 * activity's fields, and sends back-arrow clicks to imgBackArrow(). unbind() clears these fields
 * and the listener again and may run only once.
 */
package com.valderex.laspotech.rentAndSell;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class PropertyLocationActivity_ViewBinding implements Unbinder {
  private PropertyLocationActivity target;

  private View imgBackArrowView;

  @UiThread
  public PropertyLocationActivity_ViewBinding(PropertyLocationActivity target) {
    // The decor view is the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyLocationActivity_ViewBinding(final PropertyLocationActivity target, View source) {
    this.target = target;

    target.progressDeterminate = Utils.findRequiredViewAsType(source, R.id.progress_determinate, "field 'progressDeterminate'", ProgressBar.class);
    target.tv_ps_bar = Utils.findRequiredViewAsType(source, R.id.tv_ps_bar, "field 'tv_ps_bar'", TextView.class);
    target.lin_container = Utils.findRequiredViewAsType(source, R.id.lin_container, "field 'lin_container'", LinearLayout.class);
    View view;
    // The back arrow is bound only for its click, not to a field, so the error text names just the
    // method.
    view = Utils.findRequiredView(source, R.id.imgBackArrow, "method 'imgBackArrow'");
    imgBackArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgBackArrow();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyLocationActivity target = this.target;
    // Calling unbind() a second time throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressDeterminate = null;
    target.tv_ps_bar = null;
    target.lin_container = null;

    // Detaching the listener lets the back arrow view stop holding the activity through the
    // anonymous listener.
    imgBackArrowView.setOnClickListener(null);
    imgBackArrowView = null;
  }
}

/*
 * Binds the two views that StateServiceActivity marks with BindView. It finds each by id under a
 * root view and casts it to the field's type, and unbind clears both fields again.
 */
package com.valderex.laspotech.stateService;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class StateServiceActivity_ViewBinding implements Unbinder {
  private StateServiceActivity target;

  @UiThread
  public StateServiceActivity_ViewBinding(StateServiceActivity target) {
    // When no source is given, the lookup root is the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StateServiceActivity_ViewBinding(StateServiceActivity target, View source) {
    this.target = target;

    target.filterActivityTvCountry = Utils.findRequiredViewAsType(source, R.id.filterActivityTvCountry, "field 'filterActivityTvCountry'", TextView.class);
    target.filterActivityLinCountry = Utils.findRequiredViewAsType(source, R.id.filterActivityLinCountry, "field 'filterActivityLinCountry'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StateServiceActivity target = this.target;
    // target is set to null on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterActivityTvCountry = null;
    target.filterActivityLinCountry = null;
  }
}

/*
 * Connects SelectBlockRegistrationActivity's three view fields to views in its layout and clears
 * them again on unbind. Each lookup by id is required, so a missing view or a wrong type makes
 * construction fail instead of leaving a null field.
 */
package com.valderex.laspotech.registration;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class SelectBlockRegistrationActivity_ViewBinding implements Unbinder {
  private SelectBlockRegistrationActivity target;

  @UiThread
  public SelectBlockRegistrationActivity_ViewBinding(SelectBlockRegistrationActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectBlockRegistrationActivity_ViewBinding(SelectBlockRegistrationActivity target,
      View source) {
    this.target = target;

    target.selectBlockActivitySelectblockrecycler = Utils.findRequiredViewAsType(source, R.id.selectBlockActivitySelectblockrecycler, "field 'selectBlockActivitySelectblockrecycler'", RecyclerView.class);
    target.selectBlockActivityPs_bar = Utils.findRequiredViewAsType(source, R.id.selectBlockActivityPs_bar, "field 'selectBlockActivityPs_bar'", ProgressBar.class);
    target.selectBlockActivityTv_no_data = Utils.findRequiredViewAsType(source, R.id.selectBlockActivityTv_no_data, "field 'selectBlockActivityTv_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBlockRegistrationActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the bindings are
    // cleared.
    target.selectBlockActivitySelectblockrecycler = null;
    target.selectBlockActivityPs_bar = null;
    target.selectBlockActivityTv_no_data = null;
  }
}

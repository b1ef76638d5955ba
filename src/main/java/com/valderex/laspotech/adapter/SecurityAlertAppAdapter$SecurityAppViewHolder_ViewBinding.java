/*
 * Binds the icon and name views of a security-app row holder by id from its row, and nulls both on
 * unbind, which fails if called twice.
 */
package com.valderex.laspotech.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class SecurityAlertAppAdapter$SecurityAppViewHolder_ViewBinding implements Unbinder {
  /**
   * It is non-null from construction until unbind, and the null check in unbind depends on that.
   */
  private SecurityAlertAppAdapter.SecurityAppViewHolder target;

  @UiThread
  public SecurityAlertAppAdapter$SecurityAppViewHolder_ViewBinding(
      SecurityAlertAppAdapter.SecurityAppViewHolder target, View source) {
    this.target = target;

    // Each view must exist under its id with the matching type, or the lookup fails and names the
    // field.
    target.app_icon = Utils.findRequiredViewAsType(source, R.id.app_icon, "field 'app_icon'", ImageView.class);
    target.app_name = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'app_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityAlertAppAdapter.SecurityAppViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.app_icon = null;
    target.app_name = null;
  }
}

/*
 * Puts the date row's TextView into DateViewHolder.tvDate when the holder is created, and sets it
 * back to null on unbind. No listener is set, so unbind only clears the field.
 */
package com.valderex.laspotech.newTheme.requests;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

/**
 * Fills RequestDetailsAdapter.DateViewHolder's fields from the row view, in the form the ButterKnife
 * processor writes. Each lookup is required.
 */
public class RequestDetailsAdapter$DateViewHolder_ViewBinding implements Unbinder {
  private RequestDetailsAdapter.DateViewHolder target;

  @UiThread
  public RequestDetailsAdapter$DateViewHolder_ViewBinding(RequestDetailsAdapter.DateViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming tvDate if the row view has no R.id.tvDate or that view
    // is not a TextView.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestDetailsAdapter.DateViewHolder target = this.target;
    // Because target is nulled on the first call, a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
  }
}

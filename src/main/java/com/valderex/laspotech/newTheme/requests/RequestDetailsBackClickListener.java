/*
 * Closes the request details screen when the back view is tapped, by finishing its activity.
 */
package com.valderex.laspotech.newTheme.requests;

import android.view.View;

public final class RequestDetailsBackClickListener implements View.OnClickListener {

  public final RequestDetailsActivity activity;

  @Override
  public final void onClick(View view) {
    activity.finish();
  }

  public RequestDetailsBackClickListener (RequestDetailsActivity activity) {
    this.activity = activity;
  }
}

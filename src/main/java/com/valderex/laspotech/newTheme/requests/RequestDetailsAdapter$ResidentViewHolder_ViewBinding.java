/*
 * Puts the five views of a resident row (details, date, status text, image and the ExoPlayerView)
 * into ResidentViewHolder, and clears them on unbind. No view gets a listener, so unbind has
 * nothing to detach and only nulls the fields.
 */
package com.valderex.laspotech.newTheme.requests;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.exoplayer.ExoPlayerView;

/**
 * Fills RequestDetailsAdapter.ResidentViewHolder's fields from the row view, in the form the ButterKnife
 * processor writes. Each lookup is required.
 */
public class RequestDetailsAdapter$ResidentViewHolder_ViewBinding implements Unbinder {
  private RequestDetailsAdapter.ResidentViewHolder target;

  @UiThread
  public RequestDetailsAdapter$ResidentViewHolder_ViewBinding(RequestDetailsAdapter.ResidentViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming its field if the id is missing or the view
    // has the wrong type, so the row layout must contain all five views.
    target.tvComplainDetails = Utils.findRequiredViewAsType(source, R.id.tvComplainDetails, "field 'tvComplainDetails'", TextView.class);
    target.tvComplainDate = Utils.findRequiredViewAsType(source, R.id.tvComplainDate, "field 'tvComplainDate'", TextView.class);
    target.tvComplainStatus = Utils.findRequiredViewAsType(source, R.id.tvComplainStatus, "field 'tvComplainStatus'", TextView.class);
    target.ivComplain = Utils.findRequiredViewAsType(source, R.id.ivComplain, "field 'ivComplain'", ImageView.class);
    // The view under R.id.andExoPlayerView has to be the app's ExoPlayerView; any other view type
    // fails the cast check.
    target.andExoPlayerView = Utils.findRequiredViewAsType(source, R.id.andExoPlayerView, "field 'andExoPlayerView'", ExoPlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestDetailsAdapter.ResidentViewHolder target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComplainDetails = null;
    target.tvComplainDate = null;
    target.tvComplainStatus = null;
    target.ivComplain = null;
    target.andExoPlayerView = null;
  }
}

/*
 * Puts the five views of a society row (message, date, status text, image and player) into
 * SocietyViewHolder, and clears them on unbind. No listeners are set, so unbind has nothing else
 * to detach.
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
 * Fills RequestDetailsAdapter.SocietyViewHolder's fields from the row view, in the form the ButterKnife
 * processor writes. Each lookup is required.
 */
public class RequestDetailsAdapter$SocietyViewHolder_ViewBinding implements Unbinder {
  private RequestDetailsAdapter.SocietyViewHolder target;

  @UiThread
  public RequestDetailsAdapter$SocietyViewHolder_ViewBinding(RequestDetailsAdapter.SocietyViewHolder target, View source) {
    this.target = target;

    // Message and date use society-specific ids. Status, image and player share
    // R.id.tvComplainStatus, R.id.ivComplain and R.id.andExoPlayerView with the resident row
    // binding.
    target.tvComplainSocietyMessage = Utils.findRequiredViewAsType(source, R.id.tvComplainSocietyMessage, "field 'tvComplainSocietyMessage'", TextView.class);
    target.tvComplainSocietyDate = Utils.findRequiredViewAsType(source, R.id.tvComplainSocietyDate, "field 'tvComplainSocietyDate'", TextView.class);
    // Every lookup is required and type-checked, and throws IllegalStateException naming the field
    // on a missing id or the wrong type.
    target.tvComplainStatus = Utils.findRequiredViewAsType(source, R.id.tvComplainStatus, "field 'tvComplainStatus'", TextView.class);
    target.ivComplain = Utils.findRequiredViewAsType(source, R.id.ivComplain, "field 'ivComplain'", ImageView.class);
    target.andExoPlayerView = Utils.findRequiredViewAsType(source, R.id.andExoPlayerView, "field 'andExoPlayerView'", ExoPlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestDetailsAdapter.SocietyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw instead of clearing twice.
    this.target = null;

    target.tvComplainSocietyMessage = null;
    target.tvComplainSocietyDate = null;
    target.tvComplainStatus = null;
    target.ivComplain = null;
    target.andExoPlayerView = null;
  }
}

/*
 * Connects the three text views of a store-offer row to the holder's public fields and later
 * clears them. The constructor looks up each view by id in the row and fails if one is missing or
 * has another type. unbind sets all three fields back to null.
 */
package com.valderex.laspotech.offer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class StoreOfferAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreOfferAdapter.ViewHolder target;

  @UiThread
  public StoreOfferAdapter$ViewHolder_ViewBinding(StoreOfferAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOfferText = Utils.findRequiredViewAsType(source, R.id.tvOfferText, "field 'tvOfferText'", TextView.class);
    target.tvOfferCategory = Utils.findRequiredViewAsType(source, R.id.tvOfferCategory, "field 'tvOfferCategory'", TextView.class);
    target.tvValidTill = Utils.findRequiredViewAsType(source, R.id.tvValidTill, "field 'tvValidTill'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreOfferAdapter.ViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws here instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOfferText = null;
    target.tvOfferCategory = null;
    target.tvValidTill = null;
  }
}

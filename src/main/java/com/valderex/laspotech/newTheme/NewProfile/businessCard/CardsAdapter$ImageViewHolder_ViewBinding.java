/*
 * Fills CardsAdapter.ImageViewHolder's ivCard with the required ImageView found under the item
 * view, and clears it again on unbind.
 */
package com.valderex.laspotech.newTheme.NewProfile.businessCard;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class CardsAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private CardsAdapter.ImageViewHolder target;

  @UiThread
  public CardsAdapter$ImageViewHolder_ViewBinding(CardsAdapter.ImageViewHolder target, View source) {
    this.target = target;

    target.ivCard = Utils.findRequiredViewAsType(source, R.id.ivCard, "field 'ivCard'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardsAdapter.ImageViewHolder target = this.target;
    // Calling unbind a second time throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCard = null;
  }
}

/*
 * Fills the five view fields of one wallet transaction row holder from the row view and clears
 * them on unbind. ButterKnife.bind in the MyWalletHolder constructor reaches this binding, passing
 * the inflated row as the source. A missing or wrongly typed view throws during lookup. As with
 * the activity binding, unbind nulls the stored target first, so it can run only once.
 */
package com.valderex.laspotech.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class WalletHomeAdapter$MyWalletHolder_ViewBinding implements Unbinder {
  private WalletHomeAdapter.MyWalletHolder target;

  @UiThread
  public WalletHomeAdapter$MyWalletHolder_ViewBinding(WalletHomeAdapter.MyWalletHolder target,
      View source) {
    this.target = target;

    target.tv_tran_title = Utils.findRequiredViewAsType(source, R.id.tv_tran_title, "field 'tv_tran_title'", TextView.class);
    target.tv_tran_date = Utils.findRequiredViewAsType(source, R.id.tv_tran_date, "field 'tv_tran_date'", TextView.class);
    target.tv_tran_amount = Utils.findRequiredViewAsType(source, R.id.tv_tran_amount, "field 'tv_tran_amount'", TextView.class);
    target.tv_tran_remain_amount = Utils.findRequiredViewAsType(source, R.id.tv_tran_remain_amount, "field 'tv_tran_remain_amount'", TextView.class);
    target.iv_change = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'iv_change'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletHomeAdapter.MyWalletHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tran_title = null;
    target.tv_tran_date = null;
    target.tv_tran_amount = null;
    target.tv_tran_remain_amount = null;
    target.iv_change = null;
  }
}

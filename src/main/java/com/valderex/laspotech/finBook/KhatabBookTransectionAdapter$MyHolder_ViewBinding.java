/*
 * Fills and clears the view fields of KhatabBookTransectionAdapter.MyHolder. ButterKnife.bind in
 * the holder's constructor finds this class by name and calls its constructor, which looks up each
 * of the twelve row views by id in the inflated row. unbind later nulls the same fields and may
 * run only once per binding.
 */
package com.valderex.laspotech.finBook;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class KhatabBookTransectionAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private KhatabBookTransectionAdapter.MyHolder target;

  /**
   * Must run on the UI thread. Each lookup throws an exception naming the field if the row layout
   * lacks that id or the view is not of the stated class, so the layout and the holder's fields
   * must stay in step.
   */
  @UiThread
  public KhatabBookTransectionAdapter$MyHolder_ViewBinding(KhatabBookTransectionAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.lin_credit = Utils.findRequiredViewAsType(source, R.id.lin_credit, "field 'lin_credit'", LinearLayout.class);
    target.tv_amount_credit = Utils.findRequiredViewAsType(source, R.id.tv_amount_credit, "field 'tv_amount_credit'", TextView.class);
    target.tv_date_credit = Utils.findRequiredViewAsType(source, R.id.tv_date_credit, "field 'tv_date_credit'", TextView.class);
    target.tv_remark_credit = Utils.findRequiredViewAsType(source, R.id.tv_remark_credit, "field 'tv_remark_credit'", TextView.class);
    target.tv_remain_credit = Utils.findRequiredViewAsType(source, R.id.tv_remain_credit, "field 'tv_remain_credit'", TextView.class);
    target.lin_debit = Utils.findRequiredViewAsType(source, R.id.lin_debit, "field 'lin_debit'", LinearLayout.class);
    target.tv_amount_debit = Utils.findRequiredViewAsType(source, R.id.tv_amount_debit, "field 'tv_amount_debit'", TextView.class);
    target.tv_date_debit = Utils.findRequiredViewAsType(source, R.id.tv_date_debit, "field 'tv_date_debit'", TextView.class);
    target.tv_remark_debit = Utils.findRequiredViewAsType(source, R.id.tv_remark_debit, "field 'tv_remark_debit'", TextView.class);
    target.tv_remain_debit = Utils.findRequiredViewAsType(source, R.id.tv_remain_debit, "field 'tv_remain_debit'", TextView.class);
    target.lin_date_view = Utils.findRequiredViewAsType(source, R.id.lin_date_view, "field 'lin_date_view'", LinearLayout.class);
    target.tv_view_date = Utils.findRequiredViewAsType(source, R.id.tv_view_date, "field 'tv_view_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KhatabBookTransectionAdapter.MyHolder target = this.target;
    // Clearing twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's references to the row's views.
    target.lin_credit = null;
    target.tv_amount_credit = null;
    target.tv_date_credit = null;
    target.tv_remark_credit = null;
    target.tv_remain_credit = null;
    target.lin_debit = null;
    target.tv_amount_debit = null;
    target.tv_date_debit = null;
    target.tv_remark_debit = null;
    target.tv_remain_debit = null;
    target.lin_date_view = null;
    target.tv_view_date = null;
  }
}

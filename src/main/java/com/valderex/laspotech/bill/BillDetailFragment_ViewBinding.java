/*
 * Fills the nine bound view fields of BillDetailFragment from an inflated layout and clears them
 * again. The constructor looks each view up by its id and casts it to the field's type, while
 * unbind drops every one of those references.
 */
package com.valderex.laspotech.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class BillDetailFragment_ViewBinding implements Unbinder {
  private BillDetailFragment target;

  @UiThread
  public BillDetailFragment_ViewBinding(BillDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so a mismatch between layout and fields shows up at bind time.
    target.ListOfBill = Utils.findRequiredViewAsType(source, R.id.BillDetailFragmentListOfBill, "field 'ListOfBill'", RecyclerView.class);
    target.Tvdue = Utils.findRequiredViewAsType(source, R.id.BillDetailFragmentDue, "field 'Tvdue'", TextView.class);
    target.Tvpaid = Utils.findRequiredViewAsType(source, R.id.BillDetailFragmentBillPaid, "field 'Tvpaid'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.BillDetailFragmentreferesh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.Nodata = Utils.findRequiredViewAsType(source, R.id.BillDetailFragmenttxt_NoData, "field 'Nodata'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.BillDetailFragmentllBottom, "field 'llBottom'", LinearLayout.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.BillDetailFragmentlinLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.BillDetailFragmentimgIcon, "field 'imgIcon'", ImageView.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.BillDetailFragmentlin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailFragment target = this.target;
    // Because target is cleared on the first call, a second unbind on the same binding fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old views be collected while the fragment object itself may live
    // on.
    target.ListOfBill = null;
    target.Tvdue = null;
    target.Tvpaid = null;
    target.swipeRefreshLayout = null;
    target.Nodata = null;
    target.llBottom = null;
    target.linLayNoData = null;
    target.imgIcon = null;
    target.lin_ps_load = null;
  }
}

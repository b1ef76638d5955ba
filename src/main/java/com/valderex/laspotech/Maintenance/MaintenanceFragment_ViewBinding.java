/*
 * Connects the BindView fields of MaintenanceFragment to the views of an inflated layout. The
 * constructor looks up each view id in the source view and assigns it to the matching fragment
 * field. unbind sets all of those fields back to null and can be called only once.
 */
package com.valderex.laspotech.Maintenance;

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

public class MaintenanceFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null marks that the bindings have been cleared.
   */
  private MaintenanceFragment target;

  @UiThread
  public MaintenanceFragment_ViewBinding(MaintenanceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type; the quoted field name is used in that error message.
    target.ListOfMaintanence = Utils.findRequiredViewAsType(source, R.id.ListOfMaintanence, "field 'ListOfMaintanence'", RecyclerView.class);
    target.Tvdue = Utils.findRequiredViewAsType(source, R.id.BillDue, "field 'Tvdue'", TextView.class);
    target.Tvpaid = Utils.findRequiredViewAsType(source, R.id.Paid, "field 'Tvpaid'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.referesh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.MaintenanceFragmenttxt_NoData = Utils.findRequiredViewAsType(source, R.id.MaintenanceFragmenttxt_NoData, "field 'MaintenanceFragmenttxt_NoData'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintenanceFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the binding no longer keeps the fragment reachable.
    this.target = null;

    // After this point, fragment code that touches any of these views gets a NullPointerException
    // until bind runs again.
    target.ListOfMaintanence = null;
    target.Tvdue = null;
    target.Tvpaid = null;
    target.swipeRefreshLayout = null;
    target.MaintenanceFragmenttxt_NoData = null;
    target.llBottom = null;
    target.linLayNoData = null;
    target.imgIcon = null;
    target.lin_ps_load = null;
  }
}

// Generated code from Butter Knife. Do not modify!
package com.valderex.laspotech.fragment;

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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the fragment's list, loading, empty-state and swipe-refresh fields from the given root by
 * id, and clears them on unbind.
 */
public class BalancesheetFragment_ViewBinding implements Unbinder {
  private BalancesheetFragment target;

  @UiThread
  public BalancesheetFragment_ViewBinding(BalancesheetFragment target, View source) {
    this.target = target;

    // The balanceSheetList field is bound to the ListOfBill id. Each lookup throws if its id is
    // missing or the view has another type.
    target.balanceSheetList = Utils.findRequiredViewAsType(source, R.id.ListOfBill, "field 'balanceSheetList'", RecyclerView.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    // The swipe field has to be a SwipeRefreshLayout, or this lookup throws.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalancesheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a second unbind call hits the check above and throws.
    this.target = null;

    // Every bound field is reset to null so the fragment stops referencing the destroyed views.
    target.balanceSheetList = null;
    target.lin_ps_load = null;
    target.linLayNoData = null;
    target.imgIcon = null;
    target.tvNoData = null;
    target.swipe = null;
  }
}

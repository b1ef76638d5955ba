// Generated code from Butter Knife. Do not modify!
package com.valderex.laspotech.fragment;

import android.view.View;
import android.widget.ProgressBar;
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
 * Butter Knife binding that looks up the fragment's four view fields by id in the inflated layout
 * and sets them back to null on unbind.
 */
public class ExpensesBalancesheetFragment_ViewBinding implements Unbinder {
  private ExpensesBalancesheetFragment target;

  @UiThread
  public ExpensesBalancesheetFragment_ViewBinding(ExpensesBalancesheetFragment target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing from the
    // layout or the view has another type.
    target.recy_expenses = Utils.findRequiredViewAsType(source, R.id.recy_expenses, "field 'recy_expenses'", RecyclerView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpensesBalancesheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind hits the check above and throws instead of
    // running twice.
    this.target = null;

    target.recy_expenses = null;
    target.tv_no_data = null;
    target.ps_bar = null;
    target.swipe = null;
  }
}

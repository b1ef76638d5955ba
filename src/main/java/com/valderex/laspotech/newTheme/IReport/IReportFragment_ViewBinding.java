/*
 * Links IReportFragment to its inflated layout: the constructor finds each required view by id,
 * casts it to its type and stores it in the matching fragment field, then routes clicks on the add
 * button to Add. unbind undoes all of this by nulling the fields and removing the click listener.
 * unbind must come after the constructor and only once; a second call throws because target is
 * already null.
 */
package com.valderex.laspotech.newTheme.IReport;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class IReportFragment_ViewBinding implements Unbinder {
  private IReportFragment target;

  private View addIReportView;

  @UiThread
  public IReportFragment_ViewBinding(final IReportFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.rvIReport = Utils.findRequiredViewAsType(source, R.id.rvIReport, "field 'rvIReport'", RecyclerView.class);
    target.pbar = Utils.findRequiredViewAsType(source, R.id.pbar, "field 'pbar'", ProgressBar.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // Kept in a field so unbind can detach the click listener later.
    View view = Utils.findRequiredView(source, R.id.fragment_add_iReport, "method 'Add'");
    addIReportView =  view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not start
    // AddIReportActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Add();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IReportFragment target = this.target;
    // Clearing target first makes any later unbind call fail fast instead of nulling fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIReport = null;
    target.pbar = null;
    target.linLayNoData = null;
    target.imgIcon = null;
    target.tvNoData = null;
    target.llSearch = null;
    target.swipe = null;
    target.etSearch = null;

    addIReportView.setOnClickListener(null);
    addIReportView = null;
  }
}

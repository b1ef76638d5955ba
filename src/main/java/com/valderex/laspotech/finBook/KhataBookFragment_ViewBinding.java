/*
 * Connects a KhataBookFragment to the views of its layout and later releases them. The constructor
 * finds each view by id inside the source view, casts it to its field's type and assigns it to the
 * fragment. It also attaches a click handler to the report view. unbind undoes all of this. The
 * stored target reference is the only sign of whether bindings are live: it is set once in the
 * constructor and nulled by the first unbind, so unbind may succeed only once.
 */
package com.valderex.laspotech.finBook;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.google.android.material.appbar.AppBarLayout;

public class KhataBookFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind checks this field to refuse a second
   * call.
   */
  private KhataBookFragment target;

  /**
   * Keeps the same view as target.tv_report. unbind can then still reach it to detach the listener
   * after the fragment's field has been nulled.
   */
  private View tvReportView;

  @UiThread
  public KhataBookFragment_ViewBinding(final KhataBookFragment target, View source) {
    this.target = target;

    // The quoted description is the text of the error raised when the id is missing from the
    // source or the view has a different type. Binding therefore stops at the first bad view.
    target.cordinat_layout = Utils.findRequiredViewAsType(source, R.id.cordinat_layout, "field 'cordinat_layout'", CoordinatorLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    target.relativeAddCustomer = Utils.findRequiredViewAsType(source, R.id.relativeAddCustomer, "field 'relativeAddCustomer'", LinearLayout.class);
    target.rel_nodata = Utils.findRequiredViewAsType(source, R.id.rel_nodata, "field 'rel_nodata'", RelativeLayout.class);
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.recykhataBook = Utils.findRequiredViewAsType(source, R.id.recykhataBook, "field 'recykhataBook'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.tv_credit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tv_credit'", TextView.class);
    target.tv_debit = Utils.findRequiredViewAsType(source, R.id.tv_debit, "field 'tv_debit'", TextView.class);
    // The report view is fetched once as a plain View, so this single instance is both cast into
    // the field and given the listener.
    View view = Utils.findRequiredView(source, R.id.tv_report, "field 'tv_report' and method 'tv_report'");
    target.tv_report = Utils.castView(view, R.id.tv_report, "field 'tv_report'", TextView.class);
    tvReportView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches tv_report
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_report();
      }
    });
    target.tvAddCustomer = Utils.findRequiredViewAsType(source, R.id.tvAddCustomer, "field 'tvAddCustomer'", TextView.class);
    target.khataBookFragTvNoDataAvailable = Utils.findRequiredViewAsType(source, R.id.khataBookFragTvNoDataAvailable, "field 'khataBookFragTvNoDataAvailable'", TextView.class);
    target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KhataBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails at the guard above instead of nulling an
    // already released fragment.
    this.target = null;

    target.cordinat_layout = null;
    target.appBarLayout = null;
    target.lin_ps_load = null;
    target.relativeAddCustomer = null;
    target.rel_nodata = null;
    target.relativeSearchCart = null;
    target.recykhataBook = null;
    target.swipe = null;
    target.etSearch = null;
    target.imgClose = null;
    target.imgIcon = null;
    target.tv_credit = null;
    target.tv_debit = null;
    target.tv_report = null;
    target.tvAddCustomer = null;
    target.khataBookFragTvNoDataAvailable = null;
    target.rel_root = null;

    // The anonymous listener captures target, so it must be detached here to stop the view from
    // keeping the fragment reachable.
    tvReportView.setOnClickListener(null);
    tvReportView = null;
  }
}

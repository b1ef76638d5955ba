/*
 * Connects a ServiceProviderFragment's fields to views found under a given root view and sends
 * clicks on the close and microphone icons to the fragment's imgClose and imgMic methods. The
 * constructor resolves every id at once, so a missing id or a wrong view class fails at bind time.
 * unbind reverses that work by nulling each field and detaching both listeners, and it may run
 * only once per binding.
 */
package com.valderex.laspotech.serviceProvider;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.spsEditText.SpsEditText;

public class ServiceProviderFragment_ViewBinding implements Unbinder {
  private ServiceProviderFragment target;

  /**
   * Kept apart from target.imgClose so that unbind can still detach the click listener after the
   * fragment's field has been cleared.
   */
  private View imgCloseView;

  private View imgMicView;

  @UiThread
  public ServiceProviderFragment_ViewBinding(final ServiceProviderFragment target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if the id is absent under source or its
    // view is not the requested class. The description string names the binding in that error, so
    // a layout change shows up here at bind time rather than as a null later.
    target.recyclerServiceProvider = Utils.findRequiredViewAsType(source, R.id.ServiceProviderFragment_recyclerServiceProvider, "field 'recyclerServiceProvider'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    View view;
    // The view is looked up once and reused for the field, the kept reference and the listener, so
    // all three point at the same object.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // ButterKnife debounces this listener: after a click, further clicks are dropped until the
    // main thread runs its re-enable step, so a fast double tap calls imgClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgMic, "field 'imgMic' and method 'imgMic'");
    target.imgMic = Utils.castView(view, R.id.imgMic, "field 'imgMic'", ImageView.class);
    imgMicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgMic();
      }
    });
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.ServiceProviderFragment_relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ServiceProviderFragment_ps_bar, "field 'ps_bar'", ProgressBar.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.ServiceProviderFragment_linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.ServiceProviderFragment_tvno_Data_availabe = Utils.findRequiredViewAsType(source, R.id.ServiceProviderFragment_tvno_Data_availabe, "field 'ServiceProviderFragment_tvno_Data_availabe'", TextView.class);
    target.spsEditText = Utils.findRequiredViewAsType(source, R.id.spEditText, "field 'spsEditText'", SpsEditText.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.ServiceProviderFragment_pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.ServiceProviderFragment_imgIcon, "field 'imgIcon'", ImageView.class);
    target.rel_root = Utils.findRequiredViewAsType(source, R.id.ServiceProviderFragment_rel_root, "field 'rel_root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceProviderFragment target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind fail with this
    // exception instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerServiceProvider = null;
    target.etSearch = null;
    target.imgClose = null;
    target.imgMic = null;
    target.relativeSearchCart = null;
    target.ps_bar = null;
    target.linLayNoData = null;
    target.llSearch = null;
    target.ServiceProviderFragment_tvno_Data_availabe = null;
    target.spsEditText = null;
    target.pullToRefresh = null;
    target.imgIcon = null;
    target.rel_root = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer hold the fragment.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    imgMicView.setOnClickListener(null);
    imgMicView = null;
  }
}

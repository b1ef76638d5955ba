/*
 * Binds the views of ServiceProviderDetailActivity for ButterKnife. The constructor looks up each
 * view by resource id under a source view, stores it in the matching activity field, and attaches
 * debounced click listeners to three of them that call same-named activity methods. unbind
 * reverses this: it nulls every field and detaches those listeners. unbind may be called only once
 * per binding.
 */
package com.valderex.laspotech.serviceProvider;

import android.view.View;
import android.widget.Button;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ServiceProviderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private ServiceProviderDetailActivity target;

  /**
   * The three clickable views are held here, apart from the activity fields, so unbind can still
   * detach their listeners after the activity fields are cleared.
   */
  private View imgCloseViewRef;

  private View btnRequestForCallViewRef;

  private View fabMapViewRef;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  @UiThread
  public ServiceProviderDetailActivity_ViewBinding(ServiceProviderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceProviderDetailActivity_ViewBinding(ServiceProviderDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found untyped first so the same instance can be
    // cast into the field and then given a listener.
    View view;
    // Each required lookup throws IllegalStateException, worded with the quoted field description,
    // when the id is absent. castView throws when the view has another type. Binding therefore
    // fails at once instead of leaving a null field.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivityivSearch, "field 'ivSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivityetSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ServiceProviderDetailActivityimgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.ServiceProviderDetailActivityimgClose, "field 'imgClose'", ImageView.class);
    imgCloseViewRef = view;
    // The debounced listener filters rapid repeat clicks and forwards the click to the activity
    // method. The clicked view p0 is not used.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClose();
      }
    });
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivityrelativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.recyclerServiceProvider = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivityrecyclerServiceProvider, "field 'recyclerServiceProvider'", RecyclerView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivitypullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.linRoot = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivitylin_root, "field 'linRoot'", LinearLayout.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivitylinLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.relLayCallBack = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivityrelLayCallBack, "field 'relLayCallBack'", RelativeLayout.class);
    target.psBar = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivityps_bar, "field 'psBar'", ProgressBar.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivityimgIcon, "field 'imgIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ServiceProviderDetailActivitybtnRequestForCall, "field 'ServiceProviderDetailActivitybtnRequestForCall' and method 'ServiceProviderDetailActivitybtnRequestForCall'");
    target.ServiceProviderDetailActivitybtnRequestForCall = Utils.castView(view, R.id.ServiceProviderDetailActivitybtnRequestForCall, "field 'ServiceProviderDetailActivitybtnRequestForCall'", Button.class);
    btnRequestForCallViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ServiceProviderDetailActivitybtnRequestForCall();
      }
    });
    target.ServiceProviderDetailActivitytvTitle = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivitytvTitle, "field 'ServiceProviderDetailActivitytvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ServiceProviderDetailActivityfabMap, "field 'fabMap' and method 'fabMap'");
    target.fabMap = Utils.castView(view, R.id.ServiceProviderDetailActivityfabMap, "field 'fabMap'", FloatingActionButton.class);
    fabMapViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabMap();
      }
    });
    target.ServiceProviderDetailActivitytvNodataAvailable = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailActivitytvNodataAvailable, "field 'ServiceProviderDetailActivitytvNodataAvailable'", TextView.class);
  }

  /**
   * Order matters: target is cleared first so a repeated call throws, then all fifteen view fields
   * are nulled, then the three listeners are detached.
   */
  @Override
  @CallSuper
  public void unbind() {
    ServiceProviderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.etSearch = null;
    target.imgClose = null;
    target.relativeSearchCart = null;
    target.recyclerServiceProvider = null;
    target.pullToRefresh = null;
    target.linRoot = null;
    target.linLayNoData = null;
    target.relLayCallBack = null;
    target.psBar = null;
    target.imgIcon = null;
    target.ServiceProviderDetailActivitybtnRequestForCall = null;
    target.ServiceProviderDetailActivitytvTitle = null;
    target.fabMap = null;
    target.ServiceProviderDetailActivitytvNodataAvailable = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // holding a reference to it.
    imgCloseViewRef.setOnClickListener(null);
    imgCloseViewRef = null;
    btnRequestForCallViewRef.setOnClickListener(null);
    btnRequestForCallViewRef = null;
    fabMapViewRef.setOnClickListener(null);
    fabMapViewRef = null;
  }
}

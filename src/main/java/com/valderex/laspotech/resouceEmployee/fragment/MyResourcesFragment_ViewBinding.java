/*
 * Connects the views of MyResourcesFragment's inflated layout to its fields and its two click
 * handlers, then clears them again. The constructor looks up each view by id and throws if one is
 * missing or has the wrong type. It keeps the two clickable views so unbind can remove their
 * listeners. unbind may run only once; a second call throws IllegalStateException.
 */
package com.valderex.laspotech.resouceEmployee.fragment;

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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MyResourcesFragment_ViewBinding implements Unbinder {
  private MyResourcesFragment target;

  /**
   * Holds the close-button view, so unbind can remove its click listener.
   */
  private View view7f0a07e9;

  /**
   * Holds the add button view, so unbind can remove its click listener.
   */
  private View view7f0a0b57;

  @UiThread
  public MyResourcesFragment_ViewBinding(final MyResourcesFragment target, View source) {
    this.target = target;

    target.myResourcesFragRecy_MyStaffManageList = Utils.findRequiredViewAsType(source, R.id.myResourcesFragRecy_MyStaffManageList, "field 'myResourcesFragRecy_MyStaffManageList'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // Looked up once and used both for the field and for the click listener; castView then checks
    // that it is an ImageView.
    View view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    view7f0a07e9 = view;
    // DebouncingOnClickListener ignores a burst of rapid taps, so quick repeated taps don't run
    // target.imgClose over and over.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClose();
      }
    });
    target.myResourcesFragRelativeSearchCart = Utils.findRequiredViewAsType(source, R.id.myResourcesFragRelativeSearchCart, "field 'myResourcesFragRelativeSearchCart'", RelativeLayout.class);
    target.myResourcesFragPs_bar = Utils.findRequiredViewAsType(source, R.id.myResourcesFragPs_bar, "field 'myResourcesFragPs_bar'", ProgressBar.class);
    target.myResourcesFragLinLayNoData = Utils.findRequiredViewAsType(source, R.id.myResourcesFragLinLayNoData, "field 'myResourcesFragLinLayNoData'", LinearLayout.class);
    target.myResourcesFragImgIcon = Utils.findRequiredViewAsType(source, R.id.myResourcesFragImgIcon, "field 'myResourcesFragImgIcon'", ImageView.class);
    target.myResourcesFragPullToRefresh = Utils.findRequiredViewAsType(source, R.id.myResourcesFragPullToRefresh, "field 'myResourcesFragPullToRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.myResourcesFragFabAddResources, "field 'myResourcesFragFabAddResources' and method 'myResourcesFragFabAddResources'");
    target.myResourcesFragFabAddResources = Utils.castView(view, R.id.myResourcesFragFabAddResources, "field 'myResourcesFragFabAddResources'", FloatingActionButton.class);
    view7f0a0b57 = view;
    // The same debouncing stops quick repeated taps from opening several confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myResourcesFragFabAddResources();
      }
    });
    // The field is a plain View, so this lookup does no type check.
    target.rootView = Utils.findRequiredView(source, R.id.relMyResource, "field 'rootView'");
    target.myResourcesFragTvNoResourceFound = Utils.findRequiredViewAsType(source, R.id.myResourcesFragTvNoResourceFound, "field 'myResourcesFragTvNoResourceFound'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyResourcesFragment target = this.target;
    // target is cleared below, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myResourcesFragRecy_MyStaffManageList = null;
    target.etSearch = null;
    target.imgClose = null;
    target.myResourcesFragRelativeSearchCart = null;
    target.myResourcesFragPs_bar = null;
    target.myResourcesFragLinLayNoData = null;
    target.myResourcesFragImgIcon = null;
    target.myResourcesFragPullToRefresh = null;
    target.myResourcesFragFabAddResources = null;
    target.rootView = null;
    target.myResourcesFragTvNoResourceFound = null;

    // Removing the listeners means the views no longer call into the fragment after unbinding.
    view7f0a07e9.setOnClickListener(null);
    view7f0a07e9 = null;
    view7f0a0b57.setOnClickListener(null);
    view7f0a0b57 = null;
  }
}

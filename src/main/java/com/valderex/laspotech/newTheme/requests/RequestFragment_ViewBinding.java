/*
 * Looks up each view field of a RequestFragment inside a given root view by resource id and
 * assigns it. It also attaches click handlers that call the fragment's fab_add_chat and imgClose
 * methods. The constructor does all the binding at once and fails if any required view is missing
 * or has the wrong type. unbind may run only once after that: it nulls every bound field, detaches
 * both click listeners and forgets the fragment, and a second call throws.
 */
package com.valderex.laspotech.newTheme.requests;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class RequestFragment_ViewBinding implements Unbinder {
  private RequestFragment target;

  /**
   * Holds the view whose clicks call fab_add_chat, so that unbind can remove its listener.
   */
  private View view7f0a0192;

  /**
   * Holds the view whose clicks call imgClose, so that unbind can remove its listener.
   */
  private View view7f0a07e9;

  @UiThread
  public RequestFragment_ViewBinding(final RequestFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error if the id is absent or the view is another type;
    // the quoted text names the field in that error.
    target.ReComplains = Utils.findRequiredViewAsType(source, R.id.RequestFragment_Re_Complains, "field 'ReComplains'", RecyclerView.class);
    // The view is looked up once and then cast, so the field and the click listener share the same
    // instance.
    View view = Utils.findRequiredView(source, R.id.RequestFragment_FabAdd, "field 'fabAdd' and method 'fab_add_chat'");
    target.fabAdd = Utils.castView(view, R.id.RequestFragment_FabAdd, "field 'fabAdd'", FloatingActionButton.class);
    view7f0a0192 = view;
    // The debouncing listener ignores rapid repeated taps, so a quick double tap does not call
    // fab_add_chat twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fab_add_chat();
      }
    });
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.RequestFragment_pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.RequestFragment_lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.RequestFragment_tv_no_data, "field 'tv_no_data'", TextView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.RequestFragment_linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.RequestFragment_relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    view7f0a07e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClose();
      }
    });
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.RequestFragment_imgIcon, "field 'imgIcon'", ImageView.class);
    target.rel_root = Utils.findRequiredViewAsType(source, R.id.RequestFragment_rel_root, "field 'rel_root'", RelativeLayout.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    RequestFragment target = this.target;
    // target is nulled by the first call, so any later call fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ReComplains = null;
    target.fabAdd = null;
    target.pullToRefresh = null;
    target.lin_ps_load = null;
    target.tv_no_data = null;
    target.linLayNoData = null;
    target.relativeSearchCart = null;
    target.etSearch = null;
    target.imgClose = null;
    target.imgIcon = null;
    target.rel_root = null;

    // Each listener captures the fragment; removing them and dropping the view references stops
    // these views from keeping the fragment reachable.
    view7f0a0192.setOnClickListener(null);
    view7f0a0192 = null;
    view7f0a07e9.setOnClickListener(null);
    view7f0a07e9 = null;
  }
}

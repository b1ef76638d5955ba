/*
 * Connects ComplainFragment's view fields to the views of its inflated layout by id, and routes
 * clicks on the add button and the close icon to fab_add_chat and imgClose. The constructor throws
 * if any required view is missing or has the wrong type, and the description strings name the
 * field and method in that error. unbind clears every field and both click listeners and can be
 * called only once.
 */
package com.valderex.laspotech.compaint;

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

public class ComplainFragment_ViewBinding implements Unbinder {
  private ComplainFragment target;

  /**
   * Kept so unbind can remove the listener attached to the add button.
   */
  private View fabAddView;

  private View imgCloseView;

  @UiThread
  public ComplainFragment_ViewBinding(final ComplainFragment target, View source) {
    this.target = target;

    target.complainFragRe_Complains = Utils.findRequiredViewAsType(source, R.id.complainFragRe_Complains, "field 'complainFragRe_Complains'", RecyclerView.class);
    // The add button is looked up once and then both cast into its field and given a click
    // listener, because it serves as a field and as a click target.
    View view = Utils.findRequiredView(source, R.id.complainFragFabAdd, "field 'complainFragFabAdd' and method 'fab_add_chat'");
    target.complainFragFabAdd = Utils.castView(view, R.id.complainFragFabAdd, "field 'complainFragFabAdd'", FloatingActionButton.class);
    fabAddView = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, which adds to
    // the fragment's own isNewIntent guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fab_add_chat();
      }
    });
    target.complainFragPullToRefresh = Utils.findRequiredViewAsType(source, R.id.complainFragPullToRefresh, "field 'complainFragPullToRefresh'", SwipeRefreshLayout.class);
    target.complainFragLin_ps_load = Utils.findRequiredViewAsType(source, R.id.complainFragLin_ps_load, "field 'complainFragLin_ps_load'", LinearLayout.class);
    target.complainFragTv_no_data = Utils.findRequiredViewAsType(source, R.id.complainFragTv_no_data, "field 'complainFragTv_no_data'", TextView.class);
    target.complainFragLinLayNoData = Utils.findRequiredViewAsType(source, R.id.complainFragLinLayNoData, "field 'complainFragLinLayNoData'", LinearLayout.class);
    target.complainFragRelativeSearchCart = Utils.findRequiredViewAsType(source, R.id.complainFragRelativeSearchCart, "field 'complainFragRelativeSearchCart'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // The local view variable is reused for the close icon, the second view that takes both a
    // field and a click handler.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.imgClose();
      }
    });
    target.complainFragImgIcon = Utils.findRequiredViewAsType(source, R.id.complainFragImgIcon, "field 'complainFragImgIcon'", ImageView.class);
    target.complainFragRel_root = Utils.findRequiredViewAsType(source, R.id.complainFragRel_root, "field 'complainFragRel_root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainFragment target = this.target;
    // A second unbind finds target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later call fails at the check above.
    this.target = null;

    target.complainFragRe_Complains = null;
    target.complainFragFabAdd = null;
    target.complainFragPullToRefresh = null;
    target.complainFragLin_ps_load = null;
    target.complainFragTv_no_data = null;
    target.complainFragLinLayNoData = null;
    target.complainFragRelativeSearchCart = null;
    target.etSearch = null;
    target.imgClose = null;
    target.complainFragImgIcon = null;
    target.complainFragRel_root = null;

    // Removing the listeners drops the lambdas' hold on the fragment along with the view
    // references.
    fabAddView.setOnClickListener(null);
    fabAddView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}

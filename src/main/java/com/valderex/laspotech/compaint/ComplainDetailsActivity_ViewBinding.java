/*
 * Binds a ComplainDetailsActivity's view fields to the views in its layout, and makes the edit
 * button call the activity's complainDetailsActivityFabEdit method when clicked. The one-argument
 * constructor searches the window's decor view, so the activity's content view must already be
 * set. Each lookup throws if its view is missing or has the wrong type. unbind nulls every field
 * it set and detaches the click listener. A second unbind call throws IllegalStateException.
 */
package com.valderex.laspotech.compaint;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ComplainDetailsActivity_ViewBinding implements Unbinder {
  private ComplainDetailsActivity target;

  /**
   * Holds the edit button separately so unbind can still remove its listener after the target's
   * field has been nulled.
   */
  private View fabEditView;

  @UiThread
  public ComplainDetailsActivity_ViewBinding(ComplainDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainDetailsActivity_ViewBinding(final ComplainDetailsActivity target, View source) {
    this.target = target;

    target.complainDetailsActivityPbar = Utils.findRequiredViewAsType(source, R.id.complainDetailsActivityPbar, "field 'complainDetailsActivityPbar'", ProgressBar.class);
    target.complainDetailsActivityTv_title = Utils.findRequiredViewAsType(source, R.id.complainDetailsActivityTv_title, "field 'complainDetailsActivityTv_title'", TextView.class);
    target.complainDetailsActivityTv_cat = Utils.findRequiredViewAsType(source, R.id.complainDetailsActivityTv_cat, "field 'complainDetailsActivityTv_cat'", TextView.class);
    target.complainDetailsActivityIv_back = Utils.findRequiredViewAsType(source, R.id.complainDetailsActivityIv_back, "field 'complainDetailsActivityIv_back'", ImageView.class);
    target.complainDetailsActivityMiddleLine = Utils.findRequiredView(source, R.id.complainDetailsActivityMiddleLine, "field 'complainDetailsActivityMiddleLine'");
    // Looked up as a plain View first, so the same object fills the typed field and receives the
    // listener.
    View view = Utils.findRequiredView(source, R.id.complainDetailsActivityFabEdit, "field 'complainDetailsActivityFabEdit' and method 'complainDetailsActivityFabEdit'");
    target.complainDetailsActivityFabEdit = Utils.castView(view, R.id.complainDetailsActivityFabEdit, "field 'complainDetailsActivityFabEdit'", FloatingActionButton.class);
    fabEditView = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap cannot start the edit action
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.complainDetailsActivityFabEdit();
      }
    });
    target.complainDetailsActivityRvComplainDetails = Utils.findRequiredViewAsType(source, R.id.complainDetailsActivityRvComplainDetails, "field 'complainDetailsActivityRvComplainDetails'", RecyclerView.class);
    target.complainDetailsActivityNest = Utils.findRequiredViewAsType(source, R.id.complainDetailsActivityNest, "field 'complainDetailsActivityNest'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail the guard above.
    this.target = null;

    target.complainDetailsActivityPbar = null;
    target.complainDetailsActivityTv_title = null;
    target.complainDetailsActivityTv_cat = null;
    target.complainDetailsActivityIv_back = null;
    target.complainDetailsActivityMiddleLine = null;
    target.complainDetailsActivityFabEdit = null;
    target.complainDetailsActivityRvComplainDetails = null;
    target.complainDetailsActivityNest = null;

    // Removing the listener drops the anonymous class's hold on target, so the activity is no
    // longer reachable through the button.
    fabEditView.setOnClickListener(null);
    fabEditView = null;
  }
}

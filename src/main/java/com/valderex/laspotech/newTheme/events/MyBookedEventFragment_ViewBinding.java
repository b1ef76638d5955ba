/*
 * Connects MyBookedEventFragment's six view fields to the views of a layout, and later clears
 * them. The constructor finds each view under source by its id, checks its type and stores it on
 * the fragment. unbind drops the link to the fragment and sets every one of those fields back to
 * null, so each binding can be unbound only once.
 */
package com.valderex.laspotech.newTheme.events;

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

public class MyBookedEventFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled. unbind sets it to null, and that is how a second unbind
   * is detected.
   */
  private MyBookedEventFragment target;

  @UiThread
  public MyBookedEventFragment_ViewBinding(MyBookedEventFragment target, View source) {
    this.target = target;

    target.recy_up_event = Utils.findRequiredViewAsType(source, R.id.MyBookedEventFragment_Re_Event, "field 'recy_up_event'", RecyclerView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.MyBookedEventFragment_linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.MyBookedEventFragment_lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    target.Swipe = Utils.findRequiredViewAsType(source, R.id.MyBookedEventFragment_Swipe, "field 'Swipe'", SwipeRefreshLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.MyBookedEventFragment_imgIcon, "field 'imgIcon'", ImageView.class);
    target.MyBookedEventFragment_tv_no_Event = Utils.findRequiredViewAsType(source, R.id.MyBookedEventFragment_tv_no_Event, "field 'MyBookedEventFragment_tv_no_Event'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBookedEventFragment target = this.target;
    // A second call finds target already null and fails, instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_up_event = null;
    target.linLayNoData = null;
    target.lin_ps_load = null;
    target.Swipe = null;
    target.imgIcon = null;
    target.MyBookedEventFragment_tv_no_Event = null;
  }
}

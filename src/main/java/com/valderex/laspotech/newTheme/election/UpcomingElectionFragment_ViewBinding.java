// Generated code from Butter Knife. Do not modify!
package com.valderex.laspotech.newTheme.election;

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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires the fragment's fields to views in source by id. The constructor must run on the UI thread,
 * and unbind() may run only once, after which the fragment holds no view references.
 */
public class UpcomingElectionFragment_ViewBinding implements Unbinder {
  private UpcomingElectionFragment target;

  /**
   * view7f0a0f4a keeps the imgClose view so that unbind() can remove its click listener.
   */
  private View view7f0a0f4a;

  @UiThread
  public UpcomingElectionFragment_ViewBinding(final UpcomingElectionFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type,
    // and the quoted text names the field in that error.
    target.ReVoting = Utils.findRequiredViewAsType(source, R.id.Re_Election, "field 'ReVoting'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.Nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'Nodata'", TextView.class);
    // imgClose is looked up as a plain View first because the same view backs both a field and a
    // click method; castView then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    view7f0a0f4a = view;
    // Taps that arrive before the debouncing listener re-enables itself on the main thread are
    // ignored, so imgClose() on the fragment runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClose();
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpcomingElectionFragment target = this.target;
    // After a first unbind() the target is null, so a second call fails here instead of clearing
    // the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ReVoting = null;
    target.etSearch = null;
    target.linLayNoData = null;
    target.imgIcon = null;
    target.Nodata = null;
    target.imgClose = null;
    target.swipeRefreshLayout = null;
    target.lin_ps_load = null;
    target.relativeSearchCart = null;
    target.rel_root = null;

    // Removing the listener ends the anonymous class's reference to the fragment, since the view
    // may outlive it.
    view7f0a0f4a.setOnClickListener(null);
    view7f0a0f4a = null;
  }
}

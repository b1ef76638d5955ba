/*
 * Generated ButterKnife binder that looks up each view of CurrentPollFragment by id in the given
 * root view, stores it in the fragment's matching field, and wires a debounced click on the close
 * icon to the fragment's imgClose() method. The constructor must run before unbind(), which nulls
 * every bound field and removes the click listener. unbind() can succeed only once per binder.
 */
package com.valderex.laspotech.newTheme.poll;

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

public class CurrentPollFragment_ViewBinding implements Unbinder {
  private CurrentPollFragment target;

  /**
   * Kept separately so unbind() can still detach the listener after the fragment's imgClose field
   * has been nulled.
   */
  private View imgCloseClickView;

  @UiThread
  public CurrentPollFragment_ViewBinding(final CurrentPollFragment target, View source) {
    this.target = target;

    target.ReVoting = Utils.findRequiredViewAsType(source, R.id.Re_Voting, "field 'ReVoting'", RecyclerView.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.noData, "field 'textView'", TextView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // findRequiredView throws if the id is absent, and its message names both the field and the
    // method, because one lookup feeds both the field and the click binding.
    View view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    imgCloseClickView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so imgClose() is not run twice
    // by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClose();
      }
    });
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentPollFragment target = this.target;
    // The first call nulls target, so a second unbind() ends here with an exception instead of
    // touching a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ReVoting = null;
    target.lin_ps_load = null;
    target.textView = null;
    target.linLayNoData = null;
    target.relativeSearchCart = null;
    target.etSearch = null;
    target.imgClose = null;
    target.imgIcon = null;
    target.swipeRefreshLayout = null;
    target.rel_root = null;

    // Uses the saved view reference because target.imgClose was already cleared above.
    imgCloseClickView.setOnClickListener(null);
    imgCloseClickView = null;
  }
}

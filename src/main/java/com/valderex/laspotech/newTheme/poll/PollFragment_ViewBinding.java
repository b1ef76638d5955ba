/*
 * Generated ButterKnife binder for PollFragment. It finds each view by id in the root view,
 * assigns it to the fragment's field, and hooks debounced clicks on the two tab views to Current()
 * and Completed(). unbind() nulls the fields and removes both listeners, and throws if it is
 * called a second time.
 */
package com.valderex.laspotech.newTheme.poll;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class PollFragment_ViewBinding implements Unbinder {
  private PollFragment target;

  /**
   * Saved so unbind() can remove the click listener after the fragment's current field is nulled.
   */
  private View currentClickView;

  /**
   * Saved for the same reason, for the completed tab.
   */
  private View completedClickView;

  @UiThread
  public PollFragment_ViewBinding(final PollFragment target, View source) {
    this.target = target;

    View view;
    // One required lookup serves both the field and the click binding, and a missing id throws
    // with a message naming both.
    view = Utils.findRequiredView(source, R.id.current, "field 'current' and method 'Current'");
    target.current = Utils.castView(view, R.id.current, "field 'current'", FincasysTextView.class);
    currentClickView = view;
    // Debouncing drops rapid repeat taps, so a double tap does not start the tab animation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Current();
      }
    });
    view = Utils.findRequiredView(source, R.id.completed, "field 'completed' and method 'Completed'");
    target.completed = Utils.castView(view, R.id.completed, "field 'completed'", FincasysTextView.class);
    completedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Completed();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_poll, "field 'viewPager'", ViewPager.class);
    target.ps_bare = Utils.findRequiredViewAsType(source, R.id.ps_bare, "field 'ps_bare'", ProgressBar.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.lin_root, "field 'linearLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PollFragment target = this.target;
    // target is nulled on the first call, so a repeated unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.current = null;
    target.completed = null;
    target.viewPager = null;
    target.ps_bare = null;
    target.linearLayout = null;

    // Listeners are removed through the saved views because the fragment's fields are already
    // null.
    currentClickView.setOnClickListener(null);
    currentClickView = null;
    completedClickView.setOnClickListener(null);
    completedClickView = null;
  }
}

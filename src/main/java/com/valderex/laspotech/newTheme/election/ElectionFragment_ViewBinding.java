/*
 * Connects ElectionFragment's annotated fields and click handlers to the views of its inflated
 * layout when ButterKnife.bind runs, and releases them again in unbind. The two tab views are also
 * kept in fields of their own so that unbind can remove their click listeners.
 */
package com.valderex.laspotech.newTheme.election;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class ElectionFragment_ViewBinding implements Unbinder {
  private ElectionFragment target;

  private View view7f0a0b74;

  private View view7f0a0b73;

  @UiThread
  public ElectionFragment_ViewBinding(final ElectionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so a layout without the
    // tab fails at bind time.
    view = Utils.findRequiredView(source, R.id.my_parking, "field 'all_resources' and method 'allResourec'");
    target.all_resources = Utils.castView(view, R.id.my_parking, "field 'all_resources'", TextView.class);
    view7f0a0b74 = view;
    // The debouncing listener ignores a second tap that comes before the first is handled, so a
    // quick double tap calls allResourec once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allResourec();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_members, "field 'my_resources' and method 'myResource'");
    target.my_resources = Utils.castView(view, R.id.my_members, "field 'my_resources'", TextView.class);
    view7f0a0b73 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myResource();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_election, "field 'viewPager'", ViewPager.class);
    target.ps_bare = Utils.findRequiredViewAsType(source, R.id.ps_bare, "field 'ps_bare'", ProgressBar.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.lin_root, "field 'linearLayout'", RelativeLayout.class);
  }

  /**
   * Works only once: target is cleared first, so a second call throws. It nulls the fragment's
   * view fields and removes both tab click listeners so the views no longer call into the
   * fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    ElectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.all_resources = null;
    target.my_resources = null;
    target.viewPager = null;
    target.ps_bare = null;
    target.linearLayout = null;

    view7f0a0b74.setOnClickListener(null);
    view7f0a0b74 = null;
    view7f0a0b73.setOnClickListener(null);
    view7f0a0b73 = null;
  }
}

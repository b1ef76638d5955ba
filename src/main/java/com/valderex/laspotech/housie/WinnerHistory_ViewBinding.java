/*
 * Binds the `WinnerHistory` screen's list, progress bar, no-data layout, back icon and two text
 * views to their fields by view id, and clears them again. The one-argument constructor looks the
 * views up under the activity window's decor view. `unbind` nulls every bound field and refuses a
 * second call.
 */
package com.valderex.laspotech.housie;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class WinnerHistory_ViewBinding implements Unbinder {
  private WinnerHistory target;

  @UiThread
  public WinnerHistory_ViewBinding(WinnerHistory target) {
    // The views are looked up under the window's decor view, so the target's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WinnerHistory_ViewBinding(WinnerHistory target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view has another type. The
    // quoted field name is used in that exception's message.
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layoutData, "field 'layoutData'", RecyclerView.class);
    target.progressGameList = Utils.findRequiredViewAsType(source, R.id.progressGameList, "field 'progressGameList'", ProgressBar.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvhisotyTitle = Utils.findRequiredViewAsType(source, R.id.tvhisotyTitle, "field 'tvhisotyTitle'", TextView.class);
    target.tv_no_Event = Utils.findRequiredViewAsType(source, R.id.tv_no_Event, "field 'tv_no_Event'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WinnerHistory target = this.target;
    // A second `unbind` finds `target` already null and throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.layoutData = null;
    target.progressGameList = null;
    target.linLayNoData = null;
    target.ivBack = null;
    target.tvhisotyTitle = null;
    target.tv_no_Event = null;
  }
}

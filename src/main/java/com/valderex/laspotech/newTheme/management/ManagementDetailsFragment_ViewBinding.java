// Generated code from Butter Knife. Do not modify!
package com.valderex.laspotech.newTheme.management;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ManagementDetailsFragment's views from source in the constructor and clears them in
 * unbind, which can run only once.
 */
public class ManagementDetailsFragment_ViewBinding implements Unbinder {
  private ManagementDetailsFragment target;

  /**
   * Kept so unbind can remove the click listener from the close icon.
   */
  private View view7f0a0f4a;

  @UiThread
  public ManagementDetailsFragment_ViewBinding(final ManagementDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.management_details_fragment_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.main_container = Utils.findRequiredViewAsType(source, R.id.management_details_fragment_main_container, "field 'main_container'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.management_details_fragment_recy_authority, "field 'recyclerView'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.rel_nodata = Utils.findRequiredViewAsType(source, R.id.rel_nodata, "field 'rel_nodata'", RelativeLayout.class);
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    // Found first as a plain View, because the same view is both stored in the field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    view7f0a0f4a = view;
    // The debouncing listener collapses rapid repeat taps, so a double tap calls imgClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClose();
      }
    });
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", FincasysTextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementDetailsFragment target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe = null;
    target.progressBar = null;
    target.main_container = null;
    target.recyclerView = null;
    target.etSearch = null;
    target.rel_nodata = null;
    target.relativeSearchCart = null;
    target.imgClose = null;
    target.tv_no_data = null;
    target.imgIcon = null;

    // Removing the listener drops its reference to the fragment, so the view no longer keeps the
    // fragment reachable.
    view7f0a0f4a.setOnClickListener(null);
    view7f0a0f4a = null;
  }
}

// Generated code from Butter Knife. Do not modify!
package com.valderex.laspotech.newTheme.academics;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
 * Connects the views of AcademicsDetailsFragment's layout to its fields and routes clicks on the
 * close icon to imgClose(); unbind() undoes both.
 */
public class AcademicsDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private AcademicsDetailsFragment target;

  /**
   * Kept only so unbind can remove the click listener set on the close icon.
   */
  private View view7f0a0f4a;

  @UiThread
  public AcademicsDetailsFragment_ViewBinding(final AcademicsDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from the layout or the view has another
    // type, so a layout that drops one of these ids fails at bind time.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    view7f0a0f4a = view;
    // The debouncing listener ignores further clicks until the first one has been handled and
    // clicks are re-enabled, so a quick double tap calls imgClose() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClose();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.academics_details_fragment_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.academics_details_fragment_recy_authority, "field 'recyclerView'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcademicsDetailsFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind hit the check above.
    this.target = null;

    // Nulling every field means the fragment no longer holds its views once unbound.
    target.etSearch = null;
    target.imgClose = null;
    target.progressBar = null;
    target.recyclerView = null;
    target.swipe = null;
    target.relativeSearchCart = null;
    target.linLayNoData = null;
    target.imgIcon = null;
    target.tv_no_data = null;

    // Removing the listener drops the view's reference, through the anonymous listener, to the
    // fragment.
    view7f0a0f4a.setOnClickListener(null);
    view7f0a0f4a = null;
  }
}

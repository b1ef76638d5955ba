/*
 * Binds the activity's @BindView fields: each view is found by id under a root view, checked
 * against the field's type and stored in the activity's public field. ButterKnife.bind(activity)
 * finds this class by its name and calls the one-argument constructor. unbind clears every one of
 * those fields and can run only once per binding.
 */
package com.valderex.laspotech.newTheme.classified;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class AllClassifiedSubCategoryActivity_ViewBinding implements Unbinder {
  private AllClassifiedSubCategoryActivity target;

  @UiThread
  public AllClassifiedSubCategoryActivity_ViewBinding(AllClassifiedSubCategoryActivity target) {
    // Uses the window's decor view as the root, so the search covers the whole layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllClassifiedSubCategoryActivity_ViewBinding(AllClassifiedSubCategoryActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing from the
    // layout or the view has a different type, so a layout change that drops any of these ids
    // fails at bind time.
    target.recy_classified = Utils.findRequiredViewAsType(source, R.id.recy_classified, "field 'recy_classified'", RecyclerView.class);
    target.Swipe = Utils.findRequiredViewAsType(source, R.id.Swipe, "field 'Swipe'", SwipeRefreshLayout.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.ps_classified = Utils.findRequiredViewAsType(source, R.id.ps_classified, "field 'ps_classified'", ProgressBar.class);
    target.imgFilter = Utils.findRequiredViewAsType(source, R.id.imgFilter, "field 'imgFilter'", ImageView.class);
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.rdbNew = Utils.findRequiredViewAsType(source, R.id.rdbNew, "field 'rdbNew'", RadioButton.class);
    target.rdbLow = Utils.findRequiredViewAsType(source, R.id.rdbLow, "field 'rdbLow'", RadioButton.class);
    target.rdbOld = Utils.findRequiredViewAsType(source, R.id.rdbOld, "field 'rdbOld'", RadioButton.class);
    target.rdbHigh = Utils.findRequiredViewAsType(source, R.id.rdbHigh, "field 'rdbHigh'", RadioButton.class);
    target.btnClearFilter = Utils.findRequiredViewAsType(source, R.id.btnClearFilter, "field 'btnClearFilter'", TextView.class);
    target.btnApplyFilter = Utils.findRequiredViewAsType(source, R.id.btnApplyFilter, "field 'btnApplyFilter'", TextView.class);
    target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllClassifiedSubCategoryActivity target = this.target;
    // A second unbind is rejected instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding no longer refers to the activity.
    this.target = null;

    // Nulling each field lets the views be collected while the activity object may still be
    // referenced elsewhere.
    target.recy_classified = null;
    target.Swipe = null;
    target.linLayNoData = null;
    target.ps_classified = null;
    target.imgFilter = null;
    target.relativeSearchCart = null;
    target.etSearch = null;
    target.imgClose = null;
    target.imgIcon = null;
    target.tv_no_data = null;
    target.rdbNew = null;
    target.rdbLow = null;
    target.rdbOld = null;
    target.rdbHigh = null;
    target.btnClearFilter = null;
    target.btnApplyFilter = null;
    target.rel_root = null;
  }
}

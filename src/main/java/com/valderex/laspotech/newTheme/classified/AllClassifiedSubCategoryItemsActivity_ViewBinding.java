/*
 * Looks up every view the classified sub-category items activity needs from one root view and
 * stores each view in a field on the activity. It also wires seven clickable views to activity
 * methods through ButterKnife's DebouncingOnClickListener. The constructor does all lookups at
 * once, so a missing id or a wrong view type fails there rather than at first use. The clickable
 * views are also kept in this object's own fields so that unbind can detach their listeners.
 * unbind then nulls the activity's fields and can succeed only once per binding.
 */
package com.valderex.laspotech.newTheme.classified;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class AllClassifiedSubCategoryItemsActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. unbind sets this to null, and a null value here is how
   * a second unbind call is detected and rejected.
   */
  private AllClassifiedSubCategoryItemsActivity target;

  /**
   * This and the six View fields below are kept only so unbind can remove the click listeners. The
   * activity's own fields for the same views are cleared separately.
   */
  private View imgFilterView;

  private View btnClearFilterView;

  private View btnClearLocationFilterView;

  private View btnApplyLocationFilterView;

  private View btnApplyFilterView;

  private View imgMicView;

  /**
   * The cancel view has no matching field in the activity, so this is the only reference held to
   * it.
   */
  private View cancelView;

  @UiThread
  public AllClassifiedSubCategoryItemsActivity_ViewBinding(AllClassifiedSubCategoryItemsActivity target) {
    // Binds against the window's decor view, so ids are searched across the whole activity window.
    // The content view must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllClassifiedSubCategoryItemsActivity_ViewBinding(final AllClassifiedSubCategoryItemsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException if the id is absent or the view is
    // not of the given class. The quoted description string is used only in that error message.
    target.recy_classified = Utils.findRequiredViewAsType(source, R.id.recy_classified, "field 'recy_classified'", RecyclerView.class);
    target.Swipe = Utils.findRequiredViewAsType(source, R.id.Swipe, "field 'Swipe'", SwipeRefreshLayout.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.ps_classified = Utils.findRequiredViewAsType(source, R.id.ps_classified, "field 'ps_classified'", ProgressBar.class);
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", CoordinatorLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // A view that has both a field and a click method is fetched once as a plain View and then
    // cast. The same instance is stored in the activity and kept here for unbinding.
    view = Utils.findRequiredView(source, R.id.imgFilter, "field 'imgFilter' and method 'imgFilter'");
    target.imgFilter = Utils.castView(view, R.id.imgFilter, "field 'imgFilter'", ImageView.class);
    imgFilterView = view;
    // The debouncing listener ignores clicks that come before its shared enabled flag is reset on
    // the main thread. A fast double tap therefore reaches imgFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgFilter();
      }
    });
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.cardFilter = Utils.findRequiredViewAsType(source, R.id.cardFilter, "field 'cardFilter'", CardView.class);
    // view1 needs no specific type, so it is stored as a plain View without a cast.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.rdgFilter = Utils.findRequiredViewAsType(source, R.id.rdgFilter, "field 'rdgFilter'", RadioGroup.class);
    target.rdbOld = Utils.findRequiredViewAsType(source, R.id.rdbOld, "field 'rdbOld'", RadioButton.class);
    target.rdbNew = Utils.findRequiredViewAsType(source, R.id.rdbNew, "field 'rdbNew'", RadioButton.class);
    target.rdbLow = Utils.findRequiredViewAsType(source, R.id.rdbLow, "field 'rdbLow'", RadioButton.class);
    target.rdbHigh = Utils.findRequiredViewAsType(source, R.id.rdbHigh, "field 'rdbHigh'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btnClearFilter, "field 'btnClearFilter' and method 'btnClearFilter'");
    target.btnClearFilter = Utils.castView(view, R.id.btnClearFilter, "field 'btnClearFilter'", TextView.class);
    btnClearFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClearFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClearLocationFilter, "field 'btnClearLocationFilter' and method 'btnClearLocationFilter'");
    target.btnClearLocationFilter = Utils.castView(view, R.id.btnClearLocationFilter, "field 'btnClearLocationFilter'", TextView.class);
    btnClearLocationFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClearLocationFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnApplyLocationFilter, "field 'btnApplyLocationFilter' and method 'btnApplyLocationFilter'");
    target.btnApplyLocationFilter = Utils.castView(view, R.id.btnApplyLocationFilter, "field 'btnApplyLocationFilter'", TextView.class);
    btnApplyLocationFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnApplyLocationFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnApplyFilter, "field 'btnApplyFilter' and method 'btnApplyFilter'");
    target.btnApplyFilter = Utils.castView(view, R.id.btnApplyFilter, "field 'btnApplyFilter'", TextView.class);
    btnApplyFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnApplyFilter();
      }
    });
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgMic, "field 'imgMic' and method 'imgMic'");
    target.imgMic = Utils.castView(view, R.id.imgMic, "field 'imgMic'", ImageView.class);
    imgMicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgMic();
      }
    });
    target.linLayBottomSheet = Utils.findRequiredViewAsType(source, R.id.linLayBottomSheet, "field 'linLayBottomSheet'", LinearLayout.class);
    target.lin_state = Utils.findRequiredViewAsType(source, R.id.lin_state, "field 'lin_state'", LinearLayout.class);
    target.lin_city = Utils.findRequiredViewAsType(source, R.id.lin_city, "field 'lin_city'", LinearLayout.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.filterLocation = Utils.findRequiredViewAsType(source, R.id.filterLocation, "field 'filterLocation'", TextView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // cancel is looked up only for its click handler, and no activity field receives it. That is
    // why the description names only the method.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is cleared. The nulling below still
    // reaches the activity, while any later unbind sees null and throws.
    AllClassifiedSubCategoryItemsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once unbind has run, any activity code that touches these fields gets null.
    target.recy_classified = null;
    target.Swipe = null;
    target.linLayNoData = null;
    target.ps_classified = null;
    target.relativeSearchCart = null;
    target.rel_root = null;
    target.etSearch = null;
    target.imgFilter = null;
    target.imgClose = null;
    target.cardFilter = null;
    target.view1 = null;
    target.rdgFilter = null;
    target.rdbOld = null;
    target.rdbNew = null;
    target.rdbLow = null;
    target.rdbHigh = null;
    target.btnClearFilter = null;
    target.btnClearLocationFilter = null;
    target.btnApplyLocationFilter = null;
    target.btnApplyFilter = null;
    target.imgIcon = null;
    target.imgMic = null;
    target.linLayBottomSheet = null;
    target.lin_state = null;
    target.lin_city = null;
    target.tv_state = null;
    target.tv_city = null;
    target.filterLocation = null;
    target.tv_no_data = null;

    // The anonymous listeners capture the activity as target. Detaching them before dropping the
    // references stops the views from holding the activity through them.
    imgFilterView.setOnClickListener(null);
    imgFilterView = null;
    btnClearFilterView.setOnClickListener(null);
    btnClearFilterView = null;
    btnClearLocationFilterView.setOnClickListener(null);
    btnClearLocationFilterView = null;
    btnApplyLocationFilterView.setOnClickListener(null);
    btnApplyLocationFilterView = null;
    btnApplyFilterView.setOnClickListener(null);
    btnApplyFilterView = null;
    imgMicView.setOnClickListener(null);
    imgMicView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}

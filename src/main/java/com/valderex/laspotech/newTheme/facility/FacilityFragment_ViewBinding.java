/*
 * Connects FacilityFragment to its inflated view. The constructor finds each required view by id,
 * casts it into the fragment's fields, and attaches click listeners that call allFacility and
 * myFacility. unbind nulls those fields and listeners, and can succeed only once.
 */
package com.valderex.laspotech.newTheme.facility;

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

public class FacilityFragment_ViewBinding implements Unbinder {
  private FacilityFragment target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  private View view7f0a03e0;

  private View view7f0a0b71;

  @UiThread
  public FacilityFragment_ViewBinding(final FacilityFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws an exception naming the field, so the fields
    // are non-null once construction finishes.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_facility, "field 'viewPager'", ViewPager.class);
    target.ps_bare = Utils.findRequiredViewAsType(source, R.id.ps_bare, "field 'ps_bare'", ProgressBar.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.lin_root, "field 'linearLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.all_facility, "field 'all_facility' and method 'allFacility'");
    target.all_facility = Utils.castView(view, R.id.all_facility, "field 'all_facility'", FincasysTextView.class);
    view7f0a03e0 = view;
    // DebouncingOnClickListener drops repeat clicks within the same frame, so a double tap runs
    // allFacility once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allFacility();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_facility, "field 'my_facility' and method 'myFacility'");
    target.my_facility = Utils.castView(view, R.id.my_facility, "field 'my_facility'", FincasysTextView.class);
    view7f0a0b71 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myFacility();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FacilityFragment target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.ps_bare = null;
    target.linearLayout = null;
    target.all_facility = null;
    target.my_facility = null;

    view7f0a03e0.setOnClickListener(null);
    view7f0a03e0 = null;
    view7f0a0b71.setOnClickListener(null);
    view7f0a0b71 = null;
  }
}

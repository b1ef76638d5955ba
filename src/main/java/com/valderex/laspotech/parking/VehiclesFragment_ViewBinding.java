/*
 * Wires VehiclesFragment to its layout for ButterKnife: the constructor looks up each required
 * view by id, casts it to the field's type and stores it on the fragment. It also attaches
 * debounced click listeners that call the three tab methods. unbind reverses all of this once and
 * throws if it is called a second time.
 */
package com.valderex.laspotech.parking;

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

public class VehiclesFragment_ViewBinding implements Unbinder {
  private VehiclesFragment target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners after the
   * fragment's fields have been cleared.
   */
  private View myParkingView;

  private View otherMemberView;

  private View visitorView;

  @UiThread
  public VehiclesFragment_ViewBinding(final VehiclesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the id is missing from the
    // layout or the view has another type.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.VehiclesFragmentroot_view, "field 'rootView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.VehiclesFragmentmy_parking, "field 'myParking' and method 'myParking'");
    target.myParking = Utils.castView(view, R.id.VehiclesFragmentmy_parking, "field 'myParking'", TextView.class);
    myParkingView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled. A quick double tap on a tab therefore starts only one animation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myParking();
      }
    });
    view = Utils.findRequiredView(source, R.id.VehiclesFragmentmy_members, "field 'otherMember' and method 'otherMember'");
    target.otherMember = Utils.castView(view, R.id.VehiclesFragmentmy_members, "field 'otherMember'", TextView.class);
    otherMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherMember();
      }
    });
    view = Utils.findRequiredView(source, R.id.VehiclesFragmentvisitor, "field 'visitor' and method 'visitor'");
    target.visitor = Utils.castView(view, R.id.VehiclesFragmentvisitor, "field 'visitor'", TextView.class);
    visitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visitor();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.VehiclesFragmentviewPager_vehicles, "field 'viewPager'", ViewPager.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.VehiclesFragmentps_bar, "field 'ps_bar'", ProgressBar.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.VehiclesFragmentlin_root, "field 'linearLayout'", RelativeLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.VehiclesFragmentheader, "field 'header'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehiclesFragment target = this.target;
    // A second unbind is an error, not a no-op, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.myParking = null;
    target.otherMember = null;
    target.visitor = null;
    target.viewPager = null;
    target.ps_bar = null;
    target.linearLayout = null;
    target.header = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbinding.
    myParkingView.setOnClickListener(null);
    myParkingView = null;
    otherMemberView.setOnClickListener(null);
    otherMemberView = null;
    visitorView.setOnClickListener(null);
    visitorView = null;
  }
}

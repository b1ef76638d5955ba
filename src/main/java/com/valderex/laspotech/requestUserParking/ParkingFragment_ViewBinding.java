/*
 * Connects a ParkingFragment to the views inside a given root layout, wires two click handlers,
 * and undoes all of it on unbind. The constructor looks up each view by resource id and stores it
 * straight into the fragment's fields. It also attaches debounced listeners that call the
 * fragment's ParkingSpinner and imgBack methods. The binding keeps the fragment and the two
 * clickable views so that unbind, which may run only once, can null every field and detach both
 * listeners.
 */
package com.valderex.laspotech.requestUserParking;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class ParkingFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * gone, which is how a second unbind call is detected.
   */
  private ParkingFragment target;

  /**
   * Held only so unbind can remove the click listener, since the anonymous listener keeps a
   * reference to the fragment.
   */
  private View relParkingTypeView;

  /**
   * The back view has no field on the fragment, so this is the only reference through which its
   * listener can be detached later.
   */
  private View imgBackView;

  /**
   * Expects source to be the fragment's inflated root. Every lookup is required, so if an id is
   * absent or has the wrong class, Butter Knife throws an IllegalStateException naming the quoted
   * description, leaving the fragment partly bound.
   */
  @UiThread
  public ParkingFragment_ViewBinding(final ParkingFragment target, View source) {
    this.target = target;

    View view;
    target.Re_CarParking = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_Re_CarParking, "field 'Re_CarParking'", RecyclerView.class);
    target.Re_BikeParking = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_Re_BikeParking, "field 'Re_BikeParking'", RecyclerView.class);
    target.tvParkingType = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_tvParkingType, "field 'tvParkingType'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_progressBar, "field 'progressBar'", ProgressBar.class);
    target.progressBarBikeCar = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_progressBarBikeCar, "field 'progressBarBikeCar'", ProgressBar.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    // A view that is both a field and a click target is found once and then cast for the field, so
    // the same object gets the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.ParkingFragment_relParkinType, "field 'relParkingType' and method 'ParkingSpinner'");
    target.relParkingType = Utils.castView(view, R.id.ParkingFragment_relParkinType, "field 'relParkingType'", RelativeLayout.class);
    relParkingTypeView = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable
    // step has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ParkingSpinner();
      }
    });
    target.linearCarBike = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_linearCarBike, "field 'linearCarBike'", LinearLayout.class);
    target.linearBike = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_linearBike, "field 'linearBike'", LinearLayout.class);
    target.linearCar = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_linearCar, "field 'linearCar'", LinearLayout.class);
    target.linearMain = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_linearMain, "field 'linearMain'", LinearLayout.class);
    target.ParkingFragment_tvTitle = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_tvTitle, "field 'ParkingFragment_tvTitle'", TextView.class);
    target.ParkingFragment_tvCarTitle = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_tvCarTitle, "field 'ParkingFragment_tvCarTitle'", TextView.class);
    target.ParkingFragment_tvAllocated = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_tvAllocated, "field 'ParkingFragment_tvAllocated'", TextView.class);
    target.ParkingFragment_tvAvailable = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_tvAvailable, "field 'ParkingFragment_tvAvailable'", TextView.class);
    target.ParkingFragment_tvMyParking = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_tvMyParking, "field 'ParkingFragment_tvMyParking'", TextView.class);
    target.ParkingFragment_tvPending = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_tvPending, "field 'ParkingFragment_tvPending'", TextView.class);
    target.ParkingFragment_tvBikeParkingTitle = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_tvBikeParkingTitle, "field 'ParkingFragment_tvBikeParkingTitle'", TextView.class);
    target.ParkingFragment_tvAllocatedBike = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_tvAllocatedBike, "field 'ParkingFragment_tvAllocatedBike'", TextView.class);
    target.ParkingFragment_tvAvailableBike = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_tvAvailableBike, "field 'ParkingFragment_tvAvailableBike'", TextView.class);
    target.ParkingFragment_tvPendingBike = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_tvPendingBike, "field 'ParkingFragment_tvPendingBike'", TextView.class);
    target.ParkingFragment_tvMyParkingBike = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_tvMyParkingBike, "field 'ParkingFragment_tvMyParkingBike'", TextView.class);
    target.ParkingFragment_tvNodataAvailable = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_tvNodataAvailable, "field 'ParkingFragment_tvNodataAvailable'", TextView.class);
    target.linSelectParkingType = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_linSelectParkingType, "field 'linSelectParkingType'", LinearLayout.class);
    // These two lookups use ids without the ParkingFragment_ prefix, so the fragment's layout must
    // still contain views under exactly those ids.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.tv_no_Data = Utils.findRequiredViewAsType(source, R.id.tv_no_Data, "field 'tv_no_Data'", TextView.class);
    // Only a handler is bound here, so the description names just the method, and a missing view's
    // error mentions method 'imgBack'.
    view = Utils.findRequiredView(source, R.id.ParkingFragment_imgBack, "method 'imgBack'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgBack();
      }
    });
  }

  /**
   * Subclasses overriding this must call super. The target is read into a local before the field
   * is cleared, so a second call sees null and throws instead of running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    ParkingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the fragment outlive its view hierarchy without holding the
    // old views.
    target.Re_CarParking = null;
    target.Re_BikeParking = null;
    target.tvParkingType = null;
    target.progressBar = null;
    target.progressBarBikeCar = null;
    target.linLayNoData = null;
    target.relParkingType = null;
    target.linearCarBike = null;
    target.linearBike = null;
    target.linearCar = null;
    target.linearMain = null;
    target.ParkingFragment_tvTitle = null;
    target.ParkingFragment_tvCarTitle = null;
    target.ParkingFragment_tvAllocated = null;
    target.ParkingFragment_tvAvailable = null;
    target.ParkingFragment_tvMyParking = null;
    target.ParkingFragment_tvPending = null;
    target.ParkingFragment_tvBikeParkingTitle = null;
    target.ParkingFragment_tvAllocatedBike = null;
    target.ParkingFragment_tvAvailableBike = null;
    target.ParkingFragment_tvPendingBike = null;
    target.ParkingFragment_tvMyParkingBike = null;
    target.ParkingFragment_tvNodataAvailable = null;
    target.linSelectParkingType = null;
    target.imgIcon = null;
    target.tv_no_Data = null;

    // Each listener is detached before its view reference is dropped; the reverse order would
    // throw a NullPointerException.
    relParkingTypeView.setOnClickListener(null);
    relParkingTypeView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}

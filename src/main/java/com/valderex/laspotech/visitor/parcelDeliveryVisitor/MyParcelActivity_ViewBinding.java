/*
 * Binds the views of a MyParcelActivity layout to the activity's fields and wires its click
 * handlers, then undoes both on request. The constructor looks up each required view by id under a
 * root view, casts it and stores it on the activity. For clickable views it also keeps the View in
 * a private field here and attaches a debounced listener that calls the activity method of the
 * same name. unbind clears the activity fields, detaches those listeners and drops the activity
 * reference, so it is meant to run once after construction.
 */
package com.valderex.laspotech.visitor.parcelDeliveryVisitor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MyParcelActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks bindings as already cleared and drives the guard in unbind.
   */
  private MyParcelActivity target;

  /**
   * The private View fields keep clickable views so unbind can remove their listeners without
   * looking them up again.
   */
  private View imgCloseView;

  private View imgFilterView;

  private View linNotCollectedView;

  private View linCollectedView;

  private View linAllView;

  private View playerView;

  private View homeView;

  @UiThread
  public MyParcelActivity_ViewBinding(MyParcelActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyParcelActivity_ViewBinding(final MyParcelActivity target, View source) {
    this.target = target;

    // Reused temporary for each view that needs both a field and a listener.
    View view;
    // findRequiredViewAsType fails with an exception naming the description string if the id is
    // absent or the view has another type.
    target.relativeAddVisitor = Utils.findRequiredViewAsType(source, R.id.relativeAddVisitor, "field 'relativeAddVisitor'", RelativeLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // Finding and casting in two steps lets the same View both fill the activity field and get the
    // listener.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // Butter Knife's DebouncingOnClickListener ignores further taps until the current click has
    // been dispatched, so a double tap calls imgClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgFilter, "field 'imgFilter' and method 'imgFilter'");
    target.imgFilter = Utils.castView(view, R.id.imgFilter, "field 'imgFilter'", ImageView.class);
    imgFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgFilter();
      }
    });
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    target.rvParcel = Utils.findRequiredViewAsType(source, R.id.rvParcel, "field 'rvParcel'", RecyclerView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    // The checked type is LinearLayout, so the layout element with this id must be a LinearLayout
    // or subclass.
    target.relLayFilter = Utils.findRequiredViewAsType(source, R.id.relLayFilter, "field 'relLayFilter'", LinearLayout.class);
    // linNotCollected, linCollected and linAll are the three filter entries; each click calls its
    // own activity method.
    view = Utils.findRequiredView(source, R.id.linNotCollected, "field 'linNotCollected' and method 'linNotCollected'");
    target.linNotCollected = Utils.castView(view, R.id.linNotCollected, "field 'linNotCollected'", LinearLayout.class);
    linNotCollectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linNotCollected();
      }
    });
    view = Utils.findRequiredView(source, R.id.linCollected, "field 'linCollected' and method 'linCollected'");
    target.linCollected = Utils.castView(view, R.id.linCollected, "field 'linCollected'", LinearLayout.class);
    linCollectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linCollected();
      }
    });
    view = Utils.findRequiredView(source, R.id.linAll, "field 'linAll' and method 'linAll'");
    target.linAll = Utils.castView(view, R.id.linAll, "field 'linAll'", LinearLayout.class);
    linAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linAll();
      }
    });
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tvAll, "field 'tvAll'", TextView.class);
    target.tvNotCollected = Utils.findRequiredViewAsType(source, R.id.tvNotCollected, "field 'tvNotCollected'", TextView.class);
    target.tvCollected = Utils.findRequiredViewAsType(source, R.id.tvCollected, "field 'tvCollected'", TextView.class);
    target.fabAdd = Utils.findRequiredViewAsType(source, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // The player view is both assigned to an activity field and clickable.
    view = Utils.findRequiredView(source, R.id.player, "field 'player' and method 'player'");
    target.player = Utils.castView(view, R.id.player, "field 'player'", ImageView.class);
    playerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.player();
      }
    });
    // home has only a method binding, so no activity field is set and the view is kept only in
    // homeView.
    view = Utils.findRequiredView(source, R.id.home, "method 'home'");
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.home();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before nulling the field lets the rest of the method keep using the
    // activity.
    MyParcelActivity target = this.target;
    // A second call throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means later activity code sees null instead of views from a released
    // layout.
    target.relativeAddVisitor = null;
    target.swipe = null;
    target.relativeSearchCart = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.imgClose = null;
    target.imgFilter = null;
    target.lin_ps_load = null;
    target.rvParcel = null;
    target.linLayNoData = null;
    target.relLayFilter = null;
    target.linNotCollected = null;
    target.linCollected = null;
    target.linAll = null;
    target.tvAll = null;
    target.tvNotCollected = null;
    target.tvCollected = null;
    target.fabAdd = null;
    target.tv_title = null;
    target.tv_no_data = null;
    target.imgIcon = null;
    target.iv_back = null;
    target.player = null;

    // Each saved view is non-null here because the constructor either assigned it or threw;
    // removing listeners stops these views from calling back into the activity.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    imgFilterView.setOnClickListener(null);
    imgFilterView = null;
    linNotCollectedView.setOnClickListener(null);
    linNotCollectedView = null;
    linCollectedView.setOnClickListener(null);
    linCollectedView = null;
    linAllView.setOnClickListener(null);
    linAllView = null;
    playerView.setOnClickListener(null);
    playerView = null;
    // homeView is detached like the others even though the activity never held a field for it.
    homeView.setOnClickListener(null);
    homeView = null;
  }
}

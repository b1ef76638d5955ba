/*
 * Connects a MyClassifiedDetailsActivity to the views of a layout: the constructor looks up each
 * view by id, stores it in the matching activity field, and attaches click listeners that call
 * three of the activity's methods. The three clicked views are also kept in this binding so that
 * unbind can detach their listeners later. unbind then nulls every field it set, and the binding
 * can be cleared only once.
 */
package com.valderex.laspotech.newTheme.classified;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class MyClassifiedDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value marks this binding as already
   * cleared.
   */
  private MyClassifiedDetailsActivity target;

  /**
   * Kept only so unbind can remove the listener that calls tvUsername.
   */
  private View view7f0a11fe;

  /**
   * Kept only so unbind can remove the listener that calls ivCall.
   */
  private View view7f0a0848;

  /**
   * Kept only so unbind can remove the listener that calls ivBack.
   */
  private View view7f0a0845;

  @UiThread
  public MyClassifiedDetailsActivity_ViewBinding(MyClassifiedDetailsActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set
    // before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyClassifiedDetailsActivity_ViewBinding(final MyClassifiedDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view has another
    // type, and the message names the field, so layout mismatches show up when binding rather than
    // later as a null field.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvClassifiedTitle = Utils.findRequiredViewAsType(source, R.id.tvClassifiedTitle, "field 'tvClassifiedTitle'", TextView.class);
    // tvUsername is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tvUsername, "field 'tvUsername' and method 'tvUsername'");
    target.tvUsername = Utils.castView(view, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    view7f0a11fe = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps calls the activity
    // method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvUsername();
      }
    });
    target.tvUserMobile = Utils.findRequiredViewAsType(source, R.id.tvUserMobile, "field 'tvUserMobile'", TextView.class);
    target.tvdescription = Utils.findRequiredViewAsType(source, R.id.tvdescription, "field 'tvdescription'", TextView.class);
    target.tvbrandname = Utils.findRequiredViewAsType(source, R.id.tvbrandname, "field 'tvbrandname'", TextView.class);
    target.tvfeatures = Utils.findRequiredViewAsType(source, R.id.tvfeatures, "field 'tvfeatures'", TextView.class);
    target.tvpurchaseyear = Utils.findRequiredViewAsType(source, R.id.tvpurchaseyear, "field 'tvpurchaseyear'", TextView.class);
    target.pager_dots = Utils.findRequiredViewAsType(source, R.id.pager_dots, "field 'pager_dots'", LinearLayout.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tvTotalCount, "field 'tvTotalCount'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvForeSale = Utils.findRequiredViewAsType(source, R.id.tvForeSale, "field 'tvForeSale'", TextView.class);
    target.tvFeature = Utils.findRequiredViewAsType(source, R.id.tvFeature, "field 'tvFeature'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tvBrand, "field 'tvBrand'", TextView.class);
    target.tvPurchaseYear = Utils.findRequiredViewAsType(source, R.id.tvPurchaseYear, "field 'tvPurchaseYear'", TextView.class);
    target.tvLocationTitle = Utils.findRequiredViewAsType(source, R.id.tvLocationTitle, "field 'tvLocationTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    // ivCall and ivBack bind methods only, so their views are held in this binding and not in the
    // activity.
    view = Utils.findRequiredView(source, R.id.ivCall, "method 'ivCall'");
    view7f0a0848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    view7f0a0845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClassifiedDetailsActivity target = this.target;
    // Reading and nulling target before clearing makes a second unbind throw instead of acting on
    // a cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvClassifiedTitle = null;
    target.tvUsername = null;
    target.tvUserMobile = null;
    target.tvdescription = null;
    target.tvbrandname = null;
    target.tvfeatures = null;
    target.tvpurchaseyear = null;
    target.pager_dots = null;
    target.tvTotalCount = null;
    target.tvCount = null;
    target.tvLocation = null;
    target.tvForeSale = null;
    target.tvFeature = null;
    target.tvBrand = null;
    target.tvPurchaseYear = null;
    target.tvLocationTitle = null;
    target.tvDesc = null;

    // Removing the listeners drops their references to the activity, because each anonymous
    // listener captures target.
    view7f0a11fe.setOnClickListener(null);
    view7f0a11fe = null;
    view7f0a0848.setOnClickListener(null);
    view7f0a0848 = null;
    view7f0a0845.setOnClickListener(null);
    view7f0a0845 = null;
  }
}

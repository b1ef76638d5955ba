/*
 * Binds a SellAndRentFragment to its layout. The constructor looks up each required view by id,
 * assigns it to the fragment's fields, and wires the four property image views to fragment methods
 * through debouncing click listeners. It keeps those four views so unbind can detach their
 * listeners. unbind clears every bound field and listener and can run only once, because a second
 * call throws.
 */
package com.valderex.laspotech.rentAndSell;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class SellAndRentFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private SellAndRentFragment target;

  /**
   * Kept only so unbind can remove the listener; the same holds for the three view fields below.
   */
  private View rentMyPropertyClickView;

  private View sellMyPropertyClickView;

  private View buyPropertyClickView;

  private View viewPropertyClickView;

  @UiThread
  public SellAndRentFragment_ViewBinding(final SellAndRentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout and the field types must stay in step.
    target.rb_rent = Utils.findRequiredViewAsType(source, R.id.rb_rent, "field 'rb_rent'", RadioButton.class);
    target.rb_sell = Utils.findRequiredViewAsType(source, R.id.rb_sell, "field 'rb_sell'", RadioButton.class);
    target.rb_exiesting = Utils.findRequiredViewAsType(source, R.id.rb_exiesting, "field 'rb_exiesting'", RadioButton.class);
    target.btn_continue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btn_continue'", Button.class);
    View view;
    // Each image view is fetched once as a plain View. The same reference is cast for the field,
    // stored for unbinding and given the listener, and the description string names both the field
    // and the method for error messages.
    view = Utils.findRequiredView(source, R.id.img_RentMyProperty, "field 'img_RentMyProperty' and method 'imgRentMyProperty'");
    target.img_RentMyProperty = Utils.castView(view, R.id.img_RentMyProperty, "field 'img_RentMyProperty'", PorterShapeImageView.class);
    rentMyPropertyClickView = view;
    // The debouncing listener ignores repeat clicks until the first has been handled, so a fast
    // double tap calls the fragment method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgRentMyProperty();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_SellMyProperty, "field 'img_SellMyProperty' and method 'img_SellMyProperty'");
    target.img_SellMyProperty = Utils.castView(view, R.id.img_SellMyProperty, "field 'img_SellMyProperty'", PorterShapeImageView.class);
    sellMyPropertyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.img_SellMyProperty();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_BuyProperty, "field 'img_BuyProperty' and method 'img_BuyProperty'");
    target.img_BuyProperty = Utils.castView(view, R.id.img_BuyProperty, "field 'img_BuyProperty'", PorterShapeImageView.class);
    buyPropertyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.img_BuyProperty();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ViewProperty, "field 'img_ViewProperty' and method 'img_ViewProperty'");
    target.img_ViewProperty = Utils.castView(view, R.id.img_ViewProperty, "field 'img_ViewProperty'", PorterShapeImageView.class);
    viewPropertyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.img_ViewProperty();
      }
    });
    target.txt_staffName = Utils.findRequiredViewAsType(source, R.id.txt_staffName, "field 'txt_staffName'", TextView.class);
    target.TvSellMyProperty = Utils.findRequiredViewAsType(source, R.id.TvSellMyProperty, "field 'TvSellMyProperty'", TextView.class);
    target.TvSellBuyNewProperty = Utils.findRequiredViewAsType(source, R.id.TvSellBuyNewProperty, "field 'TvSellBuyNewProperty'", TextView.class);
    target.TvViewManageExistingProperty = Utils.findRequiredViewAsType(source, R.id.TvViewManageExistingProperty, "field 'TvViewManageExistingProperty'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    SellAndRentFragment target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_rent = null;
    target.rb_sell = null;
    target.rb_exiesting = null;
    target.btn_continue = null;
    target.img_RentMyProperty = null;
    target.img_SellMyProperty = null;
    target.img_BuyProperty = null;
    target.img_ViewProperty = null;
    target.txt_staffName = null;
    target.TvSellMyProperty = null;
    target.TvSellBuyNewProperty = null;
    target.TvViewManageExistingProperty = null;

    // The anonymous listeners capture target, so detaching them drops the views' reference to the
    // fragment; each stored view is then nulled.
    rentMyPropertyClickView.setOnClickListener(null);
    rentMyPropertyClickView = null;
    sellMyPropertyClickView.setOnClickListener(null);
    sellMyPropertyClickView = null;
    buyPropertyClickView.setOnClickListener(null);
    buyPropertyClickView = null;
    viewPropertyClickView.setOnClickListener(null);
    viewPropertyClickView = null;
  }
}

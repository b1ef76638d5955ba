/*
 * Connects StoreOfferDetailsActivity to its layout. The constructor assigns each bound field from
 * a view looked up by id and attaches click listeners that forward to ivBack(), cardViewOffer()
 * and ivCopy(). The three clickable views are also kept here, so unbind() can detach their
 * listeners after nulling the activity's fields. Construction throws if the layout lacks any of
 * these ids or holds a view of the wrong type, and unbind() can run only once.
 */
package com.valderex.laspotech.offer.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class StoreOfferDetailsActivity_ViewBinding implements Unbinder {
  private StoreOfferDetailsActivity target;

  private View viewIvBack;

  private View viewCardViewOffer;

  private View viewIvCopy;

  @UiThread
  public StoreOfferDetailsActivity_ViewBinding(StoreOfferDetailsActivity target) {
    // Uses the window's decor view as the search root; it contains the layout's views only after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreOfferDetailsActivity_ViewBinding(final StoreOfferDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.relLayTop = Utils.findRequiredViewAsType(source, R.id.relLayTop, "field 'relLayTop'", RelativeLayout.class);
    target.ivStoreImage = Utils.findRequiredViewAsType(source, R.id.ivStoreImage, "field 'ivStoreImage'", ImageView.class);
    target.llBottomShadow = Utils.findRequiredViewAsType(source, R.id.llBottomShadow, "field 'llBottomShadow'", LinearLayout.class);
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvOffer = Utils.findRequiredViewAsType(source, R.id.tvOffer, "field 'tvOffer'", TextView.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.llToolbar, "field 'llToolbar'", LinearLayout.class);
    // ivBack is both a field and a click target, so the view is looked up once, cast into the
    // field, and then given the listener; the description string names both uses so an error
    // message can report either.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBack'");
    // castView throws if the view with this id is not an ImageView, and its message names the
    // field.
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Each listener captures the final target parameter and forwards the click straight to the
    // matching activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    target.relLayData = Utils.findRequiredViewAsType(source, R.id.relLayData, "field 'relLayData'", RelativeLayout.class);
    target.tvOfferCategory = Utils.findRequiredViewAsType(source, R.id.tvOfferCategory, "field 'tvOfferCategory'", TextView.class);
    target.tvOfferName = Utils.findRequiredViewAsType(source, R.id.tvOfferName, "field 'tvOfferName'", TextView.class);
    target.tvOfferValidity = Utils.findRequiredViewAsType(source, R.id.tvOfferValidity, "field 'tvOfferValidity'", TextView.class);
    target.webViewDescription = Utils.findRequiredViewAsType(source, R.id.webViewDescription, "field 'webViewDescription'", WebView.class);
    // Like ivBack, the offer card is looked up once and serves both as the cardViewOffer field and
    // as the click target that opens the offer URL.
    view = Utils.findRequiredView(source, R.id.cardViewOffer, "field 'cardViewOffer' and method 'cardViewOffer'");
    target.cardViewOffer = Utils.castView(view, R.id.cardViewOffer, "field 'cardViewOffer'", CardView.class);
    viewCardViewOffer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardViewOffer();
      }
    });
    target.tvCouponCode = Utils.findRequiredViewAsType(source, R.id.tvCouponCode, "field 'tvCouponCode'", TextView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.llCoupon, "field 'llCoupon'", LinearLayout.class);
    // ivCopy has a click handler but no field on the activity, so only the listener is attached
    // and the view is kept here for unbinding.
    view = Utils.findRequiredView(source, R.id.ivCopy, "method 'ivCopy'");
    viewIvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivCopy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreOfferDetailsActivity target = this.target;
    // Guards against a second call, because after the first call target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relLayTop = null;
    target.ivStoreImage = null;
    target.llBottomShadow = null;
    target.tvCategoryName = null;
    target.tvDescription = null;
    target.tvOffer = null;
    target.llToolbar = null;
    target.ivBack = null;
    target.relLayData = null;
    target.tvOfferCategory = null;
    target.tvOfferName = null;
    target.tvOfferValidity = null;
    target.webViewDescription = null;
    target.cardViewOffer = null;
    target.tvCouponCode = null;
    target.llCoupon = null;

    // Detaching each listener releases the activity reference captured by that view's anonymous
    // listener.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewCardViewOffer.setOnClickListener(null);
    viewCardViewOffer = null;
    viewIvCopy.setOnClickListener(null);
    viewIvCopy = null;
  }
}

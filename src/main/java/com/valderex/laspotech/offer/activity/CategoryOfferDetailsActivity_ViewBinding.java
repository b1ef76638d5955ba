/*
 * Copies the offer-details screen's views into fields of CategoryOfferDetailsActivity and wires
 * three tap handlers to its methods, then undoes both in unbind. The constructor looks up each id
 * under a root view, the activity's decor view by default. Each lookup is a required one, so the
 * layout must contain every id listed. The three clickable views are also kept in this object's
 * own fields, so unbind can detach their listeners after the target's fields are nulled. Call
 * unbind once after construction; a second call throws.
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

public class CategoryOfferDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is also how a repeat
   * unbind is detected.
   */
  private CategoryOfferDetailsActivity target;

  /**
   * Held only so unbind can remove the listener set on this view.
   */
  private View ivBackView;

  private View cardViewOfferView;

  /**
   * The copy icon has no field on the target, so this is the only reference to it and the only way
   * to clear its listener.
   */
  private View ivCopyView;

  @UiThread
  public CategoryOfferDetailsActivity_ViewBinding(CategoryOfferDetailsActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups cannot succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryOfferDetailsActivity_ViewBinding(final CategoryOfferDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.relLayTop = Utils.findRequiredViewAsType(source, R.id.relLayTop, "field 'relLayTop'", RelativeLayout.class);
    target.ivStoreImage = Utils.findRequiredViewAsType(source, R.id.ivStoreImage, "field 'ivStoreImage'", ImageView.class);
    target.llBottomShadow = Utils.findRequiredViewAsType(source, R.id.llBottomShadow, "field 'llBottomShadow'", LinearLayout.class);
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.llToolbar, "field 'llToolbar'", LinearLayout.class);
    // Found once as a plain View and then cast, so the same reference serves both as the target's
    // field and as the view that receives the click handler.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener filters quick repeat taps before forwarding to target.ivBack().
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
    view = Utils.findRequiredView(source, R.id.cardViewOffer, "field 'cardViewOffer' and method 'cardViewOffer'");
    target.cardViewOffer = Utils.castView(view, R.id.cardViewOffer, "field 'cardViewOffer'", CardView.class);
    cardViewOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardViewOffer();
      }
    });
    target.tvCouponCode = Utils.findRequiredViewAsType(source, R.id.tvCouponCode, "field 'tvCouponCode'", TextView.class);
    target.tvViewOffer = Utils.findRequiredViewAsType(source, R.id.tvViewOffer, "field 'tvViewOffer'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.llCoupon, "field 'llCoupon'", LinearLayout.class);
    // Looked up only for its click handler; the target has no field for this view, so there is no
    // cast step.
    view = Utils.findRequiredView(source, R.id.ivCopy, "method 'ivCopy'");
    ivCopyView = view;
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
    CategoryOfferDetailsActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields on an activity that may
    // have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relLayTop = null;
    target.ivStoreImage = null;
    target.llBottomShadow = null;
    target.tvCategoryName = null;
    target.llToolbar = null;
    target.ivBack = null;
    target.relLayData = null;
    target.tvOfferCategory = null;
    target.tvOfferName = null;
    target.tvOfferValidity = null;
    target.webViewDescription = null;
    target.cardViewOffer = null;
    target.tvCouponCode = null;
    target.tvViewOffer = null;
    target.tvDescription = null;
    target.llCoupon = null;

    // Clearing the listeners drops the anonymous handlers, which capture the final target and
    // would otherwise keep the activity reachable from its views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    cardViewOfferView.setOnClickListener(null);
    cardViewOfferView = null;
    ivCopyView.setOnClickListener(null);
    ivCopyView = null;
  }
}

/*
 * Copies the category-offers screen's views into fields of CategoryOffersActivity and routes taps
 * on close, top and back to its matching methods. Lookups run against a root view, by default the
 * activity's decor view. Every id must be present in the layout because each lookup is a required
 * one. The three tapped views are remembered here so that unbind can strip their listeners after
 * nulling the target's fields. unbind is valid exactly once.
 */
package com.valderex.laspotech.offer.activity;

import android.view.View;
import android.widget.EditText;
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

public class CategoryOffersActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, and a null value makes a later unbind throw.
   */
  private CategoryOffersActivity target;

  private View imgCloseView;

  private View imgTopView;

  /**
   * The back icon has no field on the target, so this field is the only handle unbind has to clear
   * its listener.
   */
  private View ivBackView;

  @UiThread
  public CategoryOffersActivity_ViewBinding(CategoryOffersActivity target) {
    // Searching from the decor view requires the activity's layout to be in place before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryOffersActivity_ViewBinding(final CategoryOffersActivity target, View source) {
    this.target = target;

    View view;
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
    // One lookup yields the view that is cast into target.imgClose and also given the tap handler.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // Taps go through a debouncing listener, which filters quick repeats before calling
    // target.imgClose().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgTop, "field 'imgTop' and method 'imgTop'");
    target.imgTop = Utils.castView(view, R.id.imgTop, "field 'imgTop'", ImageView.class);
    imgTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgTop();
      }
    });
    target.ivOffer = Utils.findRequiredViewAsType(source, R.id.ivOffer, "field 'ivOffer'", ImageView.class);
    target.progressCategoryOffer = Utils.findRequiredViewAsType(source, R.id.progressCategoryOffer, "field 'progressCategoryOffer'", ProgressBar.class);
    target.progressLoadMore = Utils.findRequiredViewAsType(source, R.id.progressLoadMore, "field 'progressLoadMore'", ProgressBar.class);
    target.rvCategoryOffer = Utils.findRequiredViewAsType(source, R.id.rvCategoryOffer, "field 'rvCategoryOffer'", RecyclerView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    // The layout id tv_no_data differs in form from the field name tvNoData; the string argument
    // only labels the field in lookup errors.
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    // Bound for its tap alone, so it is neither cast nor stored on the target.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    ivBackView = view;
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
    CategoryOffersActivity target = this.target;
    // A second call finds target already null and throws instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeSearchCart = null;
    target.etSearch = null;
    target.tvCategoryName = null;
    target.imgClose = null;
    target.imgTop = null;
    target.ivOffer = null;
    target.progressCategoryOffer = null;
    target.progressLoadMore = null;
    target.rvCategoryOffer = null;
    target.linLayNoData = null;
    target.tvNoData = null;
    target.imgIcon = null;

    // Removing listeners releases the anonymous handlers, which hold the final target.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    imgTopView.setOnClickListener(null);
    imgTopView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

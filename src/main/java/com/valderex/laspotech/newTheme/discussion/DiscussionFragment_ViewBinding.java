/*
 * Binds a DiscussionFragment's view fields to views found in an inflated layout and routes clicks
 * on seven of those views to same-named fragment methods. The constructor resolves each id under
 * the given source view, assigns the result to the fragment, and for clickable views also keeps
 * the view locally with a debouncing listener attached. unbind reverses this: it nulls every
 * fragment field, then detaches and drops each stored clickable view. The binding is usable once:
 * the constructor must run first, and unbind may be called only one time.
 */
package com.valderex.laspotech.newTheme.discussion;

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

public class DiscussionFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; it stays non-null until unbind, which nulls it as the marker
   * that bindings are gone.
   */
  private DiscussionFragment target;

  /**
   * Each of these seven View fields keeps a clickable view so unbind can still reach it after the
   * fragment's own field is nulled.
   */
  private View imgCloseView;

  private View imgMuteAllView;

  private View imgFilterView;

  private View linViewFilterDateView;

  private View linViewFilterDateToView;

  private View tvAddDiscussionView;

  private View tvClearFilterView;

  /**
   * Must run on the UI thread. Every lookup is required: a missing id or a view of the wrong class
   * throws, and the quoted description names the field in that error.
   */
  @UiThread
  public DiscussionFragment_ViewBinding(final DiscussionFragment target, View source) {
    this.target = target;

    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // One lookup serves both the field and the click handler, so its description names the field
    // and the method together.
    View view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to the fragment method
    // through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClose();
      }
    });
    target.rel_nodata = Utils.findRequiredViewAsType(source, R.id.rel_nodata, "field 'rel_nodata'", RelativeLayout.class);
    target.recyDiscussion = Utils.findRequiredViewAsType(source, R.id.recyDiscussion, "field 'recyDiscussion'", RecyclerView.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    // The local view variable is reused for each clickable lookup; its value is copied into the
    // matching View field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.imgMuteAll, "field 'imgMuteAll' and method 'imgMuteAll'");
    target.imgMuteAll = Utils.castView(view, R.id.imgMuteAll, "field 'imgMuteAll'", ImageView.class);
    imgMuteAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgMuteAll();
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
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.llFilter, "field 'llFilter'", LinearLayout.class);
    // The filter-date rows are bound as LinearLayouts yet act as click targets, like the image and
    // text buttons.
    view = Utils.findRequiredView(source, R.id.lin_view_filter_date, "field 'lin_view_filter_date' and method 'lin_view_filter_date'");
    target.lin_view_filter_date = Utils.castView(view, R.id.lin_view_filter_date, "field 'lin_view_filter_date'", LinearLayout.class);
    linViewFilterDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lin_view_filter_date();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_view_filter_date_to, "field 'lin_view_filter_date_to' and method 'lin_view_filter_date_to'");
    target.lin_view_filter_date_to = Utils.castView(view, R.id.lin_view_filter_date_to, "field 'lin_view_filter_date_to'", LinearLayout.class);
    linViewFilterDateToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lin_view_filter_date_to();
      }
    });
    target.tvSelectedDateTo = Utils.findRequiredViewAsType(source, R.id.tvSelectedDateTo, "field 'tvSelectedDateTo'", TextView.class);
    target.tvSelectedDate = Utils.findRequiredViewAsType(source, R.id.tvSelectedDate, "field 'tvSelectedDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAddDiscussion, "field 'tvAddDiscussion' and method 'tvAddDiscussion'");
    target.tvAddDiscussion = Utils.castView(view, R.id.tvAddDiscussion, "field 'tvAddDiscussion'", TextView.class);
    tvAddDiscussionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAddDiscussion();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClearFilter, "field 'tvClearFilter' and method 'tvClearFilter'");
    target.tvClearFilter = Utils.castView(view, R.id.tvClearFilter, "field 'tvClearFilter'", TextView.class);
    tvClearFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvClearFilter();
      }
    });
    // The remaining views are display-only, so no View copy or listener is kept for them.
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.relativeAddDiscussion = Utils.findRequiredViewAsType(source, R.id.relativeAddDiscussion, "field 'relativeAddDiscussion'", RelativeLayout.class);
    target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", RelativeLayout.class);
  }

  /**
   * Subclasses overriding this must call super so the fragment fields and listeners are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    DiscussionFragment target = this.target;
    // A second call, or a call after the target was cleared, fails here instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fragment fields are nulled, so the binding no longer holds
    // the fragment.
    this.target = null;

    target.swipe = null;
    target.rlSearch = null;
    target.etSearch = null;
    target.imgClose = null;
    target.rel_nodata = null;
    target.recyDiscussion = null;
    target.lin_ps_load = null;
    target.imgIcon = null;
    target.imgMuteAll = null;
    target.imgFilter = null;
    target.llFilter = null;
    target.lin_view_filter_date = null;
    target.lin_view_filter_date_to = null;
    target.tvSelectedDateTo = null;
    target.tvSelectedDate = null;
    target.tvAddDiscussion = null;
    target.tvClearFilter = null;
    target.tvNoData = null;
    target.relativeAddDiscussion = null;
    target.rel_root = null;

    // Removing each listener drops the anonymous class, which captures the fragment, so the views
    // no longer reach the fragment through it.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    imgMuteAllView.setOnClickListener(null);
    imgMuteAllView = null;
    imgFilterView.setOnClickListener(null);
    imgFilterView = null;
    linViewFilterDateView.setOnClickListener(null);
    linViewFilterDateView = null;
    linViewFilterDateToView.setOnClickListener(null);
    linViewFilterDateToView = null;
    tvAddDiscussionView.setOnClickListener(null);
    tvAddDiscussionView = null;
    tvClearFilterView.setOnClickListener(null);
    tvClearFilterView = null;
  }
}

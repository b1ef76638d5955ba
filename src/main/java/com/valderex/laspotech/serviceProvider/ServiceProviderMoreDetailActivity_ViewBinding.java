/*
 * Binds a ServiceProviderMoreDetailActivity's view fields to views in its layout and sends clicks
 * on eight views to the activity's handler methods, using ButterKnife's lookup and
 * debounced-listener helpers. The constructor resolves every id immediately, so a missing or
 * mistyped view throws before the activity reads any field. Each clickable view is also kept in a
 * private field of this class, which unbind uses to detach listeners after it has nulled the
 * activity's fields. unbind clears this binding's target first and throws if it is called again,
 * so each instance is torn down once.
 */
package com.valderex.laspotech.serviceProvider;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class ServiceProviderMoreDetailActivity_ViewBinding implements Unbinder {
  private ServiceProviderMoreDetailActivity target;

  /**
   * There is one field per click-bound view. These let unbind remove the listeners, including
   * those on the back and callback views, which have no matching field on the activity.
   */
  private View sendReportView;

  private View linearShareView;

  private View linearLocationView;

  private View linearPhoneView;

  private View linearEmailView;

  private View linearChatView;

  private View ivBackView;

  private View btnRequestForCallView;

  /**
   * Uses the window's decor view as the search root. The activity's content must therefore already
   * be in place, or the required lookups below find nothing and throw.
   */
  @UiThread
  public ServiceProviderMoreDetailActivity_ViewBinding(ServiceProviderMoreDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it. The listeners call back through
   * that captured reference, not through this.target, so they keep reaching the activity until
   * unbind removes them.
   */
  @UiThread
  public ServiceProviderMoreDetailActivity_ViewBinding(final ServiceProviderMoreDetailActivity target, View source) {
    this.target = target;

    // Field-only bindings are single lookups, and the quoted field name in each description tells
    // which binding failed when an id is missing or its type is wrong.
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivityivMain, "field 'ivMain'", ImageView.class);
    target.ServiceProviderMoreDetailActivity_tvTitle = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivity_tvTitle, "field 'ServiceProviderMoreDetailActivity_tvTitle'", TextView.class);
    // This line and the previous one bind two separate fields to two separate ids that differ only
    // by an underscore, so swapping them would still compile but point each field at the other
    // view.
    target.ServiceProviderMoreDetailActivitytvTitle = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivitytvTitle, "field 'ServiceProviderMoreDetailActivitytvTitle'", TextView.class);
    target.ServiceProviderMoreDetailActivity_tvCall = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivity_tvCall, "field 'ServiceProviderMoreDetailActivity_tvCall'", TextView.class);
    target.ServiceProviderMoreDetailActivity_tvEmail = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivity_tvEmail, "field 'ServiceProviderMoreDetailActivity_tvEmail'", TextView.class);
    target.ServiceProviderMoreDetailActivity_tvDircetion = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivity_tvDircetion, "field 'ServiceProviderMoreDetailActivity_tvDircetion'", TextView.class);
    target.ServiceProviderMoreDetailActivity_tvShare = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivity_tvShare, "field 'ServiceProviderMoreDetailActivity_tvShare'", TextView.class);
    target.ServiceProviderMoreDetailActivity_tvRateThis = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivity_tvRateThis, "field 'ServiceProviderMoreDetailActivity_tvRateThis'", TextView.class);
    target.ServiceProviderMoreDetailActivity_tvRequestCallback = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivity_tvRequestCallback, "field 'ServiceProviderMoreDetailActivity_tvRequestCallback'", TextView.class);
    View view;
    // One findRequiredView result feeds the cast, the kept reference and the listener, so all
    // three share the view. castView then checks the class separately, here TextView.
    view = Utils.findRequiredView(source, R.id.ServiceProviderMoreDetailActivitybtnSendReport, "field 'ServiceProviderMoreDetailActivitybtnSendReport' and method 'ServiceProviderMoreDetailActivitybtnSendReport'");
    target.ServiceProviderMoreDetailActivitybtnSendReport = Utils.castView(view, R.id.ServiceProviderMoreDetailActivitybtnSendReport, "field 'ServiceProviderMoreDetailActivitybtnSendReport'", TextView.class);
    sendReportView = view;
    // ButterKnife debounces this listener: after a click, further debounced clicks are ignored
    // until the main thread re-enables them, so a fast double tap calls
    // ServiceProviderMoreDetailActivitybtnSendReport once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ServiceProviderMoreDetailActivitybtnSendReport();
      }
    });
    target.ServiceProviderMoreDetailActivity_tvChat = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivity_tvChat, "field 'ServiceProviderMoreDetailActivity_tvChat'", TextView.class);
    target.averageRating = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivityaverageRating, "field 'averageRating'", TextView.class);
    // rate and rtAddRatingBar further down are both RatingBar fields, but each is bound to its own
    // id.
    target.rate = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivityrate, "field 'rate'", RatingBar.class);
    target.tv_review_count = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivitytv_review_count, "field 'tv_review_count'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivitytvTime, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivitytvAddress, "field 'tvAddress'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivitytvNumber, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ServiceProviderMoreDetailActivitylinearShare, "field 'linearShare' and method 'linearShare'");
    target.linearShare = Utils.castView(view, R.id.ServiceProviderMoreDetailActivitylinearShare, "field 'linearShare'", LinearLayout.class);
    linearShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linearShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.ServiceProviderMoreDetailActivitylinearLocation, "field 'linearLocation' and method 'linearLocation'");
    target.linearLocation = Utils.castView(view, R.id.ServiceProviderMoreDetailActivitylinearLocation, "field 'linearLocation'", LinearLayout.class);
    linearLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linearLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.ServiceProviderMoreDetailActivitylinearPhone, "field 'linearPhone' and method 'linearPhone'");
    target.linearPhone = Utils.castView(view, R.id.ServiceProviderMoreDetailActivitylinearPhone, "field 'linearPhone'", LinearLayout.class);
    linearPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linearPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.ServiceProviderMoreDetailActivitylinearEmail, "field 'linearEmail' and method 'linearEmail'");
    target.linearEmail = Utils.castView(view, R.id.ServiceProviderMoreDetailActivitylinearEmail, "field 'linearEmail'", LinearLayout.class);
    linearEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linearEmail();
      }
    });
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivitytvDistance, "field 'tvDistance'", TextView.class);
    target.rtAddRatingBar = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivityrtAddRatingBar, "field 'rtAddRatingBar'", RatingBar.class);
    target.tvOpenStatus = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivitytvOpenStatus, "field 'tvOpenStatus'", TextView.class);
    target.lineartime = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivitylineartime, "field 'lineartime'", LinearLayout.class);
    target.llSSData = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivityllSSData, "field 'llSSData'", LinearLayout.class);
    target.lin_email = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivitylin_email, "field 'lin_email'", LinearLayout.class);
    target.tvServiceProviderEmail = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivitytvServiceProviderEmail, "field 'tvServiceProviderEmail'", TextView.class);
    target.imgKyc = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivityimgKyc, "field 'imgKyc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ServiceProviderMoreDetailActivitylinearChat, "field 'linearChat' and method 'linearChat'");
    target.linearChat = Utils.castView(view, R.id.ServiceProviderMoreDetailActivitylinearChat, "field 'linearChat'", LinearLayout.class);
    linearChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linearChat();
      }
    });
    target.ServiceProviderMoreDetailActivitylinearWebsite = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivitylinearWebsite, "field 'ServiceProviderMoreDetailActivitylinearWebsite'", LinearLayout.class);
    target.lin_desc = Utils.findRequiredViewAsType(source, R.id.lin_desc, "field 'lin_desc'", LinearLayout.class);
    // These two lookups check against FincasysTextView, so the layout must use that class at these
    // ids; a plain TextView there makes binding throw.
    target.ServiceProviderMoreDetailActivity_tvWebsite = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivity_tvWebsite, "field 'ServiceProviderMoreDetailActivity_tvWebsite'", FincasysTextView.class);
    target.ServiceProviderMoreDetailActivitytvDesc = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivitytvDesc, "field 'ServiceProviderMoreDetailActivitytvDesc'", FincasysTextView.class);
    // This view is bound for clicks only: the description names just the method, nothing is
    // assigned on the activity, and ivBackView is the only reference unbind has to this view.
    view = Utils.findRequiredView(source, R.id.ServiceProviderMoreDetailActivityivBack, "method 'ivBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    // Bound for clicks only, like the back view: btnRequestForCallView is the sole handle to it.
    view = Utils.findRequiredView(source, R.id.ServiceProviderMoreDetailActivitybtnRequestForCall, "method 'btnRequestForCall'");
    btnRequestForCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRequestForCall();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceProviderMoreDetailActivity target = this.target;
    // The local copy and the early null make a repeat call throw here, before any field is touched
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the view hierarchy be released even if the activity object
    // outlives this binding, and any code that reads these fields after unbind gets null.
    target.ivMain = null;
    target.ServiceProviderMoreDetailActivity_tvTitle = null;
    target.ServiceProviderMoreDetailActivitytvTitle = null;
    target.ServiceProviderMoreDetailActivity_tvCall = null;
    target.ServiceProviderMoreDetailActivity_tvEmail = null;
    target.ServiceProviderMoreDetailActivity_tvDircetion = null;
    target.ServiceProviderMoreDetailActivity_tvShare = null;
    target.ServiceProviderMoreDetailActivity_tvRateThis = null;
    target.ServiceProviderMoreDetailActivity_tvRequestCallback = null;
    target.ServiceProviderMoreDetailActivitybtnSendReport = null;
    target.ServiceProviderMoreDetailActivity_tvChat = null;
    target.averageRating = null;
    target.rate = null;
    target.tv_review_count = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvNumber = null;
    target.linearShare = null;
    target.linearLocation = null;
    target.linearPhone = null;
    target.linearEmail = null;
    target.tvDistance = null;
    target.rtAddRatingBar = null;
    target.tvOpenStatus = null;
    target.lineartime = null;
    target.llSSData = null;
    target.lin_email = null;
    target.tvServiceProviderEmail = null;
    target.imgKyc = null;
    target.linearChat = null;
    target.ServiceProviderMoreDetailActivitylinearWebsite = null;
    target.lin_desc = null;
    target.ServiceProviderMoreDetailActivity_tvWebsite = null;
    target.ServiceProviderMoreDetailActivitytvDesc = null;

    // Listeners are cleared through the kept views, because the activity fields were nulled above
    // and two clickable views never had a field.
    sendReportView.setOnClickListener(null);
    sendReportView = null;
    linearShareView.setOnClickListener(null);
    linearShareView = null;
    linearLocationView.setOnClickListener(null);
    linearLocationView = null;
    linearPhoneView.setOnClickListener(null);
    linearPhoneView = null;
    linearEmailView.setOnClickListener(null);
    linearEmailView = null;
    linearChatView.setOnClickListener(null);
    linearChatView = null;
    // The back and request-for-call views are detached the same way; without this step their
    // listeners would keep calling into the activity after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnRequestForCallView.setOnClickListener(null);
    btnRequestForCallView = null;
  }
}

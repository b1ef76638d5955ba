// Generated code from Butter Knife. Do not modify!
package com.valderex.laspotech.finBook;

import android.view.View;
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
import com.google.android.material.card.MaterialCardView;
import com.valderex.laspotech.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binder: the two-argument constructor fills the activity's view fields from one root
 * view and puts debounced click handlers on four of them, and unbind() clears all of it and may
 * run only once.
 */
public class KhataBookDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(), and that null is how a second unbind call is detected.
   */
  private KhataBookDetailActivity target;

  /**
   * Kept only so unbind() can take the click listener off the linearGiveCredit view; the next
   * three fields do the same for linearAcceptPayment, relaCall and relaMessage.
   */
  private View view7f0a1064;

  private View view7f0a1066;

  private View view7f0a1071;

  private View view7f0a1072;

  @UiThread
  public KhataBookDetailActivity_ViewBinding(KhataBookDetailActivity target) {
    // Binds against the window's decor view, so the activity's content view has to be set before
    // this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KhataBookDetailActivity_ViewBinding(final KhataBookDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing from source or the
    // view has another type; the quoted string only feeds that message.
    target.TvCredit = Utils.findRequiredViewAsType(source, R.id.TvCredit, "field 'TvCredit'", TextView.class);
    target.TvDebit = Utils.findRequiredViewAsType(source, R.id.TvDebit, "field 'TvDebit'", TextView.class);
    // The raw view is looked up once and then cast, because the same object is stored in the
    // field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.linearGiveCredit, "field 'linearGiveCredit' and method 'linearAcceptPayment'");
    target.linearGiveCredit = Utils.castView(view, R.id.linearGiveCredit, "field 'linearGiveCredit'", LinearLayout.class);
    view7f0a1064 = view;
    // DebouncingOnClickListener filters rapid repeat taps before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A tap on linearGiveCredit runs linearAcceptPayment(), as the lookup's description string
        // records; field and method names differ here.
        target.linearAcceptPayment();
      }
    });
    target.khataBookDetailTvNoDataAvailable = Utils.findRequiredViewAsType(source, R.id.khataBookDetailTvNoDataAvailable, "field 'khataBookDetailTvNoDataAvailable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linearAcceptPayment, "field 'linearAcceptPayment' and method 'linearGiveCredit'");
    target.linearAcceptPayment = Utils.castView(view, R.id.linearAcceptPayment, "field 'linearAcceptPayment'", LinearLayout.class);
    view7f0a1066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Likewise, a tap on linearAcceptPayment runs linearGiveCredit().
        target.linearGiveCredit();
      }
    });
    target.lin_bottom_option = Utils.findRequiredViewAsType(source, R.id.lin_bottom_option, "field 'lin_bottom_option'", LinearLayout.class);
    target.rel_nodata = Utils.findRequiredViewAsType(source, R.id.rel_nodata, "field 'rel_nodata'", RelativeLayout.class);
    target.rel_option = Utils.findRequiredViewAsType(source, R.id.rel_option, "field 'rel_option'", RelativeLayout.class);
    target.recykhataBook = Utils.findRequiredViewAsType(source, R.id.recykhataBook, "field 'recykhataBook'", RecyclerView.class);
    // The field rel_LayBottom is filled from id linLayBottom, and that view has to be a
    // RelativeLayout.
    target.rel_LayBottom = Utils.findRequiredViewAsType(source, R.id.linLayBottom, "field 'rel_LayBottom'", RelativeLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.tv_amount_due = Utils.findRequiredViewAsType(source, R.id.tv_amount_due, "field 'tv_amount_due'", TextView.class);
    target.tv_amount_due1 = Utils.findRequiredViewAsType(source, R.id.tv_amount_due1, "field 'tv_amount_due1'", TextView.class);
    target.tv_amount_msg = Utils.findRequiredViewAsType(source, R.id.tv_amount_msg, "field 'tv_amount_msg'", TextView.class);
    target.tv_amount_msg1 = Utils.findRequiredViewAsType(source, R.id.tv_amount_msg1, "field 'tv_amount_msg1'", TextView.class);
    // relaCall and relaMessage each trigger the method of the same name.
    view = Utils.findRequiredView(source, R.id.relaCall, "field 'relaCall' and method 'relaCall'");
    target.relaCall = Utils.castView(view, R.id.relaCall, "field 'relaCall'", RelativeLayout.class);
    view7f0a1071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relaCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.relaMessage, "field 'relaMessage' and method 'relaMessage'");
    target.relaMessage = Utils.castView(view, R.id.relaMessage, "field 'relaMessage'", RelativeLayout.class);
    view7f0a1072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relaMessage();
      }
    });
    target.advance = Utils.findRequiredViewAsType(source, R.id.advance, "field 'advance'", LinearLayout.class);
    target.tv_request_payment = Utils.findRequiredViewAsType(source, R.id.tv_request_payment, "field 'tv_request_payment'", TextView.class);
    target.tv_due_date = Utils.findRequiredViewAsType(source, R.id.tv_due_date, "field 'tv_due_date'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", MaterialCardView.class);
    target.lin_due = Utils.findRequiredViewAsType(source, R.id.lin_due, "field 'lin_due'", LinearLayout.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KhataBookDetailActivity target = this.target;
    // A second call lands here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binder as used before the fields are released.
    this.target = null;

    // Nulling every view field lets the activity drop its references to the view tree.
    target.TvCredit = null;
    target.TvDebit = null;
    target.linearGiveCredit = null;
    target.khataBookDetailTvNoDataAvailable = null;
    target.linearAcceptPayment = null;
    target.lin_bottom_option = null;
    target.rel_nodata = null;
    target.rel_option = null;
    target.recykhataBook = null;
    target.rel_LayBottom = null;
    target.swipe = null;
    target.imgIcon = null;
    target.tv_amount_due = null;
    target.tv_amount_due1 = null;
    target.tv_amount_msg = null;
    target.tv_amount_msg1 = null;
    target.relaCall = null;
    target.relaMessage = null;
    target.advance = null;
    target.tv_request_payment = null;
    target.tv_due_date = null;
    target.card = null;
    target.lin_due = null;
    target.lin_ps_load = null;

    // Each anonymous listener holds target, so the listeners come off the kept views; otherwise a
    // view that outlives the binding would still reach the activity.
    view7f0a1064.setOnClickListener(null);
    view7f0a1064 = null;
    view7f0a1066.setOnClickListener(null);
    view7f0a1066 = null;
    view7f0a1071.setOnClickListener(null);
    view7f0a1071 = null;
    view7f0a1072.setOnClickListener(null);
    view7f0a1072 = null;
  }
}

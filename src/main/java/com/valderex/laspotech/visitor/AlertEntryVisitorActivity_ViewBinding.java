/*
 * Connects each view field of AlertEntryVisitorActivity to its layout view and routes taps on
 * hold, reject, approve, OK and the call icon to the matching activity methods. The constructor
 * looks every view up under one root and throws if a required id is absent or has the wrong type.
 * unbind undoes this once: it clears the fields and listeners, and a second call throws.
 */
package com.valderex.laspotech.visitor;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class AlertEntryVisitorActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound. unbind uses this to detect a second call.
   */
  private AlertEntryVisitorActivity target;

  /**
   * Click-target views are kept only so unbind can remove their listeners.
   */
  private View btnHoldView;
  private View btnRejectView;
  private View btnApproveView;
  private View btnOkView;
  private View ivCallView;

  @UiThread
  public AlertEntryVisitorActivity_ViewBinding(AlertEntryVisitorActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertEntryVisitorActivity_ViewBinding(final AlertEntryVisitorActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with this description when the id is missing or the view is not of the
    // given class, so a layout change fails at bind time.
    target.ivVisitorProfile = Utils.findRequiredViewAsType(source, R.id.ivVisitorProfile, "field 'ivVisitorProfile'", CircularImageView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.ivType, "field 'ivType'", CircularImageView.class);
    target.tvVisitorType = Utils.findRequiredViewAsType(source, R.id.tvVisitorType, "field 'tvVisitorType'", TextView.class);
    target.tvVisitorName = Utils.findRequiredViewAsType(source, R.id.tvVisitorName, "field 'tvVisitorName'", TextView.class);
    target.lin_type = Utils.findRequiredViewAsType(source, R.id.lin_type, "field 'lin_type'", LinearLayout.class);
    target.tv_hold_text = Utils.findRequiredViewAsType(source, R.id.tv_hold_text, "field 'tv_hold_text'", FincasysTextView.class);
    target.tv_time_text = Utils.findRequiredViewAsType(source, R.id.tv_time_text, "field 'tv_time_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnHold, "field 'btnHold' and method 'btnHold'");
    target.btnHold = Utils.castView(view, R.id.btnHold, "field 'btnHold'", Button.class);
    btnHoldView = view;
    // The debouncing listener ignores a repeat click that arrives right after one it just handled.
    // A quick double tap therefore sends only one hold request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnHold();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReject, "field 'btnReject' and method 'btnReject'");
    target.btnReject = Utils.castView(view, R.id.btnReject, "field 'btnReject'", Button.class);
    btnRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnReject();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnApprove, "field 'btnApprove' and method 'btnApprove'");
    target.btnApprove = Utils.castView(view, R.id.btnApprove, "field 'btnApprove'", Button.class);
    btnApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnApprove();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'btnOk'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnOk();
      }
    });
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
    target.llBtnsTime = Utils.findRequiredViewAsType(source, R.id.llBtnsTime, "field 'llBtnsTime'", LinearLayout.class);
    target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tvUnitName, "field 'tvUnitName'", TextView.class);
    target.tvVisitorFrom = Utils.findRequiredViewAsType(source, R.id.tvVisitorFrom, "field 'tvVisitorFrom'", TextView.class);
    target.tvVisitorArrivedGate = Utils.findRequiredViewAsType(source, R.id.tvVisitorArrivedGate, "field 'tvVisitorArrivedGate'", TextView.class);
    // The call icon gets no field on the activity; only its listener is set, and the view is kept
    // so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.ivCall, "method 'ivCall'");
    ivCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivCall();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertEntryVisitorActivity target = this.target;
    // A second unbind fails instead of clearing already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVisitorProfile = null;
    target.ivType = null;
    target.tvVisitorType = null;
    target.tvVisitorName = null;
    target.lin_type = null;
    target.tv_hold_text = null;
    target.tv_time_text = null;
    target.btnHold = null;
    target.btnReject = null;
    target.btnApprove = null;
    target.btnOk = null;
    target.ps_bar = null;
    target.llBtnsTime = null;
    target.tvUnitName = null;
    target.tvVisitorFrom = null;
    target.tvVisitorArrivedGate = null;

    // Removing the listeners drops the anonymous classes that reference target, so the views no
    // longer hold the activity.
    btnHoldView.setOnClickListener(null);
    btnHoldView = null;
    btnRejectView.setOnClickListener(null);
    btnRejectView = null;
    btnApproveView.setOnClickListener(null);
    btnApproveView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
  }
}

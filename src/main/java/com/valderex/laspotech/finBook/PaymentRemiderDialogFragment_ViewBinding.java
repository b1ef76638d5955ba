/*
 * ButterKnife binding for the reminder dialog: the constructor finds each field's view in the
 * inflated layout and stores it on the fragment. It also wires the share and back buttons to
 * fab_share and clickBack through debouncing listeners. unbind undoes all of this once.
 */
package com.valderex.laspotech.finBook;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class PaymentRemiderDialogFragment_ViewBinding implements Unbinder {
  private PaymentRemiderDialogFragment target;

  private View fabShareView;

  private View fabBackView;

  @UiThread
  public PaymentRemiderDialogFragment_ViewBinding(final PaymentRemiderDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_tran_amount = Utils.findRequiredViewAsType(source, R.id.tv_tran_amount, "field 'tv_tran_amount'", TextView.class);
    target.tv_my_number = Utils.findRequiredViewAsType(source, R.id.tv_my_number, "field 'tv_my_number'", TextView.class);
    target.tv_my_name = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tv_my_name'", TextView.class);
    target.tv_tran_type = Utils.findRequiredViewAsType(source, R.id.tv_tran_type, "field 'tv_tran_type'", TextView.class);
    target.lin_View = Utils.findRequiredViewAsType(source, R.id.lin_View, "field 'lin_View'", LinearLayout.class);
    // findRequiredView throws if the id is missing, naming the bound method in its message; the
    // debouncing listener drops rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.fab_share, "method 'fab_share'");
    fabShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fab_share();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_back, "method 'clickBack'");
    fabBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentRemiderDialogFragment target = this.target;
    // The target is cleared before fields are reset, so a second call throws instead of resetting
    // them again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.tv_tran_amount = null;
    target.tv_my_number = null;
    target.tv_my_name = null;
    target.tv_tran_type = null;
    target.lin_View = null;

    // Removing the listeners stops the buttons from keeping a reference to the fragment after
    // unbinding.
    fabShareView.setOnClickListener(null);
    fabShareView = null;
    fabBackView.setOnClickListener(null);
    fabBackView = null;
  }
}

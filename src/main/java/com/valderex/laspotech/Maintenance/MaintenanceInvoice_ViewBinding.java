/*
 * Connects the views of a MaintenanceInvoice screen to its fields and sends taps on five views to
 * its handler methods, following ButterKnife's Unbinder contract. The constructor looks up each
 * view by resource id under a root view, casts it to the field's declared type and stores it on
 * the target. It also keeps the five clickable views here so their listeners can be removed later.
 * unbind reverses this: it clears each field the constructor set, detaches the listeners, drops
 * its own references, and may run only once. Create it on the UI thread after the screen's content
 * view exists.
 */
package com.valderex.laspotech.Maintenance;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysButton;
import com.valderex.laspotech.newTheme.utils.FincasysEditText;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class MaintenanceInvoice_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its "already cleared"
   * marker.
   */
  private MaintenanceInvoice target;

  /**
   * Kept only so unbind can remove the listener set on the pay-now button; the other View fields
   * below do the same for their own click targets.
   */
  private View newBtnPayNowView;

  private View customPayView;

  private View btnAlreadyPaidView;

  private View imgCloseView;

  private View imgClose2View;

  /**
   * Uses the window's decor view as the search root, so every id looked up below must already be
   * somewhere in the window's hierarchy, which means the content view must be set first.
   */
  @UiThread
  public MaintenanceInvoice_ViewBinding(MaintenanceInvoice target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils lookup throws IllegalStateException if an id is missing under source or the view
   * has a different type, so a layout change that drops or retypes any of these views fails here
   * rather than later.
   */
  @UiThread
  public MaintenanceInvoice_ViewBinding(final MaintenanceInvoice target, View source) {
    this.target = target;

    // The quoted description is used only to build the error message when the lookup or cast
    // fails.
    target.MaintenanceInvoiceBilledToTitle = Utils.findRequiredViewAsType(source, R.id.MaintenanceInvoiceBilledToTitle, "field 'MaintenanceInvoiceBilledToTitle'", TextView.class);
    target.MaintenanceInvoiceSummaryToTitle = Utils.findRequiredViewAsType(source, R.id.MaintenanceInvoiceSummaryToTitle, "field 'MaintenanceInvoiceSummaryToTitle'", TextView.class);
    target.MaintenanceInvoiceBillDateTitle = Utils.findRequiredViewAsType(source, R.id.MaintenanceInvoiceBillDateTitle, "field 'MaintenanceInvoiceBillDateTitle'", TextView.class);
    target.MaintenanceInvoiceDueDateTitle = Utils.findRequiredViewAsType(source, R.id.MaintenanceInvoiceDueDateTitle, "field 'MaintenanceInvoiceDueDateTitle'", TextView.class);
    target.MaintenanceInvoicePayDateTitle = Utils.findRequiredViewAsType(source, R.id.MaintenanceInvoicePayDateTitle, "field 'MaintenanceInvoicePayDateTitle'", TextView.class);
    target.MaintenanceInvoiceLateFeeTitle = Utils.findRequiredViewAsType(source, R.id.MaintenanceInvoiceLateFeeTitle, "field 'MaintenanceInvoiceLateFeeTitle'", TextView.class);
    target.MaintenanceInvoiceDescriptionTitle = Utils.findRequiredViewAsType(source, R.id.MaintenanceInvoiceDescriptionTitle, "field 'MaintenanceInvoiceDescriptionTitle'", TextView.class);
    target.MaintenanceInvoiceAmountTitle = Utils.findRequiredViewAsType(source, R.id.MaintenanceInvoiceAmountTitle, "field 'MaintenanceInvoiceAmountTitle'", TextView.class);
    target.MaintenanceInvoicenew_tvDis = Utils.findRequiredViewAsType(source, R.id.MaintenanceInvoicenew_tvDis, "field 'MaintenanceInvoicenew_tvDis'", TextView.class);
    target.MaintenanceInvoiceSubAmountTitle = Utils.findRequiredViewAsType(source, R.id.MaintenanceInvoiceSubAmountTitle, "field 'MaintenanceInvoiceSubAmountTitle'", TextView.class);
    target.MaintenanceInvoiceLateFeesTitle = Utils.findRequiredViewAsType(source, R.id.MaintenanceInvoiceLateFeesTitle, "field 'MaintenanceInvoiceLateFeesTitle'", TextView.class);
    target.MaintenanceInvoiceReceivedAmountTitle = Utils.findRequiredViewAsType(source, R.id.MaintenanceInvoiceReceivedAmountTitle, "field 'MaintenanceInvoiceReceivedAmountTitle'", TextView.class);
    target.MaintenanceInvoicePayableAmountTitle = Utils.findRequiredViewAsType(source, R.id.MaintenanceInvoicePayableAmountTitle, "field 'MaintenanceInvoicePayableAmountTitle'", TextView.class);
    target.MaintenanceInvoicePaidDetailsTitle = Utils.findRequiredViewAsType(source, R.id.MaintenanceInvoicePaidDetailsTitle, "field 'MaintenanceInvoicePaidDetailsTitle'", TextView.class);
    target.tvUserUnitName = Utils.findRequiredViewAsType(source, R.id.tv_user_unit_name, "field 'tvUserUnitName'", TextView.class);
    target.tvUserEmail = Utils.findRequiredViewAsType(source, R.id.tv_user_email, "field 'tvUserEmail'", TextView.class);
    target.tvBillDate = Utils.findRequiredViewAsType(source, R.id.tv_bill_date, "field 'tvBillDate'", TextView.class);
    target.tvBillDueDate = Utils.findRequiredViewAsType(source, R.id.tv_bill_due_date, "field 'tvBillDueDate'", TextView.class);
    target.tvBillPaymentDate = Utils.findRequiredViewAsType(source, R.id.tv_bill_payment_date, "field 'tvBillPaymentDate'", TextView.class);
    target.btnUnpaid = Utils.findRequiredViewAsType(source, R.id.btn_unpaid, "field 'btnUnpaid'", TextView.class);
    target.btnPaid = Utils.findRequiredViewAsType(source, R.id.btn_paid, "field 'btnPaid'", TextView.class);
    target.tvBillDesc = Utils.findRequiredViewAsType(source, R.id.tv_bill_desc, "field 'tvBillDesc'", TextView.class);
    target.linLate = Utils.findRequiredViewAsType(source, R.id.lin_late, "field 'linLate'", LinearLayout.class);
    target.tvBillPaymentLate = Utils.findRequiredViewAsType(source, R.id.tv_bill_payment_late, "field 'tvBillPaymentLate'", TextView.class);
    target.rlPayableAmount = Utils.findRequiredViewAsType(source, R.id.rlPayableAmount, "field 'rlPayableAmount'", RelativeLayout.class);
    target.payment_recipt = Utils.findRequiredViewAsType(source, R.id.payment_recipt, "field 'payment_recipt'", RecyclerView.class);
    target.payInfoBottomSheet = Utils.findRequiredViewAsType(source, R.id.payInfoBottomSheet, "field 'payInfoBottomSheet'", RelativeLayout.class);
    target.CustompayBottomSheet = Utils.findRequiredViewAsType(source, R.id.CustompayBottomSheet, "field 'CustompayBottomSheet'", RelativeLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    // The view is found once and then used twice: cast into the field and used as the click
    // source. Its description names both uses so an error reports each of them.
    View view = Utils.findRequiredView(source, R.id.new_btn_pay_now, "field 'new_btn_pay_now' and method 'new_btn_pay_now'");
    target.new_btn_pay_now = Utils.castView(view, R.id.new_btn_pay_now, "field 'new_btn_pay_now'", Button.class);
    newBtnPayNowView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until a
    // re-enable posted to the main thread runs. A rapid double tap on pay-now therefore reaches
    // new_btn_pay_now once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.new_btn_pay_now();
      }
    });
    target.new_version_lyt_paymentDetails = Utils.findRequiredViewAsType(source, R.id.new_version_lyt_paymentDetails, "field 'new_version_lyt_paymentDetails'", LinearLayout.class);
    target.new_calculation = Utils.findRequiredViewAsType(source, R.id.new_calculation, "field 'new_calculation'", LinearLayout.class);
    target.lyt_bill_pay_date = Utils.findRequiredViewAsType(source, R.id.lyt_bill_pay_date, "field 'lyt_bill_pay_date'", LinearLayout.class);
    // Stored without a type check because the target field is a plain View.
    target.new_viewSubAmount = Utils.findRequiredView(source, R.id.new_viewSubAmount, "field 'new_viewSubAmount'");
    target.new_tv_bill_amount = Utils.findRequiredViewAsType(source, R.id.new_tv_bill_amount, "field 'new_tv_bill_amount'", FincasysTextView.class);
    target.new_rlIGST = Utils.findRequiredViewAsType(source, R.id.new_rlIGST, "field 'new_rlIGST'", RelativeLayout.class);
    target.new_tvDisAmount = Utils.findRequiredViewAsType(source, R.id.new_tvDisAmount, "field 'new_tvDisAmount'", FincasysTextView.class);
    target.new_tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.new_tvTotalAmount, "field 'new_tvTotalAmount'", FincasysTextView.class);
    target.new_rlSubAmount = Utils.findRequiredViewAsType(source, R.id.new_rlSubAmount, "field 'new_rlSubAmount'", RelativeLayout.class);
    target.new_tvSubAmount = Utils.findRequiredViewAsType(source, R.id.new_tvSubAmount, "field 'new_tvSubAmount'", FincasysTextView.class);
    target.new_relViewLateFee = Utils.findRequiredViewAsType(source, R.id.new_relViewLateFee, "field 'new_relViewLateFee'", RelativeLayout.class);
    target.new_tvLateFee = Utils.findRequiredViewAsType(source, R.id.new_tvLateFee, "field 'new_tvLateFee'", FincasysTextView.class);
    target.new_tvPaybaleAmount = Utils.findRequiredViewAsType(source, R.id.new_tvPaybaleAmount, "field 'new_tvPaybaleAmount'", FincasysTextView.class);
    target.user_pic = Utils.findRequiredViewAsType(source, R.id.user_pic, "field 'user_pic'", CircularImageView.class);
    target.txt_maintenanceName = Utils.findRequiredViewAsType(source, R.id.txt_maintenanceName, "field 'txt_maintenanceName'", FincasysTextView.class);
    target.txt_full_pay_amount = Utils.findRequiredViewAsType(source, R.id.txt_full_pay_amount, "field 'txt_full_pay_amount'", FincasysTextView.class);
    target.txt_min_amount = Utils.findRequiredViewAsType(source, R.id.txt_min_amount, "field 'txt_min_amount'", FincasysTextView.class);
    // Reuses the same local; customPay is a LinearLayout that serves as a tap target as well as a
    // field.
    view = Utils.findRequiredView(source, R.id.customPay, "field 'customPay' and method 'customPay'");
    target.customPay = Utils.castView(view, R.id.customPay, "field 'customPay'", LinearLayout.class);
    customPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customPay();
      }
    });
    target.card_min_pay = Utils.findRequiredViewAsType(source, R.id.card_min_pay, "field 'card_min_pay'", LinearLayout.class);
    target.card_full_pay = Utils.findRequiredViewAsType(source, R.id.card_full_pay, "field 'card_full_pay'", LinearLayout.class);
    target.etv_custom_pay = Utils.findRequiredViewAsType(source, R.id.etv_custom_pay, "field 'etv_custom_pay'", FincasysEditText.class);
    target.btn_pay_custom = Utils.findRequiredViewAsType(source, R.id.btn_pay_custom, "field 'btn_pay_custom'", FincasysButton.class);
    // Same pattern as pay-now: one lookup gives both the typed field and the view that calls
    // btnAlreadyPaid.
    view = Utils.findRequiredView(source, R.id.btnAlreadyPaid, "field 'btnAlreadyPaid' and method 'btnAlreadyPaid'");
    target.btnAlreadyPaid = Utils.castView(view, R.id.btnAlreadyPaid, "field 'btnAlreadyPaid'", FincasysButton.class);
    btnAlreadyPaidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAlreadyPaid();
      }
    });
    target.tvYouArePayingFor = Utils.findRequiredViewAsType(source, R.id.tvYouArePayingFor, "field 'tvYouArePayingFor'", TextView.class);
    target.choose_amount = Utils.findRequiredViewAsType(source, R.id.choose_amount, "field 'choose_amount'", TextView.class);
    target.pay_total_amount = Utils.findRequiredViewAsType(source, R.id.pay_total_amount, "field 'pay_total_amount'", TextView.class);
    target.pay_min_amount = Utils.findRequiredViewAsType(source, R.id.pay_min_amount, "field 'pay_min_amount'", TextView.class);
    target.pay_custom = Utils.findRequiredViewAsType(source, R.id.pay_custom, "field 'pay_custom'", TextView.class);
    target.enter_amount = Utils.findRequiredViewAsType(source, R.id.enter_amount, "field 'enter_amount'", TextView.class);
    target.tv_currency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tv_currency'", TextView.class);
    // imgClose has no field on the target; it is looked up only to attach its listener, so its
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'imgClose'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClose();
      }
    });
    // Same as imgClose: only the listener that calls imgClose2 is attached, and the view is kept
    // solely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.imgClose2, "method 'imgClose2'");
    imgClose2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClose2();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so the steps below can still reach
    // the screen.
    MaintenanceInvoice target = this.target;
    // A second call throws instead of doing nothing, so a double unbind shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned; any target code that reads these fields after
    // unbinding will see null.
    target.MaintenanceInvoiceBilledToTitle = null;
    target.MaintenanceInvoiceSummaryToTitle = null;
    target.MaintenanceInvoiceBillDateTitle = null;
    target.MaintenanceInvoiceDueDateTitle = null;
    target.MaintenanceInvoicePayDateTitle = null;
    target.MaintenanceInvoiceLateFeeTitle = null;
    target.MaintenanceInvoiceDescriptionTitle = null;
    target.MaintenanceInvoiceAmountTitle = null;
    target.MaintenanceInvoicenew_tvDis = null;
    target.MaintenanceInvoiceSubAmountTitle = null;
    target.MaintenanceInvoiceLateFeesTitle = null;
    target.MaintenanceInvoiceReceivedAmountTitle = null;
    target.MaintenanceInvoicePayableAmountTitle = null;
    target.MaintenanceInvoicePaidDetailsTitle = null;
    target.tvUserUnitName = null;
    target.tvUserEmail = null;
    target.tvBillDate = null;
    target.tvBillDueDate = null;
    target.tvBillPaymentDate = null;
    target.btnUnpaid = null;
    target.btnPaid = null;
    target.tvBillDesc = null;
    target.linLate = null;
    target.tvBillPaymentLate = null;
    target.rlPayableAmount = null;
    target.payment_recipt = null;
    target.payInfoBottomSheet = null;
    target.CustompayBottomSheet = null;
    target.loading = null;
    target.new_btn_pay_now = null;
    target.new_version_lyt_paymentDetails = null;
    target.new_calculation = null;
    target.lyt_bill_pay_date = null;
    target.new_viewSubAmount = null;
    target.new_tv_bill_amount = null;
    target.new_rlIGST = null;
    target.new_tvDisAmount = null;
    target.new_tvTotalAmount = null;
    target.new_rlSubAmount = null;
    target.new_tvSubAmount = null;
    target.new_relViewLateFee = null;
    target.new_tvLateFee = null;
    target.new_tvPaybaleAmount = null;
    target.user_pic = null;
    target.txt_maintenanceName = null;
    target.txt_full_pay_amount = null;
    target.txt_min_amount = null;
    target.customPay = null;
    target.card_min_pay = null;
    target.card_full_pay = null;
    target.etv_custom_pay = null;
    target.btn_pay_custom = null;
    target.btnAlreadyPaid = null;
    target.tvYouArePayingFor = null;
    target.choose_amount = null;
    target.pay_total_amount = null;
    target.pay_min_amount = null;
    target.pay_custom = null;
    target.enter_amount = null;
    target.tv_currency = null;

    // The anonymous listeners capture the target. Removing them ensures the views no longer lead
    // back to the screen, and the references are then dropped.
    newBtnPayNowView.setOnClickListener(null);
    newBtnPayNowView = null;
    customPayView.setOnClickListener(null);
    customPayView = null;
    btnAlreadyPaidView.setOnClickListener(null);
    btnAlreadyPaidView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    imgClose2View.setOnClickListener(null);
    imgClose2View = null;
  }
}

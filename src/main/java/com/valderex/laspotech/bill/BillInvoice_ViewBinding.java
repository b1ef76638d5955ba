/*
 * Connects the views of an invoice screen to fields of the BillInvoice activity and sends three
 * button taps to its handler methods, following ButterKnife's Unbinder contract. The one-argument
 * constructor searches the activity window's decor view. The two-argument constructor finds each
 * view id under the given root, checks its class, stores it in the matching field, and attaches
 * debounced click listeners to the download, pay-now and already-paid buttons, keeping those three
 * views in fields of its own. unbind may run once: it nulls every bound field on the activity and
 * detaches the three listeners, so nothing here keeps the activity reachable.
 */
package com.valderex.laspotech.bill;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class BillInvoice_ViewBinding implements Unbinder {
  /**
   * The bound activity, set in the constructor and nulled by unbind; a null value here is how
   * unbind recognises a second call.
   */
  private BillInvoice target;

  /**
   * The three clickable views are kept here as well as in the activity's fields, so unbind can
   * still remove their listeners after it has nulled those fields.
   */
  private View btnDownloadBillView;
  private View btnPayNowView;
  private View btnAlreadyPaidView;

  /**
   * Uses the decor view as the search root, so the activity must already have its content view
   * set; any id not yet inflated makes a required lookup below throw.
   */
  @UiThread
  public BillInvoice_ViewBinding(BillInvoice target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillInvoice_ViewBinding(final BillInvoice target, View source) {
    this.target = target;

    // Reused for the three buttons, which each need a field assignment, a retained reference and a
    // click listener, so the looked-up view is held before being cast.
    View view;
    target.BillInvoicetvBilledtoTitle = Utils.findRequiredViewAsType(source, R.id.BillInvoicetvBilledtoTitle, "field 'BillInvoicetvBilledtoTitle'", TextView.class);
    target.BillInvoiceSummaryOfTitle = Utils.findRequiredViewAsType(source, R.id.BillInvoiceSummaryOfTitle, "field 'BillInvoiceSummaryOfTitle'", TextView.class);
    target.BillInvoicetvCategoryTitle = Utils.findRequiredViewAsType(source, R.id.BillInvoicetvCategoryTitle, "field 'BillInvoicetvCategoryTitle'", TextView.class);
    target.tvBillDateTitle = Utils.findRequiredViewAsType(source, R.id.tvBillDateTitle, "field 'tvBillDateTitle'", TextView.class);
    target.BillInvoicetvPayDateTitle = Utils.findRequiredViewAsType(source, R.id.BillInvoicetvPayDateTitle, "field 'BillInvoicetvPayDateTitle'", TextView.class);
    target.BillInvoiceUnitReadingDateTitle = Utils.findRequiredViewAsType(source, R.id.BillInvoiceUnitReadingDateTitle, "field 'BillInvoiceUnitReadingDateTitle'", TextView.class);
    target.BillInvoicetvCurrentUnitTitle = Utils.findRequiredViewAsType(source, R.id.BillInvoicetvCurrentUnitTitle, "field 'BillInvoicetvCurrentUnitTitle'", TextView.class);
    target.BillInvoicetvLatefeeTitle = Utils.findRequiredViewAsType(source, R.id.BillInvoicetvLatefeeTitle, "field 'BillInvoicetvLatefeeTitle'", TextView.class);
    target.BillInvoicetvDescription = Utils.findRequiredViewAsType(source, R.id.BillInvoicetvDescription, "field 'BillInvoicetvDescription'", TextView.class);
    target.BillInvoicetvCurrentReadingTitle = Utils.findRequiredViewAsType(source, R.id.BillInvoicetvCurrentReadingTitle, "field 'BillInvoicetvCurrentReadingTitle'", TextView.class);
    target.BillInvoicePreviousReadingTitle = Utils.findRequiredViewAsType(source, R.id.BillInvoicePreviousReadingTitle, "field 'BillInvoicePreviousReadingTitle'", TextView.class);
    target.BillInvoicetvUnitComsumedTitle = Utils.findRequiredViewAsType(source, R.id.BillInvoicetvUnitComsumedTitle, "field 'BillInvoicetvUnitComsumedTitle'", TextView.class);
    target.BillInvoicetvPricePerUnitTitle = Utils.findRequiredViewAsType(source, R.id.BillInvoicetvPricePerUnitTitle, "field 'BillInvoicetvPricePerUnitTitle'", TextView.class);
    target.BillInvoicetvBilldueDateTitle = Utils.findRequiredViewAsType(source, R.id.BillInvoicetvBilldueDateTitle, "field 'BillInvoicetvBilldueDateTitle'", TextView.class);
    target.BillInvoicebtn_paid = Utils.findRequiredViewAsType(source, R.id.BillInvoicebtn_paid, "field 'BillInvoicebtn_paid'", TextView.class);
    // The field name and the id differ here (tvUserUnitName is bound to txt_user_name, tvUserEmail
    // to txt_user_email). Only the id decides which view is found; the quoted string is used only
    // in error messages.
    target.tvUserUnitName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'tvUserUnitName'", TextView.class);
    target.tvUserEmail = Utils.findRequiredViewAsType(source, R.id.txt_user_email, "field 'tvUserEmail'", TextView.class);
    // The picture view must be a CircularImageView (or a subclass) in the layout, or the cast
    // check throws.
    target.user_pic = Utils
        .findRequiredViewAsType(source, R.id.user_pic, "field 'user_pic'", CircularImageView.class);
    target.tvBillName = Utils.findRequiredViewAsType(source, R.id.tv_bill_name, "field 'tvBillName'", TextView.class);
    target.tvBillDate = Utils.findRequiredViewAsType(source, R.id.tv_bill_date, "field 'tvBillDate'", TextView.class);
    target.tvBillDueDate = Utils.findRequiredViewAsType(source, R.id.tv_bill_due_date, "field 'tvBillDueDate'", TextView.class);
    target.tvBillPaymentDate = Utils.findRequiredViewAsType(source, R.id.tv_bill_payment_date, "field 'tvBillPaymentDate'", TextView.class);
    target.btnUnpaid = Utils.findRequiredViewAsType(source, R.id.btn_unpaid, "field 'btnUnpaid'", TextView.class);
    target.tvBillDesc = Utils.findRequiredViewAsType(source, R.id.tv_bill_desc, "field 'tvBillDesc'", TextView.class);
    target.tvBillAmount = Utils.findRequiredViewAsType(source, R.id.tv_bill_amount, "field 'tvBillAmount'", TextView.class);
    // The description names both the field and the handler method, because this one view serves
    // both and a missing id breaks both.
    view = Utils.findRequiredView(source, R.id.btn_download_bill, "field 'btnDownloadBill' and method 'btn_download_bill'");
    target.btnDownloadBill = Utils
        .castView(view, R.id.btn_download_bill, "field 'btnDownloadBill'", Button.class);
    // Retained so unbind can clear this view's listener without going through btnDownloadBill,
    // which unbind sets to null first.
    btnDownloadBillView = view;
    // DebouncingOnClickListener blocks further clicks, on any debounced view, until the main
    // thread runs its re-enable callback. A quick double tap therefore reaches btn_download_bill
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls the final constructor parameter, not this.target, so the listener would keep
        // calling the activity after unbind. Removing the listener in unbind is what stops it.
        target.btn_download_bill();
      }
    });
    // Same pattern as the download button: required lookup, cast to Button, retained view, and a
    // debounced listener calling btn_pay_now on the activity.
    view = Utils.findRequiredView(source, R.id.btn_pay_now, "field 'btnPayNow' and method 'btn_pay_now'");
    target.btnPayNow = Utils.castView(view, R.id.btn_pay_now, "field 'btnPayNow'", Button.class);
    btnPayNowView = view;
    // This listener also captures target, which is why unbind clears it from btnPayNowView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_pay_now();
      }
    });
    // From here on, views that only display values or group rows are bound by type alone, with no
    // listeners, so unbind only has to null them.
    target.linLate = Utils.findRequiredViewAsType(source, R.id.lin_late, "field 'linLate'", LinearLayout.class);
    target.tvBillPaymentLate = Utils.findRequiredViewAsType(source, R.id.tv_bill_payment_late, "field 'tvBillPaymentLate'", TextView.class);
    target.tvIGSTAmount = Utils.findRequiredViewAsType(source, R.id.tvIGSTAmount, "field 'tvIGSTAmount'", TextView.class);
    target.tvIGST = Utils.findRequiredViewAsType(source, R.id.tvIGST, "field 'tvIGST'", TextView.class);
    target.tvSGSTAmount = Utils.findRequiredViewAsType(source, R.id.tvSGSTAmount, "field 'tvSGSTAmount'", TextView.class);
    target.tvSGST = Utils.findRequiredViewAsType(source, R.id.tvSGST, "field 'tvSGST'", TextView.class);
    target.tvCGSTAmount = Utils.findRequiredViewAsType(source, R.id.tvCGSTAmount, "field 'tvCGSTAmount'", TextView.class);
    target.tvCGST = Utils.findRequiredViewAsType(source, R.id.tvCGST, "field 'tvCGST'", TextView.class);
    target.tvLateFee = Utils.findRequiredViewAsType(source, R.id.tvLateFee, "field 'tvLateFee'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    target.relViewLateFee = Utils.findRequiredViewAsType(source, R.id.relViewLateFee, "field 'relViewLateFee'", LinearLayout.class);
    target.rlIGST = Utils.findRequiredViewAsType(source, R.id.rlIGST, "field 'rlIGST'", LinearLayout.class);
    target.llGST = Utils.findRequiredViewAsType(source, R.id.llGST, "field 'llGST'", LinearLayout.class);
    target.rlSubAmount = Utils.findRequiredViewAsType(source, R.id.rlSubAmount, "field 'rlSubAmount'", LinearLayout.class);
    target.tvSubAmount = Utils.findRequiredViewAsType(source, R.id.tvSubAmount, "field 'tvSubAmount'", TextView.class);
    // These four ids must hold FincasysTextView (or subclass) instances; a plain TextView at any
    // of them fails the class check and the constructor throws.
    target.tvCurrentUnit = Utils.findRequiredViewAsType(source, R.id.tvCurrentUnit, "field 'tvCurrentUnit'", FincasysTextView.class);
    target.tvPreviousUnit = Utils.findRequiredViewAsType(source, R.id.tvPreviousUnit, "field 'tvPreviousUnit'", FincasysTextView.class);
    target.tvUsedUnit = Utils.findRequiredViewAsType(source, R.id.tvUsedUnit, "field 'tvUsedUnit'", FincasysTextView.class);
    target.tvPricePerUnit = Utils.findRequiredViewAsType(source, R.id.tvPricePerUnit, "field 'tvPricePerUnit'", FincasysTextView.class);
    target.tv_prevUnitDate = Utils.findRequiredViewAsType(source, R.id.tv_prevUnitDate, "field 'tv_prevUnitDate'", TextView.class);
    target.tv_unitReadDate = Utils.findRequiredViewAsType(source, R.id.tv_unitReadDate, "field 'tv_unitReadDate'", TextView.class);
    target.relViewDisCount = Utils.findRequiredViewAsType(source, R.id.relViewDisCount, "field 'relViewDisCount'", LinearLayout.class);
    target.tvDisscount = Utils.findRequiredViewAsType(source, R.id.tvDisscount, "field 'tvDisscount'", TextView.class);
    // The progress bar and scroll view are bound with their concrete classes, so the layout must
    // keep a ProgressBar and a ScrollView at these ids.
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    target.tv_minimumCharge = Utils.findRequiredViewAsType(source, R.id.tv_minimumCharge, "field 'tv_minimumCharge'", TextView.class);
    target.rlAmountWithOutGst = Utils.findRequiredViewAsType(source, R.id.rlAmountWithOutGst, "field 'rlAmountWithOutGst'", LinearLayout.class);
    target.tvAmountWithOutGst = Utils.findRequiredViewAsType(source, R.id.tvAmountWithOutGst, "field 'tvAmountWithOutGst'", TextView.class);
    target.relViewFixFee = Utils.findRequiredViewAsType(source, R.id.relViewFixFee, "field 'relViewFixFee'", LinearLayout.class);
    target.tvFixFee = Utils.findRequiredViewAsType(source, R.id.tvFixFee, "field 'tvFixFee'", TextView.class);
    target.lin_last_bill = Utils.findRequiredViewAsType(source, R.id.lin_last_bill, "field 'lin_last_bill'", LinearLayout.class);
    // The RecyclerView is only bound here; setting its adapter and layout manager is left to the
    // activity.
    target.recy_last_bill = Utils.findRequiredViewAsType(source, R.id.recy_last_bill, "field 'recy_last_bill'", RecyclerView.class);
    target.tv_list_size = Utils.findRequiredViewAsType(source, R.id.tv_list_size, "field 'tv_list_size'", TextView.class);
    // tvBillAmountText takes R.id.tvBillAmount, while the field tvBillAmount takes
    // R.id.tv_bill_amount. These are two distinct ids and views despite the similar names. The
    // same holds for tvDiscountText (R.id.tvDiscount) beside tvDisscount (R.id.tvDisscount).
    target.tvBillAmountText = Utils.findRequiredViewAsType(source, R.id.tvBillAmount, "field 'tvBillAmountText'", TextView.class);
    target.tvDiscountText = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscountText'", TextView.class);
    target.tvFixedChargeText = Utils.findRequiredViewAsType(source, R.id.tvFixedCharge, "field 'tvFixedChargeText'", TextView.class);
    target.tvSubAmountText = Utils.findRequiredViewAsType(source, R.id.tvSubAmountText, "field 'tvSubAmountText'", TextView.class);
    target.tvTotalAmountText = Utils.findRequiredViewAsType(source, R.id.tvTotalAmountText, "field 'tvTotalAmountText'", TextView.class);
    target.tvlate_fee_applied = Utils.findRequiredViewAsType(source, R.id.tvlate_fee_applied, "field 'tvlate_fee_applied'", TextView.class);
    target.tvamount_without_gst = Utils.findRequiredViewAsType(source, R.id.tvamount_without_gst, "field 'tvamount_without_gst'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvBillAmountLast = Utils.findRequiredViewAsType(source, R.id.tvBillAmountLast, "field 'tvBillAmountLast'", TextView.class);
    target.tvUnits = Utils.findRequiredViewAsType(source, R.id.tvUnits, "field 'tvUnits'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    // Here the id, field and method all share one name; the view is handled like the other two
    // buttons.
    view = Utils.findRequiredView(source, R.id.btnAlreadyPaid, "field 'btnAlreadyPaid' and method 'btnAlreadyPaid'");
    target.btnAlreadyPaid = Utils.castView(view, R.id.btnAlreadyPaid, "field 'btnAlreadyPaid'", Button.class);
    btnAlreadyPaidView = view;
    // Third and last listener; unbind clears exactly these three views, so any new clickable
    // binding also needs a retained view and a matching removal there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAlreadyPaid();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillInvoice target = this.target;
    // A second unbind throws instead of passing silently, because the nulled target is the only
    // record that the first one ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a repeat call hits the check above whatever happens
    // later in this method.
    this.target = null;

    // Resets every field the constructor assigned, in the same order. After this, each of these
    // fields on the activity reads null, so code that runs after unbind must not touch them.
    target.BillInvoicetvBilledtoTitle = null;
    target.BillInvoiceSummaryOfTitle = null;
    target.BillInvoicetvCategoryTitle = null;
    target.tvBillDateTitle = null;
    target.BillInvoicetvPayDateTitle = null;
    target.BillInvoiceUnitReadingDateTitle = null;
    target.BillInvoicetvCurrentUnitTitle = null;
    target.BillInvoicetvLatefeeTitle = null;
    target.BillInvoicetvDescription = null;
    target.BillInvoicetvCurrentReadingTitle = null;
    target.BillInvoicePreviousReadingTitle = null;
    target.BillInvoicetvUnitComsumedTitle = null;
    target.BillInvoicetvPricePerUnitTitle = null;
    target.BillInvoicetvBilldueDateTitle = null;
    target.BillInvoicebtn_paid = null;
    target.tvUserUnitName = null;
    target.tvUserEmail = null;
    target.user_pic = null;
    target.tvBillName = null;
    target.tvBillDate = null;
    target.tvBillDueDate = null;
    target.tvBillPaymentDate = null;
    target.btnUnpaid = null;
    target.tvBillDesc = null;
    target.tvBillAmount = null;
    // Only the activity's references to the buttons are dropped here; their listeners are still
    // attached until the block at the end.
    target.btnDownloadBill = null;
    target.btnPayNow = null;
    target.linLate = null;
    target.tvBillPaymentLate = null;
    target.tvIGSTAmount = null;
    target.tvIGST = null;
    target.tvSGSTAmount = null;
    target.tvSGST = null;
    target.tvCGSTAmount = null;
    target.tvCGST = null;
    target.tvLateFee = null;
    target.tvTotalAmount = null;
    target.relViewLateFee = null;
    target.rlIGST = null;
    target.llGST = null;
    target.rlSubAmount = null;
    target.tvSubAmount = null;
    target.tvCurrentUnit = null;
    target.tvPreviousUnit = null;
    target.tvUsedUnit = null;
    target.tvPricePerUnit = null;
    target.tv_prevUnitDate = null;
    target.tv_unitReadDate = null;
    target.relViewDisCount = null;
    target.tvDisscount = null;
    target.ps_bar = null;
    target.scroll = null;
    target.tv_note = null;
    target.tv_minimumCharge = null;
    target.rlAmountWithOutGst = null;
    target.tvAmountWithOutGst = null;
    target.relViewFixFee = null;
    target.tvFixFee = null;
    target.lin_last_bill = null;
    target.recy_last_bill = null;
    target.tv_list_size = null;
    target.tvBillAmountText = null;
    target.tvDiscountText = null;
    target.tvFixedChargeText = null;
    target.tvSubAmountText = null;
    target.tvTotalAmountText = null;
    target.tvlate_fee_applied = null;
    target.tvamount_without_gst = null;
    target.tvStatus = null;
    target.tvBillAmountLast = null;
    target.tvUnits = null;
    target.tvMonth = null;
    target.btnAlreadyPaid = null;

    // Listeners are removed through the retained views because the activity's button fields are
    // already null. Each listener captures the activity, so leaving one attached would let the
    // view tree keep the activity alive and still route taps to its handlers.
    btnDownloadBillView.setOnClickListener(null);
    btnDownloadBillView = null;
    btnPayNowView.setOnClickListener(null);
    btnPayNowView = null;
    btnAlreadyPaidView.setOnClickListener(null);
    btnAlreadyPaidView = null;
  }
}

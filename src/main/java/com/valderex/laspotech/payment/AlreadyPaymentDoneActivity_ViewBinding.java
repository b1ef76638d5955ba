/*
 * Binds an activity's layout views into its fields and wires one click handler, then clears them
 * again in unbind. The one-argument constructor delegates to the two-argument one, which looks up
 * each view by id under the given root. A missing view or one of the wrong type makes Butter Knife
 * throw at bind time rather than later. The photo view is kept in a field so unbind can detach its
 * listener. Calls must come in the order bind, then one unbind, and a second unbind throws.
 */
package com.valderex.laspotech.payment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

/**
 * Holds the activity until unbind, so it serves both as the write target for every view field and
 * as the cleared marker.
 */
public class AlreadyPaymentDoneActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what the guard in unbind checks.
   */
  private AlreadyPaymentDoneActivity target;

  /**
   * Kept separately because unbind nulls the target field first and still needs this view to
   * remove its click listener.
   */
  private View imgTransactionPhotoView;

  @UiThread
  public AlreadyPaymentDoneActivity_ViewBinding(AlreadyPaymentDoneActivity target) {
    // Uses the window's decor view as the root, so lookups only find views already inflated into
    // the window; binding before the content view is set makes the first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlreadyPaymentDoneActivity_ViewBinding(final AlreadyPaymentDoneActivity target, View source) {
    this.target = target;

    // Reused only for the photo view, which needs both a cast into the field and a listener.
    View view;
    target.tvTransactionAmount = Utils.findRequiredViewAsType(source, R.id.tvTransactionAmount, "field 'tvTransactionAmount'", TextView.class);
    target.tvTransactionDate = Utils.findRequiredViewAsType(source, R.id.tvTransactionDate, "field 'tvTransactionDate'", TextView.class);
    target.tvTransactionRemark = Utils.findRequiredViewAsType(source, R.id.tvTransactionRemark, "field 'tvTransactionRemark'", TextView.class);
    target.tvSelectTransactionPhoto = Utils.findRequiredViewAsType(source, R.id.tvSelectTransactionPhoto, "field 'tvSelectTransactionPhoto'", TextView.class);
    target.tvMinimumAmountText = Utils.findRequiredViewAsType(source, R.id.tvMinimumAmountText, "field 'tvMinimumAmountText'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    target.tvChequeNo = Utils.findRequiredViewAsType(source, R.id.tvChequeNo, "field 'tvChequeNo'", TextView.class);
    target.edtBankName = Utils.findRequiredViewAsType(source, R.id.edtBankName, "field 'edtBankName'", EditText.class);
    target.edtTransactionAmount = Utils.findRequiredViewAsType(source, R.id.edtTransactionAmount, "field 'edtTransactionAmount'", EditText.class);
    target.edtTransactionDate = Utils.findRequiredViewAsType(source, R.id.edtTransactionDate, "field 'edtTransactionDate'", EditText.class);
    target.edtTransactionRemark = Utils.findRequiredViewAsType(source, R.id.edtTransactionRemark, "field 'edtTransactionRemark'", EditText.class);
    target.edtChequeNo = Utils.findRequiredViewAsType(source, R.id.edtChequeNo, "field 'edtChequeNo'", EditText.class);
    target.spinnerTransactionType = Utils.findRequiredViewAsType(source, R.id.spinnerTransactionType, "field 'spinnerTransactionType'", Spinner.class);
    target.btnSavePaymentDetails = Utils.findRequiredViewAsType(source, R.id.btnSavePaymentDetails, "field 'btnSavePaymentDetails'", Button.class);
    // One lookup serves both the field and the click method, so the error text names both if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.imgTransactionPhoto, "field 'imgTransactionPhoto' and method 'imgTransactionPhoto'");
    target.imgTransactionPhoto = Utils.castView(view, R.id.imgTransactionPhoto, "field 'imgTransactionPhoto'", PorterShapeImageView.class);
    imgTransactionPhotoView = view;
    // Butter Knife's debouncing listener drops repeat clicks that arrive before the first has been
    // handled, so a double tap opens the photo action only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgTransactionPhoto();
      }
    });
    target.llBank = Utils.findRequiredViewAsType(source, R.id.llBank, "field 'llBank'", LinearLayout.class);
    target.llCheque = Utils.findRequiredViewAsType(source, R.id.llCheque, "field 'llCheque'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyPaymentDoneActivity target = this.target;
    // Makes a second unbind fail loudly instead of nulling fields on an activity it no longer
    // owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that if anything below throws, a retry still hits the guard rather than
    // running twice.
    this.target = null;

    target.tvTransactionAmount = null;
    target.tvTransactionDate = null;
    target.tvTransactionRemark = null;
    target.tvSelectTransactionPhoto = null;
    target.tvMinimumAmountText = null;
    target.tvBankName = null;
    target.tvChequeNo = null;
    target.edtBankName = null;
    target.edtTransactionAmount = null;
    target.edtTransactionDate = null;
    target.edtTransactionRemark = null;
    target.edtChequeNo = null;
    target.spinnerTransactionType = null;
    target.btnSavePaymentDetails = null;
    target.imgTransactionPhoto = null;
    target.llBank = null;
    target.llCheque = null;

    // The anonymous listener captures the activity, so removing it stops the view from keeping the
    // activity reachable after unbind.
    imgTransactionPhotoView.setOnClickListener(null);
    imgTransactionPhotoView = null;
  }
}

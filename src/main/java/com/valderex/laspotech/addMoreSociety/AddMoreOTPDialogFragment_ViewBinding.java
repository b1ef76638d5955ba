// Generated code from Butter Knife. Do not modify!
package com.valderex.laspotech.addMoreSociety;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.textfield.TextInputEditText;
import com.mukesh.OtpView;
import com.valderex.laspotech.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the fragment's layout views to its fields and wires three click handlers. The constructor
 * binds; unbind clears the fields and detaches the listeners, so each binding is released once.
 */
public class AddMoreOTPDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private AddMoreOTPDialogFragment target;

  /**
   * Kept so unbind can remove the click listener set on this view; the two fields below serve the
   * same purpose.
   */
  private View view7f0a1a58;

  private View view7f0a1a59;

  private View view7f0a1a61;

  @UiThread
  public AddMoreOTPDialogFragment_ViewBinding(final AddMoreOTPDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or the view has another type. The quoted text names the field in that message.
    target.OTPDialogFragEt_mobile_register = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragEt_mobile_register, "field 'OTPDialogFragEt_mobile_register'", TextInputEditText.class);
    target.OTPDialogFragDone_btn = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragDone_btn, "field 'OTPDialogFragDone_btn'", Button.class);
    target.OTPDialogFragTv_coundown_otp = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragTv_coundown_otp, "field 'OTPDialogFragTv_coundown_otp'", TextView.class);
    target.OTPDialogFragLlResend = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragLlResend, "field 'OTPDialogFragLlResend'", LinearLayout.class);
    target.OTPDialogFragIv_truemobile_register = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragIv_truemobile_register, "field 'OTPDialogFragIv_truemobile_register'", ImageView.class);
    target.OTPDialogFragCancel_bt = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragCancel_bt, "field 'OTPDialogFragCancel_bt'", Button.class);
    // Views with a click handler are first found untyped, so the same View can be cast for the
    // field, stored for unbind and given its listener.
    view = Utils.findRequiredView(source, R.id.OTPDialogFragBtn_resend_register, "field 'OTPDialogFragBtn_resend_register' and method 'Btn_resend_register'");
    target.OTPDialogFragBtn_resend_register = Utils.castView(view, R.id.OTPDialogFragBtn_resend_register, "field 'OTPDialogFragBtn_resend_register'", AppCompatTextView.class);
    view7f0a1a58 = view;
    // DebouncingOnClickListener ignores further clicks until a runnable it posts to the main
    // thread enables it again, so a quick double tap calls Btn_resend_register once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Btn_resend_register();
      }
    });
    // Same pattern for the call option: the field, the stored view and a debounced tap that calls
    // OTPDialogFragTvBtn_call_otp.
    view = Utils.findRequiredView(source, R.id.OTPDialogFragTvBtn_call_otp, "field 'OTPDialogFragTvBtn_call_otp' and method 'OTPDialogFragTvBtn_call_otp'");
    target.OTPDialogFragTvBtn_call_otp = Utils.castView(view, R.id.OTPDialogFragTvBtn_call_otp, "field 'OTPDialogFragTvBtn_call_otp'", AppCompatTextView.class);
    view7f0a1a59 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OTPDialogFragTvBtn_call_otp();
      }
    });
    target.OTPDialogFragTvOr = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragTvOr, "field 'OTPDialogFragTvOr'", AppCompatTextView.class);
    target.OTPDialogFragOtp_view = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragOtp_view, "field 'OTPDialogFragOtp_view'", OtpView.class);
    target.OTPDialogFragTvPleseEnterOTPBelow = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragTvPleseEnterOTPBelow, "field 'OTPDialogFragTvPleseEnterOTPBelow'", TextView.class);
    target.OTPDialogFragTVRelexWeWillAuto = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragTVRelexWeWillAuto, "field 'OTPDialogFragTVRelexWeWillAuto'", TextView.class);
    target.lin_call_otp = Utils.findRequiredViewAsType(source, R.id.lin_call_otp, "field 'lin_call_otp'", LinearLayout.class);
    target.OTPDialogFragTvCountryCode = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragTvCountryCode, "field 'OTPDialogFragTvCountryCode'", TextView.class);
    target.OTPDialogFragTvOTPVerification = Utils.findRequiredViewAsType(source, R.id.OTPDialogFragTvOTPVerification, "field 'OTPDialogFragTvOTPVerification'", TextView.class);
    // Same pattern for the email option, with taps calling OTPDialogFragTvBtn_email_otp.
    view = Utils.findRequiredView(source, R.id.OTPDialogFragTvBtn_email_otp, "field 'OTPDialogFragTvBtn_email_otp' and method 'OTPDialogFragTvBtn_email_otp'");
    target.OTPDialogFragTvBtn_email_otp = Utils.castView(view, R.id.OTPDialogFragTvBtn_email_otp, "field 'OTPDialogFragTvBtn_email_otp'", AppCompatTextView.class);
    view7f0a1a61 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OTPDialogFragTvBtn_email_otp();
      }
    });
    target.lin_email_otp = Utils.findRequiredViewAsType(source, R.id.lin_email_otp, "field 'lin_email_otp'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMoreOTPDialogFragment target = this.target;
    // The target is read and cleared before any field is touched, so a second call fails at this
    // check rather than working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to views whose tree may already be
    // gone.
    target.OTPDialogFragEt_mobile_register = null;
    target.OTPDialogFragDone_btn = null;
    target.OTPDialogFragTv_coundown_otp = null;
    target.OTPDialogFragLlResend = null;
    target.OTPDialogFragIv_truemobile_register = null;
    target.OTPDialogFragCancel_bt = null;
    target.OTPDialogFragBtn_resend_register = null;
    target.OTPDialogFragTvBtn_call_otp = null;
    target.OTPDialogFragTvOr = null;
    target.OTPDialogFragOtp_view = null;
    target.OTPDialogFragTvPleseEnterOTPBelow = null;
    target.OTPDialogFragTVRelexWeWillAuto = null;
    target.lin_call_otp = null;
    target.OTPDialogFragTvCountryCode = null;
    target.OTPDialogFragTvOTPVerification = null;
    target.OTPDialogFragTvBtn_email_otp = null;
    target.lin_email_otp = null;

    // The stored views still hold the anonymous listeners, which reference the target, so each
    // listener is removed before the view reference is dropped.
    view7f0a1a58.setOnClickListener(null);
    view7f0a1a58 = null;
    view7f0a1a59.setOnClickListener(null);
    view7f0a1a59 = null;
    view7f0a1a61.setOnClickListener(null);
    view7f0a1a61 = null;
  }
}

/*
 * Connects the activity's bound fields to views found under a given root view and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as that root, so it
 * only finds views once the layout is set. Each lookup throws if its id is missing or its view has
 * another type. Calling unbind twice throws IllegalStateException.
 */
package com.valderex.laspotech.introSliderSettings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.github.angads25.toggle.widget.LabeledSwitch;

public class IntroSliderSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already cleared.
   */
  private IntroSliderSettingActivity target;

  @UiThread
  public IntroSliderSettingActivity_ViewBinding(IntroSliderSettingActivity target) {
    // The decor view holds the whole window, including the content layout, so every bound id can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroSliderSettingActivity_ViewBinding(IntroSliderSettingActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when that lookup fails.
    target.tvDefaultSettings = Utils.findRequiredViewAsType(source, R.id.tvDefaultSettings, "field 'tvDefaultSettings'", TextView.class);
    target.tvVisitorApproval = Utils.findRequiredViewAsType(source, R.id.tvVisitorApproval, "field 'tvVisitorApproval'", TextView.class);
    target.tvNormalVisitor = Utils.findRequiredViewAsType(source, R.id.tvNormalVisitor, "field 'tvNormalVisitor'", TextView.class);
    target.tvTaxiCab = Utils.findRequiredViewAsType(source, R.id.tvTaxiCab, "field 'tvTaxiCab'", TextView.class);
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tvMobileNumber, "field 'tvMobileNumber'", TextView.class);
    target.tvPrivacyMember = Utils.findRequiredViewAsType(source, R.id.tvPrivacyMember, "field 'tvPrivacyMember'", TextView.class);
    target.tvPrivacyGateKeeper = Utils.findRequiredViewAsType(source, R.id.tvPrivacyGateKeeper, "field 'tvPrivacyGateKeeper'", TextView.class);
    target.tvSOSAlert = Utils.findRequiredViewAsType(source, R.id.tvSOSAlert, "field 'tvSOSAlert'", TextView.class);
    target.tvGetAlert = Utils.findRequiredViewAsType(source, R.id.tvGetAlert, "field 'tvGetAlert'", TextView.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnContinue'", Button.class);
    // The five switches are looked up as LabeledSwitch, so a view of any other type under these
    // ids fails the type check.
    target.switchVisitorApproval = Utils.findRequiredViewAsType(source, R.id.switchVisitorApproval, "field 'switchVisitorApproval'", LabeledSwitch.class);
    target.switchCabApproval = Utils.findRequiredViewAsType(source, R.id.switchCabApproval, "field 'switchCabApproval'", LabeledSwitch.class);
    target.switchMobileMember = Utils.findRequiredViewAsType(source, R.id.switchMobileMember, "field 'switchMobileMember'", LabeledSwitch.class);
    target.switchMobileGateKeeper = Utils.findRequiredViewAsType(source, R.id.switchMobileGateKeeper, "field 'switchMobileGateKeeper'", LabeledSwitch.class);
    target.switchSOS = Utils.findRequiredViewAsType(source, R.id.switchSOS, "field 'switchSOS'", LabeledSwitch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroSliderSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call hits the check above.
    this.target = null;

    // Setting every field to null drops the activity's references to its views.
    target.tvDefaultSettings = null;
    target.tvVisitorApproval = null;
    target.tvNormalVisitor = null;
    target.tvTaxiCab = null;
    target.tvMobileNumber = null;
    target.tvPrivacyMember = null;
    target.tvPrivacyGateKeeper = null;
    target.tvSOSAlert = null;
    target.tvGetAlert = null;
    target.btnContinue = null;
    target.switchVisitorApproval = null;
    target.switchCabApproval = null;
    target.switchMobileMember = null;
    target.switchMobileGateKeeper = null;
    target.switchSOS = null;
  }
}

/*
 * Binds the view fields of SettingsActivity to views looked up by resource id under one root view,
 * and wires four of those views to click handlers on the activity. The constructor must run after
 * the activity's layout is in place, because every lookup is required and throws if an id is
 * missing or the view has a different type. The four click-bearing views are also kept in this
 * object's own fields, so unbind can detach their listeners after it nulls the activity's fields.
 * Both directions are meant for the UI thread, and unbind works once per binding.
 */
package com.valderex.laspotech.newTheme.settings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Keeps the activity until unbind so its fields can be cleared there; a null target afterwards
 * marks the binding as already released.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and set to null in unbind, so non-null means the binding is still
   * live.
   */
  private SettingsActivity target;

  /**
   * Holds the view bound to settingActivityBtn_sos_alert so unbind can remove its click listener.
   */
  private View view7f0a0efc;

  /**
   * Holds the view bound to settingActivityBtn_not_alert so unbind can remove its click listener.
   */
  private View view7f0a0efa;

  /**
   * Holds the view bound to settingActivityBtn_not_notification so unbind can remove its click
   * listener.
   */
  private View view7f0a0efb;

  /**
   * Holds the view bound to settingActivityChangeSound so unbind can remove its click listener.
   */
  private View view7f0a0efd;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Uses the window's decor view as the search root, so the whole activity hierarchy is
    // searched; if the content view has not been set yet, the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source may be any root view whose subtree contains every id used below, which lets the
   * same binding run against an inflated layout.
   */
  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    // Reused as a temporary for the four views that need both a field assignment and a listener.
    View view;
    // Each required lookup searches under source and throws IllegalStateException if the id is
    // absent or the view is not of the given class; the quoted text only feeds that error message.
    // A layout edit that removes or retypes one of these ids therefore fails here at bind time
    // instead of as a null dereference later.
    target.settingActivitySwitchprivacy = Utils.findRequiredViewAsType(source, R.id.settingActivitySwitchprivacy, "field 'settingActivitySwitchprivacy'", LabeledSwitch.class);
    target.settingActivitySwitchVisitor = Utils.findRequiredViewAsType(source, R.id.settingActivitySwitchVisitor, "field 'settingActivitySwitchVisitor'", LabeledSwitch.class);
    target.settingActivitySwitchhome = Utils.findRequiredViewAsType(source, R.id.settingActivitySwitchhome, "field 'settingActivitySwitchhome'", LabeledSwitch.class);
    target.settingActivitySwitchSOS = Utils.findRequiredViewAsType(source, R.id.settingActivitySwitchSOS, "field 'settingActivitySwitchSOS'", LabeledSwitch.class);
    target.settingActivitySwitchDob = Utils.findRequiredViewAsType(source, R.id.settingActivitySwitchDob, "field 'settingActivitySwitchDob'", LabeledSwitch.class);
    target.settingActivitySwitchAccount = Utils.findRequiredViewAsType(source, R.id.settingActivitySwitchAccount, "field 'settingActivitySwitchAccount'", LabeledSwitch.class);
    target.settingActivitySwitchMobileGaurdPrivacy = Utils.findRequiredViewAsType(source, R.id.settingActivitySwitchMobileGaurdPrivacy, "field 'settingActivitySwitchMobileGaurdPrivacy'", LabeledSwitch.class);
    target.settingActivityLin_add_tenant = Utils.findRequiredViewAsType(source, R.id.settingActivityLin_add_tenant, "field 'settingActivityLin_add_tenant'", LinearLayout.class);
    target.settingActivityIv_add_tenant = Utils.findRequiredViewAsType(source, R.id.settingActivityIv_add_tenant, "field 'settingActivityIv_add_tenant'", ImageView.class);
    target.settingActivityTv_tenant_text = Utils.findRequiredViewAsType(source, R.id.settingActivityTv_tenant_text, "field 'settingActivityTv_tenant_text'", TextView.class);
    target.settingActivityTvApartment = Utils.findRequiredViewAsType(source, R.id.settingActivityTvApartment, "field 'settingActivityTvApartment'", TextView.class);
    target.settingActivityTvContactResident = Utils.findRequiredViewAsType(source, R.id.settingActivityTvContactResident, "field 'settingActivityTvContactResident'", TextView.class);
    target.settingActivityLin_view_tenant = Utils.findRequiredViewAsType(source, R.id.settingActivityLin_view_tenant, "field 'settingActivityLin_view_tenant'", LinearLayout.class);
    target.settingActivityCir_tenant_pro = Utils.findRequiredViewAsType(source, R.id.settingActivityCir_tenant_pro, "field 'settingActivityCir_tenant_pro'", CircularImageView.class);
    target.settingActivityTv_tenant_name = Utils.findRequiredViewAsType(source, R.id.settingActivityTv_tenant_name, "field 'settingActivityTv_tenant_name'", TextView.class);
    target.settingActivityIv_delete_tenant = Utils.findRequiredViewAsType(source, R.id.settingActivityIv_delete_tenant, "field 'settingActivityIv_delete_tenant'", ImageView.class);
    target.settingActivityLin_notification_permission = Utils.findRequiredViewAsType(source, R.id.settingActivityLin_notification_permission, "field 'settingActivityLin_notification_permission'", LinearLayout.class);
    target.settingActivitySwitchSoundVibration = Utils.findRequiredViewAsType(source, R.id.settingActivitySwitchSoundVibration, "field 'settingActivitySwitchSoundVibration'", LabeledSwitch.class);
    target.settingActivitySwitchSound = Utils.findRequiredViewAsType(source, R.id.settingActivitySwitchSound, "field 'settingActivitySwitchSound'", LabeledSwitch.class);
    target.settingActivitySwitchLock = Utils.findRequiredViewAsType(source, R.id.settingActivitySwitchLock, "field 'settingActivitySwitchLock'", LabeledSwitch.class);
    target.settingActivitysettingActivitySwitchSosLock = Utils.findRequiredViewAsType(source, R.id.settingActivitysettingActivitySwitchSosLock, "field 'settingActivitysettingActivitySwitchSosLock'", LabeledSwitch.class);
    target.settingActivitySwitchVisitor_group = Utils.findRequiredViewAsType(source, R.id.settingActivitySwitchVisitor_group, "field 'settingActivitySwitchVisitor_group'", LabeledSwitch.class);
    target.settingActivitySwitchChildSec = Utils.findRequiredViewAsType(source, R.id.settingActivitySwitchChildSec, "field 'settingActivitySwitchChildSec'", LabeledSwitch.class);
    target.settingActivityTvGeneralSetting = Utils.findRequiredViewAsType(source, R.id.settingActivityTvGeneralSetting, "field 'settingActivityTvGeneralSetting'", TextView.class);
    target.settingActivityTvNotification = Utils.findRequiredViewAsType(source, R.id.settingActivityTvNotification, "field 'settingActivityTvNotification'", TextView.class);
    target.settingActivityTvApplySysLock = Utils.findRequiredViewAsType(source, R.id.settingActivityTvApplySysLock, "field 'settingActivityTvApplySysLock'", TextView.class);
    target.settingActivitySetSosPin = Utils.findRequiredViewAsType(source, R.id.settingActivitySetSosPin, "field 'settingActivitySetSosPin'", TextView.class);
    target.settingActivityTvNotificationVibrate = Utils.findRequiredViewAsType(source, R.id.settingActivityTvNotificationVibrate, "field 'settingActivityTvNotificationVibrate'", TextView.class);
    target.settingActivityTvPrivacySetting = Utils.findRequiredViewAsType(source, R.id.settingActivityTvPrivacySetting, "field 'settingActivityTvPrivacySetting'", TextView.class);
    target.settingActivityTvContNoPrivaForGate = Utils.findRequiredViewAsType(source, R.id.settingActivityTvContNoPrivaForGate, "field 'settingActivityTvContNoPrivaForGate'", TextView.class);
    target.settingActivityTvVisitorApproval = Utils.findRequiredViewAsType(source, R.id.settingActivityTvVisitorApproval, "field 'settingActivityTvVisitorApproval'", TextView.class);
    target.settingActivityTvTaxiCourierandDelivery = Utils.findRequiredViewAsType(source, R.id.settingActivityTvTaxiCourierandDelivery, "field 'settingActivityTvTaxiCourierandDelivery'", TextView.class);
    target.settingActivityTvSosAlert = Utils.findRequiredViewAsType(source, R.id.settingActivityTvSosAlert, "field 'settingActivityTvSosAlert'", TextView.class);
    target.settingActivityTvPrivateAccForBulTenants = Utils.findRequiredViewAsType(source, R.id.settingActivityTvPrivateAccForBulTenants, "field 'settingActivityTvPrivateAccForBulTenants'", TextView.class);
    target.settingActivityTvDateofBirthPrivacy = Utils.findRequiredViewAsType(source, R.id.settingActivityTvDateofBirthPrivacy, "field 'settingActivityTvDateofBirthPrivacy'", TextView.class);
    target.settingActivityTvChildSecurityApprovalOnGate = Utils.findRequiredViewAsType(source, R.id.settingActivityTvChildSecurityApprovalOnGate, "field 'settingActivityTvChildSecurityApprovalOnGate'", TextView.class);
    target.settingActivityTvUnitSetting = Utils.findRequiredViewAsType(source, R.id.settingActivityTvUnitSetting, "field 'settingActivityTvUnitSetting'", TextView.class);
    target.settingActivityTvAddTenant = Utils.findRequiredViewAsType(source, R.id.settingActivityTvAddTenant, "field 'settingActivityTvAddTenant'", TextView.class);
    target.settingActivityTvNotReceivingSosAlt = Utils.findRequiredViewAsType(source, R.id.settingActivityTvNotReceivingSosAlt, "field 'settingActivityTvNotReceivingSosAlt'", TextView.class);
    // Clickable views take two steps: findRequiredView fails if the id is absent, with a message
    // naming both the field and the handler, then castView checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.settingActivityBtn_sos_alert, "field 'settingActivityBtn_sos_alert' and method 'ib_sos_help'");
    target.settingActivityBtn_sos_alert = Utils.castView(view, R.id.settingActivityBtn_sos_alert, "field 'settingActivityBtn_sos_alert'", Button.class);
    // The same view object is kept here as well as in the activity, because unbind nulls the
    // activity field before it detaches the listener.
    view7f0a0efc = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // finished and been re-enabled on the main thread, so a quick double tap triggers the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This is the final constructor parameter captured by the anonymous class, not
        // this.target, so it keeps pointing at the activity after unbind; detaching the listener
        // in unbind is what breaks that link.
        target.ib_sos_help();
      }
    });
    target.settingActivityTvNotGettingAnyNotif = Utils.findRequiredViewAsType(source, R.id.settingActivityTvNotGettingAnyNotif, "field 'settingActivityTvNotGettingAnyNotif'", TextView.class);
    // Same two-step lookup and listener pattern, here routing clicks to ib_notifi_help.
    view = Utils.findRequiredView(source, R.id.settingActivityBtn_not_alert, "field 'settingActivityBtn_not_alert' and method 'ib_notifi_help'");
    target.settingActivityBtn_not_alert = Utils.castView(view, R.id.settingActivityBtn_not_alert, "field 'settingActivityBtn_not_alert'", Button.class);
    view7f0a0efa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ib_notifi_help();
      }
    });
    target.settingActivityAllowNotiAcceForFincApp = Utils.findRequiredViewAsType(source, R.id.settingActivityAllowNotiAcceForFincApp, "field 'settingActivityAllowNotiAcceForFincApp'", TextView.class);
    // The field and the handler method share the name settingActivityBtn_not_notification; the
    // handler takes no view argument.
    view = Utils.findRequiredView(source, R.id.settingActivityBtn_not_notification, "field 'settingActivityBtn_not_notification' and method 'settingActivityBtn_not_notification'");
    target.settingActivityBtn_not_notification = Utils.castView(view, R.id.settingActivityBtn_not_notification, "field 'settingActivityBtn_not_notification'", Button.class);
    view7f0a0efb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingActivityBtn_not_notification();
      }
    });
    // Unlike the other three, this clickable view is cast to TextView, so the layout must provide
    // a TextView or a subclass for this id.
    view = Utils.findRequiredView(source, R.id.settingActivityChangeSound, "field 'settingActivityChangeSound' and method 'settingActivityChangeSound'");
    target.settingActivityChangeSound = Utils.castView(view, R.id.settingActivityChangeSound, "field 'settingActivityChangeSound'", TextView.class);
    view7f0a0efd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingActivityChangeSound();
      }
    });
  }

  /**
   * Must run only after a successful constructor, since it dereferences all four listener fields
   * without null checks.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled so the activity's fields can still be cleared
    // below.
    SettingsActivity target = this.target;
    // A second call finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to views in the hierarchy; any activity code
    // reading these fields after unbind sees null.
    target.settingActivitySwitchprivacy = null;
    target.settingActivitySwitchVisitor = null;
    target.settingActivitySwitchhome = null;
    target.settingActivitySwitchSOS = null;
    target.settingActivitySwitchDob = null;
    target.settingActivitySwitchAccount = null;
    target.settingActivitySwitchMobileGaurdPrivacy = null;
    target.settingActivityLin_add_tenant = null;
    target.settingActivityIv_add_tenant = null;
    target.settingActivityTv_tenant_text = null;
    target.settingActivityTvApartment = null;
    target.settingActivityTvContactResident = null;
    target.settingActivityLin_view_tenant = null;
    target.settingActivityCir_tenant_pro = null;
    target.settingActivityTv_tenant_name = null;
    target.settingActivityIv_delete_tenant = null;
    target.settingActivityLin_notification_permission = null;
    target.settingActivitySwitchSoundVibration = null;
    target.settingActivitySwitchSound = null;
    target.settingActivitySwitchLock = null;
    target.settingActivitysettingActivitySwitchSosLock = null;
    target.settingActivitySwitchVisitor_group = null;
    target.settingActivitySwitchChildSec = null;
    target.settingActivityTvGeneralSetting = null;
    target.settingActivityTvNotification = null;
    target.settingActivityTvApplySysLock = null;
    target.settingActivitySetSosPin = null;
    target.settingActivityTvNotificationVibrate = null;
    target.settingActivityTvPrivacySetting = null;
    target.settingActivityTvContNoPrivaForGate = null;
    target.settingActivityTvVisitorApproval = null;
    target.settingActivityTvTaxiCourierandDelivery = null;
    target.settingActivityTvSosAlert = null;
    target.settingActivityTvPrivateAccForBulTenants = null;
    target.settingActivityTvDateofBirthPrivacy = null;
    target.settingActivityTvChildSecurityApprovalOnGate = null;
    target.settingActivityTvUnitSetting = null;
    target.settingActivityTvAddTenant = null;
    target.settingActivityTvNotReceivingSosAlt = null;
    target.settingActivityBtn_sos_alert = null;
    target.settingActivityTvNotGettingAnyNotif = null;
    target.settingActivityBtn_not_alert = null;
    target.settingActivityAllowNotiAcceForFincApp = null;
    target.settingActivityBtn_not_notification = null;
    target.settingActivityChangeSound = null;

    // The constructor assigns each of these four fields or throws, so they are non-null here;
    // removing the listeners stops the views from holding the anonymous listeners and, through
    // them, the activity.
    view7f0a0efc.setOnClickListener(null);
    view7f0a0efc = null;
    view7f0a0efa.setOnClickListener(null);
    view7f0a0efa = null;
    view7f0a0efb.setOnClickListener(null);
    view7f0a0efb = null;
    view7f0a0efd.setOnClickListener(null);
    view7f0a0efd = null;
  }
}

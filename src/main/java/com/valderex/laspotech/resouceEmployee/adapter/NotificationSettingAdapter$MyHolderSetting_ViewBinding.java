/*
 * Connects the four views of a notification-setting row to the fields of
 * NotificationSettingAdapter.MyHolderSetting, and clears those fields again on unbind.
 * ButterKnife.bind, called in the holder's constructor, finds this class by the holder's binary
 * name with _ViewBinding added.
 */
package com.valderex.laspotech.resouceEmployee.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.mikhaellopez.circularimageview.CircularImageView;

public class NotificationSettingAdapter$MyHolderSetting_ViewBinding implements Unbinder {
  private NotificationSettingAdapter.MyHolderSetting target;

  @UiThread
  public NotificationSettingAdapter$MyHolderSetting_ViewBinding(NotificationSettingAdapter.MyHolderSetting target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from the row layout or the
    // view has a different type. The quoted text names the field in that message.
    target.cir_my_profile = Utils.findRequiredViewAsType(source, R.id.cir_my_profile, "field 'cir_my_profile'", CircularImageView.class);
    target.selfText = Utils.findRequiredViewAsType(source, R.id.selfText, "field 'selfText'", FincasysTextView.class);
    target.switchSelf = Utils.findRequiredViewAsType(source, R.id.switchSelf, "field 'switchSelf'", LabeledSwitch.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationSettingAdapter.MyHolderSetting target = this.target;
    // Unbind may run only once. The target reference is cleared here, so a second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cir_my_profile = null;
    target.selfText = null;
    target.switchSelf = null;
    target.iv_add = null;
  }
}

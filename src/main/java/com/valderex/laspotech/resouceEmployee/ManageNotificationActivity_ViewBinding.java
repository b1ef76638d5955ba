/*
 * Assigns each view field of ManageNotificationActivity the view with the matching id found under
 * a root view, and sets those fields back to null on unbind. The one-argument constructor uses the
 * activity window's decor view as that root, so the activity's layout must already be in place.
 * Each lookup throws an exception naming the field when the id is not found under the root or the
 * view has another type.
 */
package com.valderex.laspotech.resouceEmployee;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.mikhaellopez.circularimageview.CircularImageView;

public class ManageNotificationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null so that a second call can be detected.
   */
  private ManageNotificationActivity target;

  @UiThread
  public ManageNotificationActivity_ViewBinding(ManageNotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageNotificationActivity_ViewBinding(ManageNotificationActivity target, View source) {
    this.target = target;

    target.tv_my_notification = Utils.findRequiredViewAsType(source, R.id.tv_my_notification, "field 'tv_my_notification'", FincasysTextView.class);
    target.cir_my_profile = Utils.findRequiredViewAsType(source, R.id.cir_my_profile, "field 'cir_my_profile'", CircularImageView.class);
    target.selfText = Utils.findRequiredViewAsType(source, R.id.selfText, "field 'selfText'", FincasysTextView.class);
    target.switchSelf = Utils.findRequiredViewAsType(source, R.id.switchSelf, "field 'switchSelf'", LabeledSwitch.class);
    target.tv_no_data1 = Utils.findRequiredViewAsType(source, R.id.tv_no_data1, "field 'tv_no_data1'", FincasysTextView.class);
    target.recy_view1 = Utils.findRequiredViewAsType(source, R.id.recy_view1, "field 'recy_view1'", RecyclerView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", FincasysTextView.class);
    target.tv_title3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tv_title3'", FincasysTextView.class);
    target.recy_view2 = Utils.findRequiredViewAsType(source, R.id.recy_view2, "field 'recy_view2'", RecyclerView.class);
    target.tv_no_data2 = Utils.findRequiredViewAsType(source, R.id.tv_no_data2, "field 'tv_no_data2'", FincasysTextView.class);
    target.lin_new_add = Utils.findRequiredViewAsType(source, R.id.lin_new_add, "field 'lin_new_add'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageNotificationActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity keeps no references to these views after unbind and
    // any later use of them in the activity meets null.
    target.tv_my_notification = null;
    target.cir_my_profile = null;
    target.selfText = null;
    target.switchSelf = null;
    target.tv_no_data1 = null;
    target.recy_view1 = null;
    target.tv_title2 = null;
    target.tv_title3 = null;
    target.recy_view2 = null;
    target.tv_no_data2 = null;
    target.lin_new_add = null;
  }
}

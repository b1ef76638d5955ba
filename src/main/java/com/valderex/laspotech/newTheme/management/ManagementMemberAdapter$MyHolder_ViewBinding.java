/*
 * Generated ButterKnife binding for ManagementMemberAdapter.MyHolder: the constructor looks up
 * each row view by id and assigns it to the holder's matching field, and unbind clears those
 * fields again. ButterKnife.bind in MyHolder's constructor finds this class by its name and
 * creates it.
 */
package com.valderex.laspotech.newTheme.management;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class ManagementMemberAdapter$MyHolder_ViewBinding implements Unbinder {
  private ManagementMemberAdapter.MyHolder target;

  @UiThread
  public ManagementMemberAdapter$MyHolder_ViewBinding(ManagementMemberAdapter.MyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another type; the quoted field name is used in that error message.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_designation = Utils.findRequiredViewAsType(source, R.id.tv_designation, "field 'tv_designation'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", FincasysTextView.class);
    target.circularImageView = Utils.findRequiredViewAsType(source, R.id.circularImageView, "field 'circularImageView'", CircularImageView.class);
    target.ivContactSave = Utils.findRequiredViewAsType(source, R.id.ivContactSave, "field 'ivContactSave'", ImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearLayout'", LinearLayout.class);
    target.linearLayout_sub = Utils.findRequiredViewAsType(source, R.id.linear_sub, "field 'linearLayout_sub'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementMemberAdapter.MyHolder target = this.target;
    // unbind may run only once per binding; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding drops its reference to the holder.
    this.target = null;

    target.tv_name = null;
    target.tv_designation = null;
    target.tv_mobile = null;
    target.tv_email = null;
    target.circularImageView = null;
    target.ivContactSave = null;
    target.linearLayout = null;
    target.linearLayout_sub = null;
  }
}

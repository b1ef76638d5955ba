/*
 * Connects myResidentCard's view fields to the views in an inflated layout, and later clears them.
 * The constructor looks up each id under source and casts the view to the field's type, and
 * Utils.findRequiredViewAsType throws when a view is missing or of the wrong class. unbind nulls
 * the fields and the target, and a second call throws IllegalStateException.
 */
package com.valderex.laspotech.myResidentCard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysButton;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class myResidentCard_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private myResidentCard target;

  @UiThread
  public myResidentCard_ViewBinding(myResidentCard target, View source) {
    this.target = target;

    // The quoted field description appears only in the exception message when the id is absent or
    // the view has another type.
    target.btn_download = Utils.findRequiredViewAsType(source, R.id.btn_download, "field 'btn_download'", FincasysButton.class);
    target.btn_flip = Utils.findRequiredViewAsType(source, R.id.btn_flip, "field 'btn_flip'", FincasysButton.class);
    target.MainLayout = Utils.findRequiredViewAsType(source, R.id.MainLayout, "field 'MainLayout'", LinearLayout.class);
    target.MainLayoutBack = Utils.findRequiredViewAsType(source, R.id.MainLayoutBack, "field 'MainLayoutBack'", LinearLayout.class);
    target.txtCollageName = Utils.findRequiredViewAsType(source, R.id.txtCollageName, "field 'txtCollageName'", FincasysTextView.class);
    target.txtUniversityName = Utils.findRequiredViewAsType(source, R.id.txtUniversityName, "field 'txtUniversityName'", FincasysTextView.class);
    target.txtBranchName = Utils.findRequiredViewAsType(source, R.id.txtBranchName, "field 'txtBranchName'", FincasysTextView.class);
    target.txtSemesterClass = Utils.findRequiredViewAsType(source, R.id.txtSemesterClass, "field 'txtSemesterClass'", FincasysTextView.class);
    target.txtStudentmobile = Utils.findRequiredViewAsType(source, R.id.txtStudentmobile, "field 'txtStudentmobile'", FincasysTextView.class);
    target.ivStudentProfile = Utils.findRequiredViewAsType(source, R.id.ivStudentProfile, "field 'ivStudentProfile'", ImageView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.ivQrcode, "field 'ivQrcode'", ImageView.class);
    target.txtFirstName = Utils.findRequiredViewAsType(source, R.id.txtFirstName, "field 'txtFirstName'", FincasysTextView.class);
    target.txtLastName = Utils.findRequiredViewAsType(source, R.id.txtLastName, "field 'txtLastName'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field is nulled before the views are cleared, so a repeated
    // unbind fails at the check instead of clearing again.
    myResidentCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree once bindings are
    // cleared.
    target.btn_download = null;
    target.btn_flip = null;
    target.MainLayout = null;
    target.MainLayoutBack = null;
    target.txtCollageName = null;
    target.txtUniversityName = null;
    target.txtBranchName = null;
    target.txtSemesterClass = null;
    target.txtStudentmobile = null;
    target.ivStudentProfile = null;
    target.ivQrcode = null;
    target.txtFirstName = null;
    target.txtLastName = null;
  }
}

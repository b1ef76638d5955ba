/*
 * Finds each view of a staff row by its id and stores it in the matching MyHolder field, then
 * clears those fields again in unbind. The holder's constructor triggers this binding through
 * ButterKnife.bind, so every field is set before onBindViewHolder runs.
 */
package com.valderex.laspotech.newTheme.academics;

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

public class AcademicsMemberAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null marks the bindings as already released.
   */
  private AcademicsMemberAdapter.MyHolder target;

  @UiThread
  public AcademicsMemberAdapter$MyHolder_ViewBinding(AcademicsMemberAdapter.MyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is missing from
    // the row layout or the view has another type.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_designation = Utils.findRequiredViewAsType(source, R.id.tv_designation, "field 'tv_designation'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    // tv_email is looked up as FincasysTextView because the adapter calls setTextWithMarquee on
    // it.
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", FincasysTextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.circularImageView = Utils.findRequiredViewAsType(source, R.id.circularImageView, "field 'circularImageView'", CircularImageView.class);
    target.ivContactSave = Utils.findRequiredViewAsType(source, R.id.ivContactSave, "field 'ivContactSave'", ImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearLayout'", LinearLayout.class);
    target.tv_class_name = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tv_class_name'", TextView.class);
    target.tv_semester_name = Utils.findRequiredViewAsType(source, R.id.tv_semester_name, "field 'tv_semester_name'", TextView.class);
    target.tv_subject_name = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tv_subject_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcademicsMemberAdapter.MyHolder target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_designation = null;
    target.tv_mobile = null;
    target.tv_email = null;
    target.tv_company = null;
    target.circularImageView = null;
    target.ivContactSave = null;
    target.linearLayout = null;
    target.tv_class_name = null;
    target.tv_semester_name = null;
    target.tv_subject_name = null;
  }
}

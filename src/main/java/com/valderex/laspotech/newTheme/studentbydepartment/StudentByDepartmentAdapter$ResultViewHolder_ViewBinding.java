/*
 * Binds the seven views of a ResultViewHolder from a row layout by resource id and later clears
 * them, following ButterKnife's Unbinder contract. The constructor assigns each holder field from
 * the source view, and unbind() nulls those same fields and drops the holder reference, so
 * unbind() can succeed only once per binding.
 */
package com.valderex.laspotech.newTheme.studentbydepartment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class StudentByDepartmentAdapter$ResultViewHolder_ViewBinding implements Unbinder {
  private StudentByDepartmentAdapter.ResultViewHolder target;

  @UiThread
  public StudentByDepartmentAdapter$ResultViewHolder_ViewBinding(
      StudentByDepartmentAdapter.ResultViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from source or the view is not of
    // the requested type, so the row layout must contain all seven ids with matching widget types.
    target.tv_opt = Utils.findRequiredViewAsType(source, R.id.tv_opt, "field 'tv_opt'", TextView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.circularImageView = Utils.findRequiredViewAsType(source, R.id.circularImageView, "field 'circularImageView'", CircularImageView.class);
    target.tv_classname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'tv_classname'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentByDepartmentAdapter.ResultViewHolder target = this.target;
    // A null target means unbind() has already run; a second call throws here rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_opt = null;
    target.tv_company_name = null;
    target.tv_name = null;
    target.circularImageView = null;
    target.tv_classname = null;
    target.tv_mobile = null;
    target.tv_email = null;
  }
}

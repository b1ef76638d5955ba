/*
 * Wires the six views of one project row into the public fields of a
 * ProjectsAdapter.ResultViewHolder and clears them again on unbind. ButterKnife.bind(this,
 * itemView) in the holder's constructor finds this class by the holder's binary name plus
 * _ViewBinding, so the class name must follow the holder's name.
 */
package com.valderex.laspotech.newTheme.projectShowcase;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class ProjectsAdapter$ResultViewHolder_ViewBinding implements Unbinder {
  private ProjectsAdapter.ResultViewHolder target;

  @UiThread
  public ProjectsAdapter$ResultViewHolder_ViewBinding(ProjectsAdapter.ResultViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the row layout lacks
    // the id or the view found there has another type.
    target.tv_branch_name = Utils.findRequiredViewAsType(source, R.id.tv_branch_name, "field 'tv_branch_name'", TextView.class);
    target.project_title = Utils.findRequiredViewAsType(source, R.id.project_title, "field 'project_title'", TextView.class);
    target.project_upload_date = Utils.findRequiredViewAsType(source, R.id.project_upload_date, "field 'project_upload_date'", TextView.class);
    target.project_date = Utils.findRequiredViewAsType(source, R.id.project_date, "field 'project_date'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", TextView.class);
    target.project_image = Utils.findRequiredViewAsType(source, R.id.project_image, "field 'project_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectsAdapter.ResultViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_branch_name = null;
    target.project_title = null;
    target.project_upload_date = null;
    target.project_date = null;
    target.tvYear = null;
    target.project_image = null;
  }
}

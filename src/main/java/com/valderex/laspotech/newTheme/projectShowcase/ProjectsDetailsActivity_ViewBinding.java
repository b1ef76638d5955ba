/*
 * Binds ProjectsDetailsActivity's views into its public fields and routes clicks on the project
 * image and the back view to its projectImage and ivBack methods. ButterKnife.bind(this) in
 * onCreate reaches it through the one-argument constructor after setContentView, so every id must
 * already be in the inflated layout. The two clickable views are kept in fields so unbind can
 * detach their listeners.
 */
package com.valderex.laspotech.newTheme.projectShowcase;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class ProjectsDetailsActivity_ViewBinding implements Unbinder {
  private ProjectsDetailsActivity target;

  private View ivBackView;

  private View projectImageView;

  @UiThread
  public ProjectsDetailsActivity_ViewBinding(ProjectsDetailsActivity target) {
    // The window's decor view is the root of the whole activity hierarchy, so the lookups search
    // everything that setContentView inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectsDetailsActivity_ViewBinding(final ProjectsDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.TvNameOfEvent = Utils.findRequiredViewAsType(source, R.id.ProjectsDetailsActivity_TvNameOfEvent, "field 'TvNameOfEvent'", TextView.class);
    // The image is first fetched as a plain View because it is both a field and a click target;
    // castView then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.ProjectsDetailsActivity_image, "field 'projectImage' and method 'projectImage'");
    target.projectImage = Utils.castView(view, R.id.ProjectsDetailsActivity_image, "field 'projectImage'", ImageView.class);
    projectImageView = view;
    // DebouncingOnClickListener ignores further clicks until it resets, so a quick double tap
    // opens one dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.projectImage();
      }
    });
    target.tv_projectTitle = Utils.findRequiredViewAsType(source, R.id.tv_projectTitle, "field 'tv_projectTitle'", TextView.class);
    target.tv_projectDesc = Utils.findRequiredViewAsType(source, R.id.tv_projectDesc, "field 'tv_projectDesc'", TextView.class);
    target.tv_branchName = Utils.findRequiredViewAsType(source, R.id.tv_branchName, "field 'tv_branchName'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.rv_studentData = Utils.findRequiredViewAsType(source, R.id.rv_studentData, "field 'rv_studentData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ProjectsDetailsActivity_ivBack, "method 'ivBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TvNameOfEvent = null;
    target.projectImage = null;
    target.tv_projectTitle = null;
    target.tv_projectDesc = null;
    target.tv_branchName = null;
    target.tv_year = null;
    target.rv_studentData = null;

    // Detaching the listeners stops them from calling the captured target after the bindings are
    // cleared.
    projectImageView.setOnClickListener(null);
    projectImageView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

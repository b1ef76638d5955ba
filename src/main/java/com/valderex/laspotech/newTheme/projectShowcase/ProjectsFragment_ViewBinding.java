// Generated code from Butter Knife. Do not modify!
package com.valderex.laspotech.newTheme.projectShowcase;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.valderex.laspotech.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ProjectsFragment_ViewBinding implements Unbinder {
  private ProjectsFragment target;

  /**
   * Looks up every bound view inside source, the root view passed in, and stores it straight into
   * the fragment's fields, which therefore cannot be private.
   */
  @UiThread
  public ProjectsFragment_ViewBinding(ProjectsFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this lookup throw, so the layout and the field
    // types must stay in step.
    target.projects_fragment_progress_bar = Utils.findRequiredViewAsType(source, R.id.projects_fragment_progress_bar, "field 'projects_fragment_progress_bar'", ProgressBar.class);
    target.rvProjects = Utils.findRequiredViewAsType(source, R.id.rvProjects, "field 'rvProjects'", RecyclerView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectsFragment target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to its views once it is unbound; they
    // must not be used after this.
    target.projects_fragment_progress_bar = null;
    target.rvProjects = null;
    target.linLayNoData = null;
    target.imgIcon = null;
    target.tv_no_data = null;
  }
}

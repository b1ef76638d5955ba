/*
 * Attaches a course row's holder to its views: the constructor finds the card and the three text
 * views in the row by id and stores them on the holder, and unbind clears those fields again.
 * unbind may run only once for each binding.
 */
package com.valderex.laspotech.newTheme.courses;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class CoursesAdapter$ResultViewHolder_ViewBinding implements Unbinder {
  private CoursesAdapter.ResultViewHolder target;

  @UiThread
  public CoursesAdapter$ResultViewHolder_ViewBinding(CoursesAdapter.ResultViewHolder target,
      View source) {
    this.target = target;

    // If a view is missing from the row, or has another type, the lookup throws, so the row layout
    // must contain all four ids.
    target.CardClick = Utils.findRequiredViewAsType(source, R.id.CardClick, "field 'CardClick'", CardView.class);
    target.syllabus_title = Utils.findRequiredViewAsType(source, R.id.syllabus_title, "field 'syllabus_title'", TextView.class);
    target.syllabus_publication = Utils.findRequiredViewAsType(source, R.id.syllabus_publication, "field 'syllabus_publication'", TextView.class);
    target.syllabus_author = Utils.findRequiredViewAsType(source, R.id.syllabus_author, "field 'syllabus_author'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursesAdapter.ResultViewHolder target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CardClick = null;
    target.syllabus_title = null;
    target.syllabus_publication = null;
    target.syllabus_author = null;
  }
}

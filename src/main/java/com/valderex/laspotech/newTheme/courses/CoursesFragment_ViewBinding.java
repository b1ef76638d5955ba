/*
 * Connects the course screen's fields to views in its layout, and its close icon to the imgClose
 * method. The constructor looks up eight required views by id, casting each one, and puts a
 * debounced click listener on the close icon; unbind undoes all of this. The views must exist when
 * the constructor runs, and unbind may be called only once.
 */
package com.valderex.laspotech.newTheme.courses;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class CoursesFragment_ViewBinding implements Unbinder {
  private CoursesFragment target;

  /**
   * Kept so that unbind can still remove the click listener after the fragment's field has been
   * cleared.
   */
  private View imgCloseView;

  @UiThread
  public CoursesFragment_ViewBinding(final CoursesFragment target, View source) {
    this.target = target;

    View view;
    target.rel_nodata = Utils.findRequiredViewAsType(source, R.id.rel_nodata, "field 'rel_nodata'", RelativeLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", FincasysTextView.class);
    target.rvCourses = Utils.findRequiredViewAsType(source, R.id.rvCourses, "field 'rvCourses'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.my_courses_fragment_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // The close icon is looked up once and used both as the field and as the click source; if the
    // id is missing, the error text names both uses.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a double tap
    // runs imgClose only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_nodata = null;
    target.imgIcon = null;
    target.tv_no_data = null;
    target.rvCourses = null;
    target.progressBar = null;
    target.relativeSearchCart = null;
    target.etSearch = null;
    target.imgClose = null;

    // Removing the listener stops a later click from calling into a fragment whose bound fields
    // are now null.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}

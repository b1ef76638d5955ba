/*
 * Assigns the fragment's five bound views from the inflated layout and clears them on unbind.
 * ButterKnife.bind(this, root_view) in AssignmentFragment reaches this class by the fragment's
 * class name plus _ViewBinding.
 */
package com.valderex.laspotech.newTheme.Assignment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class AssignmentFragment_ViewBinding implements Unbinder {
  private AssignmentFragment target;

  @UiThread
  public AssignmentFragment_ViewBinding(AssignmentFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is absent from the layout or the view has
    // another type, so the layout and the field types must stay in step.
    target.rel_nodata = Utils.findRequiredViewAsType(source, R.id.rel_nodata, "field 'rel_nodata'", RelativeLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", FincasysTextView.class);
    target.recy_assignment = Utils.findRequiredViewAsType(source, R.id.recy_assignment, "field 'recy_assignment'", RecyclerView.class);
    target.fragment_progress_bar = Utils.findRequiredViewAsType(source, R.id.fragment_progress_bar, "field 'fragment_progress_bar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignmentFragment target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fields are null, so any later view access in the fragment would throw.
    target.rel_nodata = null;
    target.imgIcon = null;
    target.tv_no_data = null;
    target.recy_assignment = null;
    target.fragment_progress_bar = null;
  }
}

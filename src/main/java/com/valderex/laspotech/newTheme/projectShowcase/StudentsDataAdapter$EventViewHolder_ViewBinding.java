/*
 * Binds the profile image and name views of one student cell into a
 * StudentsDataAdapter.EventViewHolder and releases them on unbind. The holder's ButterKnife.bind
 * call finds this class by the holder's binary name.
 */
package com.valderex.laspotech.newTheme.projectShowcase;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class StudentsDataAdapter$EventViewHolder_ViewBinding implements Unbinder {
  private StudentsDataAdapter.EventViewHolder target;

  @UiThread
  public StudentsDataAdapter$EventViewHolder_ViewBinding(
      StudentsDataAdapter.EventViewHolder target, View source) {
    this.target = target;

    // Both ids must exist in item_global_search_student with these exact types, or the lookup
    // throws IllegalStateException naming the quoted field.
    target.circularImageView = Utils.findRequiredViewAsType(source, R.id.circularImageView, "field 'circularImageView'", CircularImageView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentsDataAdapter.EventViewHolder target = this.target;
    // Only the first unbind works; a repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circularImageView = null;
    target.txt_name = null;
  }
}

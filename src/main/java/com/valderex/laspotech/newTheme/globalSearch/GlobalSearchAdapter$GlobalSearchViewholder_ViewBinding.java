/*
 * Fills a GlobalSearchViewholder's two view fields from its item view and clears them on unbind.
 * Both views are looked up by id under the given row view, and an instance may be unbound only
 * once.
 */
package com.valderex.laspotech.newTheme.globalSearch;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class GlobalSearchAdapter$GlobalSearchViewholder_ViewBinding implements Unbinder {
  private GlobalSearchAdapter.GlobalSearchViewholder target;

  @UiThread
  public GlobalSearchAdapter$GlobalSearchViewholder_ViewBinding(GlobalSearchAdapter.GlobalSearchViewholder target,
      View source) {
    this.target = target;

    // Both lookups require the view to be present in the row layout and of the stated class.
    target.circularImageView = Utils.findRequiredViewAsType(source, R.id.circularImageView, "field 'circularImageView'", CircularImageView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlobalSearchAdapter.GlobalSearchViewholder target = this.target;
    // Repeated unbinding throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circularImageView = null;
    target.txt_name = null;
  }
}

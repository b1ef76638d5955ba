/*
 * Binds listRecycler for stateServiceFragment by finding the required RecyclerView under the
 * fragment's root view, and unbind clears it again; calling unbind a second time throws
 * IllegalStateException.
 */
package com.valderex.laspotech.stateService;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class stateServiceFragment_ViewBinding implements Unbinder {
  private stateServiceFragment target;

  @UiThread
  public stateServiceFragment_ViewBinding(stateServiceFragment target, View source) {
    this.target = target;

    // Fails if the id is missing under source or is not a RecyclerView.
    target.listRecycler = Utils.findRequiredViewAsType(source, R.id.listRecycler, "field 'listRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    stateServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRecycler = null;
  }
}

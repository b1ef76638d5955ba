/*
 * Finds the block name text view and its frame in an inflated layout and stores them on the
 * fragment. unbind clears both and throws on a second call, because target is already null.
 */
package com.valderex.laspotech.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class BlockNameFragment_ViewBinding implements Unbinder {
  private BlockNameFragment target;

  @UiThread
  public BlockNameFragment_ViewBinding(BlockNameFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the id is missing or the view
    // has another type.
    target.tvBlockName = Utils.findRequiredViewAsType(source, R.id.tvBlockName, "field 'tvBlockName'", FincasysTextView.class);
    target.frmView = Utils.findRequiredViewAsType(source, R.id.frmView, "field 'frmView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockNameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBlockName = null;
    target.frmView = null;
  }
}

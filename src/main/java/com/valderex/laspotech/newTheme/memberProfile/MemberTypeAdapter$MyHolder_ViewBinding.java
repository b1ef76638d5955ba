/*
 * Binds a MemberTypeAdapter.MyHolder's colour image and name text views from its item view, and
 * clears them again on unbind. Both lookups are required, so an item layout missing either id, or
 * holding the wrong view type, fails at binding time.
 */
package com.valderex.laspotech.newTheme.memberProfile;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class MemberTypeAdapter$MyHolder_ViewBinding implements Unbinder {
  private MemberTypeAdapter.MyHolder target;

  @UiThread
  public MemberTypeAdapter$MyHolder_ViewBinding(MemberTypeAdapter.MyHolder target, View source) {
    this.target = target;

    target.iv_view_color = Utils.findRequiredViewAsType(source, R.id.iv_view_color, "field 'iv_view_color'", ImageView.class);
    target.memberFragmentTvName = Utils.findRequiredViewAsType(source, R.id.memberFragmentTvName, "field 'memberFragmentTvName'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberTypeAdapter.MyHolder target = this.target;
    // A second unbind on the same binding throws, since the target reference was cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_view_color = null;
    target.memberFragmentTvName = null;
  }
}

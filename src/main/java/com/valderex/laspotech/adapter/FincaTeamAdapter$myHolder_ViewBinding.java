/*
 * Links a team row holder's profile image, name and designation views to views in its layout and
 * clears them on unbind. Each lookup throws an exception naming the field if the id is missing or
 * the view has another type. unbind throws when called twice, since the first call sets target to
 * null.
 */
package com.valderex.laspotech.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class FincaTeamAdapter$myHolder_ViewBinding implements Unbinder {
  private FincaTeamAdapter.myHolder target;

  @UiThread
  public FincaTeamAdapter$myHolder_ViewBinding(FincaTeamAdapter.myHolder target, View source) {
    this.target = target;

    target.imgFincaTeamProfile = Utils.findRequiredViewAsType(source, R.id.imgFincaTeamProfile, "field 'imgFincaTeamProfile'", CircularImageView.class);
    target.tvFincaTeamName = Utils.findRequiredViewAsType(source, R.id.tvFincaTeamName, "field 'tvFincaTeamName'", TextView.class);
    target.tvFincaDesignation = Utils.findRequiredViewAsType(source, R.id.tvFincaDesignation, "field 'tvFincaDesignation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FincaTeamAdapter.myHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first means the binding itself keeps no holder after unbind.
    this.target = null;

    target.imgFincaTeamProfile = null;
    target.tvFincaTeamName = null;
    target.tvFincaDesignation = null;
  }
}

/*
 * Binds the seven view fields of an OccupationAdapter.PassHolder to views in a row, and clears
 * them again later, in the ButterKnife binding style. The constructor finds each view by id in
 * source and casts it to the field's type, failing if the view is absent or of another type.
 * unbind releases the holder and sets every field to null, and it may run only once.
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

public class OccupationAdapter$PassHolder_ViewBinding implements Unbinder {
  private OccupationAdapter.PassHolder target;

  @UiThread
  public OccupationAdapter$PassHolder_ViewBinding(OccupationAdapter.PassHolder target, View source) {
    this.target = target;

    // The string argument names the field in the error raised when the row has no view with this
    // id.
    target.occupationAdapterTv_name = Utils.findRequiredViewAsType(source, R.id.occupationAdapterTv_name, "field 'occupationAdapterTv_name'", TextView.class);
    target.occupationAdapterTv_buisness = Utils.findRequiredViewAsType(source, R.id.occupationAdapterTv_buisness, "field 'occupationAdapterTv_buisness'", TextView.class);
    target.occupationAdapterTvFlat = Utils.findRequiredViewAsType(source, R.id.occupationAdapterTvFlat, "field 'occupationAdapterTvFlat'", TextView.class);
    target.occupationAdapterTvDesignation = Utils.findRequiredViewAsType(source, R.id.occupationAdapterTvDesignation, "field 'occupationAdapterTvDesignation'", TextView.class);
    target.occupationAdapterImg_profile = Utils.findRequiredViewAsType(source, R.id.occupationAdapterImg_profile, "field 'occupationAdapterImg_profile'", CircularImageView.class);
    target.occupationAdapterTv_company_name = Utils.findRequiredViewAsType(source, R.id.occupationAdapterTv_company_name, "field 'occupationAdapterTv_company_name'", TextView.class);
    target.occupationAdapterTvDetails = Utils.findRequiredViewAsType(source, R.id.occupationAdapterTvDetails, "field 'occupationAdapterTvDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OccupationAdapter.PassHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.occupationAdapterTv_name = null;
    target.occupationAdapterTv_buisness = null;
    target.occupationAdapterTvFlat = null;
    target.occupationAdapterTvDesignation = null;
    target.occupationAdapterImg_profile = null;
    target.occupationAdapterTv_company_name = null;
    target.occupationAdapterTvDetails = null;
  }
}

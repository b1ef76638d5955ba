/*
 * Binds the fields of ServiceProviderDetailAdapter.selectStaffViewHolder to the views of one row
 * and later clears them, as a ButterKnife Unbinder. The constructor looks up each id in the source
 * view with Utils.findRequiredViewAsType, which fails if the view is absent or not of the given
 * class. It then stores the view on the holder, and the quoted field name appears in that error.
 * unbind drops the holder reference first, then nulls every field the constructor set, so a second
 * call throws.
 */
package com.valderex.laspotech.serviceProvider.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class ServiceProviderDetailAdapter$selectStaffViewHolder_ViewBinding implements Unbinder {
  private ServiceProviderDetailAdapter.selectStaffViewHolder target;

  @UiThread
  public ServiceProviderDetailAdapter$selectStaffViewHolder_ViewBinding(ServiceProviderDetailAdapter.selectStaffViewHolder target,
      View source) {
    // Kept so unbind can reach the same holder; null means the bindings were already cleared.
    this.target = target;

    target.imgServiceProvider = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdapterimgServiceProvider, "field 'imgServiceProvider'", ImageView.class);
    target.relLayImage = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdapterrelLayImage, "field 'relLayImage'", CardView.class);
    target.linLayPhoto = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdapterlinLayPhoto, "field 'linLayPhoto'", LinearLayout.class);
    target.lin_comment = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdapterlin_comment, "field 'lin_comment'", LinearLayout.class);
    target.tvServiceProviderName = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdaptertvServiceProviderName, "field 'tvServiceProviderName'", TextView.class);
    target.imgKyc = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdapterimgKyc, "field 'imgKyc'", ImageView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdapterimgSelect, "field 'imgSelect'", ImageView.class);
    target.tvServiceProviderMobileNo = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdaptertvServiceProviderMobileNo, "field 'tvServiceProviderMobileNo'", TextView.class);
    target.tvServiceProviderEmail = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdaptertvServiceProviderEmail, "field 'tvServiceProviderEmail'", TextView.class);
    target.tvServiceProviderAddress = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdaptertvServiceProviderAddress, "field 'tvServiceProviderAddress'", TextView.class);
    target.linRoot = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdapterlin_root, "field 'linRoot'", LinearLayout.class);
    // tv_location and tv_profile are bound as ImageView, matching their declared types in the
    // holder.
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdaptertv_location, "field 'tv_location'", ImageView.class);
    target.tv_profile = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdaptertv_profile, "field 'tv_profile'", ImageView.class);
    target.tvServiceProviderDistance = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdaptertvServiceProviderDistance, "field 'tvServiceProviderDistance'", TextView.class);
    target.lin_email = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdapterlin_email, "field 'lin_email'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceProviderDetailAdapter.selectStaffViewHolder target = this.target;
    // The reference is cleared just below, before the fields are nulled, so any repeat call
    // reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these stops the holder from keeping the row's views reachable through its fields.
    target.imgServiceProvider = null;
    target.relLayImage = null;
    target.linLayPhoto = null;
    target.lin_comment = null;
    target.tvServiceProviderName = null;
    target.imgKyc = null;
    target.imgSelect = null;
    target.tvServiceProviderMobileNo = null;
    target.tvServiceProviderEmail = null;
    target.tvServiceProviderAddress = null;
    target.linRoot = null;
    target.tv_location = null;
    target.tv_profile = null;
    target.tvServiceProviderDistance = null;
    target.lin_email = null;
  }
}

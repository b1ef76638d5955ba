/*
 * Fills each view field of a parcel row holder by looking up its id in the row view, and clears
 * those fields again on unbind. The constructor runs once per holder with the inflated row as
 * source. Unbind then drops the holder reference and nulls every field the constructor set, so the
 * two lists of fields must be kept in step. A second unbind on the same object throws rather than
 * doing nothing.
 */
package com.valderex.laspotech.visitor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class ParcelAdapter$ParcelViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. It stays set from construction until unbind, and null
   * afterwards marks this binding as spent.
   */
  private ParcelAdapter.ParcelViewHolder target;

  /**
   * Must run on the UI thread with the row view already inflated, since every lookup searches the
   * view tree under source.
   */
  @UiThread
  public ParcelAdapter$ParcelViewHolder_ViewBinding(ParcelAdapter.ParcelViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the layout or the view is not of the
    // given class, the library call throws, and the quoted string names the field in its message.
    // So the holder never gets a null view from here. Adding a view to the holder means adding a
    // line here and a matching null line in unbind.
    target.ivParcel = Utils.findRequiredViewAsType(source, R.id.ivParcel, "field 'ivParcel'", ImageView.class);
    target.ivCompany = Utils.findRequiredViewAsType(source, R.id.ivCompany, "field 'ivCompany'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tvCollectedBy = Utils.findRequiredViewAsType(source, R.id.tvCollectedBy, "field 'tvCollectedBy'", TextView.class);
    target.tvDeliveredBy = Utils.findRequiredViewAsType(source, R.id.tvDeliveredBy, "field 'tvDeliveredBy'", TextView.class);
    target.linearMobile = Utils.findRequiredViewAsType(source, R.id.linearMobile, "field 'linearMobile'", LinearLayout.class);
    target.tvAllowedBy = Utils.findRequiredViewAsType(source, R.id.tvAllowedBy, "field 'tvAllowedBy'", TextView.class);
    target.tvArrivedDate = Utils.findRequiredViewAsType(source, R.id.tvArrivedDate, "field 'tvArrivedDate'", TextView.class);
    target.tvNoOfParcel = Utils.findRequiredViewAsType(source, R.id.tvNoOfParcel, "field 'tvNoOfParcel'", TextView.class);
    target.llOutTime = Utils.findRequiredViewAsType(source, R.id.llOutTime, "field 'llOutTime'", LinearLayout.class);
    target.tvCollectedDate = Utils.findRequiredViewAsType(source, R.id.tvCollectedDate, "field 'tvCollectedDate'", TextView.class);
    target.tvParcelId = Utils.findRequiredViewAsType(source, R.id.tvParcelId, "field 'tvParcelId'", TextView.class);
    target.tvParcelNotReceived = Utils.findRequiredViewAsType(source, R.id.tvParcelNotReceived, "field 'tvParcelNotReceived'", TextView.class);
    target.tvAccessCode = Utils.findRequiredViewAsType(source, R.id.tvAccessCode, "field 'tvAccessCode'", TextView.class);
    target.btnMarkAsCollected = Utils.findRequiredViewAsType(source, R.id.btnMarkAsCollected, "field 'btnMarkAsCollected'", LinearLayout.class);
    target.llAccessCode = Utils.findRequiredViewAsType(source, R.id.llAccessCode, "field 'llAccessCode'", LinearLayout.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.ivCall, "field 'ivCall'", ImageView.class);
    target.ivCallCollected = Utils.findRequiredViewAsType(source, R.id.ivCallCollected, "field 'ivCallCollected'", ImageView.class);
    target.layRightEditDel = Utils.findRequiredViewAsType(source, R.id.layRightEditDel, "field 'layRightEditDel'", LinearLayout.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
    target.iv_qr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'iv_qr'", ImageView.class);
    // These label fields must be FincasysTextView in the layout; a plain TextView under the same
    // id would fail the type check and throw.
    target.parcelAdapterTvAllowedBy = Utils.findRequiredViewAsType(source, R.id.parcelAdapterTvAllowedBy, "field 'parcelAdapterTvAllowedBy'", FincasysTextView.class);
    target.parcelAdapterTvDeliveredBy = Utils.findRequiredViewAsType(source, R.id.parcelAdapterTvDeliveredBy, "field 'parcelAdapterTvDeliveredBy'", FincasysTextView.class);
    target.parcelAdapterTvCollectedBy = Utils.findRequiredViewAsType(source, R.id.parcelAdapterTvCollectedBy, "field 'parcelAdapterTvCollectedBy'", FincasysTextView.class);
    target.parcelAdapterTvNoOfParcel = Utils.findRequiredViewAsType(source, R.id.parcelAdapterTvNoOfParcel, "field 'parcelAdapterTvNoOfParcel'", FincasysTextView.class);
    target.parcelAdapterTvArrivedDate = Utils.findRequiredViewAsType(source, R.id.parcelAdapterTvArrivedDate, "field 'parcelAdapterTvArrivedDate'", FincasysTextView.class);
    target.parcelAdapterTvColllecteDate = Utils.findRequiredViewAsType(source, R.id.parcelAdapterTvColllecteDate, "field 'parcelAdapterTvColllecteDate'", FincasysTextView.class);
    target.parcelAdapterTvAccessCode = Utils.findRequiredViewAsType(source, R.id.parcelAdapterTvAccessCode, "field 'parcelAdapterTvAccessCode'", FincasysTextView.class);
    target.parcelAdapterTvMarkAsCollected = Utils.findRequiredViewAsType(source, R.id.parcelAdapterTvMarkAsCollected, "field 'parcelAdapterTvMarkAsCollected'", FincasysTextView.class);
    target.lin_delivery_by = Utils.findRequiredViewAsType(source, R.id.lin_delivery_by, "field 'lin_delivery_by'", LinearLayout.class);
    target.parcelAdapterTvDeliveredSecurity = Utils.findRequiredViewAsType(source, R.id.parcelAdapterTvDeliveredSecurity, "field 'parcelAdapterTvDeliveredSecurity'", FincasysTextView.class);
    // Unlike the other tv fields, which are plain TextView, this one is checked against
    // FincasysTextView.
    target.tvDeliveredSecurity = Utils.findRequiredViewAsType(source, R.id.tvDeliveredSecurity, "field 'tvDeliveredSecurity'", FincasysTextView.class);
    target.iv_delv_call = Utils.findRequiredViewAsType(source, R.id.iv_delv_call, "field 'iv_delv_call'", ImageView.class);
    target.lin_delivery_gatekeeper = Utils.findRequiredViewAsType(source, R.id.lin_delivery_gatekeeper, "field 'lin_delivery_gatekeeper'", LinearLayout.class);
  }

  /**
   * Overrides must call super, as marked, so that the view references held by the holder are
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    ParcelAdapter.ParcelViewHolder target = this.target;
    // Target is null after the first call, so this makes a second unbind an error instead of a
    // silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The member is cleared before the fields are reset; the local copy keeps the holder reachable
    // for the resets below.
    this.target = null;

    // Every field set in the constructor is reset here. After this the holder's view fields are
    // null, and any bind code that reads them would throw.
    target.ivParcel = null;
    target.ivCompany = null;
    target.tvCompanyName = null;
    target.tvCollectedBy = null;
    target.tvDeliveredBy = null;
    target.linearMobile = null;
    target.tvAllowedBy = null;
    target.tvArrivedDate = null;
    target.tvNoOfParcel = null;
    target.llOutTime = null;
    target.tvCollectedDate = null;
    target.tvParcelId = null;
    target.tvParcelNotReceived = null;
    target.tvAccessCode = null;
    target.btnMarkAsCollected = null;
    target.llAccessCode = null;
    target.ivCall = null;
    target.ivCallCollected = null;
    target.layRightEditDel = null;
    target.iv_edit = null;
    target.iv_del = null;
    target.iv_qr = null;
    target.parcelAdapterTvAllowedBy = null;
    target.parcelAdapterTvDeliveredBy = null;
    target.parcelAdapterTvCollectedBy = null;
    target.parcelAdapterTvNoOfParcel = null;
    target.parcelAdapterTvArrivedDate = null;
    target.parcelAdapterTvColllecteDate = null;
    target.parcelAdapterTvAccessCode = null;
    target.parcelAdapterTvMarkAsCollected = null;
    target.lin_delivery_by = null;
    target.parcelAdapterTvDeliveredSecurity = null;
    target.tvDeliveredSecurity = null;
    target.iv_delv_call = null;
    target.lin_delivery_gatekeeper = null;
  }
}

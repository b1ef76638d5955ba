/*
 * Fills the four view fields of a FacilityAdapter.FacilityHolder from its row view and clears them
 * again on unbind. A missing id, or a view of the wrong class, in the row layout makes the
 * constructor throw.
 */
package com.valderex.laspotech.newTheme.facility;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.github.siyamed.shapeimageview.mask.PorterImageView;

public class FacilityAdapter$FacilityHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by the first unbind, which makes any later unbind
   * throw.
   */
  private FacilityAdapter.FacilityHolder target;

  @UiThread
  public FacilityAdapter$FacilityHolder_ViewBinding(FacilityAdapter.FacilityHolder target,
      View source) {
    this.target = target;

    target.tv_facility_title = Utils.findRequiredViewAsType(source, R.id.tv_facility_title, "field 'tv_facility_title'", TextView.class);
    // The field ImgFacility is filled from id img_facility; the names differ, so renaming either
    // one must keep this mapping.
    target.ImgFacility = Utils.findRequiredViewAsType(source, R.id.img_facility, "field 'ImgFacility'", PorterImageView.class);
    target.badge = Utils.findRequiredViewAsType(source, R.id.badge, "field 'badge'", LinearLayout.class);
    target.tv_paid_status = Utils.findRequiredViewAsType(source, R.id.tv_paid_status, "field 'tv_paid_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FacilityAdapter.FacilityHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_facility_title = null;
    target.ImgFacility = null;
    target.badge = null;
    target.tv_paid_status = null;
  }
}

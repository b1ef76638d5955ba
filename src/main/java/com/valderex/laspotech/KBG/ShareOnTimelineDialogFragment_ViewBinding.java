/*
 * Connects ShareOnTimelineDialogFragment's fields to views in its inflated layout and wires the
 * share and back buttons to fab_share and clickBack. The constructor runs when ButterKnife.bind is
 * called, finds each view by id and assigns it to the fragment. unbind later clears those fields
 * and the two button listeners. The binding holds the fragment in target until unbind, which can
 * succeed only once.
 */
package com.valderex.laspotech.KBG;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class ShareOnTimelineDialogFragment_ViewBinding implements Unbinder {
  /**
   * A null target marks the bindings as already released.
   */
  private ShareOnTimelineDialogFragment target;

  /**
   * Holds the share button view so unbind can remove its listener.
   */
  private View view2131363612;

  /**
   * Holds the back button view so unbind can remove its listener.
   */
  private View view2131363608;

  @UiThread
  public ShareOnTimelineDialogFragment_ViewBinding(final ShareOnTimelineDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with that id or the view has another type; the
    // quoted text names the field in that error.
    target.cir_user_profile = Utils.findRequiredViewAsType(source, R.id.cir_user_profile, "field 'cir_user_profile'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tvUnitName, "field 'tvUnitName'", TextView.class);
    target.tvKBGPoints = Utils.findRequiredViewAsType(source, R.id.tvKBGPoints, "field 'tvKBGPoints'", TextView.class);
    target.tvGameDate = Utils.findRequiredViewAsType(source, R.id.tvGameDate, "field 'tvGameDate'", TextView.class);
    target.iv_crown = Utils.findRequiredViewAsType(source, R.id.iv_crown, "field 'iv_crown'", ImageView.class);
    target.tvSponsorName = Utils.findRequiredViewAsType(source, R.id.tvSponsorName, "field 'tvSponsorName'", TextView.class);
    target.ivSponsorImage = Utils.findRequiredViewAsType(source, R.id.ivSponsorImage, "field 'ivSponsorImage'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvGameCategory = Utils.findRequiredViewAsType(source, R.id.tvGameCategory, "field 'tvGameCategory'", TextView.class);
    target.lin_View = Utils.findRequiredViewAsType(source, R.id.lin_View, "field 'lin_View'", LinearLayout.class);
    target.lin_sponcer_name = Utils.findRequiredViewAsType(source, R.id.lin_sponcer_name, "field 'lin_sponcer_name'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fab_share, "method 'fab_share'");
    view2131363612 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap runs fab_share once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fab_share();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_back, "method 'clickBack'");
    view2131363608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareOnTimelineDialogFragment target = this.target;
    // A second call throws IllegalStateException instead of working on a released binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer points to the fragment.
    this.target = null;

    target.cir_user_profile = null;
    target.tvUserName = null;
    target.tvUnitName = null;
    target.tvKBGPoints = null;
    target.tvGameDate = null;
    target.iv_crown = null;
    target.tvSponsorName = null;
    target.ivSponsorImage = null;
    target.tvGameName = null;
    target.tvGameCategory = null;
    target.lin_View = null;
    target.lin_sponcer_name = null;

    // Removing the listeners drops the last references from the buttons back to the fragment.
    view2131363612.setOnClickListener(null);
    view2131363612 = null;
    view2131363608.setOnClickListener(null);
    view2131363608 = null;
  }
}

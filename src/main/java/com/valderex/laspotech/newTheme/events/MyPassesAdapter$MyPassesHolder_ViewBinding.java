/*
 * Connects a pass row's views to the public fields of MyPassesAdapter.MyPassesHolder, and clears
 * them again. The constructor looks up eleven views by id in the row layout and assigns each one
 * to the matching holder field. unbind() hands those views back by setting every field to null.
 * The two calls pair up: bind once, unbind at most once.
 */
package com.valderex.laspotech.newTheme.events;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.github.siyamed.shapeimageview.mask.PorterImageView;

public class MyPassesAdapter$MyPassesHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in. It stays set until unbind() runs, and null afterwards
   * means the bindings are already cleared.
   */
  private MyPassesAdapter.MyPassesHolder target;

  @UiThread
  public MyPassesAdapter$MyPassesHolder_ViewBinding(MyPassesAdapter.MyPassesHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing from the layout or the view is of
    // another type. The quoted field description goes into that error message.
    target.iv_pass = Utils.findRequiredViewAsType(source, R.id.MyPassesAdapter_iv_pass, "field 'iv_pass'", ImageView.class);
    target.imgVerified = Utils.findRequiredViewAsType(source, R.id.MyPassesAdapter_imgVerified, "field 'imgVerified'", ImageView.class);
    target.tv_pass_count = Utils.findRequiredViewAsType(source, R.id.MyPassesAdapter_tv_pass_count, "field 'tv_pass_count'", TextView.class);
    target.tv_pass_for = Utils.findRequiredViewAsType(source, R.id.MyPassesAdapter_tv_pass_for, "field 'tv_pass_for'", TextView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.MyPassesAdapter_iv_share, "field 'iv_share'", ImageView.class);
    target.tv_event_name = Utils.findRequiredViewAsType(source, R.id.MyPassesAdapter_tv_event_name, "field 'tv_event_name'", TextView.class);
    target.tvTicketNo = Utils.findRequiredViewAsType(source, R.id.MyPassesAdapter_tvTicketNo, "field 'tvTicketNo'", TextView.class);
    target.MyPassesAdapter_tvtitleDate = Utils.findRequiredViewAsType(source, R.id.MyPassesAdapter_tvtitleDate, "field 'MyPassesAdapter_tvtitleDate'", TextView.class);
    target.MyPassesAdapter_tvtitleTicketNumber = Utils.findRequiredViewAsType(source, R.id.MyPassesAdapter_tvtitleTicketNumber, "field 'MyPassesAdapter_tvtitleTicketNumber'", TextView.class);
    target.relLayPass = Utils.findRequiredViewAsType(source, R.id.MyPassesAdapter_relLayPass, "field 'relLayPass'", RelativeLayout.class);
    // This id must refer to a PorterImageView in the layout, not a plain ImageView, or the typed
    // lookup fails.
    target.imgEventImage = Utils.findRequiredViewAsType(source, R.id.MyPassesAdapter_eventImage, "field 'imgEventImage'", PorterImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPassesAdapter.MyPassesHolder target = this.target;
    // A second unbind() call throws here, so each binding may be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the holder drop its references to the row's views.
    target.iv_pass = null;
    target.imgVerified = null;
    target.tv_pass_count = null;
    target.tv_pass_for = null;
    target.iv_share = null;
    target.tv_event_name = null;
    target.tvTicketNo = null;
    target.MyPassesAdapter_tvtitleDate = null;
    target.MyPassesAdapter_tvtitleTicketNumber = null;
    target.relLayPass = null;
    target.imgEventImage = null;
  }
}

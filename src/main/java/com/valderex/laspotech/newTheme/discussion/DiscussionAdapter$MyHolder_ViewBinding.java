/*
 * Fills a discussion row holder's nine view fields by looking each id up under the row's root
 * view, and nulls them again in unbind. No click listeners are attached here; the adapter sets
 * them each time a row is bound.
 */
package com.valderex.laspotech.newTheme.discussion;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class DiscussionAdapter$MyHolder_ViewBinding implements Unbinder {
  private DiscussionAdapter.MyHolder target;

  @UiThread
  public DiscussionAdapter$MyHolder_ViewBinding(DiscussionAdapter.MyHolder target, View source) {
    // Kept so unbind can reach the holder; null afterwards marks the binding as cleared.
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has a different type, so the
    // layout and these fields must match.
    target.tv_comment = Utils
        .findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_dis_resi_name = Utils
        .findRequiredViewAsType(source, R.id.tv_dis_resi_name, "field 'tv_dis_resi_name'", TextView.class);
    target.tv_dis_title = Utils.findRequiredViewAsType(source, R.id.tv_dis_title, "field 'tv_dis_title'", TextView.class);
    target.lin_comment = Utils
        .findRequiredViewAsType(source, R.id.lin_comment, "field 'lin_comment'", LinearLayout.class);
    target.lin_hide = Utils.findRequiredViewAsType(source, R.id.lin_hide, "field 'lin_hide'", LinearLayout.class);
    target.iv_hide = Utils.findRequiredViewAsType(source, R.id.iv_hide, "field 'iv_hide'", ImageView.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.imgType, "field 'imgType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussionAdapter.MyHolder target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_comment = null;
    target.tv_desc = null;
    target.tv_date = null;
    target.tv_dis_resi_name = null;
    target.tv_dis_title = null;
    target.lin_comment = null;
    target.lin_hide = null;
    target.iv_hide = null;
    target.imgType = null;
  }
}

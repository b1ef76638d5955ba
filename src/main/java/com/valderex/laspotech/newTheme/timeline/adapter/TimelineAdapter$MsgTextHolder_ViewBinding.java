/*
 * Connects each of the 18 view fields of a TimelineAdapter.MsgTextHolder to the matching view in
 * an inflated text-post row by resource id, and nulls them again on unbind. The constructor checks
 * each found view against the field's type through ButterKnife's Utils. A layout missing any of
 * these ids, or holding a different widget class, fails immediately with an exception naming the
 * field. ButterKnife.bind finds this class from the holder's binary name plus _ViewBinding, and
 * unbind can be called only once per instance.
 */
package com.valderex.laspotech.newTheme.timeline.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.SeeMoreTextView;
import com.like.LikeButton;
import com.mikhaellopez.circularimageview.CircularImageView;

public class TimelineAdapter$MsgTextHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private TimelineAdapter.MsgTextHolder target;

  /**
   * Runs on the main thread because it walks the view tree below source, the row's root view.
   */
  @UiThread
  public TimelineAdapter$MsgTextHolder_ViewBinding(TimelineAdapter.MsgTextHolder target,
      View source) {
    this.target = target;

    target.cir_profile = Utils.findRequiredViewAsType(source, R.id.cir_profile, "field 'cir_profile'", CircularImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", FincasysTextView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.tv_block_name = Utils.findRequiredViewAsType(source, R.id.tv_block_name, "field 'tv_block_name'", FincasysTextView.class);
    target.tv_msg_contain = Utils.findRequiredViewAsType(source, R.id.tv_msg_contain, "field 'tv_msg_contain'", SeeMoreTextView.class);
    target.tv_time_post = Utils.findRequiredViewAsType(source, R.id.tv_time_post, "field 'tv_time_post'", FincasysTextView.class);
    target.lin_like = Utils.findRequiredViewAsType(source, R.id.lin_like, "field 'lin_like'", LinearLayout.class);
    target.tv_liks_count = Utils.findRequiredViewAsType(source, R.id.tv_liks_count, "field 'tv_liks_count'", FincasysTextView.class);
    target.lin_comment_post = Utils.findRequiredViewAsType(source, R.id.lin_comment_post, "field 'lin_comment_post'", LinearLayout.class);
    target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", FincasysTextView.class);
    target.linLayTotal = Utils.findRequiredViewAsType(source, R.id.linLayTotal, "field 'linLayTotal'", RelativeLayout.class);
    target.pro1 = Utils.findRequiredViewAsType(source, R.id.pro1, "field 'pro1'", CircularImageView.class);
    target.pro2 = Utils.findRequiredViewAsType(source, R.id.pro2, "field 'pro2'", CircularImageView.class);
    target.pro3 = Utils.findRequiredViewAsType(source, R.id.pro3, "field 'pro3'", CircularImageView.class);
    target.lin_save_post = Utils.findRequiredViewAsType(source, R.id.lin_save_post, "field 'lin_save_post'", LinearLayout.class);
    // The save control must be a LikeButton so the adapter can set its saved state directly.
    target.iv_save = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'iv_save'", LikeButton.class);
    target.iv_fav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
    target.iv_comment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'iv_comment'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimelineAdapter.MsgTextHolder target = this.target;
    // Throws on a second call, since the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With the references dropped, the row's views can be collected even if the holder object is
    // still referenced elsewhere.
    target.cir_profile = null;
    target.tv_user_name = null;
    target.iv_more = null;
    target.tv_block_name = null;
    target.tv_msg_contain = null;
    target.tv_time_post = null;
    target.lin_like = null;
    target.tv_liks_count = null;
    target.lin_comment_post = null;
    target.tv_comment_count = null;
    target.linLayTotal = null;
    target.pro1 = null;
    target.pro2 = null;
    target.pro3 = null;
    target.lin_save_post = null;
    target.iv_save = null;
    target.iv_fav = null;
    target.iv_comment = null;
  }
}

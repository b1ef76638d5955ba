/*
 * Connects the 19 view fields of a TimelineAdapter.MsgVideoHolder to the views of an inflated
 * video-post row by resource id, and nulls them again on unbind. Each lookup goes through
 * ButterKnife's Utils, which checks that the view exists under source and has the field's declared
 * class. A missing id or a wrong widget type fails at once with an exception naming the field.
 * ButterKnife.bind finds this class from the holder's binary name plus _ViewBinding. unbind may
 * run only once per instance.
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
import com.valderex.laspotech.feedvideoplayer.JCVideoPlayerStandard;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.SeeMoreTextView;
import com.like.LikeButton;
import com.mikhaellopez.circularimageview.CircularImageView;

public class TimelineAdapter$MsgVideoHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; set to null by unbind, which is what makes a second unbind throw.
   */
  private TimelineAdapter.MsgVideoHolder target;

  /**
   * Runs on the main thread because it reads views below source, the inflated row's root.
   */
  @UiThread
  public TimelineAdapter$MsgVideoHolder_ViewBinding(TimelineAdapter.MsgVideoHolder target,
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
    // The resource id is video_view while the field is jc_video; the quoted description names the
    // field, so a failed lookup reports jc_video.
    target.jc_video = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'jc_video'", JCVideoPlayerStandard.class);
    target.lin_save_post = Utils.findRequiredViewAsType(source, R.id.lin_save_post, "field 'lin_save_post'", LinearLayout.class);
    // The save control must be a LikeButton for the lookup to succeed, since that is the field's
    // declared type.
    target.iv_save = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'iv_save'", LikeButton.class);
    target.iv_fav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
    target.iv_comment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'iv_comment'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimelineAdapter.MsgVideoHolder target = this.target;
    // Once target has been cleared, any later call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each reference lets the row's views, including the video player, be collected even
    // if the holder object outlives them.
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
    target.jc_video = null;
    target.lin_save_post = null;
    target.iv_save = null;
    target.iv_fav = null;
    target.iv_comment = null;
  }
}

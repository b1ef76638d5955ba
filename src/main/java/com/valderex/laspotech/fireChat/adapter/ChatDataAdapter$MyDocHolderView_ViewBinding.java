/*
 * Fills a ChatDataAdapter.MyDocHolderView with the views its row layout needs, found by id in a
 * source view: the file name and size labels, the download area and its icon, and a progress bar.
 * unbind() later nulls those same eleven holder fields. The constructor must run before unbind(),
 * and unbind() works once only.
 */
package com.valderex.laspotech.fireChat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.SeeMoreTextView;

public class ChatDataAdapter$MyDocHolderView_ViewBinding implements Unbinder {
  /**
   * Bound holder. A non-null value means the bindings are live, and null means unbind() has
   * already run.
   */
  private ChatDataAdapter.MyDocHolderView target;

  /**
   * Lookups run in order, and the first missing or wrongly typed view throws
   * IllegalStateException. Any earlier fields keep their views. The annotation marks this for the
   * UI thread.
   */
  @UiThread
  public ChatDataAdapter$MyDocHolderView_ViewBinding(ChatDataAdapter.MyDocHolderView target,
      View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.iv_img_chat = Utils.findRequiredViewAsType(source, R.id.iv_img_chat, "field 'iv_img_chat'", ImageView.class);
    // Here the message view must be a SeeMoreTextView, not a plain TextView. A layout that uses a
    // TextView under this id fails the type check.
    target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
    target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
    target.tv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tv_file_name'", TextView.class);
    target.tv_file_size = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tv_file_size'", TextView.class);
    target.lin_to_download = Utils.findRequiredViewAsType(source, R.id.lin_to_download, "field 'lin_to_download'", LinearLayout.class);
    target.iv_download = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'iv_download'", ImageView.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
  }

  /**
   * Subclasses that override this must call super. It clears the target reference and then the
   * holder's view fields, so the holder stops pointing at the row's view tree.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChatDataAdapter.MyDocHolderView target = this.target;
    // Guard against a second call, which would find this.target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.iv_img_chat = null;
    target.tv_msg_chat = null;
    target.tv_time_chat = null;
    target.imgSingleTick = null;
    target.imgDoubleTick = null;
    target.tv_file_name = null;
    target.tv_file_size = null;
    target.lin_to_download = null;
    target.iv_download = null;
    target.ps_bar = null;
  }
}

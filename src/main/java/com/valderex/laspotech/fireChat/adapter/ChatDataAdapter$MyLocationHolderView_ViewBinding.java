/*
 * Looks up the seven views of a ChatDataAdapter.MyLocationHolderView row by id and assigns them to
 * the holder, then nulls them in unbind(). The holder's fields hold views only from construction
 * until unbind(), and unbind() may run once.
 */
package com.valderex.laspotech.fireChat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.SeeMoreTextView;

public class ChatDataAdapter$MyLocationHolderView_ViewBinding implements Unbinder {
  /**
   * Bound holder. Null after unbind(), and that null is what the guard checks.
   */
  private ChatDataAdapter.MyLocationHolderView target;

  /**
   * Each id must resolve in source to the listed type. Otherwise IllegalStateException stops the
   * binding partway through.
   */
  @UiThread
  public ChatDataAdapter$MyLocationHolderView_ViewBinding(ChatDataAdapter.MyLocationHolderView target,
      View source) {
    this.target = target;

    target.iv_img_chat = Utils.findRequiredViewAsType(source, R.id.iv_img_chat, "field 'iv_img_chat'", ImageView.class);
    // The message view here must be a SeeMoreTextView.
    target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
    target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
  }

  /**
   * Subclasses must call super. The target is cleared first, then the seven view fields the
   * constructor set.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChatDataAdapter.MyLocationHolderView target = this.target;
    // Rejects a second unbind(), since the first call already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img_chat = null;
    target.tv_msg_chat = null;
    target.tv_time_chat = null;
    target.imgSingleTick = null;
    target.imgDoubleTick = null;
    target.rootView = null;
    target.ps_bar = null;
  }
}

/*
 * Binds the views of one call-list row to the public fields of CallListAdapter.MyCallListHolder,
 * and clears them again. The constructor finds each view by its resource id inside the row and
 * stores it on the holder. unbind nulls the same seven fields. unbind works once per binding,
 * because it drops the target reference first and a second call throws.
 */
package com.valderex.laspotech.chat.adaptor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CallListAdapter$MyCallListHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings were already
   * released.
   */
  private CallListAdapter.MyCallListHolder target;

  @UiThread
  public CallListAdapter$MyCallListHolder_ViewBinding(CallListAdapter.MyCallListHolder target,
      View source) {
    this.target = target;

    // Finds the view by id under source and casts it to the given class. The field description
    // string only appears in the failure message when the view is missing or has the wrong type.
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'circleImageView'", CircleImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_block_number = Utils.findRequiredViewAsType(source, R.id.tv_block_number, "field 'tv_block_number'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_call = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'iv_call'", ImageView.class);
    target.iv_vid_call = Utils.findRequiredViewAsType(source, R.id.iv_vid_call, "field 'iv_vid_call'", ImageView.class);
    target.tv_chat_count = Utils.findRequiredViewAsType(source, R.id.tv_chat_count, "field 'tv_chat_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallListAdapter.MyCallListHolder target = this.target;
    // Guards against a second unbind, since the holder's fields were already cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before nulling the fields, so the holder is no longer reachable from
    // this binding.
    this.target = null;

    target.circleImageView = null;
    target.tv_username = null;
    target.tv_block_number = null;
    target.tv_time = null;
    target.iv_call = null;
    target.iv_vid_call = null;
    target.tv_chat_count = null;
  }
}

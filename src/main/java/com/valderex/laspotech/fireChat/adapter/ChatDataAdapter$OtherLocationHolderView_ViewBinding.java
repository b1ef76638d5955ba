/*
 * Binds the six view fields of a chat row holder for another user's location message to child
 * views of an inflated row, and clears them again. The constructor must run first with the row's
 * root view. After that, unbind nulls every field and can succeed only once per binding object.
 */
package com.valderex.laspotech.fireChat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.SeeMoreTextView;

public class ChatDataAdapter$OtherLocationHolderView_ViewBinding implements Unbinder {
   /**
    * Held only until unbind; a null value here means the bindings were already cleared.
    */
   private ChatDataAdapter.OtherLocationHolderView target;

   @UiThread
   public ChatDataAdapter$OtherLocationHolderView_ViewBinding(ChatDataAdapter.OtherLocationHolderView target, View source) {
      this.target = target;
      // Each lookup finds the child by id under source and casts it to the field's type. The
      // quoted field name goes into the exception Butter Knife raises when the id is missing, so a
      // layout change fails here at bind time.
      target.iv_img_chat = Utils.findRequiredViewAsType(source, R.id.iv_img_chat, "field 'iv_img_chat'", ImageView.class);
      target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
      target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
      target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
      target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
      target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      ChatDataAdapter.OtherLocationHolderView target = this.target;
      // A second call to unbind reaches this branch and throws.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Clearing the reference first makes any later unbind fail the null check above.
         this.target = null;
         target.iv_img_chat = null;
         target.tv_msg_chat = null;
         target.tv_time_chat = null;
         target.imgSingleTick = null;
         target.imgDoubleTick = null;
         target.rootView = null;
      }
   }
}

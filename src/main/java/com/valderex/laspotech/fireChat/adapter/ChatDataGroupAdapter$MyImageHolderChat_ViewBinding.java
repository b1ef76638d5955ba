/*
 * Fills nine fields of a ChatDataGroupAdapter.MyImageHolderChat from views in an image row, looked
 * up by id. These include the image, message and time text, the two tick images, a progress bar
 * and a reply card with its image. The constructor does all lookups, and unbind later nulls the
 * same nine fields. A second unbind on the same instance throws.
 */
package com.valderex.laspotech.fireChat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.SeeMoreTextView;

public class ChatDataGroupAdapter$MyImageHolderChat_ViewBinding implements Unbinder {
    private ChatDataGroupAdapter.MyImageHolderChat target;

    /**
     * UI-thread only. A missing id or a view of the wrong class in source throws during
     * construction, naming the field, so no holder is left half-filled without an error.
     */
    @UiThread
    public ChatDataGroupAdapter$MyImageHolderChat_ViewBinding(ChatDataGroupAdapter.MyImageHolderChat target,
                                    View source) {
        this.target = target;

        target.iv_img_chat = Utils.findRequiredViewAsType(source, R.id.iv_img_chat,
                "field 'iv_img_chat'", ImageView.class);
        // The view is asked for as SeeMoreTextView, so the image row's layout must use that class
        // or a subclass for tv_msg_chat.
        target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat,
                "field 'tv_msg_chat'", SeeMoreTextView.class);
        target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat,
                "field 'tv_time_chat'", TextView.class);
        target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick,
                "field 'imgSingleTick'", ImageView.class);
        target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick,
                "field 'imgDoubleTick'", ImageView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView,
                "field 'rootView'", RelativeLayout.class);
        target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar,
                "field 'ps_bar'", ProgressBar.class);
        target.cardReplyView = Utils.findRequiredViewAsType(source, R.id.cardReplyView,
                "field 'cardReplyView'", CardView.class);
        target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage,
                "field 'ivReplyImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Taken into a local before this.target is cleared, so the nine resets below still reach
        // the holder.
        ChatDataGroupAdapter.MyImageHolderChat target = this.target;
        // Guards against a double release: once target is null, further calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_img_chat = null;
        target.tv_msg_chat = null;
        target.tv_time_chat = null;
        target.imgSingleTick = null;
        target.imgDoubleTick = null;
        target.rootView = null;
        target.ps_bar = null;
        target.cardReplyView = null;
        target.ivReplyImage = null;
    }
}

/*
 * Wires the twelve views of an incoming text chat row to the fields of its holder, and clears them
 * on unbind. Besides the message, time and tick icons, it binds the reply preview parts (card,
 * image, image container, reply text, reply image name) and an audio layout. All of these are
 * required, so the layout must contain every id even when a row shows no reply or audio. unbind
 * nulls the stored holder first, so it can run only once, and then nulls each field in the same
 * order they were bound.
 */
package com.valderex.laspotech.fireChat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.SeeMoreTextView;

public class ChatDataGroupAdapter$OtherTextHolderChat_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    private ChatDataGroupAdapter.OtherTextHolderChat target;

    @UiThread
    public ChatDataGroupAdapter$OtherTextHolderChat_ViewBinding(ChatDataGroupAdapter.OtherTextHolderChat target, View source) {
        this.target = target;

        // Unlike the image and location rows, this row has no iv_img_chat, and it starts straight
        // with the message text.
        target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
        target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        target.tvRplyImgName = Utils.findRequiredViewAsType(source, R.id.tvRplyImgName, "field 'tvRplyImgName'", TextView.class);
        target.imgSingleTick= Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        target.imgDoubleTick= Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        target.tvReplyMessage= Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
        // cardReplyView needs the androidx CardView class; any other view type under this id fails
        // at bind time.
        target.cardReplyView= Utils.findRequiredViewAsType(source, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
        target.ivReplyImage= Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
        target.rlIvReplyMsg= Utils.findRequiredViewAsType(source, R.id.rlIvReplyMsg, "field 'rlIvReplyMsg'", RelativeLayout.class);
        target.rootView=Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        // linAudio has to be a LinearLayout, while rootView and rlIvReplyMsg have to be
        // RelativeLayouts.
        target.linAudio=Utils.findRequiredViewAsType(source, R.id.linAudio, "field 'linAudio'", LinearLayout.class);
        // This row reads the sender name from its own tv_msg_from id, not from tv_user_name as the
        // image and location rows do.
        target.tv_msg_from=Utils.findRequiredViewAsType(source, R.id.tv_msg_from, "field 'tv_msg_from'",
                FincasysTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatDataGroupAdapter.OtherTextHolderChat target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Marking the binding as cleared before touching fields makes any further unbind throw.
        this.target = null;

        target.tv_msg_chat = null;
        target.tv_time_chat = null;
        target.tvRplyImgName = null;
        target.imgSingleTick=null;
        target.imgDoubleTick=null;
        target.tvReplyMessage=null;
        target.cardReplyView=null;
        target.ivReplyImage=null;
        target.rlIvReplyMsg=null;
        target.rootView=null;
        target.linAudio=null;
        target.tv_msg_from=null;
    }
}

/*
 * Binds the seven views of an image or location row to a
 * ChatViewAdapter.ViewHolderMyImageLocationChat holder, and clears them again in unbind(). The
 * fields are the six used by the matching other-side row plus ps_bar, a ProgressBar.
 */
package com.valderex.laspotech.adapter;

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

public class ChatViewAdapter$ViewHolderMyImageLocationChat_ViewBinding implements Unbinder {
    private ChatViewAdapter.ViewHolderMyImageLocationChat target;

    /**
     * Runs on the UI thread. A missing id or a view of the wrong class makes ButterKnife throw
     * IllegalStateException with the quoted field name.
     */
    @UiThread
    public ChatViewAdapter$ViewHolderMyImageLocationChat_ViewBinding(ChatViewAdapter.ViewHolderMyImageLocationChat target, View source) {
        this.target = target;
        target.iv_img_chat = Utils.findRequiredViewAsType(source, R.id.iv_img_chat, "field 'iv_img_chat'", ImageView.class);
        // The caption must be a SeeMoreTextView in the layout, not a plain TextView.
        target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
        target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        // ps_bar is the only field this binding adds to the six of the other-side image row.
        target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatViewAdapter.ViewHolderMyImageLocationChat target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means any later unbind() throws at the check above.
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

/*
 * Binds the views of a document message row to a ChatViewAdapter.OtherSideDocView holder and
 * releases them again. The constructor looks up eleven ids in the row's root view and stores each
 * result in the matching holder field. unbind() later sets the same eleven fields to null and
 * forgets the holder, so the holder can be unbound only once.
 */
package com.valderex.laspotech.adapter;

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

public class ChatViewAdapter$OtherSideDocView_ViewBinding implements Unbinder {
    /**
     * The holder being filled. It is set by the constructor and set to null by unbind(), so a null
     * here means the bindings are already cleared.
     */
    private ChatViewAdapter.OtherSideDocView target;

    /**
     * Must run on the UI thread. Every lookup is required: if source lacks an id, or the view
     * under it is not of the given class, ButterKnife throws IllegalStateException and names the
     * field from the quoted text.
     */
    @UiThread
    public ChatViewAdapter$OtherSideDocView_ViewBinding(ChatViewAdapter.OtherSideDocView target, View source) {
        this.target = target;
        target.iv_img_chat = Utils.findRequiredViewAsType(source, R.id.iv_img_chat, "field 'iv_img_chat'", ImageView.class);
        // The view is cast to SeeMoreTextView, so the layout must declare that type under
        // tv_msg_chat; a plain TextView there fails.
        target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
        target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        target.tv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tv_file_name'", TextView.class);
        target.tv_file_size = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tv_file_size'", TextView.class);
        target.lin_to_download = Utils.findRequiredViewAsType(source, R.id.lin_to_download, "field 'lin_to_download'", LinearLayout.class);
        target.iv_download = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'iv_download'", ImageView.class);
        target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
    }

    /**
     * A subclass that overrides this must call super, or the holder keeps its view references.
     */
    @Override
    @CallSuper
    public void unbind() {
        ChatViewAdapter.OtherSideDocView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields makes a second call fail the check above.
        this.target = null;

        target.iv_img_chat = null;
        target.tv_msg_chat = null;
        target.tv_time_chat = null;
        target.imgSingleTick = null;
        target.imgDoubleTick = null;
        target.rootView = null;
        target.tv_file_name = null;
        target.tv_file_size = null;
        target.lin_to_download = null;
        target.iv_download = null;
        target.ps_bar = null;
    }
}

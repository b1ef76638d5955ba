/*
 * Binds a document row of the Other kind. It finds twelve views by id, including file name and
 * size text, a download container and icon, a progress bar and a sender-name view, and stores them
 * into a ChatDataGroupAdapter.OtherDocHolderView. Apart from the sender-name field, the set
 * matches the Mine document row's fields. unbind releases all twelve fields and works only once
 * per instance, because it drops the binding's sole holder reference.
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
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.SeeMoreTextView;

public class ChatDataGroupAdapter$OtherDocHolderView_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until the first unbind. Its null state is the double-release
     * check.
     */
    private ChatDataGroupAdapter.OtherDocHolderView target;

    /**
     * UI-thread only. Each id must be present in source with a compatible class, or construction
     * throws an exception naming the field.
     */
    @UiThread
    public ChatDataGroupAdapter$OtherDocHolderView_ViewBinding(ChatDataGroupAdapter.OtherDocHolderView target,
                                     View source) {
        this.target = target;

        target.iv_img_chat = Utils.findRequiredViewAsType(source, R.id.iv_img_chat,
                "field 'iv_img_chat'", ImageView.class);
        // Requested as SeeMoreTextView, so the doc row's layout must use that class or a subclass
        // for tv_msg_chat.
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
        target.tv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name,
                "field 'tv_file_name'", TextView.class);
        target.tv_file_size = Utils.findRequiredViewAsType(source, R.id.tv_file_size,
                "field 'tv_file_size'", TextView.class);
        target.lin_to_download = Utils.findRequiredViewAsType(source, R.id.lin_to_download,
                "field 'lin_to_download'", LinearLayout.class);
        target.iv_download = Utils.findRequiredViewAsType(source, R.id.iv_download,
                "field 'iv_download'", ImageView.class);
        target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar,
                "field 'ps_bar'", ProgressBar.class);
        // Filled from the view with id tv_user_name, not tv_msg_from, and that view must be a
        // FincasysTextView. A layout lacking tv_user_name fails here even if every other view is
        // present.
        target.tv_msg_from = Utils.findRequiredViewAsType(source,
                R.id.tv_user_name, "field 'tv_msg_from'", FincasysTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before this.target is cleared, so the resets below still reach the
        // holder.
        ChatDataGroupAdapter.OtherDocHolderView target = this.target;
        // A repeated unbind throws here rather than clearing an already-released holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All twelve fields set by the constructor are reset, so the holder holds no views once
        // unbound.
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
        target.tv_msg_from = null;
    }
}

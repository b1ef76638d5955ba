/*
 * Binds a document-style row: eleven views, among them file name and size text, a download
 * container, its icon and a progress bar, are found by id in the row and written into a
 * ChatDataGroupAdapter.MyDocHolderView. Binding and clearing form a strict pair. The constructor
 * fills every field, and unbind nulls the same set and can succeed once per instance.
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

public class ChatDataGroupAdapter$MyDocHolderView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Its null state is what makes a repeated unbind
     * throw.
     */
    private ChatDataGroupAdapter.MyDocHolderView target;

    /**
     * UI-thread only. Any id that source lacks, or that resolves to a view of a different class,
     * stops construction with an exception that quotes the field name.
     */
    @UiThread
    public ChatDataGroupAdapter$MyDocHolderView_ViewBinding(ChatDataGroupAdapter.MyDocHolderView target,
                                  View source) {
        this.target = target;

        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView,
                "field 'rootView'", RelativeLayout.class);
        target.iv_img_chat = Utils.findRequiredViewAsType(source, R.id.iv_img_chat,
                "field 'iv_img_chat'", ImageView.class);
        // The view under tv_msg_chat is requested as SeeMoreTextView, so this layout needs that
        // class or a subclass there. A plain TextView would fail the type check.
        target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat,
                "field 'tv_msg_chat'", SeeMoreTextView.class);
        target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat,
                "field 'tv_time_chat'", TextView.class);
        target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick,
                "field 'imgSingleTick'", ImageView.class);
        target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick,
                "field 'imgDoubleTick'", ImageView.class);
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
    }

    @Override
    @CallSuper
    public void unbind() {
        // Kept in a local because the field is cleared before the holder's fields are reset.
        ChatDataGroupAdapter.MyDocHolderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field filled by the constructor is reset here, so the holder keeps no view
        // references once the binding is released.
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

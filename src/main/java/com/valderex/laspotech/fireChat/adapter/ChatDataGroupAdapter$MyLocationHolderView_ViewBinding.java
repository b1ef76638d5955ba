/*
 * Binds a location row. It looks up seven views by id, an image, message and time text, the two
 * tick images, the root layout and a progress bar, and stores them in a
 * ChatDataGroupAdapter.MyLocationHolderView. unbind nulls those seven fields again, and it
 * succeeds only on its first call.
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

public class ChatDataGroupAdapter$MyLocationHolderView_ViewBinding implements Unbinder {
    private ChatDataGroupAdapter.MyLocationHolderView target;

    /**
     * UI-thread only. Construction throws, naming the field, if source lacks one of the seven ids
     * or one of them holds a view of a different class.
     */
    @UiThread
    public ChatDataGroupAdapter$MyLocationHolderView_ViewBinding(ChatDataGroupAdapter.MyLocationHolderView target,
                                       View source) {
        this.target = target;

        target.iv_img_chat = Utils.findRequiredViewAsType(source, R.id.iv_img_chat,
                "field 'iv_img_chat'", ImageView.class);
        // Requested as SeeMoreTextView, so a plain TextView under this id would fail.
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
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatDataGroupAdapter.MyLocationHolderView target = this.target;
        // target is null only after a previous unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields means the holder no longer references the row's views after release.
        target.iv_img_chat = null;
        target.tv_msg_chat = null;
        target.tv_time_chat = null;
        target.imgSingleTick = null;
        target.imgDoubleTick = null;
        target.rootView = null;
        target.ps_bar = null;
    }
}

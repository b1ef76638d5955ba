/*
 * Binds the seven views of one notice row to the public fields of its holder, and clears them
 * again. The constructor finds each view by id in the row's root view and stores it on the target
 * holder. unbind drops those references and works only once for each binding.
 */
package com.valderex.laspotech.newTheme.noticeBoard;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class NoticeBoardAdapter$myHolder_ViewBinding implements Unbinder {
    private NoticeBoardAdapter.myHolder target;

    @UiThread
    public NoticeBoardAdapter$myHolder_ViewBinding(NoticeBoardAdapter.myHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row layout or the view has another
        // type, so the layout must contain all seven views with these ids and types.
        target.web_notice = Utils.findRequiredViewAsType(source, R.id.web_notice, "field 'web_notice'", WebView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.llViewMore = Utils.findRequiredViewAsType(source, R.id.llViewMore, "field 'llViewMore'", LinearLayout.class);
        target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.viewAttachment = Utils.findRequiredViewAsType(source, R.id.viewAttachment, "field 'viewAttachment'", TextView.class);
        target.imgAttachment = Utils.findRequiredViewAsType(source, R.id.imgAttachment, "field 'imgAttachment'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeBoardAdapter.myHolder target = this.target;
        // Reading target into a local and nulling the field first means a second unbind finds null
        // and throws, so unbinding twice is an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.web_notice = null;
        target.tv_time = null;
        target.llViewMore = null;
        target.llAttachment = null;
        target.tv_title = null;
        target.viewAttachment = null;
        target.imgAttachment = null;
    }
}

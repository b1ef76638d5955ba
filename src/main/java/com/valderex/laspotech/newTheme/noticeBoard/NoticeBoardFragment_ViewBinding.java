/*
 * Binds seven views from a source layout to fields of a NoticeBoardFragment at construction, and
 * clears them again in unbind. The constructor must run on the UI thread after a layout holding
 * every listed id is inflated; unbind may run once, and a second call throws.
 */
package com.valderex.laspotech.newTheme.noticeBoard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class NoticeBoardFragment_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; null means the bindings were already cleared.
     */
    private NoticeBoardFragment target;

    @UiThread
    public NoticeBoardFragment_ViewBinding(NoticeBoardFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view has another type, and the
        // quoted string names the field in that failure.
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
        target.linLayFilter = Utils.findRequiredViewAsType(source, R.id.linLayFilter, "field 'linLayFilter'", LinearLayout.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
        target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
        // The field name and the layout id differ here: swipeRefreshLayout is bound from
        // pullToRefresh.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recy_notice = Utils.findRequiredViewAsType(source, R.id.recy_notice, "field 'recy_notice'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeBoardFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are, so a repeated unbind hits the null check above and
        // throws.
        this.target = null;

        target.tv_no_data = null;
        target.linLayNoData = null;
        target.linLayFilter = null;
        target.imgIcon = null;
        target.lin_ps_load = null;
        target.swipeRefreshLayout = null;
        target.recy_notice = null;
    }
}

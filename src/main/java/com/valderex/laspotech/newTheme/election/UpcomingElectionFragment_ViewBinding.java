package com.valderex.laspotech.newTheme.election;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

/**
 * Binds the fragment's view fields and the close button's click handler. unbind() releases them so
 * the fragment holds no views after its view is gone.
 */
public class UpcomingElectionFragment_ViewBinding implements Unbinder {
    private UpcomingElectionFragment target;

    @UiThread
    public UpcomingElectionFragment_ViewBinding(final UpcomingElectionFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or has another view
        // type. The layout must therefore contain every id bound here.
        target.ReVoting = Utils.findRequiredViewAsType(source, R.id.Re_Election, "field 'ReVoting'", RecyclerView.class);
        target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
        target.Nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'Nodata'", TextView.class);
        target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
        target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        // The close view is kept in imgCloseView so that unbind() can remove its click listener.
        View view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
        target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        imgCloseView = view;
        // DebouncingOnClickListener ignores taps repeated in quick succession, so imgClose() does
        // not run twice for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgClose();
            }
        });
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
        target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpcomingElectionFragment target = this.target;
        // unbind() may run only once. A second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ReVoting = null;
        target.lin_ps_load = null;
        target.Nodata = null;
        target.linLayNoData = null;
        target.relativeSearchCart = null;
        target.etSearch = null;
        target.imgClose = null;
        target.swipeRefreshLayout = null;
        target.imgIcon = null;
        target.rel_root = null;

        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
    }

    private View imgCloseView;
}

/*
 * Fills seven view fields of ChatGroupRecentFragment from a source view and connects a tap on the
 * close icon to the fragment's imgClose method. unbind undoes both steps. The close icon is the
 * only view this binding keeps, because unbind has to remove its listener; the other views are
 * only cleared from the fragment's fields.
 */
package com.valderex.laspotech.chat.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

/**
 * Binds ChatGroupRecentFragment's annotated fields and its clear-search click by view id, in the form the
 * ButterKnife processor writes for the other screens. Every lookup is required.
 */
public class ChatGroupRecentFragment_ViewBinding implements Unbinder {
    private ChatGroupRecentFragment target;

    /**
     * Kept so unbind can detach the click listener. Without it the view would keep a listener that
     * still refers to the fragment.
     */
    private View imgCloseView;

    @UiThread
    public ChatGroupRecentFragment_ViewBinding(final ChatGroupRecentFragment target, View source) {
        this.target = target;

        View view;
        target.recy_recent = Utils.findRequiredViewAsType(source, R.id.recy_recent, "field 'recy_recent'", RecyclerView.class);
        target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rlNoData, "field 'rlNoData'", RelativeLayout.class);
        target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        // A single lookup serves both the imgClose field and the imgClose method. That is why the
        // description names both, and it is the text reported if the view is missing.
        view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
        target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        imgCloseView = view;
        // The debouncing listener ignores further clicks until the re-enable it posted to the main
        // thread has run. A quick double tap therefore calls imgClose only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgClose();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatGroupRecentFragment target = this.target;
        // A second unbind on the same binding throws here instead of setting the fields to null
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recy_recent = null;
        target.rlNoData = null;
        target.ps_bar = null;
        target.swipe = null;
        target.relativeSearchCart = null;
        target.etSearch = null;
        target.imgClose = null;

        // The listener is removed before the reference is dropped, because imgCloseView is the
        // only handle this binding has on that view.
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
    }
}

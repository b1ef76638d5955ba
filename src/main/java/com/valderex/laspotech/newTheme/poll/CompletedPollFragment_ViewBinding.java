/*
 * Connects CompletedPollFragment's bound view fields and its imgClose click handler to the views
 * of an inflated layout, and undoes both in unbind. The constructor looks up every view by id and
 * stores it in the fragment. unbind nulls the same fields and detaches the listener. One instance
 * serves one fragment and can be unbound once.
 */
package com.valderex.laspotech.newTheme.poll;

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

public class CompletedPollFragment_ViewBinding implements Unbinder {
    private CompletedPollFragment target;
    private View imgCloseView;

    @UiThread
    public CompletedPollFragment_ViewBinding(final CompletedPollFragment completedPollFragment, View view) {
        this.target = completedPollFragment;
        completedPollFragment.ReVoting = Utils.findRequiredViewAsType(view, R.id.Re_Voting, "field 'ReVoting'", RecyclerView.class);
        completedPollFragment.lin_ps_load = Utils.findRequiredViewAsType(view, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
        completedPollFragment.textView = Utils.findRequiredViewAsType(view, R.id.noData, "field 'textView'", TextView.class);
        completedPollFragment.linLayNoData = Utils.findRequiredViewAsType(view, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
        completedPollFragment.relativeSearchCart = Utils.findRequiredViewAsType(view, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
        completedPollFragment.etSearch = Utils.findRequiredViewAsType(view, R.id.etSearch, "field 'etSearch'", EditText.class);
        // The close view is looked up once and serves both the imgClose field and the click
        // listener. It is kept in imgCloseView so unbind can detach the listener later.
        View findRequiredView = Utils.findRequiredView(view, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
        completedPollFragment.imgClose = Utils.castView(findRequiredView, R.id.imgClose, "field 'imgClose'", ImageView.class);
        this.imgCloseView = findRequiredView;
        // DebouncingOnClickListener drops clicks that arrive before its posted re-enable has run
        // on the main thread. Every click it lets through calls the fragment's imgClose.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                completedPollFragment.imgClose();
            }
        });
        completedPollFragment.imgIcon = Utils.findRequiredViewAsType(view, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
        completedPollFragment.swipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        completedPollFragment.rel_root = Utils.findRequiredViewAsType(view, R.id.rel_root, "field 'rel_root'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Clearing target first makes a second unbind throw IllegalStateException instead of
        // clearing the fields twice.
        CompletedPollFragment completedPollFragment = this.target;
        if (completedPollFragment != null) {
            this.target = null;
            // From here on the fragment's view fields are null, and any later use of them throws
            // NullPointerException.
            completedPollFragment.ReVoting = null;
            completedPollFragment.lin_ps_load = null;
            completedPollFragment.textView = null;
            completedPollFragment.linLayNoData = null;
            completedPollFragment.relativeSearchCart = null;
            completedPollFragment.etSearch = null;
            completedPollFragment.imgClose = null;
            completedPollFragment.imgIcon = null;
            completedPollFragment.swipeRefreshLayout = null;
            completedPollFragment.rel_root = null;
            // Removing the listener stops the close view from keeping a reference to the fragment
            // through the listener.
            this.imgCloseView.setOnClickListener(null);
            this.imgCloseView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

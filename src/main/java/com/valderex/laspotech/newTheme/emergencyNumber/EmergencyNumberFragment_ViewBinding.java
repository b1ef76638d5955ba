/*
 * Butter Knife binding that fills EmergencyNumberFragment's view fields from an inflated layout
 * and wires two debounced click handlers, one calling imgClose() and one calling openCallDialog().
 * The constructor runs once per inflated view. unbind() later nulls the same fields and detaches
 * both listeners, so the fragment no longer holds views from the old layout. Every lookup is
 * required, so a layout missing any listed id fails in the constructor rather than later.
 */
package com.valderex.laspotech.newTheme.emergencyNumber;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class EmergencyNumberFragment_ViewBinding implements Unbinder {
    private EmergencyNumberFragment target;

    /**
     * The two clickable views are kept here so unbind() can remove their listeners. The call
     * button has no field on the fragment, so this is the only reference to it.
     */
    private View imgCloseView;
    private View fabCallView;

    @UiThread
    public EmergencyNumberFragment_ViewBinding(final EmergencyNumberFragment target, View source) {
        this.target = target;

        target.NoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'NoData'", TextView.class);
        target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
        target.linLayData = Utils.findRequiredViewAsType(source, R.id.linLayData, "field 'linLayData'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'progressBar'", ProgressBar.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        // Looked up as a plain View first because the same view is both stored in a fragment field
        // and given a click handler, hence the combined description used in error messages.
        View view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
        target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        imgCloseView = view;
        // DebouncingOnClickListener suppresses rapid repeated taps, so a quick double tap calls
        // imgClose() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgClose();
            }
        });
        target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
        target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", RelativeLayout.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.FabCall, "method 'openCallDialog'");
        fabCallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openCallDialog();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EmergencyNumberFragment target = this.target;
        // A null target marks bindings that were already cleared, so a second unbind() throws
        // instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.NoData = null;
        target.linLayNoData = null;
        target.linLayData = null;
        target.progressBar = null;
        target.etSearch = null;
        target.imgClose = null;
        target.relativeSearchCart = null;
        target.rel_root = null;
        target.imgIcon = null;

        // Removing the listeners drops the anonymous handlers that reference the fragment, so
        // these views no longer keep it reachable.
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
        fabCallView.setOnClickListener(null);
        fabCallView = null;
    }
}

/*
 * Connects DocumentFragment's view fields to its layout and routes taps on the close icon and the
 * add button to the fragment's imgClose and fab_doc methods. The constructor runs on the inflated
 * layout root. unbind releases the fields and listeners and may be called once.
 */
package com.valderex.laspotech.newTheme.document;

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
 * Binds DocumentFragment's annotated fields and click methods by view id, in the form the ButterKnife
 * processor writes for the other screens. Every lookup is required.
 */
public class DocumentFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, so a later call finds null and throws.
     */
    private DocumentFragment target;

    /**
     * fab_doc has a click method but no field on the fragment, so this stored view is the only
     * reference kept to it.
     */
    private View fab_docView;
    private View imgCloseView;

    @UiThread
    public DocumentFragment_ViewBinding(final DocumentFragment target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type throws IllegalStateException here, naming the
        // quoted field, at bind time.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
        target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        imgCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgClose();
            }
        });
        target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
        target.recy_doc = Utils.findRequiredViewAsType(source, R.id.recy_doc, "field 'recy_doc'", RecyclerView.class);
        target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", RelativeLayout.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
        target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
        // This view is only a click target: it is looked up without a cast and nothing is assigned
        // on the fragment.
        view = Utils.findRequiredView(source, R.id.fab_doc, "method 'fab_doc'");
        fab_docView = view;
        // The debouncing listener ignores a tap that follows another straight away, so a double
        // tap runs fab_doc once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fab_doc();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DocumentFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so a second unbind fails at the check above.
        this.target = null;

        target.etSearch = null;
        target.imgClose = null;
        target.linLayNoData = null;
        target.recy_doc = null;
        target.rel_root = null;
        target.tv_no_data = null;
        target.imgIcon = null;
        target.lin_ps_load = null;
        target.swipe = null;
        target.relativeSearchCart = null;

        // The listeners are removed through the stored views, because the fragment's own fields
        // are already null and fab_doc never had one.
        fab_docView.setOnClickListener(null);
        fab_docView = null;
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
    }
}

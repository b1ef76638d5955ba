/*
 * The constructor finds each view by id inside source, casts it to the field's type and stores it
 * in the fragment. imgClose also gets a click listener that calls the fragment's imgClose method.
 * unbind clears the fields and that listener and can run only once. A missing id or wrong view
 * type throws at bind time, with the quoted description in the message.
 */
package com.valderex.laspotech.newTheme.classified;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
 * Binds AllClassifiedFragment's annotated fields and click methods by view id, in the form the ButterKnife
 * processor writes for the other screens. Every lookup is required.
 */
public class AllClassifiedFragment_ViewBinding implements Unbinder {
    private AllClassifiedFragment target;

    /**
     * Kept only so unbind can remove the click listener from this view.
     */
    private View imgCloseView;

    @UiThread
    public AllClassifiedFragment_ViewBinding(final AllClassifiedFragment target, View source) {
        this.target = target;

        View view;
        // The description text appears in the exception message if the view is missing.
        view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
        target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        imgCloseView = view;
        // The debouncing listener lets a quick double tap run imgClose once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgClose();
            }
        });
        // Each lookup throws IllegalStateException if the id is absent or the view is not the
        // given class.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.recy_classified = Utils.findRequiredViewAsType(source, R.id.recy_classified, "field 'recy_classified'", RecyclerView.class);
        target.Swipe = Utils.findRequiredViewAsType(source, R.id.Swipe, "field 'Swipe'", SwipeRefreshLayout.class);
        target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", RelativeLayout.class);
        target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
        target.ps_classified = Utils.findRequiredViewAsType(source, R.id.ps_classified, "field 'ps_classified'", ProgressBar.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
        target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllClassifiedFragment target = this.target;
        // A null target marks bindings already cleared, so a second unbind fails loudly instead of
        // passing quietly.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields stops the fragment holding views after its layout is gone.
        target.imgClose = null;
        target.etSearch = null;
        target.recy_classified = null;
        target.Swipe = null;
        target.rel_root = null;
        target.relativeSearchCart = null;
        target.ps_classified = null;
        target.imgIcon = null;
        target.linLayNoData = null;
        target.tv_no_data = null;

        // The listener is removed because it captures target and the view may outlive this
        // binding.
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
    }
}

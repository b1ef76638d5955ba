/*
 * Finds each required view by id under a root view, stores it in the activity's matching field,
 * and hooks the close icon to the activity's imgClose() through a debounced listener. unbind()
 * undoes this once. It clears every field and the listener so the views no longer reach back to
 * the activity, and a second call fails instead of running again.
 */
package com.valderex.laspotech.offer.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

/**
 * Binds AllOfferCategoryActivity's fields to layout views and routes clicks on the close icon to
 * imgClose().
 */
public class AllOfferCategoryActivity_ViewBinding implements Unbinder {
    private AllOfferCategoryActivity target;

    private View imgCloseView;

    @UiThread
    public AllOfferCategoryActivity_ViewBinding(AllOfferCategoryActivity target) {
        // Uses the window's decor view as the root so every view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllOfferCategoryActivity_ViewBinding(final AllOfferCategoryActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an error naming the field if the id is absent or the view has
        // another type, so a layout mismatch shows up at bind time rather than on first use.
        target.rvOfferCategory = Utils.findRequiredViewAsType(source, R.id.rvOfferCategory, "field 'rvOfferCategory'", RecyclerView.class);
        target.lin_root = Utils.findRequiredViewAsType(source, R.id.lin_root, "field 'lin_root'", LinearLayout.class);
        target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        // The close icon is both a field and a click target, so it is found once, cast for the
        // field, and kept in imgCloseView for unbind.
        view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
        target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        imgCloseView = view;
        // The debouncing listener ignores taps that repeat before the first is handled, so a quick
        // burst calls imgClose() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgClose();
            }
        });
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllOfferCategoryActivity target = this.target;
        // Clearing target before the fields makes a second unbind throw rather than touch released
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvOfferCategory = null;
        target.lin_root = null;
        target.linLayNoData = null;
        target.tv_no_data = null;
        target.etSearch = null;
        target.imgClose = null;
        target.imgIcon = null;

        // Removing the listener drops the view's reference to the activity held by the anonymous
        // class.
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
    }
}

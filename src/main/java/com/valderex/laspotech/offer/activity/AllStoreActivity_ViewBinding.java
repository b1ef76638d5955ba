/*
 * Binds AllStoreActivity's @BindView fields to the views in its layout and connects the imgClose
 * view's clicks to the activity's imgClose method. The constructor looks up each view by id under
 * a root view and assigns it to the matching public field. unbind reverses this by nulling those
 * fields and detaching the click listener, and it can run only once.
 */
package com.valderex.laspotech.offer.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class AllStoreActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and that null is what marks the bindings as already cleared.
     */
    private AllStoreActivity target;

    /**
     * Kept so that unbind can remove the click listener it installed.
     */
    private View imgCloseView;

    @UiThread
    public AllStoreActivity_ViewBinding(AllStoreActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllStoreActivity_ViewBinding(final AllStoreActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type.
        target.rvStores = Utils.findRequiredViewAsType(source, R.id.rvStores, "field 'rvStores'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        // A single lookup serves both the imgClose field and its click handler, so the error text
        // names both.
        view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
        target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        imgCloseView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession before passing
        // one to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgClose();
            }
        });
        target.lin_root = Utils.findRequiredViewAsType(source, R.id.lin_root, "field 'lin_root'", LinearLayout.class);
        target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllStoreActivity target = this.target;
        // Calling unbind a second time throws instead of clearing fields that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvStores = null;
        target.etSearch = null;
        target.imgClose = null;
        target.lin_root = null;
        target.linLayNoData = null;
        target.imgIcon = null;

        // Detaching the listener stops the stored view from keeping the activity reachable after
        // unbind.
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
    }
}

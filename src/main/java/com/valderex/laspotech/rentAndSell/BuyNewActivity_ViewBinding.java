/*
 * Binds the activity's view fields to views in its layout, in the style of ButterKnife, and clears
 * them again on unbind. The constructor looks up twelve views by id under a root view and assigns
 * each one to the matching public field on the activity. unbind nulls those same fields and the
 * stored target, so a second unbind is detected and rejected.
 */
package com.valderex.laspotech.rentAndSell;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class BuyNewActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings are already
     * cleared.
     */
    private BuyNewActivity target;

    @UiThread
    public BuyNewActivity_ViewBinding(BuyNewActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyNewActivity_ViewBinding(BuyNewActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
        // quoted field name is used in that error message.
        target.recy_data = Utils.findRequiredViewAsType(source, R.id.recy_data, "field 'recy_data'", RecyclerView.class);
        target.linLayNoData = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
        target.MainLayout = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.MainLayout, "field 'MainLayout'", LinearLayout.class);
        target.lin_ps_load = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
        target.imgIcon = (ImageView) Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
        target.swipe_refresh = (SwipeRefreshLayout) Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
        target.lin_state = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.lin_state, "field 'lin_state'", LinearLayout.class);
        target.lin_city = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.lin_city, "field 'lin_city'", LinearLayout.class);
        target.tv_state = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
        target.tv_city = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
        target.progressFilter = (ProgressBar) Utils.findRequiredViewAsType(source, R.id.progressFilter, "field 'progressFilter'", ProgressBar.class);
        target.TvNodataAvailable = (TextView) Utils.findRequiredViewAsType(source, R.id.TvNodataAvailable, "field 'TvNodataAvailable'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be nulled before the views are released.
        BuyNewActivity target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Each field bound in the constructor is nulled here, so the list must be kept in step
        // with the constructor.
        target.recy_data = null;
        target.linLayNoData = null;
        target.MainLayout = null;
        target.lin_ps_load = null;
        target.imgIcon = null;
        target.swipe_refresh = null;
        target.lin_state = null;
        target.lin_city = null;
        target.tv_state = null;
        target.tv_city = null;
        target.progressFilter = null;
        target.TvNodataAvailable = null;
    }
}

/*
 * Connects one lost-and-found list row's views to the holder's five fields, and unbind clears them
 * again. Each lookup is required and typed, so a missing or mistyped view in the row layout fails
 * at bind time.
 */
package com.valderex.laspotech.newTheme.loastandfound;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class LostFoundAdapter$MyLostHolder_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; unbind sets it to null.
     */
    private LostFoundAdapter.MyLostHolder target;

    @UiThread
    public LostFoundAdapter$MyLostHolder_ViewBinding(LostFoundAdapter.MyLostHolder target, View source) {
        // No clicks are wired here; the adapter sets the row's click listener itself.
        this.target = target;
        // findRequiredViewAsType throws if the id is absent from the row or the view is not a
        // PorterShapeImageView.
        target.iv_img_ob = Utils.findRequiredViewAsType(source, R.id.lost_found_iv_img_ob, "field 'iv_img_ob'", PorterShapeImageView.class);
        target.relativeBG = Utils.findRequiredViewAsType(source, R.id.lost_found_relativeBG, "field 'relativeBG'", RelativeLayout.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.lost_found_tv_type, "field 'tv_type'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.lost_found_tv_title, "field 'tv_title'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.lost_found_tv_date, "field 'tv_date'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        LostFoundAdapter.MyLostHolder target = this.target;
        // Calling unbind twice throws here instead of silently succeeding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the holder's fields lets the row's views be released while the holder object
        // itself stays alive.
        this.target = null;
        target.iv_img_ob = null;
        target.relativeBG = null;
        target.tv_type = null;
        target.tv_title = null;
        target.tv_date = null;
    }
}

/*
 * Fills the three view fields of a PointsAdapter row holder from the row view, failing if an id is
 * missing or a view has the wrong type, and unbind sets them back to null.
 */
package com.valderex.laspotech.KBG;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class PointsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PointsAdapter.ViewHolder target;

    /**
     * Reached through ButterKnife.bind in the holder's constructor, once per inflated row.
     */
    @UiThread
    public PointsAdapter$ViewHolder_ViewBinding(PointsAdapter.ViewHolder target, View source) {
        this.target = target;
        target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tvPoints, "field 'tvPoints'", TextView.class);
        target.iv_dot = Utils.findRequiredViewAsType(source, R.id.iv_dot, "field 'iv_dot'", ImageView.class);
        target.linView = Utils.findRequiredViewAsType(source, R.id.linView, "field 'linView'", LinearLayout.class);
    }

    /**
     * A second call throws, because the first one clears the target.
     */
    @Override
    @CallSuper
    public void unbind() {
        PointsAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvPoints = null;
        target.iv_dot = null;
        target.linView = null;
    }
}

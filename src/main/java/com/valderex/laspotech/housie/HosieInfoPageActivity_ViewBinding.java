/*
 * Connects the seven view fields of HosieInfoPageActivity to their layout views by id when it is
 * constructed, and clears them again in unbind. The target reference is the only state, and
 * nulling it marks the bindings as cleared.
 */
package com.valderex.laspotech.housie;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class HosieInfoPageActivity_ViewBinding implements Unbinder {
    private HosieInfoPageActivity target;

    @UiThread
    public HosieInfoPageActivity_ViewBinding(HosieInfoPageActivity target) {
        // This form searches the window's decor view, so the activity's content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HosieInfoPageActivity_ViewBinding(HosieInfoPageActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is of another type, and the error
        // message names the field.
        target.lyt_loading = Utils.findRequiredViewAsType(source, R.id.lyt_loading, "field 'lyt_loading'", LinearLayout.class);
        target.lyt_no_data = Utils.findRequiredViewAsType(source, R.id.lyt_no_data, "field 'lyt_no_data'", LinearLayout.class);
        target.recy_game = Utils.findRequiredViewAsType(source, R.id.recy_game, "field 'recy_game'", RecyclerView.class);
        target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tvLoading, "field 'tvLoading'", TextView.class);
        target.tvNoGameAvailable = Utils.findRequiredViewAsType(source, R.id.tvNoGameAvailable, "field 'tvNoGameAvailable'", TextView.class);
        target.Buttonhistory2 = Utils.findRequiredViewAsType(source, R.id.Buttonhistory2, "field 'Buttonhistory2'", Button.class);
        target.lin_game_data = Utils.findRequiredViewAsType(source, R.id.lin_game_data, "field 'lin_game_data'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HosieInfoPageActivity target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are nulled.
        this.target = null;

        target.lyt_loading = null;
        target.lyt_no_data = null;
        target.recy_game = null;
        target.tvLoading = null;
        target.tvNoGameAvailable = null;
        target.Buttonhistory2 = null;
        target.lin_game_data = null;
    }
}

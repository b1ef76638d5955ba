/*
 * Connects a GameListAdpter.ViewHolder to the child views of one inflated row, and later lets
 * those views go. The constructor looks up each view by resource id under source and stores it in
 * the holder's matching public field. unbind clears the same fields and this binding's own
 * reference, and may run only once per binding.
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

public class GameListAdpter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind runs. A null value afterwards marks the binding as
     * cleared.
     */
    private GameListAdpter.ViewHolder target;

    @UiThread
    public GameListAdpter$ViewHolder_ViewBinding(GameListAdpter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when source has no view with this id or the view is not of
        // the given class. The quoted field name goes into that failure's message.
        target.ivSponsorImage = Utils.findRequiredViewAsType(source, R.id.ivSponsorImage, "field 'ivSponsorImage'", ImageView.class);
        target.tvSponsor = Utils.findRequiredViewAsType(source, R.id.tvSponsor, "field 'tvSponsor'", TextView.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
        // ivPlayGame is looked up as a TextView, matching the holder's declared field type, so the
        // layout's view with this id must be a TextView.
        target.ivPlayGame = Utils.findRequiredViewAsType(source, R.id.ivPlayGame, "field 'ivPlayGame'", TextView.class);
        target.llSponsor = Utils.findRequiredViewAsType(source, R.id.llSponsor, "field 'llSponsor'", LinearLayout.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        target.tvGameCategory = Utils.findRequiredViewAsType(source, R.id.tvGameCategory, "field 'tvGameCategory'", TextView.class);
        target.tvSponsorName = Utils.findRequiredViewAsType(source, R.id.tvSponsorName, "field 'tvSponsorName'", TextView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
        target.lin_chane_back = Utils.findRequiredViewAsType(source, R.id.lin_chane_back, "field 'lin_chane_back'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameListAdpter.ViewHolder target = this.target;
        // A second call throws instead of passing quietly, because the first call already set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSponsorImage = null;
        target.tvSponsor = null;
        target.tvCategory = null;
        target.ivPlayGame = null;
        target.llSponsor = null;
        target.tvGameName = null;
        target.tvGameCategory = null;
        target.tvSponsorName = null;
        target.tvResult = null;
        target.lin_chane_back = null;
    }
}

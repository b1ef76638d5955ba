/*
 * Connects the seven views of HousieWinnerActivity, including the confetti view and the share
 * button, to their ids when it is constructed. unbind nulls them again. The target reference is
 * the only state, and once it is cleared a second unbind throws.
 */
package com.valderex.laspotech.housie;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nl.dionsegijn.konfetti.KonfettiView;

public class HousieWinnerActivity_ViewBinding implements Unbinder {
    private HousieWinnerActivity target;

    @UiThread
    public HousieWinnerActivity_ViewBinding(HousieWinnerActivity target) {
        // This form searches the window's decor view, so the activity's layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HousieWinnerActivity_ViewBinding(HousieWinnerActivity target, View source) {
        this.target = target;

        // The field is spelled winnerReycler but the id is winnerRecycler. Both strings, and the
        // message text, must stay in step with the activity field and the layout.
        target.winnerReycler = Utils.findRequiredViewAsType(source, R.id.winnerRecycler, "field 'winnerReycler'", RecyclerView.class);
        target.lyt_loading = Utils.findRequiredViewAsType(source, R.id.lyt_loading, "field 'lyt_loading'", LinearLayout.class);
        // Expects a KonfettiView in the layout; a view of another type under this id makes the
        // lookup throw.
        target.winnerConfetti = Utils.findRequiredViewAsType(source, R.id.winnerConfetti, "field 'winnerConfetti'", KonfettiView.class);
        target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
        target.tvWinners = Utils.findRequiredViewAsType(source, R.id.tvWinners, "field 'tvWinners'", TextView.class);
        target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", FloatingActionButton.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HousieWinnerActivity target = this.target;
        // Nulling target first means a repeated unbind throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.winnerReycler = null;
        target.lyt_loading = null;
        target.winnerConfetti = null;
        target.txt_nodata = null;
        target.tvWinners = null;
        target.share = null;
        target.ivBack = null;
    }
}

/*
 * Binds the four row views of a KBGGameListAdapter.EventViewHolder by resource id, and clears them
 * on unbind. The constructor fills the holder's public fields from source and fails if an id is
 * absent or its view is of another class. unbind nulls those fields once, and a second call
 * throws.
 */
package com.valderex.laspotech.KBG;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class KBGGameListAdapter$EventViewHolder_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which is how a repeated call is detected.
     */
    private KBGGameListAdapter.EventViewHolder target;

    @UiThread
    public KBGGameListAdapter$EventViewHolder_ViewBinding(KBGGameListAdapter.EventViewHolder target, View source) {
        this.target = target;

        target.ivSponsorImage = Utils.findRequiredViewAsType(source, R.id.ivSponsorImage, "field 'ivSponsorImage'", ImageView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        target.tvGameCategory = Utils.findRequiredViewAsType(source, R.id.tvGameCategory, "field 'tvGameCategory'", TextView.class);
        target.tvSponsorName = Utils.findRequiredViewAsType(source, R.id.tvSponsorName, "field 'tvSponsorName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KBGGameListAdapter.EventViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSponsorImage = null;
        target.tvGameName = null;
        target.tvGameCategory = null;
        target.tvSponsorName = null;
    }
}

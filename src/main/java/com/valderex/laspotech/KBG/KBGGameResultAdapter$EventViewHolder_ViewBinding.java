/*
 * Binds the seven views of a KBGGameResultAdapter.EventViewHolder row by resource id, and clears
 * them on unbind. Each view must exist under source and be of the stated class: the profile
 * picture is a CircularImageView, the user name a FincasysTextView, and the rest are TextView or
 * ImageView. unbind nulls every field and the stored holder, and throws if called a second time.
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
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class KBGGameResultAdapter$EventViewHolder_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which makes a second unbind throw.
     */
    private KBGGameResultAdapter.EventViewHolder target;

    @UiThread
    public KBGGameResultAdapter$EventViewHolder_ViewBinding(KBGGameResultAdapter.EventViewHolder target, View source) {
        this.target = target;

        target.cir_user_profile = Utils.findRequiredViewAsType(source, R.id.cir_user_profile, "field 'cir_user_profile'", CircularImageView.class);
        // The view must be a FincasysTextView, because the adapter calls setTextWithMarquee on
        // this field.
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", FincasysTextView.class);
        target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tvUnitName, "field 'tvUnitName'", TextView.class);
        target.tvKBGPoints = Utils.findRequiredViewAsType(source, R.id.tvKBGPoints, "field 'tvKBGPoints'", TextView.class);
        target.tvGameDate = Utils.findRequiredViewAsType(source, R.id.tvGameDate, "field 'tvGameDate'", TextView.class);
        target.tvPointsWon = Utils.findRequiredViewAsType(source, R.id.tvPointsWon, "field 'tvPointsWon'", TextView.class);
        target.iv_crown = Utils.findRequiredViewAsType(source, R.id.iv_crown, "field 'iv_crown'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KBGGameResultAdapter.EventViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cir_user_profile = null;
        target.tvUserName = null;
        target.tvUnitName = null;
        target.tvKBGPoints = null;
        target.tvGameDate = null;
        target.tvPointsWon = null;
        target.iv_crown = null;
    }
}

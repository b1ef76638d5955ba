/*
 * Connects KBGResultActivity's fields to views in its layout by id and routes taps on the back
 * icon and the share row to the activity's ivBack and lin_share methods. The one-argument
 * constructor uses the window's decor view as the root, so the layout has to be set first. The two
 * views kept for the listeners let unbind detach them; unbind also nulls every bound field and may
 * run only once per binding.
 */
package com.valderex.laspotech.KBG;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class KBGResultActivity_ViewBinding implements Unbinder {
    private KBGResultActivity target;
    /**
     * Kept only so unbind can remove the click listener from the share row.
     */
    private View view7f0a0980;
    /**
     * Kept only so unbind can remove the click listener from the back icon.
     */
    private View view7f0a0845;

    @UiThread
    public KBGResultActivity_ViewBinding(KBGResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KBGResultActivity_ViewBinding(final KBGResultActivity target, View source) {
        this.target = target;
        // findRequiredView throws an IllegalStateException naming this field and method if the id
        // is absent from the layout.
        View view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBack'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        this.view7f0a0845 = view;
        // Each tap the debouncing listener lets through calls the activity's ivBack.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBack();
            }
        });
        // Each lookup also checks the view's type and fails with the field's name if the view is
        // not of that class.
        target.tvSponsorName = Utils.findRequiredViewAsType(source, R.id.tvSponsorName, "field 'tvSponsorName'", TextView.class);
        target.ivSponsorImage = Utils.findRequiredViewAsType(source, R.id.ivSponsorImage, "field 'ivSponsorImage'", CircularImageView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        target.tvGameCategory = Utils.findRequiredViewAsType(source, R.id.tvGameCategory, "field 'tvGameCategory'", TextView.class);
        target.rvGameResultList = Utils.findRequiredViewAsType(source, R.id.rvGameResultList, "field 'rvGameResultList'", RecyclerView.class);
        target.progressResultList = Utils.findRequiredViewAsType(source, R.id.progressResultList, "field 'progressResultList'", ProgressBar.class);
        target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
        target.tv_no_Event = Utils.findRequiredViewAsType(source, R.id.tv_no_Event, "field 'tv_no_Event'", TextView.class);
        target.tvShareTimeline = Utils.findRequiredViewAsType(source, R.id.tvShareTimeline, "field 'tvShareTimeline'", TextView.class);
        target.tvResultTitle = Utils.findRequiredViewAsType(source, R.id.tvResultTitle, "field 'tvResultTitle'", TextView.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
        target.tvSponsorBy = Utils.findRequiredViewAsType(source, R.id.tvSponsorBy, "field 'tvSponsorBy'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.lin_share, "field 'lin_share' and method 'lin_share'");
        target.lin_share = Utils.castView(view2, R.id.lin_share, "field 'lin_share'", LinearLayout.class);
        this.view7f0a0980 = view2;
        // The debouncing listener drops taps that arrive before the previous one is handled, so a
        // quick double tap does not open two share dialogs.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.lin_share();
            }
        });
        target.lin_sponsor = Utils.findRequiredViewAsType(source, R.id.lin_sponsor, "field 'lin_sponsor'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target locally and clears the field first, so a second unbind finds null and
        // throws.
        KBGResultActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ivBack = null;
        target.tvSponsorName = null;
        target.ivSponsorImage = null;
        target.tvGameName = null;
        target.tvGameCategory = null;
        target.rvGameResultList = null;
        target.progressResultList = null;
        target.linLayNoData = null;
        target.tv_no_Event = null;
        target.tvShareTimeline = null;
        target.tvResultTitle = null;
        target.tvCategory = null;
        target.tvSponsorBy = null;
        target.lin_share = null;
        target.lin_sponsor = null;
        // Removes the listeners so the views no longer reach the activity through them.
        this.view7f0a0845.setOnClickListener(null);
        this.view7f0a0845 = null;
        this.view7f0a0980.setOnClickListener(null);
        this.view7f0a0980 = null;
    }
}

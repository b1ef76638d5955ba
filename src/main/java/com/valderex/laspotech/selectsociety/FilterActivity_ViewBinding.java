/*
 * Connects a FilterActivity to its layout through ButterKnife. The constructor looks up eleven
 * views by id, checks each against its expected type and stores it in the matching activity field.
 * It also wires the next button to the activity's click method through a debouncing listener.
 * unbind undoes all of this by nulling those fields and detaching the listener, and may run only
 * once per binding.
 */
package com.valderex.laspotech.selectsociety;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FilterActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which lets a second unbind call be detected.
     */
    private FilterActivity target;

    /**
     * Keeps the button view itself, so unbind can still remove its listener after the activity's
     * field for it has been cleared.
     */
    private View view7f0a0743;

    @UiThread
    public FilterActivity_ViewBinding(FilterActivity target) {
        // Uses the window's decor view as the search root, so any id in the activity's content can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FilterActivity_ViewBinding(final FilterActivity target, View source) {
        this.target = target;

        View   view;
        // Each lookup throws an exception if the id is missing or the view has another type; the
        // quoted text names the field in that message.
        target.filterActivityTvCountry = Utils.findRequiredViewAsType(source, R.id.filterActivityTvCountry, "field 'filterActivityTvCountry'", TextView.class);
        target.filterActivityLinCountry = Utils.findRequiredViewAsType(source, R.id.filterActivityLinCountry, "field 'filterActivityLinCountry'", LinearLayout.class);
        target.filterActivityTvState = Utils.findRequiredViewAsType(source, R.id.filterActivityTvState, "field 'filterActivityTvState'", TextView.class);
        target.filterActivityLinState = Utils.findRequiredViewAsType(source, R.id.filterActivityLinState, "field 'filterActivityLinState'", LinearLayout.class);
        target.filterActivityTvCity = Utils.findRequiredViewAsType(source, R.id.filterActivityTvCity, "field 'filterActivityTvCity'", TextView.class);
        target.filterActivityLinCity = Utils.findRequiredViewAsType(source, R.id.filterActivityLinCity, "field 'filterActivityLinCity'", LinearLayout.class);
        target.filterActivityPsBar = Utils.findRequiredViewAsType(source, R.id.filterActivityPsBar, "field 'filterActivityPsBar'", ProgressBar.class);
        target.filterActivityCardLocation = Utils.findRequiredViewAsType(source, R.id.filterActivityCardLocation, "field 'filterActivityCardLocation'", LinearLayout.class);
        target.filterActivityIvBack = Utils.findRequiredViewAsType(source, R.id.filterActivityIvBack, "field 'filterActivityIvBack'", ImageView.class);
        target.filterActivityCirImageLogo = Utils.findRequiredViewAsType(source, R.id.filterActivityCirImageLogo, "field 'filterActivityCirImageLogo'", CircleImageView.class);
        // The button is first found as a plain View so that one reference can be cast for the
        // field and also kept for the listener.
        view = Utils.findRequiredView(source, R.id.filterActivityBtnNext, "field 'filterActivityBtnNext' and method 'click'");
        target.filterActivityBtnNext = Utils.castView(view, R.id.filterActivityBtnNext, "field 'filterActivityBtnNext'", Button.class);
        view7f0a0743 = view;
        // DebouncingOnClickListener ignores further clicks until the first one has been handled,
        // so a quick double tap calls click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterActivity target = this.target;
        // A second unbind call throws here instead of nulling fields on an activity that may
        // already be gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.filterActivityTvCountry = null;
        target.filterActivityLinCountry = null;
        target.filterActivityTvState = null;
        target.filterActivityLinState = null;
        target.filterActivityTvCity = null;
        target.filterActivityLinCity = null;
        target.filterActivityPsBar = null;
        target.filterActivityCardLocation = null;
        target.filterActivityIvBack = null;
        target.filterActivityCirImageLogo = null;
        target.filterActivityBtnNext = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        view7f0a0743.setOnClickListener(null);
        view7f0a0743 = null;
    }
}

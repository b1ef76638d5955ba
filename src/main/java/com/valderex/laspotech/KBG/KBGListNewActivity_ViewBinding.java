/*
 * Wires KBGListNewActivity's layout views into its public fields and routes taps on the back
 * button to its ivBack method; unbind undoes both.
 */
package com.valderex.laspotech.KBG;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class KBGListNewActivity_ViewBinding implements Unbinder {
    private KBGListNewActivity target;

    /**
     * Kept only so unbind can detach the back-button listener; the back view itself is not stored
     * on the activity.
     */
    private View view7f0a0845;

    @UiThread
    public KBGListNewActivity_ViewBinding(KBGListNewActivity target) {
        // Looks views up from the activity window's decor view, so the layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KBGListNewActivity_ViewBinding(final KBGListNewActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view is not of the given type, and the
        // message names the field.
        target.wingPicker = Utils.findRequiredViewAsType(source, R.id.wing_picker, "field 'wingPicker'", DiscreteScrollView.class);
        target.progressGameList = Utils.findRequiredViewAsType(source, R.id.progressGameList, "field 'progressGameList'", ProgressBar.class);
        target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
        target.tvNoEvent = Utils.findRequiredViewAsType(source, R.id.tv_no_Event, "field 'tvNoEvent'", TextView.class);
        target.tvGameList = Utils.findRequiredViewAsType(source, R.id.tvGameList, "field 'tvGameList'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
        view7f0a0845 = view;
        // The debouncing listener drops clicks that arrive before the main thread has handled the
        // previous one, so a fast double tap calls ivBack only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        KBGListNewActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wingPicker = null;
        target.progressGameList = null;
        target.linLayNoData = null;
        target.tvNoEvent = null;
        target.tvGameList = null;

        view7f0a0845.setOnClickListener(null);
        view7f0a0845 = null;
    }
}

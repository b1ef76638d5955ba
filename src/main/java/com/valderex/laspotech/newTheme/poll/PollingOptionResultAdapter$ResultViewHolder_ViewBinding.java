/*
 * Binds a result row's option label, percentage label and progress bar to the fields of
 * PollingOptionResultAdapter.ResultViewHolder when ButterKnife.bind runs in the holder's
 * constructor. unbind nulls those fields and throws IllegalStateException if called a second time.
 */
package com.valderex.laspotech.newTheme.poll;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class PollingOptionResultAdapter$ResultViewHolder_ViewBinding implements Unbinder {
    private PollingOptionResultAdapter.ResultViewHolder target;

    @UiThread
    public PollingOptionResultAdapter$ResultViewHolder_ViewBinding(PollingOptionResultAdapter.ResultViewHolder target,
            View source) {
        this.target = target;

        target.tv_opt = Utils.findRequiredViewAsType(source, R.id.tv_opt, "field 'tv_opt'", TextView.class);
        target.tv_per = Utils.findRequiredViewAsType(source, R.id.tv_per, "field 'tv_per'", TextView.class);
        // The progressBar field is bound to the animate_progress_bar id, so the field and id names
        // differ.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.animate_progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PollingOptionResultAdapter.ResultViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_opt = null;
        target.tv_per = null;
        target.progressBar = null;
    }
}

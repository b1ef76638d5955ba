/*
 * Finds the answer TextView in an answer row by id and stores it in
 * ElectionAnsAdapter.ViewHolder.tvAns, failing with the field name if the view is missing or is
 * not a TextView. unbind sets the field to null and throws IllegalStateException if called a
 * second time.
 */
package com.valderex.laspotech.newTheme.election;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class ElectionAnsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ElectionAnsAdapter.ViewHolder target;

    @UiThread
    public ElectionAnsAdapter$ViewHolder_ViewBinding(ElectionAnsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvAns = Utils.findRequiredViewAsType(source, R.id.tvAns, "field 'tvAns'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ElectionAnsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAns = null;
    }
}

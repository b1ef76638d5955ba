/*
 * Assigns the block-name text view of a SelectBlockAdapter row from its inflated layout, and
 * clears it on unbind. A layout without the blockname id, or with a view of another type there,
 * fails on bind; a second unbind throws IllegalStateException.
 */
package com.valderex.laspotech.registration;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class SelectBlockAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private SelectBlockAdapter.MyViewHolder target;

    @UiThread
    public SelectBlockAdapter$MyViewHolder_ViewBinding(SelectBlockAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.blockname, "field 'textView'", FincasysTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectBlockAdapter.MyViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
    }
}

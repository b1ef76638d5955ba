/*
 * Binds the two views of a SubjectsAdapter row holder, the subject image and the subject name
 * text, by finding them in the row view when the binder is built, and releases them again in
 * unbind. The binder keeps its holder only until unbind runs.
 */
package com.valderex.laspotech.academics.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class SubjectsAdapter$ResultViewHolder_ViewBinding implements Unbinder {
    private SubjectsAdapter.ResultViewHolder target;

    @UiThread
    public SubjectsAdapter$ResultViewHolder_ViewBinding(SubjectsAdapter.ResultViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row layout has no view with that id or the view is of another
        // type, so a layout change fails at inflation rather than at first use.
        target.ivSubject = Utils.findRequiredViewAsType(source, R.id.ivSubject, "field 'ivSubject'", ImageView.class);
        target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtSubject, "field 'txtSubject'", FincasysTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubjectsAdapter.ResultViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSubject = null;
        target.txtSubject = null;
    }
}

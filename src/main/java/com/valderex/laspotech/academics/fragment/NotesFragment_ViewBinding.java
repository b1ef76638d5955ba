/*
 * Finds the notes RecyclerView in a NotesFragment's root view and stores it in the fragment's
 * field. unbind clears that field and drops the binder's reference. Building throws if the view is
 * missing, and a repeated unbind throws because the target is already null.
 */
package com.valderex.laspotech.academics.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class NotesFragment_ViewBinding implements Unbinder {
    private NotesFragment target;

    @UiThread
    public NotesFragment_ViewBinding(NotesFragment target, View source) {
        this.target = target;

        target.rvNotes = Utils.findRequiredViewAsType(source, R.id.rvNotes, "field 'rvNotes'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvNotes = null;
    }
}

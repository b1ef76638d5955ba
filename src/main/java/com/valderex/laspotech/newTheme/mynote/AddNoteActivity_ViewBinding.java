/*
 * Connects an AddNoteActivity to its five views: the constructors look each view up by id under a
 * root view and assign it to the matching public field, failing if one is missing or of the wrong
 * type. unbind clears those fields and the held activity, so a binder can be released only once.
 */
package com.valderex.laspotech.newTheme.mynote;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysButton;
import com.valderex.laspotech.newTheme.utils.FincasysEditText;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class AddNoteActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; that is how a second unbind is detected.
     */
    private AddNoteActivity target;

    @UiThread
    public AddNoteActivity_ViewBinding(AddNoteActivity target) {
        // Uses the window's decor view as the root, so the lookups cover the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddNoteActivity_ViewBinding(AddNoteActivity target, View source) {
        this.target = target;

        // The quoted field name appears in the error raised when the id is not found or the view
        // has another type.
        target.addNoteActivityEdtNoteTitle = Utils.findRequiredViewAsType(source, R.id.addNoteActivityEdtNoteTitle, "field 'addNoteActivityEdtNoteTitle'", FincasysEditText.class);
        target.addNoteActivityEdtNoteDescription = Utils.findRequiredViewAsType(source, R.id.addNoteActivityEdtNoteDescription, "field 'addNoteActivityEdtNoteDescription'", FincasysEditText.class);
        target.addNoteActivityBtnSaveNote = Utils.findRequiredViewAsType(source, R.id.addNoteActivityBtnSaveNote, "field 'addNoteActivityBtnSaveNote'", FincasysButton.class);
        target.addNoteActivitySwitchShareWithAdmin = Utils.findRequiredViewAsType(source, R.id.addNoteActivitySwitchShareWithAdmin, "field 'addNoteActivitySwitchShareWithAdmin'", SwitchMaterial.class);
        target.addNoteActivityLinLayShareWithAdmin = Utils.findRequiredViewAsType(source, R.id.addNoteActivityLinLayShareWithAdmin, "field 'addNoteActivityLinLayShareWithAdmin'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddNoteActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addNoteActivityEdtNoteTitle = null;
        target.addNoteActivityEdtNoteDescription = null;
        target.addNoteActivityBtnSaveNote = null;
        target.addNoteActivitySwitchShareWithAdmin = null;
        target.addNoteActivityLinLayShareWithAdmin = null;
    }
}

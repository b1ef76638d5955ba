/*
 * Binds the activity's eight view fields to views found by id under a root view, and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as the root.
 * Each lookup goes through ButterKnife's Utils.findRequiredViewAsType, which gets the field
 * description used in its failure message. Binding is one-shot: after unbind the stored target is
 * null and a second unbind throws.
 */
package com.valderex.laspotech.familyProfile;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysButton;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class SwitchPrimaryAccountActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which also marks the bindings as cleared.
     */
    private SwitchPrimaryAccountActivity target;

    @UiThread
    public SwitchPrimaryAccountActivity_ViewBinding(SwitchPrimaryAccountActivity target) {
        // Searches ids across the whole window content, so it must run after the activity's layout
        // has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SwitchPrimaryAccountActivity_ViewBinding(SwitchPrimaryAccountActivity target, View source) {
        // Each listed id must exist under source with the named type, or construction fails and
        // names that field.
        this.target = target;

        target.switchPrimaryAccountActivityTvTitle = Utils.findRequiredViewAsType(source, R.id.switchPrimaryAccountActivityTvTitle, "field 'switchPrimaryAccountActivityTvTitle'", FincasysTextView.class);
        target.switchPrimaryAccountActivitySp = Utils.findRequiredViewAsType(source, R.id.switchPrimaryAccountActivitySp, "field 'switchPrimaryAccountActivitySp'", AppCompatSpinner.class);
        target.switchPrimaryAccountActivityTvMsgTop = Utils.findRequiredViewAsType(source, R.id.switchPrimaryAccountActivityTvMsgTop, "field 'switchPrimaryAccountActivityTvMsgTop'", FincasysTextView.class);
        target.switchPrimaryAccountActivityRecyview = Utils.findRequiredViewAsType(source, R.id.switchPrimaryAccountActivityRecyview, "field 'switchPrimaryAccountActivityRecyview'", RecyclerView.class);
        target.switchPrimaryAccountActivityPsbar = Utils.findRequiredViewAsType(source, R.id.switchPrimaryAccountActivityPsbar, "field 'switchPrimaryAccountActivityPsbar'", ProgressBar.class);
        target.switchPrimaryAccountActivityTvMsg = Utils.findRequiredViewAsType(source, R.id.switchPrimaryAccountActivityTvMsg, "field 'switchPrimaryAccountActivityTvMsg'", FincasysTextView.class);
        target.recy_my_family = Utils.findRequiredViewAsType(source, R.id.recy_my_family, "field 'recy_my_family'", RecyclerView.class);
        target.fb_ok = Utils.findRequiredViewAsType(source, R.id.fb_ok, "field 'fb_ok'", FincasysButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local and clears the field before nulling the views, so a repeated
        // call finds null and throws instead of clearing twice.
        SwitchPrimaryAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.switchPrimaryAccountActivityTvTitle = null;
        target.switchPrimaryAccountActivitySp = null;
        target.switchPrimaryAccountActivityTvMsgTop = null;
        target.switchPrimaryAccountActivityRecyview = null;
        target.switchPrimaryAccountActivityPsbar = null;
        target.switchPrimaryAccountActivityTvMsg = null;
        target.recy_my_family = null;
        target.fb_ok = null;
    }
}

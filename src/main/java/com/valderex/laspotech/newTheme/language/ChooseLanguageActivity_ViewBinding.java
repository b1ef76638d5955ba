/*
 * Looks up three required views of ChooseLanguageActivity under a root view and stores them in the
 * activity's fields, then clears those fields on unbind. The one-argument constructor uses the
 * activity window's decor view as that root.
 */
package com.valderex.laspotech.newTheme.language;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysButton;

public class ChooseLanguageActivity_ViewBinding implements Unbinder {
    private ChooseLanguageActivity target;

    @UiThread
    public ChooseLanguageActivity_ViewBinding(ChooseLanguageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseLanguageActivity_ViewBinding(ChooseLanguageActivity target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the id is absent under the source view or is not of
        // the given class.
        target.recy_language = Utils.findRequiredViewAsType(source, R.id.recy_language, "field 'recy_language'", RecyclerView.class);
        target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
        target.btn_continue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btn_continue'", FincasysButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseLanguageActivity target = this.target;
        // Unbind may run only once, because the target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recy_language = null;
        target.ps_bar = null;
        target.btn_continue = null;
    }
}

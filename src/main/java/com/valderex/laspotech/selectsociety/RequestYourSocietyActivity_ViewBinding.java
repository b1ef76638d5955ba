/*
 * Connects the six @BindView fields of RequestYourSocietyActivity to views in its layout through
 * ButterKnife. The constructor looks up each view by id, checks its type and assigns it, and
 * unbind nulls the fields again. No listeners are attached here, because the activity sets up the
 * save button's click handling itself in onViewReady.
 */
package com.valderex.laspotech.selectsociety;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.contryCodePicker.CountryCodePicker;
import com.valderex.laspotech.newTheme.utils.FincasysButton;
import com.valderex.laspotech.newTheme.utils.FincasysEditText;
import com.valderex.laspotech.newTheme.utils.NoGifEditText;

public class RequestYourSocietyActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so that a repeated unbind can be detected.
     */
    private RequestYourSocietyActivity target;

    @UiThread
    public RequestYourSocietyActivity_ViewBinding(RequestYourSocietyActivity target) {
        // With only the activity given, the search root is the window's decor view, which covers
        // the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RequestYourSocietyActivity_ViewBinding(RequestYourSocietyActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if its id is absent or the view has
        // another type, so a layout mismatch fails at bind time rather than at first use.
        target.addRequestActivityCcp = Utils.findRequiredViewAsType(source, R.id.addRequestActivityCcp, "field 'addRequestActivityCcp'", CountryCodePicker.class);
        target.contactsFincasysEtName = Utils.findRequiredViewAsType(source, R.id.contactsFincasysEtName, "field 'contactsFincasysEtName'", FincasysEditText.class);
        target.contactsFincasysEtMobile = Utils.findRequiredViewAsType(source, R.id.contactsFincasysEtMobile, "field 'contactsFincasysEtMobile'", FincasysEditText.class);
        target.contactsFincasysEtEmail = Utils.findRequiredViewAsType(source, R.id.contactsFincasysEtEmail, "field 'contactsFincasysEtEmail'", FincasysEditText.class);
        target.contactsFincasysEtFeedbackMassage = Utils.findRequiredViewAsType(source, R.id.contactsFincasysEtFeedbackMassage, "field 'contactsFincasysEtFeedbackMassage'", NoGifEditText.class);
        target.contactsFincasysBtnFeedBackSave = Utils.findRequiredViewAsType(source, R.id.contactsFincasysBtnFeedBackSave, "field 'contactsFincasysBtnFeedBackSave'", FincasysButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RequestYourSocietyActivity target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addRequestActivityCcp = null;
        target.contactsFincasysEtName = null;
        target.contactsFincasysEtMobile = null;
        target.contactsFincasysEtEmail = null;
        target.contactsFincasysEtFeedbackMassage = null;
        target.contactsFincasysBtnFeedBackSave = null;
    }
}

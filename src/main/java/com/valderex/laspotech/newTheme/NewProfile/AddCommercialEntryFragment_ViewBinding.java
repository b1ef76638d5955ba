/*
 * Connects AddCommercialEntryFragment to its inflated layout. The constructor looks up each view
 * by id, casts it to the field's type and stores it on the fragment, then wires the Cancel and Add
 * buttons to the fragment's click methods. A lookup that finds no view fails at once with a
 * message naming the field. unbind reverses all of this by clearing the fragment's fields and both
 * click listeners, and it may run only once.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysButton;
import com.valderex.laspotech.newTheme.utils.FincasysEditText;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class AddCommercialEntryFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private AddCommercialEntryFragment target;

    /**
     * The two button views are kept so unbind can remove their click listeners.
     */
    private View view7f0a02f6;
    private View view7f0a02f5;

    @UiThread
    public AddCommercialEntryFragment_ViewBinding(final AddCommercialEntryFragment target, View source) {
        this.target = target;

        target.addCommercialEntryFragEtName = Utils.findRequiredViewAsType(source, R.id.addCommercialEntryFragEtName, "field 'addCommercialEntryFragEtName'", FincasysEditText.class);
        target.addCommercialEntryFragEtNumber = Utils.findRequiredViewAsType(source, R.id.addCommercialEntryFragEtNumber, "field 'addCommercialEntryFragEtNumber'", FincasysEditText.class);
        target.addCommercialEntryFragEtPassword = Utils.findRequiredViewAsType(source, R.id.addCommercialEntryFragEtPassword, "field 'addCommercialEntryFragEtPassword'", FincasysEditText.class);
        target.addCommercialEntryFragEtConfirmPass = Utils.findRequiredViewAsType(source, R.id.addCommercialEntryFragEtConfirmPass, "field 'addCommercialEntryFragEtConfirmPass'", FincasysEditText.class);
        // findRequiredView throws if the layout lacks this id, and its message names both the
        // field and the click method.
        View view = Utils.findRequiredView(source, R.id.addCommercialEntryFragBtnCancel, "field 'addCommercialEntryFragBtnCancel' and method 'addCommercialEntryFragBtnCancel'");
        target.addCommercialEntryFragBtnCancel = Utils.castView(view, R.id.addCommercialEntryFragBtnCancel, "field 'addCommercialEntryFragBtnCancel'", FincasysButton.class);
        view7f0a02f6 = view;
        // DebouncingOnClickListener keeps a quick double tap from calling the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addCommercialEntryFragBtnCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.addCommercialEntryFragBtnAdd, "field 'addCommercialEntryFragBtnAdd' and method 'addCommercialEntryFragBtnAdd'");
        target.addCommercialEntryFragBtnAdd = Utils.castView(view, R.id.addCommercialEntryFragBtnAdd, "field 'addCommercialEntryFragBtnAdd'", FincasysButton.class);
        view7f0a02f5 = view;
        // The same debounce applies to Add, where a double tap could otherwise start two
        // validation runs and two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addCommercialEntryFragBtnAdd();
            }
        });
        // The root layout and the four labels are bound without listeners; the fragment uses the
        // root for its window token when hiding the keyboard.
        target.addEmergencyNumberFragLin_roort = Utils.findRequiredViewAsType(source, R.id.addEmergencyNumberFragLin_roort, "field 'addEmergencyNumberFragLin_roort'", LinearLayout.class);
        target.addCommercialEntryFragTvName = Utils.findRequiredViewAsType(source, R.id.addCommercialEntryFragTvName, "field 'addCommercialEntryFragTvName'", FincasysTextView.class);
        target.addCommercialEntryFragTvMobileNumber = Utils.findRequiredViewAsType(source, R.id.addCommercialEntryFragTvMobileNumber, "field 'addCommercialEntryFragTvMobileNumber'", FincasysTextView.class);
        target.addCommercialEntryFragTvPassWord = Utils.findRequiredViewAsType(source, R.id.addCommercialEntryFragTvPassWord, "field 'addCommercialEntryFragTvPassWord'", FincasysTextView.class);
        target.addCommercialEntryFragTvConfirmPassword = Utils.findRequiredViewAsType(source, R.id.addCommercialEntryFragTvConfirmPassword, "field 'addCommercialEntryFragTvConfirmPassword'", FincasysTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCommercialEntryFragment target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addCommercialEntryFragEtName = null;
        target.addCommercialEntryFragEtNumber = null;
        target.addCommercialEntryFragEtPassword = null;
        target.addCommercialEntryFragEtConfirmPass = null;
        target.addCommercialEntryFragBtnCancel = null;
        target.addCommercialEntryFragBtnAdd = null;
        target.addEmergencyNumberFragLin_roort = null;
        target.addCommercialEntryFragTvName = null;
        target.addCommercialEntryFragTvMobileNumber = null;
        target.addCommercialEntryFragTvPassWord = null;
        target.addCommercialEntryFragTvConfirmPassword = null;

        // Removing the listeners drops their references to the fragment, so the buttons no longer
        // call back into it.
        view7f0a02f6.setOnClickListener(null);
        view7f0a02f6 = null;
        view7f0a02f5.setOnClickListener(null);
        view7f0a02f5 = null;
    }
}

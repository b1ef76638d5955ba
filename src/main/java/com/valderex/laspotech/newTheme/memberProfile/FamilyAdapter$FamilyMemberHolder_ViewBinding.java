/*
 * Binds the views of one family-member row to the holder's fields and later clears them. The
 * constructor looks up each view in the given source by id and casts it to the field's declared
 * type, and unbind nulls those same six fields. A binding can be unbound only once.
 */
package com.valderex.laspotech.newTheme.memberProfile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class FamilyAdapter$FamilyMemberHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose view fields are filled here. It is set to null by unbind, which marks this
     * binding as cleared.
     */
    private FamilyAdapter.FamilyMemberHolder target;

    @UiThread
    public FamilyAdapter$FamilyMemberHolder_ViewBinding(FamilyAdapter.FamilyMemberHolder target, View source) {
        this.target = target;

        // Fails if no view has this id or if it has another type, so a layout missing this id
        // fails when the row is bound, not later. The quoted text names the field in that error.
        target.ivFamilyMemberProfile = Utils.findRequiredViewAsType(source, R.id.ivFamilyMemberProfile, "field 'ivFamilyMemberProfile'", CircularImageView.class);
        target.tvFamilyMemberName = Utils.findRequiredViewAsType(source, R.id.tvFamilyMemberName, "field 'tvFamilyMemberName'", FincasysTextView.class);
        target.tvFamilyMemberRelation = Utils.findRequiredViewAsType(source, R.id.tvFamilyMemberRelation, "field 'tvFamilyMemberRelation'", TextView.class);
        target.llBtnCall = Utils.findRequiredViewAsType(source, R.id.llBtnCall, "field 'llBtnCall'", LinearLayout.class);
        target.llBtnMessage = Utils.findRequiredViewAsType(source, R.id.llBtnMessage, "field 'llBtnMessage'", LinearLayout.class);
        target.llProfile = Utils.findRequiredViewAsType(source, R.id.llProfile, "field 'llProfile'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FamilyAdapter.FamilyMemberHolder target = this.target;
        // A second unbind throws instead of passing silently, so each binding is released at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding counts as released even though the holder
        // keeps its own reference.
        this.target = null;

        target.ivFamilyMemberProfile = null;
        target.tvFamilyMemberName = null;
        target.tvFamilyMemberRelation = null;
        target.llBtnCall = null;
        target.llBtnMessage = null;
        target.llProfile = null;
    }
}

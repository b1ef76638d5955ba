/*
 * Finds the avatar, name and root layout views of one member row under its item view and stores
 * them in the MemberFamilyHolder fields; unbind nulls them again and throws if called a second
 * time.
 */
package com.valderex.laspotech.familyProfile;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SelectMemberFamilyAdapter$MemberFamilyHolder_ViewBinding implements Unbinder {
    private SelectMemberFamilyAdapter.MemberFamilyHolder target;

    @UiThread
    public SelectMemberFamilyAdapter$MemberFamilyHolder_ViewBinding(SelectMemberFamilyAdapter.MemberFamilyHolder target, View source) {
        this.target = target;

        target.cir_profile = Utils.findRequiredViewAsType(source, R.id.cir_profile, "field 'cir_profile'", CircleImageView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", FincasysTextView.class);
        target.lin_root = Utils.findRequiredViewAsType(source, R.id.lin_root, "field 'lin_root'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectMemberFamilyAdapter.MemberFamilyHolder target = this.target;
        // target is null once unbind has run, which makes a second unbind fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cir_profile = null;
        target.tv_user_name = null;
        target.lin_root = null;
    }
}

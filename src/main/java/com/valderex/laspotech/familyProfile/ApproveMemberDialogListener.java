/*
 * Approves a pending family member when the confirmation dialog is accepted. It closes the dialog,
 * shows the loader and sends an approveFamilyMember request. The request carries owner.member's
 * user id and the signed-in user's ids from preferenceManager.
 */
package com.valderex.laspotech.familyProfile;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;

import java.util.Objects;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class ApproveMemberDialogListener implements FincasysDialog.FincasysDialogListener
{
    public final PendingFamilyProfileActivity owner;
    
    public ApproveMemberDialogListener(final PendingFamilyProfileActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final FincasysDialog mAppAlertDialog) {
        final PendingFamilyProfileActivity owner = this.owner;
        // Throws NullPointerException at once if no activity was supplied.
        Objects.requireNonNull(owner);
        // The dialog is closed before the loader appears, so the two are never shown together.
        mAppAlertDialog.dismiss();
        owner.tools.showLoading();
        // subscribeOn runs the call on the io scheduler, and observeOn delivers the result on the
        // Android main thread to PendingFamilyProfileActivity$1, where views can be touched.
        owner.getCallSociety().APPROVE_MEMBER_FAMILY("approveFamilyMember", owner.member.getUserId(), owner.preferenceManager.getRegisteredUserId(), owner.preferenceManager.getUserName(), owner.preferenceManager.getSocietyId(), owner.preferenceManager.getUnitId(), owner.preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PendingFamilyProfileActivity$1(owner));
    }
}

/*
 * Dialog listener that, when the dialog is tapped, dismisses it and asks for the read-contacts
 * permission on behalf of the emergency number fragment. The result goes to a
 * ContactsPermissionCallback built on that same fragment.
 */
package com.valderex.laspotech.newTheme.emergencyNumber;

import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;

import java.util.Objects;

public final class ContactsPermissionListener implements FincasysDialog.FincasysDialogListener {
    public ContactsPermissionListener(EmergencyNumberFragment emergencynumberfragment, FincasysDialog fincasysdialog) {
        fragment = emergencynumberfragment;
        contactsDialog = fincasysdialog;
    }

    @Override
    public final void onClick(FincasysDialog fincasysdialog) {
        // Throws a NullPointerException here, before the dialog is touched, if the listener was
        // built without a fragment.
        Objects.requireNonNull(fragment);
        contactsDialog.dismiss();
        Permissions.check(fragment.getActivity(), new String[] { android.Manifest.permission.READ_CONTACTS }, null, null, new ContactsPermissionCallback(fragment));
    }

    public final EmergencyNumberFragment fragment;
    public final FincasysDialog contactsDialog;
}

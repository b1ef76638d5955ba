package com.valderex.laspotech.newTheme.emergencyNumber;

/**
 * Outcome of the READ_CONTACTS request made by ContactsPermissionListener. It does what
 * ContactsPermissionHandler does: a grant opens the contact picker, a refusal shows a toast.
 */
public class ContactsPermissionCallback extends ContactsPermissionHandler {

    public ContactsPermissionCallback(EmergencyNumberFragment fragment) {
        super(fragment);
    }
}

/*
 * Permission callback for the contact picker: once contacts access is granted, it opens the system
 * contact list through the re-invite screen's waitResultForContact launcher, so the picked contact
 * arrives in that screen's result handler.
 */
package com.valderex.laspotech.visitor.expectedGuestVisitor;

import android.content.Intent;
import android.provider.ContactsContract;

import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

public class ContactPickPermissionHandler extends PermissionHandler {

    private final ReInviteExpectedVisitorActivity activity;

    public ContactPickPermissionHandler(final ReInviteExpectedVisitorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        Intent contactPickerIntent =
                new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        activity.waitResultForContact.launch(contactPickerIntent, null);
    }
}

/*
 * Once READ_CONTACTS is granted from the activity's explanation dialog, opens the system contact
 * picker through the activity's waitResultForContact launcher, so the pick reaches onContactResult
 * as the direct path does.
 */
package com.valderex.laspotech.visitor.expectedGuestVisitor;

import android.content.Intent;
import android.provider.ContactsContract;

import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

class ContactPickerPermissionHandler extends PermissionHandler {
    private final AddExpectedVisitorActivity activity;

    ContactPickerPermissionHandler(final AddExpectedVisitorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        activity.waitResultForContact.launch(intent, null);
    }
}

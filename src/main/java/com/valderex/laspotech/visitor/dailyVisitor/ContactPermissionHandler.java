/*
 * After the contacts permission is granted from the explanation dialog, opens the system contact
 * picker through the screen's contact launcher, so the chosen contact comes back to
 * onContactResult.
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import android.content.Intent;
import android.provider.ContactsContract;

import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

public class ContactPermissionHandler extends PermissionHandler {
    private final AddDailyVisitorActivity activity;

    public ContactPermissionHandler(AddDailyVisitorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        activity.waitResultForContact.launch(intent, null);
    }
}

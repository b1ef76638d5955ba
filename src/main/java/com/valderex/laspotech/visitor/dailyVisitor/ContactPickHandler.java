/*
 * Runs the contact picker once the contacts permission is granted: onGranted builds an ACTION_PICK
 * intent over the contacts list and starts it on the activity's waitResultForContact launcher,
 * which then reads the chosen contact.
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import android.content.Intent;
import android.provider.ContactsContract;

import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

public class ContactPickHandler extends PermissionHandler {
    private final EditDailyVisitorActivity activity;

    public ContactPickHandler(EditDailyVisitorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        //Method which will return the picked contact
        Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        activity.waitResultForContact.launch(contactPickerIntent);
    }
}

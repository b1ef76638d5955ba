/*
 * Runs once the contacts permission is granted and opens the system contact picker, and the chosen
 * contact returns through waitResultForPickContact.
 */
package com.valderex.laspotech.resouceEmployee;

import android.content.Intent;
import android.provider.ContactsContract;

import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

/**
 * Contacts permission of EditMyResourceEmployeeActivity: opens the contact picker.
 */
public class ContactPermissionCallback extends PermissionHandler {
    public final EditMyResourceEmployeeActivity activity;

    public ContactPermissionCallback(EditMyResourceEmployeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        // ACTION_PICK on Contacts.CONTENT_URI lets the user pick one contact entry.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // Passing null means the launch uses no extra activity options.
        activity.waitResultForPickContact.launch(intent, null);
    }
}

/*
 * Final step of the Contact choice: after READ_CONTACTS is granted it empties the pending paths
 * and opens the system contact picker, whose chosen contact URI reaches onContactResult.
 */
package com.valderex.laspotech.chat;

import android.content.Intent;
import android.provider.ContactsContract;

import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

public class ContactPermissionHandler extends PermissionHandler {
    private final AttachmentPermissionHandler attachmentHandler;

    public ContactPermissionHandler(AttachmentPermissionHandler attachmentHandler) {
        this.attachmentHandler = attachmentHandler;
    }

    @Override
    public void onGranted() {
        attachmentHandler.activity.filePathstemp.clear();
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        attachmentHandler.activity.waitResultForContact.launch(intent, null);
    }
}

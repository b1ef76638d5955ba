/*
 * Once contact access is granted, this handler empties the activity's pending upload paths and
 * opens the system contact picker. The picked contact comes back through the activity's
 * waitResultForContact launcher, which sends it as a message.
 */
package com.valderex.laspotech.fireChat;

import android.content.Intent;
import android.provider.ContactsContract;

import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

public class ContactPermissionHandler extends PermissionHandler {
    private final FireChatGroupViewActivity activity;

    public ContactPermissionHandler(FireChatGroupViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.filePathstemp.clear();
        Intent i = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        activity.waitResultForContact.launch(i, null);
    }
}

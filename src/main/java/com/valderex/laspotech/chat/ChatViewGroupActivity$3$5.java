/*
 * Runs once access is granted. It clears the group activity's pending path list, then starts the
 * system contact picker, an ACTION_PICK on the contacts content URI, through the contact launcher
 * with no launch options.
 */
package com.valderex.laspotech.chat;

import android.content.Intent;
import android.provider.ContactsContract;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

/**
 * Contact option of the attachment sheet: picks a contact, returned to onContactResult.
 */
public class ChatViewGroupActivity$3$5 extends PermissionHandler {
    public final ChatViewGroupActivity$3 this$1;

    public ChatViewGroupActivity$3$5(ChatViewGroupActivity$3 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onGranted() {
        ChatViewGroupActivity activity = this$1.this$0;
        activity.filePathstemp.clear();
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        activity.waitResultForContact.launch(intent, null);
    }
}

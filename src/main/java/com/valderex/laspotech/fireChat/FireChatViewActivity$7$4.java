/*
 * Runs on the granted callback for contacts. It clears the activity's file list and launches the
 * system contact picker over the Contacts content URI, with the result returned through
 * waitResultForContact.
 */
package com.valderex.laspotech.fireChat;

import android.content.Intent;
import android.provider.ContactsContract;

import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

public class FireChatViewActivity$7$4 extends PermissionHandler {
 public final FireChatViewActivity$7 parent;

 public FireChatViewActivity$7$4(final FireChatViewActivity$7 parent) {
  this.parent = parent;
 }

 @Override
 public void onGranted() {
  this.parent.this$0.filePathstemp.clear();
  Intent intent = new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI);
  this.parent.this$0.waitResultForContact.launch(intent, null);
 }
}

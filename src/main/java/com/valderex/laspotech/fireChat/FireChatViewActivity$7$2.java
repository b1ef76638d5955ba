/*
 * Runs on the granted callback for the document picker. It resets the activity's file list and the
 * shared VariableBag.partsFilePick, then opens PickFileActivity with the part name chat_doc[0].
 * The result is handled by the waitResultForFile launcher.
 */
package com.valderex.laspotech.fireChat;

import android.content.Intent;

import com.valderex.laspotech.newTheme.PickFileActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public class FireChatViewActivity$7$2 extends PermissionHandler {
 public final FireChatViewActivity$7 parent;

 public FireChatViewActivity$7$2(final FireChatViewActivity$7 parent) {
  this.parent = parent;
 }

 @Override
 public void onGranted() {
  this.parent.this$0.filePathstemp.clear();
  // A static shared value; it is reset so the picker starts without a part from a previous pick.
  VariableBag.partsFilePick = null;
  Intent intent = new Intent(this.parent.this$0, PickFileActivity.class);
  intent.putExtra("partValue", "chat_doc[0]");
  this.parent.this$0.waitResultForFile.launch(intent, null);
 }
}

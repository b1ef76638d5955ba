/*
 * Runs when the permission request resolves as granted. It clears the activity's pending file
 * list, then opens ClickImageActivity in gallery mode with a pick count of 4. The result comes
 * back through the activity's waitResultForGallery launcher.
 */
package com.valderex.laspotech.fireChat;

import android.content.Intent;

import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

public class FireChatViewActivity$7$1 extends PermissionHandler {
 public final FireChatViewActivity$7 parent;

 public FireChatViewActivity$7$1(final FireChatViewActivity$7 parent) {
  this.parent = parent;
 }

 @Override
 public void onGranted() {
  // Cleared so earlier selections do not mix with the new pick.
  parent.this$0.filePathstemp.clear();
  Intent intent = new Intent(this.parent.this$0, ClickImageActivity.class);
  intent.putExtra("picCount", 4);
  intent.putExtra("isGallery", true);
  // The second argument passes no launch options.
  parent.this$0.waitResultForGallery.launch(intent, null);
 }
}

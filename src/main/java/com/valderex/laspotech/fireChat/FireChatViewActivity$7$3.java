/*
 * Runs on the granted callback for choosing a place. It builds a PingPlacePicker intent with the
 * google_places_api_key string as both the Android key and the Maps key, then hands it to the
 * waitResultForPlace launcher.
 */
package com.valderex.laspotech.fireChat;

import android.content.Intent;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.dalvitro.pingplacepicker.PingPlacePicker;
import com.android.tools.r8.GeneratedOutlineSupport;

public class FireChatViewActivity$7$3 extends PermissionHandler {
 public final FireChatViewActivity$7 parent;

 public FireChatViewActivity$7$3(final FireChatViewActivity$7 parent) {
  this.parent = parent;
 }

 @Override
 public void onGranted() {
  PingPlacePicker.IntentBuilder builder = new PingPlacePicker.IntentBuilder();
  builder.setAndroidApiKey(parent.this$0.getString(R.string.google_places_api_key));
  builder.setMapsApiKey(parent.this$0.getString(R.string.google_places_api_key));
  // If building the intent throws, the error is logged under tag "TAG" with an "onGranted: "
  // prefix, nothing is launched, and the user sees no picker.
  try {
   Intent intent = builder.build(parent.this$0);
   parent.this$0.waitResultForPlace.launch(intent, null);
  } catch (Exception e) {
   GeneratedOutlineSupport.logErrorLocalized(e, GeneratedOutlineSupport.startBuilderWithText("onGranted: "), "TAG");
  }
 }
}

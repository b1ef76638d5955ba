/*
 * Receives a launched activity's result and, when it returns OK with a "recentChatEdit" extra,
 * replaces the group activity's recent chat and reloads its data through initCodeData.
 */
package com.valderex.laspotech.fireChat;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.valderex.laspotech.fireChat.model.RecentChat;

public final class RecentChatEditResultCallback implements ActivityResultCallback {
  public final FireChatGroupViewActivity activity;

  public RecentChatEditResultCallback(FireChatGroupViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onActivityResult(Object rawResult) {
    FireChatGroupViewActivity fireChatGroupViewActivity = this.activity;
    ActivityResult activityResult = (ActivityResult) rawResult;
    // -1 is RESULT_OK; a cancelled or any other result, a missing intent or empty extras leave the
    // current recent chat untouched.
    if (activityResult.getResultCode() == -1) {
      Intent intent = activityResult.getData();
      if (intent != null) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
          // If the bundle lacks the key, the field becomes null before initCodeData runs; the cast
          // fails if the stored value is not a RecentChat.
          fireChatGroupViewActivity.recentChat =
              (RecentChat) extras.getSerializable("recentChatEdit");
          fireChatGroupViewActivity.initCodeData();
        }
      }
    }
  }
}

/*
 * On task success, marks the group activity's silent setting as ready and removes the held topic
 * from the recent chat's per-user silent settings.
 */
package com.valderex.laspotech.fireChat;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ClearSilentSettingListener implements OnSuccessListener {
  public final FireChatGroupViewActivity activity;
  public final String topic;

  public ClearSilentSettingListener(FireChatGroupViewActivity activity, String topic) {
    this.activity = activity;
    this.topic = topic;
  }

  @Override // com.google.android.gms.tasks.OnSuccessListener
  public final void onSuccess(Object result) {
    FireChatGroupViewActivity fireChatGroupViewActivity = this.activity;
    fireChatGroupViewActivity.isSilentAllReady = true;
    // This runs only on success, so a failed task leaves the local setting in place; recentChat
    // must be non-null by then.
    fireChatGroupViewActivity.recentChat.getUserSilentSetting().remove(this.topic);
  }
}

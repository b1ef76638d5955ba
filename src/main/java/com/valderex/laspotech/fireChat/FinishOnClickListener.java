/*
 * Closes the held group chat activity whenever the attached view is clicked, keeping a strong
 * reference to that activity.
 */
package com.valderex.laspotech.fireChat;

import android.view.View;

public final class FinishOnClickListener implements View.OnClickListener {
  public final FireChatGroupViewActivity activity;

  public FinishOnClickListener(FireChatGroupViewActivity activity) {
    this.activity = activity;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    this.activity.finish();
  }
}

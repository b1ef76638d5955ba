/*
 * Guards the reply action. A reply that is empty after trimming gets focus and a localized error,
 * and any other text lets the activity's validator run.
 */
package com.valderex.laspotech.newTheme.requests;

import android.view.View;

public final class EditRequestReplyClickListener implements View.OnClickListener {

  public final EditRequestActivity activity;

  @Override public final void onClick(View view) {
    if (activity.et_reply_msg.getText().toString().trim().length() > 0) {
      activity.validator.validate();
    } else {
      activity.et_reply_msg.requestFocus();
      activity.et_reply_msg.setError(activity.preferenceManager.getJSONKeyStringObject("Enter_valid_message"));
    }
  }

  public EditRequestReplyClickListener (EditRequestActivity activity) {
    this.activity = activity;
  }
}

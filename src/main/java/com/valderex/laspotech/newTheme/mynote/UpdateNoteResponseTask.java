/*
 * Shows the server's reply to an update-note request on AddNoteActivity. The loading dialog is
 * closed first whatever the outcome, and the response status then decides whether the screen
 * closes.
 */
package com.valderex.laspotech.newTheme.mynote;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

public final class UpdateNoteResponseTask implements Runnable {
  public final AddNoteActivity.UpdateNoteSubscriber owner;
  public final CommonResponse response;

  @Override
  public final void run() {
    AddNoteActivity.UpdateNoteSubscriber subscriber = owner;
    CommonResponse response = this.response;
    
    subscriber.addNoteActivity.tools.dismissDialog();
    // The status is compared to the text "200" ignoring case. On a match the activity finishes and
    // then toasts the server message; any other status keeps the screen open and toasts the
    // message with the other toast mode.
    if (response.getStatus().equalsIgnoreCase("200")) {
      subscriber.addNoteActivity.finish();
      Tools.toast(subscriber.addNoteActivity, response.getMessage(), 2);
    } else
      Tools.toast(subscriber.addNoteActivity, response.getMessage(), 1);
  }

  public UpdateNoteResponseTask(AddNoteActivity.UpdateNoteSubscriber owner, CommonResponse response) {
    this.owner = owner;
    this.response = response;
  }
}

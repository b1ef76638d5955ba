/*
 * Handles a failed delete-note request for MyNotesActivity. It hands the activity's tools and the
 * "onError: " prefix to one helper, then passes that helper's result, the error and the "error"
 * tag to a second helper.
 */
package com.valderex.laspotech.newTheme.mynote;

import com.android.tools.r8.GeneratedOutlineSupport;

public final class MyNotesErrorLogTask implements Runnable {
  public final MyNotesActivity.DeleteNoteSubscriber owner;
  public final Throwable error;

  @Override
  public final void run() {
    MyNotesActivity.DeleteNoteSubscriber subscriber = owner;
    Throwable error = this.error;
    GeneratedOutlineSupport.toolsLogLocalizedMessage(error, GeneratedOutlineSupport.stopLoadingAndStartBuilder(subscriber.myNotesActivity.tools, "onError: "), "error");
  }

  public MyNotesErrorLogTask(MyNotesActivity.DeleteNoteSubscriber owner, Throwable error) {
    this.owner = owner;
    this.error = error;
  }
}

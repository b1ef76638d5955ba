package com.valderex.laspotech.newTheme.mynote;

/**
 * Runs when adding a note fails. It calls the activity's showLoading and prints the trace, and the
 * screen stays open.
 */
public final class AddNoteErrorTask implements Runnable {
  public final AddNoteActivity.AddNoteSubscriber owner;
  public final Throwable error;

  @Override
  public final void run() {
    AddNoteActivity.AddNoteSubscriber subscriber = owner;
    Throwable error = this.error;
    
    subscriber.addNoteActivity.tools.showLoading();
    error.printStackTrace();
  }

  public AddNoteErrorTask(AddNoteActivity.AddNoteSubscriber owner, Throwable error) {
    this.owner = owner;
    this.error = error;
  }
}

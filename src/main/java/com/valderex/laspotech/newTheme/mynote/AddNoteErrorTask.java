package com.valderex.laspotech.newTheme.mynote;

/**
 * Runs when adding a note fails. It dismisses the activity's loading dialog and prints the trace,
 * and the screen stays open.
 */
public final class AddNoteErrorTask implements Runnable {
  public final AddNoteActivity.AddNoteSubscriber owner;
  public final Throwable error;

  @Override
  public final void run() {
    AddNoteActivity.AddNoteSubscriber subscriber = owner;
    Throwable error = this.error;
    
    subscriber.addNoteActivity.tools.dismissDialog();
    error.printStackTrace();
  }

  public AddNoteErrorTask(AddNoteActivity.AddNoteSubscriber owner, Throwable error) {
    this.owner = owner;
    this.error = error;
  }
}

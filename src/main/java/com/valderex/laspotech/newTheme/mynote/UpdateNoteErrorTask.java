package com.valderex.laspotech.newTheme.mynote;

/**
 * Runs when updating a note fails. It dismisses the AddNoteActivity's loading dialog and prints
 * the trace, and the screen stays open.
 */
public final class UpdateNoteErrorTask implements Runnable {
  public final AddNoteActivity.UpdateNoteSubscriber owner;
  public final Throwable error;

  @Override
  public final void run() {
    AddNoteActivity.UpdateNoteSubscriber subscriber = owner;
    Throwable error = this.error;
    
    subscriber.addNoteActivity.tools.dismissDialog();
    error.printStackTrace();
  }

  public UpdateNoteErrorTask(AddNoteActivity.UpdateNoteSubscriber owner, Throwable error) {
    this.owner = owner;
    this.error = error;
  }
}

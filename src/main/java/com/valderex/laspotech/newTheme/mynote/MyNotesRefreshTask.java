/*
 * Runs for the delete-note subscriber. It stops the tools' loading indicator, turns on the
 * swipe-refresh spinner and reloads by calling getMyNotes(true), so the list is fetched again
 * after the change.
 */
package com.valderex.laspotech.newTheme.mynote;

public final class MyNotesRefreshTask implements Runnable {
  public final MyNotesActivity.DeleteNoteSubscriber owner;

  @Override
  public final void run() {
    MyNotesActivity.DeleteNoteSubscriber subscriber = owner;
    
    subscriber.myNotesActivity.tools.stopLoading();
    subscriber.myNotesActivity.myNotesActivitySwipeNotes.setRefreshing(true);
    subscriber.myNotesActivity.getMyNotes(true);
  }

  public MyNotesRefreshTask(MyNotesActivity.DeleteNoteSubscriber owner) {
    this.owner = owner;
  }
}

/*
 * Shows the empty state on MyNotesActivity when loading notes fails. The refresh spinner and
 * progress bar are stopped, the list is hidden, and the no-data panel shows the localized
 * "no_data" text before the trace is printed.
 */
package com.valderex.laspotech.newTheme.mynote;

import android.view.View;

public final class MyNotesLoadErrorTask implements Runnable {
  public final MyNotesActivity.NotesSubscriber owner;
  public final Throwable error;

  @Override
  public final void run() {
    MyNotesActivity.NotesSubscriber subscriber = owner;
    Throwable error = this.error;
    
    // Stopping the swipe refresh here matters because MyNotesRefreshTask switches it on before
    // reloading.
    subscriber.myNotesActivity.myNotesActivitySwipeNotes.setRefreshing(false);
    subscriber.myNotesActivity.myNotesActivityProgressNotes.setVisibility(View.GONE);
    subscriber.myNotesActivity.myNotesActivityLinLayNoData.setVisibility(View.VISIBLE);
    subscriber.myNotesActivity.myNotesActivityTvNoData.setText(subscriber.myNotesActivity.preferenceManager.getJSONKeyStringObject("no_data"));
    subscriber.myNotesActivity.myNotesActivityRcyvMyNotes.setVisibility(View.GONE);
    error.printStackTrace();
  }

  public MyNotesLoadErrorTask(MyNotesActivity.NotesSubscriber owner, Throwable error) {
    this.owner = owner;
    this.error = error;
  }
}

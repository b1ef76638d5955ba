/*
 * Applies a notes-list response to MyNotesActivity. Both loading indicators stop first, then a
 * "200" status, matched ignoring case, shows the list through a new adapter. Any other status
 * hides the list and shows the no-data panel with the localized "no_data" text.
 */
package com.valderex.laspotech.newTheme.mynote;

import android.view.View;

import com.valderex.laspotech.networkResponce.NotesResponse;
import com.google.gson.Gson;

public final class MyNotesLoadedTask implements Runnable {
  public final MyNotesActivity.NotesSubscriber owner;
  public final NotesResponse response;

  @Override
  public final void run() {
    MyNotesActivity.NotesSubscriber subscriber = owner;
    NotesResponse response = this.response;
    new Gson().toJson(response);
    // The indicators are cleared before the status check so neither branch leaves a spinner
    // running.
    subscriber.myNotesActivity.myNotesActivitySwipeNotes.setRefreshing(false);
    subscriber.myNotesActivity.myNotesActivityProgressNotes.setVisibility(View.GONE);
    if (response.getStatus().equalsIgnoreCase("200")) {
      subscriber.myNotesActivity.myNotesActivityLinLayNoData.setVisibility(View.GONE);
      subscriber.myNotesActivity.myNotesActivityRcyvMyNotes.setVisibility(View.VISIBLE);
      // A new adapter is built from the response's notes on every successful load, so a refresh
      // replaces the list instead of adding to it. The action listener is attached after
      // setAdapter and has to be set again on each load because the adapter is new each time.
      subscriber.myNotesActivity.notesAdapter = new NotesAdapter(subscriber.myNotesActivity, response.getNotes());
      subscriber.myNotesActivity.myNotesActivityRcyvMyNotes.setAdapter(subscriber.myNotesActivity.notesAdapter);
      subscriber.myNotesActivity.notesAdapter.setUpInterFace(new MyNotesActivity.NotesSubscriber.NoteActionListener(subscriber));
    } else {
      subscriber.myNotesActivity.myNotesActivityLinLayNoData.setVisibility(View.VISIBLE);
      subscriber.myNotesActivity.myNotesActivityTvNoData.setText(subscriber.myNotesActivity.preferenceManager.getJSONKeyStringObject("no_data"));
      subscriber.myNotesActivity.myNotesActivityRcyvMyNotes.setVisibility(View.GONE);
    }
  }

  public MyNotesLoadedTask(MyNotesActivity.NotesSubscriber owner, NotesResponse response) {
    this.owner = owner;
    this.response = response;
  }
}

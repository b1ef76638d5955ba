/*
 * Confirm action of a delete prompt for one note. It closes the dialog, then asks MyNotesActivity,
 * reached through the action listener's callback, to delete the note captured when this listener
 * was built.
 */
package com.valderex.laspotech.newTheme.mynote;

import com.valderex.laspotech.networkResponce.NotesResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;

public final class ConfirmDeleteNoteListener implements FincasysDialog.FincasysDialogListener {
  public final MyNotesActivity.NotesSubscriber.NoteActionListener owner;
  public final NotesResponse.NotesItem item;

  @Override
  public final void onClick(FincasysDialog dialog) {
    MyNotesActivity.NotesSubscriber.NoteActionListener listener = owner;
    NotesResponse.NotesItem note = item;
    dialog.dismiss();
    
    // The note is the one bound at construction, so each prompt deletes only the item it was
    // opened for.
    listener.callback.myNotesActivity.deleteNote(note);
  }

  public ConfirmDeleteNoteListener(MyNotesActivity.NotesSubscriber.NoteActionListener owner, NotesResponse.NotesItem item) {
    this.owner = owner;
    this.item = item;
  }
}

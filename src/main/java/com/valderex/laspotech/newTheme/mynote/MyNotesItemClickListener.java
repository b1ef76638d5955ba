/*
 * Handles the four row actions of the notes list for a MyNotesActivity. Edit and view open
 * AddNoteActivity or ViewNoteActivity with the note's id, title, description, date and share flag
 * as extras; because a noteId is present, AddNoteActivity opens in edit mode. Delete asks for
 * confirmation before calling deleteNote, and share sends the title and description as text.
 */
package com.valderex.laspotech.newTheme.mynote;

import android.content.Intent;

import androidx.appcompat.app.AppCompatDialog;

import com.valderex.laspotech.networkResponce.NotesResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.Shareable;

public class MyNotesItemClickListener implements NotesAdapter.RecyclerOnclickInterFace {
    /**
     * Used both to start screens and to read its preferenceManager, so clicks must come after the
     * activity's onCreate.
     */
    private final MyNotesActivity activity;
    public MyNotesItemClickListener(MyNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEditClick(int position, NotesResponse.NotesItem notesItem) {
        Intent intent = new Intent(activity, AddNoteActivity.class);
        intent.putExtra("noteId", notesItem.getNoteId());
        intent.putExtra("noteTitle", notesItem.getNoteTitle());
        intent.putExtra("noteDescription", notesItem.getNoteDescription());
        intent.putExtra("noteDate", notesItem.getCreatedDate());
        intent.putExtra("noteShareWithAdmin", notesItem.isShareWithAdmin());
        activity.startActivity(intent);
    }

    @Override
    public void onViewClick(int position, NotesResponse.NotesItem notesItem) {
        Intent intent = new Intent(activity, ViewNoteActivity.class);
        intent.putExtra("noteId", notesItem.getNoteId());
        intent.putExtra("noteTitle", notesItem.getNoteTitle());
        intent.putExtra("noteDescription", notesItem.getNoteDescription());
        intent.putExtra("noteDate", notesItem.getCreatedDate());
        intent.putExtra("noteShareWithAdmin", notesItem.isShareWithAdmin());
        activity.startActivity(intent);
    }

    @Override
    public void onDeleteClick(int position, NotesResponse.NotesItem notesItem) {

        FincasysDialog dialog = new FincasysDialog(activity, 4);
        dialog.setTitleText(activity.preferenceManager.getJSONKeyStringObject("sure_to_delete"));
        dialog.setCancelText(activity.preferenceManager.getJSONKeyStringObject("cancel"));
        dialog.setConfirmText(activity.preferenceManager.getJSONKeyStringObject("delete"));
        dialog.showCancelButton(false);
        dialog.setCancelClickListener(AppCompatDialog::dismiss);
        // The dialog closes before deleteNote shows its own loading dialog; the cancel listener
        // only closes it and nothing is sent.
        dialog.setConfirmClickListener(confirmDialog -> {
            confirmDialog.dismiss();
            activity.deleteNote(notesItem);
        });
        dialog.show();
    }

    @Override
    public void onShareClick(int position, NotesResponse.NotesItem notesItem) {

        // For title "Milk" and description "Buy 2" the shared text is Milk, a blank line, Buy 2,
        // then a trailing blank line.
        String shareText = notesItem.getNoteTitle() + "\n\n" + notesItem.getNoteDescription() + "\n\n";
                new Shareable.Builder(activity)
                .message(shareText)
                .socialChannel(0)
                .build()
                .share();
    }

}

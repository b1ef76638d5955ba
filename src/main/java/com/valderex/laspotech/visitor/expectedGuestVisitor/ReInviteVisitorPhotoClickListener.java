/*
 * Opens an option dialog when the photo view is clicked. The dialog is titled with the localized
 * "select_option" text and lists the "upload_photo" and "cancel" texts. The chosen row index goes
 * to the activity's onPhotoOptionChosen, together with the same array.
 */
package com.valderex.laspotech.visitor.expectedGuestVisitor;

import android.content.DialogInterface;
import android.os.StrictMode;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ReInviteVisitorPhotoClickListener implements View.OnClickListener {
  public final ReInviteExpectedVisitorActivity activity;

  public ReInviteVisitorPhotoClickListener(ReInviteExpectedVisitorActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Installs a default, empty VM policy for the whole process before the dialog is built, which
    // replaces any VM checks set earlier.
    StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    CharSequence[] sequences = {this.activity.preferenceManager.getJSONKeyStringObject("upload_photo"),
        this.activity.preferenceManager.getJSONKeyStringObject("cancel")};
    AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
    builder.setTitle(this.activity.preferenceManager.getJSONKeyStringObject("select_option"));
    DialogInterface.OnClickListener listener =
        (dialog, which) -> this.activity.onPhotoOptionChosen(sequences, dialog, which);
    builder.setItems(sequences, listener);
    builder.show();
  }
}

/*
 * Opens the photo-source dialog for the group image. The title and the three options are looked up
 * as localized strings from preferences, and the chosen item goes to
 * CreateGroupSelectMemberPhotoDialogListener along with the same array.
 */
package com.valderex.laspotech.fireChat.createGroup;

import android.os.StrictMode;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class CreateGroupSelectMemberImageClickListener implements View.OnClickListener {
    public final CreateGroupSelectMemberActivity activity;

    public CreateGroupSelectMemberImageClickListener(CreateGroupSelectMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Replace the VM policy with an empty one
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        CharSequence[] options = {activity.preferenceManager.getJSONKeyStringObject("take_photo"),
                activity.preferenceManager.getJSONKeyStringObject("choose_from_gallery"),
                activity.preferenceManager.getJSONKeyStringObject("cancel")};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.preferenceManager.getJSONKeyStringObject("select_option"));
        // The listener compares the clicked entry with freshly looked-up strings, so these labels
        // must match those lookups.
        builder.setItems(options, new CreateGroupSelectMemberPhotoDialogListener(activity, options));
        builder.show();
    }
}

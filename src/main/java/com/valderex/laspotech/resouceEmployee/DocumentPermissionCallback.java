/*
 * Runs once the storage permission is granted. It closes the option dialog, clears the shared file
 * pick, and opens PickFileActivity for a document, and the result returns through the activity's
 * waitResultForFile launcher.
 */
package com.valderex.laspotech.resouceEmployee;

import android.content.DialogInterface;
import android.content.Intent;

import com.valderex.laspotech.newTheme.PickFileActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.utils.VariableBag;

/**
 * Storage permission for the id proof as a document: closes the option dialog and opens the file
 * picker.
 */
public class DocumentPermissionCallback extends PermissionHandler {
    public final PhotoSourceDialogListener listener;
    public final DialogInterface dialog;

    public DocumentPermissionCallback(PhotoSourceDialogListener listener, DialogInterface dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onGranted() {
        dialog.dismiss();
        // Resetting the static VariableBag.partsFilePick first means it holds nothing from an
        // earlier pick when the picker starts.
        VariableBag.partsFilePick = null;
        Intent viewIntent = new Intent(listener.activity, PickFileActivity.class);
        // partValue "doc_file" is the key value passed to the picker for this launch.
        viewIntent.putExtra("partValue", "doc_file");
        listener.activity.waitResultForFile.launch(viewIntent, null);
    }
}

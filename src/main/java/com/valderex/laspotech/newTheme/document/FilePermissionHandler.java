/*
 * Asks for storage permissions and, once they are granted, closes the chooser dialog and opens
 * PickFileActivity, whose result AddDocumentActivity receives through waitResultForFile.
 */
package com.valderex.laspotech.newTheme.document;

import android.content.DialogInterface;
import android.content.Intent;

import com.valderex.laspotech.newTheme.PickFileActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public class FilePermissionHandler extends PermissionHandler {
    private final AddDocumentActivity activity;
    private final DialogInterface dialog;
    FilePermissionHandler(AddDocumentActivity addDocumentActivity, DialogInterface dialog) {
        this.activity = addDocumentActivity;
        this.dialog = dialog;
    }
    @Override
    public void onGranted() {
        dialog.dismiss();
        // The picked file is uploaded as is, without PDF conversion.
        activity.isDocConvertPDF = false;
        // Clears any part left from an earlier pick, so the result callback reads only what this
        // pick stores; partValue doc_file matches the field name btn_upload uses.
        VariableBag.partsFilePick=null;
        Intent intent = new Intent(activity, PickFileActivity.class);
        intent.putExtra("partValue", "doc_file");
        activity.waitResultForFile.launch(intent,null);
    }

    // Asks for storage; onGranted runs once they are held.
    public void run() {
        Permissions.check(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, null, null, this);
    }
}

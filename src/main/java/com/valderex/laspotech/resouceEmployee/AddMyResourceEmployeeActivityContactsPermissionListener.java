/*
 * Confirm action for a dialog about contacts access: it cancels that dialog and then asks for
 * READ_CONTACTS, handing the outcome to the activity's ContactsPermissionHandler.
 */
package com.valderex.laspotech.resouceEmployee;

import android.Manifest;

import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;

class AddMyResourceEmployeeActivityContactsPermissionListener implements FincasysDialog.FincasysDialogListener {
    private final AddMyResourceEmployeeActivity activity;

    public AddMyResourceEmployeeActivityContactsPermissionListener(AddMyResourceEmployeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(FincasysDialog dialog) {
        // The dialog is cancelled before the check starts, so it is already gone when the
        // permission request begins.
        dialog.cancel();
        Permissions.check(this.activity, new String[]{Manifest.permission.READ_CONTACTS}, null, null,
                new AddMyResourceEmployeeActivity.ContactsPermissionHandler(this.activity));
    }
}

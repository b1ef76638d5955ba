/*
 * Dialog button handler for BusinessCardActivity. On click it dismisses the FincasysDialog and
 * then asks the system for the write and read external storage permissions with request code 200.
 * The user's answer comes back to the activity's permission result callback under that code.
 */
package com.valderex.laspotech.newTheme.NewProfile.businessCard;

import androidx.core.app.ActivityCompat;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;

public final class StoragePermissionDialogListener implements FincasysDialog.FincasysDialogListener {
    public final BusinessCardActivity activity;

    public StoragePermissionDialogListener(BusinessCardActivity businessCardActivity) {
        this.activity = businessCardActivity;
    }

    @Override
    public final void onClick(FincasysDialog fincasysDialog) {
        BusinessCardActivity businessCardActivity = this.activity;
        fincasysDialog.dismiss();
        ActivityCompat.requestPermissions(businessCardActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 200);
    }
}

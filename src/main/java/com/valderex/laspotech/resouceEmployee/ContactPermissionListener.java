/*
 * Confirm handler for a FincasysDialog. It cancels the dialog and then requests READ_CONTACTS,
 * showing the contact_per rationale string. The result goes to a ContactPermissionCallback built
 * for the same edit activity.
 */
package com.valderex.laspotech.resouceEmployee;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;

public final class ContactPermissionListener implements FincasysDialog.FincasysDialogListener {
    public final EditMyResourceEmployeeActivity activity;

    public ContactPermissionListener(EditMyResourceEmployeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(FincasysDialog fincasysDialog) {
        EditMyResourceEmployeeActivity activity = this.activity;
        fincasysDialog.cancel();
        Permissions.check(activity, new String[]{"android.permission.READ_CONTACTS"}, activity.getString(R.string.contact_per), null, new ContactPermissionCallback(activity));
    }
}

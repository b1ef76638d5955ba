/*
 * Handles the confirm button of a dialog on the customer detail screen. It closes that dialog,
 * then asks for the contacts read permission with a rationale string and hands the outcome to the
 * activity's contacts permission handler.
 */
package com.valderex.laspotech.finBook;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;

public final class DetailContactsPermissionDialogListener implements FincasysDialog.FincasysDialogListener {
	public final KhataBookDetailActivity activity;
	public final FincasysDialog dialog;

	@Override
	public final void onClick(FincasysDialog dialog) {
		// Closes the dialog stored at construction, not the one passed in, before the permission
		// prompt appears.
		this.dialog.dismiss();
		Permissions.check(this.activity, new String[]{"android.permission.READ_CONTACTS"},
				this.activity.getString(R.string.contact_per), null,
				new KhataBookDetailActivity.ContactsPermissionHandler(this.activity));
	}

	public DetailContactsPermissionDialogListener(KhataBookDetailActivity activity, FincasysDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
}

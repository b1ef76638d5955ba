/*
 * Handles the confirm button of a dialog in the customer list fragment. It closes the dialog, then
 * asks for the contacts read permission with no rationale text and gives the result to
 * ContactPermissionHandler.
 */
package com.valderex.laspotech.finBook;

import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;

public final class FragmentContactsPermissionDialogListener implements FincasysDialog.FincasysDialogListener {
	public final KhataBookFragment fragment;
	public final FincasysDialog dialog;

	@Override
	public final void onClick(FincasysDialog dialog) {
		this.dialog.dismiss();
		// getActivity() returns null once the fragment is detached, so this expects an attached
		// fragment.
		Permissions.check(this.fragment.getActivity(), new String[]{"android.permission.READ_CONTACTS"}, null, null,
				new ContactPermissionHandler(this.fragment));
	}

	public FragmentContactsPermissionDialogListener(KhataBookFragment fragment, FincasysDialog dialog) {
		this.fragment = fragment;
		this.dialog = dialog;
	}
}

/*
 * On a click, asks for READ_CONTACTS with the contact_per string resource as its message and
 * EditExpectedVisitorActivity$5 as the callback. The dialog is not dismissed here; it is handed to
 * that callback together with the activity.
 */
package com.valderex.laspotech.visitor.expectedGuestVisitor;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;

public final class EditVisitorContactsDialogListener
    implements FincasysDialog.FincasysDialogListener {
  public final EditExpectedVisitorActivity activity;
  public final FincasysDialog dialog;

  public EditVisitorContactsDialogListener(EditExpectedVisitorActivity activity,
      FincasysDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(FincasysDialog fincasysDialog) {
    Permissions.check(this.activity, new String[]{"android.permission.READ_CONTACTS"},
        this.activity.getString(R.string.contact_per), null,
        new EditExpectedVisitorActivity$5(this.activity, this.dialog));
  }
}

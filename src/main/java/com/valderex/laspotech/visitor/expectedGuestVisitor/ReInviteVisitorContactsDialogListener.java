/*
 * Dismisses the contacts dialog when it is clicked, then asks for the READ_CONTACTS permission.
 * The result of that permission check goes to ReInviteExpectedVisitorActivity$5, which is bound to
 * the same activity.
 */
package com.valderex.laspotech.visitor.expectedGuestVisitor;

import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;

public final class ReInviteVisitorContactsDialogListener
    implements FincasysDialog.FincasysDialogListener {
  public final ReInviteExpectedVisitorActivity activity;
  public final FincasysDialog dialog;

  public ReInviteVisitorContactsDialogListener(ReInviteExpectedVisitorActivity activity,
      FincasysDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(FincasysDialog fincasysDialog) {
    this.dialog.dismiss();
    // Both null arguments are left unset, so no custom text is passed for this permission request.
    Permissions.check(this.activity, new String[]{"android.permission.READ_CONTACTS"}, null, null,
        new ReInviteExpectedVisitorActivity$5(this.activity));
  }
}

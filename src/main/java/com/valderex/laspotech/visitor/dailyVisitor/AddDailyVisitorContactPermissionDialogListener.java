/*
 * Handles the confirm button of a dialog on the add-visitor screen. It closes that dialog, then
 * asks for the contacts read permission, passing the activity, the contact_per rationale string
 * and a ContactPermissionHandler built around the same activity.
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;

import java.util.Objects;

public final class AddDailyVisitorContactPermissionDialogListener implements FincasysDialog.FincasysDialogListener {
   public final AddDailyVisitorActivity activity;
   public final FincasysDialog fincasysDialog;

   @Override
   public final void onClick(FincasysDialog dialog) {
      AddDailyVisitorActivity activity = this.activity;
      FincasysDialog fincasysDialog = this.fincasysDialog;
      Objects.requireNonNull(activity);
      // The dialog is dismissed before Permissions.check runs, so it is already closing when the
      // permission request begins.
      fincasysDialog.dismiss();
      Permissions.check(activity, new String[]{"android.permission.READ_CONTACTS"}, activity.getString(R.string.contact_per), null, new ContactPermissionHandler(activity));
   }

   public AddDailyVisitorContactPermissionDialogListener(AddDailyVisitorActivity activity, FincasysDialog fincasysDialog) {
      this.activity = activity;
      this.fincasysDialog = fincasysDialog;
   }
}

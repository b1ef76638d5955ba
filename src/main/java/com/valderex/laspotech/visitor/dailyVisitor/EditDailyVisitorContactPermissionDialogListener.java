/*
 * Handles the confirm button of a dialog on the edit-visitor screen. It dismisses that dialog,
 * then requests the contacts read permission with a ContactPickHandler for the activity.
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;

import java.util.Objects;

public final class EditDailyVisitorContactPermissionDialogListener implements FincasysDialog.FincasysDialogListener {
   public final EditDailyVisitorActivity activity;
   public final FincasysDialog fincasysDialog;

   @Override
   public final void onClick(FincasysDialog dialog) {
      EditDailyVisitorActivity activity = this.activity;
      FincasysDialog fincasysDialog = this.fincasysDialog;
      Objects.requireNonNull(activity);
      fincasysDialog.dismiss();
      // Both the rationale and the following argument are null here, while the add screen passes a
      // rationale string.
      Permissions.check(activity, new String[]{"android.permission.READ_CONTACTS"}, null, null, new ContactPickHandler(activity));
   }

   public EditDailyVisitorContactPermissionDialogListener(EditDailyVisitorActivity activity, FincasysDialog fincasysDialog) {
      this.activity = activity;
      this.fincasysDialog = fincasysDialog;
   }
}

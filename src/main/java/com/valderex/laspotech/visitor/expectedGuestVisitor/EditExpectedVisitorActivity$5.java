package com.valderex.laspotech.visitor.expectedGuestVisitor;

import android.content.Intent;
import android.provider.ContactsContract;

import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;

/**
 * The READ_CONTACTS callback of EditVisitorContactsDialogListener: once granted it closes the
 * explanation dialog and opens the contact picker, as EditExpectedVisitorActivity.contactPermission
 * does.
 */
public class EditExpectedVisitorActivity$5 extends PermissionHandler {
    public final EditExpectedVisitorActivity activity;
    public final FincasysDialog dialog;

    public EditExpectedVisitorActivity$5(final EditExpectedVisitorActivity activity, final FincasysDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onGranted() {
        dialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        activity.waitResultForContact.launch(intent, null);
    }
}

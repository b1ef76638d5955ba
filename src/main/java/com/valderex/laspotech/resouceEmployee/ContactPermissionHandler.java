/*
 * Handles the result of the contacts permission request made by the edit-resource activity. A
 * denial shows a localized error toast on top of the base handling. A grant opens the system
 * contact picker through the activity's contact launcher, and the activity's onContactResult
 * receives the pick.
 */
package com.valderex.laspotech.resouceEmployee;

import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;

import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.ArrayList;

class ContactPermissionHandler extends PermissionHandler {
    private final EditMyResourceEmployeeActivity owner;

    public ContactPermissionHandler(EditMyResourceEmployeeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
        super.onDenied(context, deniedPermissions);
        Tools.toast(owner, owner.preferenceManager.getJSONKeyStringObject("until_you_grant_the_permission"), VariableBag.ERROR);
    }

    @Override
    public void onGranted() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // waitResultForPickContact is only assigned in the activity's onViewReady, so a grant must
        // come after that setup has run.
        owner.waitResultForPickContact.launch(intent, null);
    }
}

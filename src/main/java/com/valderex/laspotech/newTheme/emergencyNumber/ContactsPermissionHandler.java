/*
 * Requests the contacts-read permission on behalf of EmergencyNumberFragment and reacts to the
 * user's answer. When the permission is granted, it opens the system contact picker from that
 * fragment. When it is denied, it shows an error toast using a localized string from the
 * fragment's preferences.
 */
package com.valderex.laspotech.newTheme.emergencyNumber;

import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;

import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.ArrayList;

public class ContactsPermissionHandler extends PermissionHandler {

    /**
     * The fragment starts the picker, so the result is delivered to its onActivityResult. Its
     * preferenceManager also supplies the denial text.
     */
    private final EmergencyNumberFragment fragment;

    ContactsPermissionHandler(EmergencyNumberFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onGranted() {
        Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // Request code 1 equals the fragment's PICK_CONTACT, so the chosen contact goes to the
        // same onActivityResult case as a direct pick and fills the add dialog's fields.
        fragment.startActivityForResult(contactPickerIntent, 1);
    }

    @Override
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
        super.onDenied(context, deniedPermissions);
        Tools.toast(fragment.getActivity(), fragment.preferenceManager.getJSONKeyStringObject("we_can_not_display_the_names"), VariableBag.ERROR);
    }

    // Asks for READ_CONTACTS; the answer comes back to onGranted or onDenied above.
    public void getPermission(Context context) {
        Permissions.check(context, new String[]{android.Manifest.permission.READ_CONTACTS}, null, null, this);
    }
}

/*
 * Handles the outcome of a permission request for a KhataBookFragment. A grant opens the system
 * contact picker through the fragment. A denial runs the base handling and then shows an error
 * toast, using text looked up from the fragment's preferenceManager.
 */
package com.valderex.laspotech.finBook;

import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;

import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.ArrayList;

public class ContactPermissionHandler extends PermissionHandler {

    private final KhataBookFragment fragment;


    public ContactPermissionHandler(KhataBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // Request code 1 equals the fragment's PICK_CONTACT, so the picked contact reaches the
        // fragment's onActivityResult.
        fragment.startActivityForResult(intent, 1);
    }

    @Override
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
        super.onDenied(context, deniedPermissions);
        Tools.toast(fragment.getActivity(), fragment.preferenceManager.getJSONKeyStringObject("until_you_grant_the_permission"), VariableBag.ERROR);
    }
}

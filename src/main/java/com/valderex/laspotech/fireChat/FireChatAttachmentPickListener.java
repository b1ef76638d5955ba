/*
 * Handles a choice in the attachment bottom menu. It closes the sheet first, then requests the
 * permissions that choice needs through Permissions.check, and hands the result to the matching
 * handler nested in AttachmentPermissionHandler. Positions 0 to 3 map to the camera, storage,
 * location and contacts handlers. Any other position only closes the sheet.
 */
package com.valderex.laspotech.fireChat;

import android.app.Activity;

import com.valderex.laspotech.R;
import com.valderex.laspotech.fireChat.fragment.AttachmentPickFragment;
import com.valderex.laspotech.newTheme.askPermission.Permissions;

public final class FireChatAttachmentPickListener implements AttachmentPickFragment.BottomMenuInterface {
    public final FireChatViewActivity.AttachmentPermissionHandler handler;

    public FireChatAttachmentPickListener(FireChatViewActivity.AttachmentPermissionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void click(int position) {
        FireChatViewActivity.AttachmentPermissionHandler permissionHandler = this.handler;
        // The sheet is dismissed before any permission request, whichever position was chosen.
        permissionHandler.activity.bottomSheetDialog.dismissAllowingStateLoss();
        // Ask for the permissions the chosen attachment type needs before picking it
        if (position == 0) {
            Activity activity = permissionHandler.activity;
            // Camera also needs read and write storage, and passes the camera_storege_per string
            // as the third argument.
            Permissions.check(activity, new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, activity.getString(R.string.camera_storege_per), null, new FireChatViewActivity.AttachmentPermissionHandler.CameraPermissionHandler(permissionHandler));
        } else if (position == 1) {
            Activity activity = permissionHandler.activity;
            // Storage asks for read and write external storage, with the storege_per string.
            Permissions.check(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, activity.getString(R.string.storege_per), null, new FireChatViewActivity.AttachmentPermissionHandler.StoragePermissionHandler(permissionHandler));
        } else if (position == 2) {
            // Location and contacts pass null where positions 0 and 1 pass a string resource.
            Permissions.check(permissionHandler.activity, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, null, null, new FireChatViewActivity.AttachmentPermissionHandler.LocationPermissionHandler(permissionHandler));
        } else if (position == 3) {
            // Contacts also requests read external storage along with READ_CONTACTS.
            Permissions.check(permissionHandler.activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_CONTACTS"}, null, null, new FireChatViewActivity.AttachmentPermissionHandler.ContactPermissionHandler(permissionHandler));
        }
    }
}

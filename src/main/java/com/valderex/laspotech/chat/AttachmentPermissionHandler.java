/*
 * Opens the attachment menu once the chat screen's storage read and write check passes, then sends
 * each menu choice into its own permission check. Each choice builds a handler that is given this
 * object, so the next step reaches the shared activity, its pending path list and its result
 * launchers through the activity field.
 */
package com.valderex.laspotech.chat;

import android.Manifest;
import android.widget.TextView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;

public class AttachmentPermissionHandler extends PermissionHandler {
    /**
     * The chat screen that every handler in the attachment chain reads and writes: its bottom
     * sheet field, filePathstemp and its ActivityResultLaunchers.
     */
    final ChatViewGroupActivity activity;

    public AttachmentPermissionHandler(ChatViewGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        // Kept on the activity so onBackPressed and postImagesToServer can dismiss this same sheet
        // later.
        activity.bottomSheetDialog = BottomSheetMenuPickFragment.newInstance();
        activity.bottomSheetDialog.show(activity.getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
        activity.bottomSheetDialog.setCancelable(true);
        activity.bottomSheetDialog.setup(v -> {
            // v indexes a fixed order: 0 Camera, 1 Gallery, 2 Document, 3 Location, 4 Contact, so
            // v = 3 runs the Location branch; v must be 0 to 4 or the array access throws.
            switch (new String[]{"Camera", "Gallery", "Document", "Location", "Contact"}[v]) {
                case "Camera":
                    // Camera asks only for CAMERA here, with a rationale string; the storage pair
                    // is requested next by CameraPermissionHandler.
                    Permissions.check(activity, new String[]{Manifest.permission.CAMERA}, activity.getString(R.string.camera_per), null, new CameraPermissionHandler(this));
                    break;
                case "Gallery":
                    Permissions.check(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, null, null, new GalleryPermissionHandler(this));
                    break;
                case "Document":
                    Permissions.check(activity, new String[]{
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            }, null, null,
                            new FilePermissionHandler(this));
                    break;
                case "Location":
                    Permissions.check(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, activity.getString(R.string.loc_per_chat), null, new PlacePermissionHandler(this));
                    break;
                case "Contact":
                    Permissions.check(activity, new String[]{Manifest.permission.READ_CONTACTS}, null, null, new ContactPermissionHandler(this));
                    break;

            }
        });

    }

}

/*
 * Runs once the permission is granted and shows a titled list of four options built from
 * preferenceManager labels, and the tap on an option is handled by PhotoSourceClickListener.
 */
package com.valderex.laspotech.resouceEmployee;

import androidx.appcompat.app.AlertDialog;

import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

/**
 * Storage permission for the id proof of EditMyResourceEmployeeActivity: offers camera, gallery or
 * document through PhotoSourceClickListener.
 */
public class PhotoSourceDialogListener extends PermissionHandler {
    public final EditMyResourceEmployeeActivity activity;

    public PhotoSourceDialogListener(EditMyResourceEmployeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        // The order is photo, gallery, document, cancel, at indexes 0 to 3, and a list click
        // reports the tapped index, so this order must match what the click listener expects.
        final CharSequence[] items = {activity.preferenceManager.getJSONKeyStringObject("take_photo"), activity.preferenceManager.getJSONKeyStringObject("choose_from_gallery"), activity.preferenceManager.getJSONKeyStringObject("choose_from_document"), activity.preferenceManager.getJSONKeyStringObject("cancel")};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.preferenceManager.getJSONKeyStringObject("select_option"));
        // The listener also receives the items array itself, together with this handler and
        // through it the activity.
        builder.setItems(items, new PhotoSourceClickListener(this, items));
        builder.show();
    }
}

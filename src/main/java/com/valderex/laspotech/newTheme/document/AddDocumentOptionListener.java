/*
 * Handles a tap in the add-document option dialog by matching the tapped label against localized
 * strings from the activity's preference manager. Each of the three picking options first asks for
 * its permissions through Permissions.check. Once they are granted, it hands off to a handler
 * built from the activity and the dialog. The cancel entry only dismisses the dialog, and a label
 * that matches none of the four does nothing.
 */
package com.valderex.laspotech.newTheme.document;

import android.content.DialogInterface;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;

final class AddDocumentOptionListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		// Matching is by text equality, not position, so the labels passed in must come from these
		// same preference keys; otherwise no branch fires and the tap is ignored.
		if(this.sequences[which].equals(this.activity.preferenceManager.getJSONKeyStringObject("take_photo"))) {
			// The camera option needs camera access on top of the storage permissions that the
			// other two picking options ask for.
			Permissions.check(this.activity, new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, activity.getString(R.string.camera_storege_per)
					, null
					, new PermissionHandler() {
						@Override
						public void onGranted() {
							// The same launches the activity's own option dialog makes.
							new TakePhotoPermissionHandler(activity, dialogInterface).onGranted();
						}
					});
		} else if(this.sequences[which].equals(this.activity.preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
			Permissions.check(this.activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, activity.getString(R.string.storege_per)
					, null
					, new PermissionHandler() {
						@Override
						public void onGranted() {
							new GalleryPermissionHandler(activity, dialogInterface).onGranted();
						}
					});
		} else if(this.sequences[which].equals(this.activity.preferenceManager.getJSONKeyStringObject("choose_from_file"))) {
			Permissions.check(this.activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, activity.getString(R.string.storege_per)
					, null
					, new PermissionHandler() {
						@Override
						public void onGranted() {
							new FilePermissionHandler(activity, dialogInterface).onGranted();
						}
					});
		} else if(this.sequences[which].equals(this.activity.preferenceManager.getJSONKeyStringObject("cancel"))) {
			dialogInterface.dismiss();
		}
	}

	/**
	 * The sequences array should be the same array the dialog displays, because the which index
	 * from onClick is used directly into it.
	 */
	AddDocumentOptionListener(final AddDocumentActivity activity,
	                                 final CharSequence[] sequences) {
		this.activity = activity;
		this.sequences = sequences;
	}

	public final AddDocumentActivity activity;
	public final CharSequence[] sequences;
}

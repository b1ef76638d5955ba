/*
 * Handles a choice in the photo-source list on the transaction details screen by matching the
 * chosen label against localized strings from the preference manager. Take-photo asks for camera
 * plus read and write storage permission together. Choose-from-gallery asks for the storage pair
 * only, and cancel closes the list.
 */
package com.valderex.laspotech.finBook;

import android.content.DialogInterface;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.Permissions;

public final class TransactionDetailsPhotoSourceDialogListener implements DialogInterface.OnClickListener {
	public final KhataBookTransectionDetailsActivity activity;
	public final CharSequence[] sequences;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// which must be a valid index into sequences. A label equal to none of the three localized
		// strings is ignored.
		if (this.sequences[which].equals(this.activity.preferenceManager.getJSONKeyStringObject("take_photo"))) {
			// Unlike the customer detail screen, where taking a photo asks for camera only, this
			// asks for camera and storage in one request.
			Permissions.check(this.activity,
					new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
							"android.permission.WRITE_EXTERNAL_STORAGE"},
					this.activity.getString(R.string.camera_storege_per), null,
					new TakePhotoPermissionHandler(this.activity));
		} else if (this.sequences[which].equals(this.activity.preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
			Permissions.check(this.activity,
					new String[]{"android.permission.READ_EXTERNAL_STORAGE",
							"android.permission.WRITE_EXTERNAL_STORAGE"},
					this.activity.getString(R.string.storege_per), null,
					new GalleryPermissionHandler(this.activity));
		} else if (this.sequences[which].equals(this.activity.preferenceManager.getJSONKeyStringObject("cancel"))) {
			// Here cancel is matched against a localized key, not a fixed word.
			dialog.dismiss();
		}
	}

	public TransactionDetailsPhotoSourceDialogListener(KhataBookTransectionDetailsActivity activity,
			CharSequence[] sequences) {
		this.activity = activity;
		this.sequences = sequences;
	}
}

/*
 * Handles a choice from the photo-source list on the customer detail screen by comparing the
 * chosen label with localized strings. Take-photo asks for camera permission, and
 * choose-from-gallery asks for read and write storage permission. A label equal to the literal
 * Cancel closes the list.
 */
package com.valderex.laspotech.finBook;

import android.content.DialogInterface;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.Permissions;

public final class DetailPhotoSourceDialogListener implements DialogInterface.OnClickListener {
	public final KhataBookDetailActivity activity;
	public final CharSequence[] sequences;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Matching uses label text, so sequences must hold the same localized strings that the
		// preference manager returns. A label that matches none of the three does nothing.
		if (this.sequences[which].equals(this.activity.preferenceManager.getJSONKeyStringObject("take_photo"))) {
			Permissions.check(this.activity, "android.permission.CAMERA",
					this.activity.getString(R.string.camera_per),
					new KhataBookDetailActivity.CameraPermissionHandler(this.activity, dialog));
		} else if (this.sequences[which].equals(this.activity.preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
			Permissions.check(this.activity,
					new String[]{"android.permission.READ_EXTERNAL_STORAGE",
							"android.permission.WRITE_EXTERNAL_STORAGE"},
					this.activity.getString(R.string.storege_per), null,
					new KhataBookDetailActivity.GalleryPermissionHandler(this.activity, dialog));
		} else if (this.sequences[which].equals("Cancel")) {
			// Cancel is compared with a fixed English word, not a localized key.
			dialog.dismiss();
		}
	}

	public DetailPhotoSourceDialogListener(KhataBookDetailActivity activity, CharSequence[] sequences) {
		this.activity = activity;
		this.sequences = sequences;
	}
}

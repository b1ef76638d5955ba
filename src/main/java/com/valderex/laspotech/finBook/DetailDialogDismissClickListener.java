/*
 * Handles a dismiss control inside a dialog on the customer detail screen. It hides the keyboard
 * from the dialog's currently focused view and then closes the dialog.
 */
package com.valderex.laspotech.finBook;

import android.app.Dialog;
import android.view.View;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class DetailDialogDismissClickListener implements View.OnClickListener {
	public final KhataBookDetailActivity activity;
	public final Dialog dialog;

	@Override
	public final void onClick(View view) {
		Tools.hideSoftKeyboard(this.activity, this.dialog.getCurrentFocus());
		this.dialog.dismiss();
	}

	public DetailDialogDismissClickListener(KhataBookDetailActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
}

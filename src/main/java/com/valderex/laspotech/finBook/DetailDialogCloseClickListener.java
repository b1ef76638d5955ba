/*
 * Handles a close control inside a dialog on the customer detail screen. It takes the same two
 * steps as the cancel listener: it hides the keyboard for the focused view, then dismisses.
 */
package com.valderex.laspotech.finBook;

import android.app.Dialog;
import android.view.View;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class DetailDialogCloseClickListener implements View.OnClickListener {
	public final KhataBookDetailActivity activity;
	public final Dialog dialog;

	@Override
	public final void onClick(View view) {
		Tools.hideSoftKeyboard(this.activity, this.dialog.getCurrentFocus());
		this.dialog.dismiss();
	}

	public DetailDialogCloseClickListener(KhataBookDetailActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
}

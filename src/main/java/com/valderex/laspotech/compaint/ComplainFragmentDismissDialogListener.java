/*
 * Stateless listener that only dismisses the given dialog, so one shared INSTANCE can serve any
 * dialog on the complaint list.
 */
package com.valderex.laspotech.compaint;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;

public final class ComplainFragmentDismissDialogListener implements FincasysDialog.FincasysDialogListener {
    public static final ComplainFragmentDismissDialogListener INSTANCE = new ComplainFragmentDismissDialogListener();

    @Override
    public final void onClick(FincasysDialog dialog) {
        dialog.dismiss();
    }
}

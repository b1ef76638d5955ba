/*
 * Dialog listener that dismisses the dialog captured in f$0 and ignores the dialog passed to
 * onClick; in this package it is registered on that same captured dialog.
 */
package com.valderex.laspotech.newTheme.events;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;

public final class _$$Lambda$MyBookedEventFragment$1$HIARDg70cs_XpWTwjdhham0XBcc implements FincasysDialog.FincasysDialogListener {
    public final FincasysDialog f$0;

    public _$$Lambda$MyBookedEventFragment$1$HIARDg70cs_XpWTwjdhham0XBcc(FincasysDialog fincasysDialog) {
        this.f$0 = fincasysDialog;
    }

    @Override
    public final void onClick(FincasysDialog fincasysDialog) {
        this.f$0.dismiss();
    }
}

/*
 * Click handler that dismisses the captured dialog, whichever view was clicked; the SOS dialog
 * attaches it to its close icon.
 */
package com.valderex.laspotech.newTheme.homepage;

import android.app.Dialog;
import android.view.View;

public final class _$$Lambda$HomepageActivity$TZp7gTHjErdlva8kXjgtvsEHfR8
        implements View.OnClickListener {
    public final Dialog f$0;

    public _$$Lambda$HomepageActivity$TZp7gTHjErdlva8kXjgtvsEHfR8(Dialog dialog) {
        this.f$0 = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.f$0.dismiss();
    }
}

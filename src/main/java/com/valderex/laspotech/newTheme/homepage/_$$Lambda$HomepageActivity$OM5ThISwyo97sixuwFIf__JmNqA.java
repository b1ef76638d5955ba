/*
 * Click handler that dismisses the dialog captured at construction, whichever view was clicked.
 */
package com.valderex.laspotech.newTheme.homepage;

import android.app.Dialog;
import android.view.View;

public final class _$$Lambda$HomepageActivity$OM5ThISwyo97sixuwFIf__JmNqA
        implements View.OnClickListener {
    public final Dialog f$0;

    public _$$Lambda$HomepageActivity$OM5ThISwyo97sixuwFIf__JmNqA(Dialog dialog) {
        this.f$0 = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.f$0.dismiss();
    }
}

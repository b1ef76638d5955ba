/*
 * Dialog button listener that calls the activity's reload; the dialog and the index of the pressed
 * button are both ignored.
 */
package com.valderex.laspotech.newTheme.homepage;

import android.content.DialogInterface;

public final class _$$Lambda$HomepageActivity$B_SfRhqXGxWTXDSgT9zgbhwTSJ0
        implements DialogInterface.OnClickListener {
    public final HomepageActivity f$0;

    public _$$Lambda$HomepageActivity$B_SfRhqXGxWTXDSgT9zgbhwTSJ0(HomepageActivity homepageActivity) {
        this.f$0 = homepageActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.f$0.reload();
    }
}

/*
 * Click listener that closes the Dialog it was built with and does nothing else, so no pending or
 * committed selection is touched.
 */
package com.valderex.laspotech.addMoreSociety;

import android.app.Dialog;
import android.view.View;

public final class _$$Lambda$AddMoreFilterActivity$_Dnao7kOndow5zGam2DNirRnPes implements View.OnClickListener {
    public final Dialog f$0;

    public _$$Lambda$AddMoreFilterActivity$_Dnao7kOndow5zGam2DNirRnPes(Dialog dialog) {
        this.f$0 = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.f$0.dismiss();
    }
}

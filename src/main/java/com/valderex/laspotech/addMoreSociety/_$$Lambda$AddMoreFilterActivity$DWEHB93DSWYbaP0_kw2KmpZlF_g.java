/*
 * Click listener that only dismisses the Dialog captured at construction and leaves every
 * selection field on the activity unchanged.
 */
package com.valderex.laspotech.addMoreSociety;

import android.app.Dialog;
import android.view.View;

public final class _$$Lambda$AddMoreFilterActivity$DWEHB93DSWYbaP0_kw2KmpZlF_g implements View.OnClickListener {
    public final Dialog f$0;

    public _$$Lambda$AddMoreFilterActivity$DWEHB93DSWYbaP0_kw2KmpZlF_g(Dialog dialog) {
        this.f$0 = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.f$0.dismiss();
    }
}

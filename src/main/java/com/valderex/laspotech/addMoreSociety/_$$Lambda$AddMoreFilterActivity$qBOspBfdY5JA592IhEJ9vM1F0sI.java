/*
 * View click handler holding a single Dialog, which it dismisses on each click without reading or
 * changing any activity state.
 */
package com.valderex.laspotech.addMoreSociety;

import android.app.Dialog;
import android.view.View;

public final class _$$Lambda$AddMoreFilterActivity$qBOspBfdY5JA592IhEJ9vM1F0sI implements View.OnClickListener {
    public final Dialog f$0;

    public _$$Lambda$AddMoreFilterActivity$qBOspBfdY5JA592IhEJ9vM1F0sI(Dialog dialog) {
        this.f$0 = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.f$0.dismiss();
    }
}

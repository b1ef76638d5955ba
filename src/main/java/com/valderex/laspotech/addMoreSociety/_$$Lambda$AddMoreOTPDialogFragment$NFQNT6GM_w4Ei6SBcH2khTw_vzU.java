/*
 * Click listener that dismisses the captured AddMoreOTPDialogFragment itself. It takes no other
 * action, and the clicked view is not used.
 */
package com.valderex.laspotech.addMoreSociety;

import android.view.View;

public final class _$$Lambda$AddMoreOTPDialogFragment$NFQNT6GM_w4Ei6SBcH2khTw_vzU implements View.OnClickListener {
    public final AddMoreOTPDialogFragment f$0;

    public _$$Lambda$AddMoreOTPDialogFragment$NFQNT6GM_w4Ei6SBcH2khTw_vzU(AddMoreOTPDialogFragment addMoreOTPDialogFragment) {
        this.f$0 = addMoreOTPDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.f$0.dismiss();
    }
}

/*
 * Cancel listener with an empty body. It holds no state and is exposed as one shared INSTANCE.
 */
package com.valderex.laspotech.addMoreSociety;

import com.google.android.gms.tasks.OnCanceledListener;

public final class _$$Lambda$AddMoreLoginActivity$tFlnawr_cE6CW4nMJPsFdZrpviM implements OnCanceledListener {
    public static final _$$Lambda$AddMoreLoginActivity$tFlnawr_cE6CW4nMJPsFdZrpviM INSTANCE = new _$$Lambda$AddMoreLoginActivity$tFlnawr_cE6CW4nMJPsFdZrpviM();

    @Override
    public final void onCanceled() {
        // Cancellation is ignored.
    }
}

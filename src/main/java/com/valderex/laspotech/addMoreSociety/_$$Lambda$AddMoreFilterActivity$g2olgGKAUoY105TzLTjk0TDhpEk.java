/*
 * Dialog button handler that calls reload() on the captured AddMoreFilterActivity. It is the retry
 * button of the VPN alert shown after a country is confirmed.
 */
package com.valderex.laspotech.addMoreSociety;

import android.content.DialogInterface;

public final class _$$Lambda$AddMoreFilterActivity$g2olgGKAUoY105TzLTjk0TDhpEk implements DialogInterface.OnClickListener {
    public final AddMoreFilterActivity f$0;

    public _$$Lambda$AddMoreFilterActivity$g2olgGKAUoY105TzLTjk0TDhpEk(AddMoreFilterActivity activity) {
        this.f$0 = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.f$0.reload();
    }
}

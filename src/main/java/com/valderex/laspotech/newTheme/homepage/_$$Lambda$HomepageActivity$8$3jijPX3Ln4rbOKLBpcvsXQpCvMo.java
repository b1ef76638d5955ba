/*
 * Passes a home menu tap on to the activity's checkCall, reordering the adapter's arguments into
 * position, name, key, a fixed flag, then value.
 */
package com.valderex.laspotech.newTheme.homepage;

import com.valderex.laspotech.adapter.HomeMenuAdapter;

public final class _$$Lambda$HomepageActivity$8$3jijPX3Ln4rbOKLBpcvsXQpCvMo
        implements HomeMenuAdapter.MenuClickInterFace {
    public final HomepageActivity.HomeMenuSubscriber f$0;

    public _$$Lambda$HomepageActivity$8$3jijPX3Ln4rbOKLBpcvsXQpCvMo(HomepageActivity.HomeMenuSubscriber subscriber) {
        this.f$0 = subscriber;
    }

    @Override // com.valderex.laspotech.adapter.HomeMenuAdapter.MenuClickInterFace
    public final void clickMenu(String menuName, String menuKey, int position, String menuValue) {
        // The fourth argument is always false from this listener.
        this.f$0.this$0.checkCall(position, menuName, menuKey, false, menuValue);
    }
}

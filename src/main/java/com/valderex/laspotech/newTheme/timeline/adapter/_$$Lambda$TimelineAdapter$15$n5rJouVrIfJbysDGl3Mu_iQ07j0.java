/*
 * Handles a tap on a timeline post's popup menu by passing the post and its list position, both
 * captured when the menu was built, to the outer adapter's feedInterface, and then closing the
 * adapter's shared powerMenu.
 */
package com.valderex.laspotech.newTheme.timeline.adapter;

import com.valderex.laspotech.networkResponce.TimelineResponse;
import com.skydoves.powermenu.AbstractPowerMenu;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenuItem;

public final class _$$Lambda$TimelineAdapter$15$n5rJouVrIfJbysDGl3Mu_iQ07j0 implements OnMenuItemClickListener<PowerMenuItem> {
    public final TimelineAdapter$15 listener;
    public final int position;
    public final TimelineResponse.Timeline timeline;

    public _$$Lambda$TimelineAdapter$15$n5rJouVrIfJbysDGl3Mu_iQ07j0(TimelineAdapter$15 listener, TimelineResponse.Timeline timeline, int position) {
        this.listener = listener;
        this.timeline = timeline;
        this.position = position;
    }

    @Override // com.skydoves.powermenu.OnMenuItemClickListener
    public final void onItemClick(int index, PowerMenuItem item) {
        // first menu entry edits the post, second deletes it
        if (index == 0) {
            // feedInterface is optional. When no callback is registered, a tap on either entry
            // does nothing except close the menu.
            if (listener.this$0.feedInterface != null) {
                listener.this$0.feedInterface.clickEdit(timeline, position);
            }
        } else if (index == 1 && listener.this$0.feedInterface != null) {
            listener.this$0.feedInterface.delete(timeline, position);
        }
        // Dismissal runs for every index, including any beyond 1, so a tap on any entry closes the
        // menu.
        AbstractPowerMenu powerMenu = listener.this$0.powerMenu;
        if (powerMenu != null) {
            powerMenu.dismiss();
        }
    }
}

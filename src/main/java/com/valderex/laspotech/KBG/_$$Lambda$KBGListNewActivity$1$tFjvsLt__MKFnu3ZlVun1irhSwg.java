/*
 * Forwards a tap on a game card from the adapter to the wing picker, which scrolls so the tapped
 * item becomes the current one.
 */
package com.valderex.laspotech.KBG;

// Lambda handler for wing selection
public final class _$$Lambda$KBGListNewActivity$1$tFjvsLt__MKFnu3ZlVun1irhSwg implements GameListAdpter.WingSelectInterface {
    
    public final KBGListNewActivity$1 outer;
    
    @Override
    public final void click(String value, String partyName, int position, GameListAdpter.ViewHolder holder) {
        // Only position is used; value, partyName and holder are ignored.
        KBGListNewActivity$1 dis = this.outer;
        
        // Scroll to selected position
        dis.activity.wingPicker.scrollToPosition(position);
    }
    
    public _$$Lambda$KBGListNewActivity$1$tFjvsLt__MKFnu3ZlVun1irhSwg(KBGListNewActivity$1 dis) {
        this.outer = dis;
    }
}

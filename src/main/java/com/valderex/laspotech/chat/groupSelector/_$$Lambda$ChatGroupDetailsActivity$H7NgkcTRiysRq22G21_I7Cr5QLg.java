/*
 * Popup-menu listener that passes the chosen item to the activity's
 * _lambda$btn_audio_call$10$ChatGroupDetailsActivity method. It returns true on every call, which
 * reports the click as handled to the menu.
 */
package com.valderex.laspotech.chat.groupSelector;

import android.view.MenuItem;
import android.widget.PopupMenu;

public final class _$$Lambda$ChatGroupDetailsActivity$H7NgkcTRiysRq22G21_I7Cr5QLg implements PopupMenu.OnMenuItemClickListener {
    public final ChatGroupDetailsActivity f$0;

    public _$$Lambda$ChatGroupDetailsActivity$H7NgkcTRiysRq22G21_I7Cr5QLg(ChatGroupDetailsActivity chatGroupDetailsActivity) {
        this.f$0 = chatGroupDetailsActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        this.f$0._lambda$btn_audio_call$10$ChatGroupDetailsActivity(menuItem);
        return true;
    }
}

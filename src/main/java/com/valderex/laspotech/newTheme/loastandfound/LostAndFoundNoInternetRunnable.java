/*
 * Runnable that handles a failed lost and found list load caused by no connection. It shows an
 * error toast and switches the fragment to its empty state, with the localized no-data text.
 */
package com.valderex.laspotech.newTheme.loastandfound;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public final class LostAndFoundNoInternetRunnable implements Runnable {
    public final LostAndFoundFragment$3 owner;

    public LostAndFoundNoInternetRunnable(LostAndFoundFragment$3 lostAndFoundFragment$3) {
        this.owner = lostAndFoundFragment$3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LostAndFoundFragment$3 lostAndFoundFragment$3 = this.owner;
        // Does nothing if the fragment is no longer visible, so a late run does not touch the
        // views of a screen that has gone.
        if (lostAndFoundFragment$3.outer.isVisible()) {
            Tools.toast(lostAndFoundFragment$3.outer.getActivity(), lostAndFoundFragment$3.outer.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
            // 8 is View.GONE and 0 is View.VISIBLE. The loader, the list and the found/lost
            // section are hidden, and the no-data panel is shown.
            lostAndFoundFragment$3.outer.lin_ps_load.setVisibility(8);
            lostAndFoundFragment$3.outer.rel_nodata.setVisibility(0);
            lostAndFoundFragment$3.outer.recy_list.setVisibility(8);
            lostAndFoundFragment$3.outer.relativeFoundLost.setVisibility(8);
            lostAndFoundFragment$3.outer.fragment_add_and_lost_no_data.setText(lostAndFoundFragment$3.outer.preferenceManager.getJSONKeyStringObject("no_data"));
        }
    }
}

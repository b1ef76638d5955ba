/*
 * Click handler for a row. It passes the society id stored at its position in the fragment's
 * societyId list, plus that position, to the listener and then dismisses the fragment. Without a
 * listener it does nothing.
 */
package com.valderex.laspotech.fragment;

import android.view.View;

public final class MySocietyUsersClickListener implements View.OnClickListener {
    private final MySocietyListFragment outer;
    private final int position;

    public MySocietyUsersClickListener(MySocietyListFragment outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (this.outer.onClickListener != null) {
            this.outer.onClickListener.onClick(this.outer.societyId.get(position), position);
            this.outer.dismiss();
        }
    }

}

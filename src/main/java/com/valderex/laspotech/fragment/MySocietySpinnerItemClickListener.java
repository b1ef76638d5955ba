/*
 * Click handler for a unit row. It passes the unit's status and the row position to the fragment's
 * listener, then dismisses the fragment. When no listener is set, the click does nothing, not even
 * dismiss.
 */
package com.valderex.laspotech.fragment;

import android.view.View;

import com.valderex.laspotech.newTheme.helper.UnitItem;

public final class MySocietySpinnerItemClickListener implements View.OnClickListener {
    private final MySocietyListFragment outer;
    private final UnitItem unitItem;
    private final int position;

    public MySocietySpinnerItemClickListener(MySocietyListFragment outer, UnitItem unitItem, int position) {
        this.outer = outer;
        this.unitItem = unitItem;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (this.outer.onClickListener != null) {
            this.outer.onClickListener.onClick(unitItem.unitStatus, position);
            this.outer.dismiss();
        }
    }

}

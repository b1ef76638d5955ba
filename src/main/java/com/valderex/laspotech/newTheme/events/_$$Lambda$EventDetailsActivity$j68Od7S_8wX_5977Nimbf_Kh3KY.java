/*
 * Stateless click listener for the event-details screen; one shared INSTANCE is reused wherever it
 * is attached.
 */
package com.valderex.laspotech.newTheme.events;

import android.view.View;

public final class _$$Lambda$EventDetailsActivity$j68Od7S_8wX_5977Nimbf_Kh3KY implements View.OnClickListener {
    /**
     * A single instance is enough because the listener holds no fields.
     */
    public static final _$$Lambda$EventDetailsActivity$j68Od7S_8wX_5977Nimbf_Kh3KY INSTANCE = new _$$Lambda$EventDetailsActivity$j68Od7S_8wX_5977Nimbf_Kh3KY();

    @Override
    public final void onClick(View view) {
        // Click is consumed without any action.
    }
}

/*
 * Stateless click listener for the event-details screen; one shared INSTANCE is reused wherever it
 * is attached.
 */
package com.valderex.laspotech.newTheme.events;

import android.view.View;

public final class _$$Lambda$EventDetailsActivity$ERKa72zqgIJyXjbiD6nZGuXiW08 implements View.OnClickListener {
    /**
     * A single instance is enough because the listener holds no fields.
     */
    public static final _$$Lambda$EventDetailsActivity$ERKa72zqgIJyXjbiD6nZGuXiW08 INSTANCE = new _$$Lambda$EventDetailsActivity$ERKa72zqgIJyXjbiD6nZGuXiW08();

    @Override
    public final void onClick(View view) {
        // Click is consumed without any action.
    }
}

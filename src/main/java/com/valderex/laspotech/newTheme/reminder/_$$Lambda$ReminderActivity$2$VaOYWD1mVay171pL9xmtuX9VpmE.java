/*
 * Error path for loading the reminder list. It leaves the views in the same state as a failed
 * status: the refresh and progress indicators are stopped, the list is hidden and the no-data
 * panel shows the localized "no_data" text. Only then does it print the stack trace.
 */
package com.valderex.laspotech.newTheme.reminder;

import android.widget.TextView;

public final /* synthetic */ class _$$Lambda$ReminderActivity$2$VaOYWD1mVay171pL9xmtuX9VpmE implements Runnable {
    public final /* synthetic */ ReminderActivity$2 f$0;
    public final /* synthetic */ Throwable f$1;

    public _$$Lambda$ReminderActivity$2$VaOYWD1mVay171pL9xmtuX9VpmE(ReminderActivity$2 subscriber, Throwable throwable) {
        this.f$0 = subscriber;
        this.f$1 = throwable;
    }

    @Override
    public final void run() {
        ReminderActivity$2 subscriber = this.f$0;
        Throwable throwable = this.f$1;
        subscriber.activity.swipeReminder.setRefreshing(false);
        subscriber.activity.progressReminder.setVisibility(8);
        subscriber.activity.linLayNoData.setVisibility(0);
        subscriber.activity.rvMyReminder.setVisibility(8);
        TextView textView = subscriber.activity.tvNoData;
        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append(subscriber.activity.preferenceManager.getJSONKeyStringObject("no_data"));
        textView.setText(sb.toString());
        throwable.printStackTrace();
    }
}

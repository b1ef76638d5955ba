/*
 * Error path for the society search. It re-enables the search view with sentence capitalization,
 * hides the list and shows the no-data panel with the localized "no_society_found" text. It then
 * toasts the throwable's message.
 */
package com.valderex.laspotech.addMoreSociety;

import android.text.InputType;
import android.widget.TextView;
import android.widget.Toast;

public final class _$$Lambda$AddMoreSelectSocietyActivity$2$Ffmr4zitf__PnMyG3heBLYMcujE implements Runnable {
    public final AddMoreSelectSocietyActivity$2 f$0;
    public final Throwable f$1;

    public _$$Lambda$AddMoreSelectSocietyActivity$2$Ffmr4zitf__PnMyG3heBLYMcujE(AddMoreSelectSocietyActivity$2 subscriber, Throwable throwable) {
        this.f$0 = subscriber;
        this.f$1 = throwable;
    }

    @Override
    public final void run() {
        AddMoreSelectSocietyActivity$2 subscriber = this.f$0;
        Throwable throwable = this.f$1;
        subscriber.activity.selectSocietyActivitysv_society.setActivated(true);
        subscriber.activity.selectSocietyActivitysv_society.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // 8 and 0 are View.GONE and View.VISIBLE, so the list is taken out of the layout and the
        // empty panel is shown.
        subscriber.activity.selectSocietyActivityRecy_society_list.setVisibility(8);
        subscriber.activity.selectSocietyActivityRel_nodata.setVisibility(0);
        TextView textView = subscriber.activity.selectSocietyActivityTv_no_data;
        textView.setText("" + subscriber.activity.preferenceManager.getJSONKeyStringObject("no_society_found"));
        Toast.makeText(subscriber.activity, "" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}

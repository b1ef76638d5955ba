/*
 * Runnable that handles a failed load in MyClassifiedFragment. It toasts the
 * no_internet_connection text and logs the throwable's message under the tag @@@. It then shows
 * the no-data panel with the no_data text, and hides the progress bar, the list and the search
 * bar.
 */
package com.valderex.laspotech.newTheme.classified;

import android.util.Log;
import android.widget.Toast;

import com.valderex.laspotech.newTheme.utils.VariableBag;

public final class _$$Lambda$MyClassifiedFragment$5$rjV1N7fYTnxjo1WsCR0NLnqGn_8 implements Runnable {
    public final MyClassifiedFragment$5 f$0;
    public final Throwable f$1;

    public _$$Lambda$MyClassifiedFragment$5$rjV1N7fYTnxjo1WsCR0NLnqGn_8(MyClassifiedFragment$5 subscriber, Throwable throwable) {
        this.f$0 = subscriber;
        this.f$1 = throwable;
    }

    @Override
    public final void run() {
        MyClassifiedFragment$5 subscriber = this.f$0;
        Throwable throwable = this.f$1;
        // The toast uses the fragment's activity as context and passes VariableBag.ERROR as the
        // duration argument.
        Toast.makeText(subscriber.this$0.getActivity(), "" + subscriber.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR).show();
        // A null message from the throwable is logged as the text null through concatenation.
        Log.e("@@@", "onError: " + throwable.getMessage());
        subscriber.this$0.linLayNoData.setVisibility(0);
        subscriber.this$0.ps_classified.setVisibility(8);
        subscriber.this$0.recy_classified.setVisibility(8);
        subscriber.this$0.relativeSearchCart.setVisibility(8);
        subscriber.this$0.tv_no_data.setText(subscriber.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
    }
}

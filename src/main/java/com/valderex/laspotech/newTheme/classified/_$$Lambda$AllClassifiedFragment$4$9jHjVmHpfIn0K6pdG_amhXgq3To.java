/*
 * Runnable that handles a failed category load in AllClassifiedFragment. It toasts the
 * no_internet_connection text and logs the throwable's message under the tag @@@. It then puts the
 * fragment in its no-data state: the no-data panel is visible, the progress bar, list and search
 * bar are gone, and the no_data text is set.
 */
package com.valderex.laspotech.newTheme.classified;

import android.util.Log;
import android.widget.Toast;

import com.valderex.laspotech.newTheme.utils.VariableBag;

public final class _$$Lambda$AllClassifiedFragment$4$9jHjVmHpfIn0K6pdG_amhXgq3To implements Runnable {
    public final AllClassifiedFragment$4 f$0;
    public final Throwable f$1;

    public _$$Lambda$AllClassifiedFragment$4$9jHjVmHpfIn0K6pdG_amhXgq3To(AllClassifiedFragment$4 subscriber, Throwable throwable) {
        this.f$0 = subscriber;
        this.f$1 = throwable;
    }

    @Override
    public final void run() {
        AllClassifiedFragment$4 subscriber = this.f$0;
        Throwable throwable = this.f$1;
        // The fragment's getActivity() gives the Toast its context, and VariableBag.ERROR is
        // passed as the duration argument.
        Toast.makeText(subscriber.this$0.getActivity(), "" + subscriber.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR).show();
        // getMessage() may be null, and concatenation then logs it as the text null.
        Log.e("@@@", "onError: " + throwable.getMessage());
        subscriber.this$0.linLayNoData.setVisibility(0);
        subscriber.this$0.ps_classified.setVisibility(8);
        subscriber.this$0.recy_classified.setVisibility(8);
        subscriber.this$0.relativeSearchCart.setVisibility(8);
        subscriber.this$0.tv_no_data.setText(subscriber.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
    }
}

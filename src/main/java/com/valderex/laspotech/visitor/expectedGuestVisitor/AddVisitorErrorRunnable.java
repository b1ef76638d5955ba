/*
 * Reports a failed request for AddExpectedVisitorActivity$5. It stops the activity's loading
 * indicator, shows the localized no-internet text as an error toast, and logs the throwable's
 * localized message.
 */
package com.valderex.laspotech.visitor.expectedGuestVisitor;

import android.util.Log;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public final class AddVisitorErrorRunnable implements Runnable {
  public final AddExpectedVisitorActivity$5 subscriber;
  public final Throwable throwable;

  public AddVisitorErrorRunnable(AddExpectedVisitorActivity$5 subscriber,
      Throwable throwable) {
    this.subscriber = subscriber;
    this.throwable = throwable;
  }

  @Override
  public final void run() {
    this.subscriber.this$0.tools.stopLoading();
    AddExpectedVisitorActivity activity = this.subscriber.this$0;
    // If the lookup returns null, the "" prefix makes the toast show the text "null".
    Tools.toast(activity,
        "" + activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"),
        VariableBag.ERROR);
    Log.e("error", "onError: " + this.throwable.getLocalizedMessage());
  }
}

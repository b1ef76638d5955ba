/*
 * Receives the unit response as an rx Subscriber and hands it to DashBoardUnitsLoadedRunnable on
 * the activity's UI thread; errors are only logged.
 */
package com.valderex.laspotech.activity;

import android.annotation.SuppressLint;

import com.valderex.laspotech.networkResponce.MyUnitResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.Objects;

import rx.Subscriber;

public class DashBoardActivity$10 extends Subscriber
{
    public final DashBoardActivity this$0;
    
    public DashBoardActivity$10(final DashBoardActivity this$0) {
        this.this$0 = this$0;
    }
    
    public void onCompleted() {
    }
    
    public void onError(final Throwable t) {
        // Falls back to the throwable's string form when it has no localized message.
        String message = Objects.toString(t.getLocalizedMessage(), String.valueOf(t));
        Tools.log("**** Error - ", message);
    }
    
    @SuppressLint({ "SetTextI18n" })
    public void onNext(final Object o) {
        // The cast throws if anything other than MyUnitResponse is emitted.
        final MyUnitResponse myUnitResponse = (MyUnitResponse)o;
        this.this$0.runOnUiThread((Runnable)new DashBoardUnitsLoadedRunnable(this, myUnitResponse));
    }
}

/*
 * Handles a CommonResponse: when the check against "200" passes it calls clearPreferences, opens
 * SplashScreen and closes the dashboard; otherwise it shows the server message in a toast.
 */
package com.valderex.laspotech.activity;

import android.content.Intent;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;

import rx.Subscriber;

public class DashBoardActivity$5 extends Subscriber
{
    public final DashBoardActivity this$0;
    
    public DashBoardActivity$5(final DashBoardActivity this$0) {
        this.this$0 = this$0;
    }
    
    public void onCompleted() {
    }
    
    public void onError(final Throwable t) {
        // Every error, not only lost connectivity, shows the no_internet_connection text from the
        // preference manager.
        Tools.toast(this.this$0, this.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
    }
    
    public void onNext(final Object o) {
        final CommonResponse commonResponce = (CommonResponse)o;
        if (!GeneratedOutlineSupport.stopLoadingSerializeAndCheckStatus(this.this$0.tools, commonResponce, "200")) {
            final StringBuilder sb = new StringBuilder();
            // A null message is appended as the text "null".
            sb.append("");
            sb.append(commonResponce.getMessage());
            Tools.toast(this.this$0, sb.toString(), 1);
            return;
        }
        this.this$0.preferenceManager.clearPreferences();
        this.this$0.startActivity(new Intent(this.this$0, SplashScreen.class));
        this.this$0.tools.activity_anim(this.this$0);
        this.this$0.finish();
    }
}

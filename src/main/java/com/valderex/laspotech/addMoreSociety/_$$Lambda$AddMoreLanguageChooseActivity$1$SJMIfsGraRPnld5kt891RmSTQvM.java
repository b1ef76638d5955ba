/*
 * Handles the continue button. It shows the loading indicator from the activity's tools and then
 * calls downloadLanguage with langId. That langId is the value stored by the language row click
 * handler.
 */
package com.valderex.laspotech.addMoreSociety;

import android.view.View;

public final class _$$Lambda$AddMoreLanguageChooseActivity$1$SJMIfsGraRPnld5kt891RmSTQvM implements View.OnClickListener {
    public final AddMoreLanguageChooseActivity$1 f$0;

    public _$$Lambda$AddMoreLanguageChooseActivity$1$SJMIfsGraRPnld5kt891RmSTQvM(AddMoreLanguageChooseActivity$1 subscriber) {
        this.f$0 = subscriber;
    }

    @Override
    public final void onClick(View view) {
        AddMoreLanguageChooseActivity$1 subscriber = this.f$0;
        subscriber.activity.tools.showLoading();
        AddMoreLanguageChooseActivity addMoreLanguageChooseActivity = subscriber.activity;
        addMoreLanguageChooseActivity.downloadLanguage(addMoreLanguageChooseActivity.langId);
    }
}

/*
 * Handles a click by showing the activity's loading indicator, then downloading the language whose
 * id the activity last stored in langId.
 */
package com.valderex.laspotech.newTheme.language;

import android.view.View;

final class DownloadClickListener implements View.OnClickListener {
    final ChooseLanguageActivity activity;

    DownloadClickListener(ChooseLanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.tools.showLoading();
        this.activity.downloadLanguage(this.activity.langId);
    }
}

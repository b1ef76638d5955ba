/*
 * Reacts to a tap on a language row. If the tapped Language reports isClicked(), its file and id
 * are stored on the activity reached through the subscriber's activity field, and btn_continue is
 * enabled with the green background. If not, the button is disabled and given the disabled
 * background. On both paths the adapter is told to update so the row states are redrawn.
 */
package com.valderex.laspotech.addMoreSociety;

import androidx.core.content.ContextCompat;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.LanguageResponse;
import com.valderex.laspotech.newTheme.language.LanguageAdapter;

public final class _$$Lambda$AddMoreLanguageChooseActivity$1$7f18BHcqbPy3e6POz6pmmOLb_s8 implements LanguageAdapter.LanguageInterface {
    public final AddMoreLanguageChooseActivity$1 f$0;
    public final LanguageAdapter f$1;

    public _$$Lambda$AddMoreLanguageChooseActivity$1$7f18BHcqbPy3e6POz6pmmOLb_s8(AddMoreLanguageChooseActivity$1 subscriber, LanguageAdapter languageAdapter) {
        this.f$0 = subscriber;
        this.f$1 = languageAdapter;
    }

    @Override
    public final void click(LanguageResponse.Language language) {
        AddMoreLanguageChooseActivity$1 subscriber = this.f$0;
        LanguageAdapter languageAdapter = this.f$1;
        if (language.isClicked()) {
            // urlFile and langId hold the last selected language. They are not reset on
            // deselection, so the earlier values stay while the button is disabled.
            subscriber.activity.urlFile = language.getLanguageFile();
            subscriber.activity.langId = language.getLanguageId();
            subscriber.activity.btn_continue.setEnabled(true);
            AddMoreLanguageChooseActivity addMoreLanguageChooseActivity = subscriber.activity;
            addMoreLanguageChooseActivity.btn_continue.setBackground(ContextCompat.getDrawable(addMoreLanguageChooseActivity, R.drawable.btn_rounded_green));
        } else {
            AddMoreLanguageChooseActivity addMoreLanguageChooseActivity = subscriber.activity;
            addMoreLanguageChooseActivity.btn_continue.setBackground(ContextCompat.getDrawable(addMoreLanguageChooseActivity, R.drawable.btn_rounded_disable));
            subscriber.activity.btn_continue.setEnabled(false);
        }
        languageAdapter.update();
    }
}

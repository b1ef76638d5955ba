/*
 * Reacts to a language being toggled in the adapter. When the language is selected, its file and
 * id are copied into the activity and the continue button is enabled and drawn green. Otherwise
 * the button is disabled and drawn with the disabled background. The adapter is updated in both
 * cases.
 */
package com.valderex.laspotech.newTheme.language;

import androidx.core.content.ContextCompat;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.LanguageResponse;

final class LanguageSelectListener implements LanguageAdapter.LanguageInterface {
    final LanguageAdapter adapter;
    final ChooseLanguageActivity activity;

    LanguageSelectListener(ChooseLanguageActivity activity, LanguageAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    // The continue button is only usable while a language is selected.
    @Override
    public final void click(LanguageResponse.Language language) {
        if (language.isClicked()) {
            // On deselection, urlFile and langId keep the last selected language's values, because
            // the else branch only changes the button.
            this.activity.urlFile = language.getLanguageFile();
            this.activity.langId = language.getLanguageId();
            this.activity.btn_continue.setEnabled(true);
            this.activity.btn_continue.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.btn_rounded_green));
        } else {
            this.activity.btn_continue.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.btn_rounded_disable));
            this.activity.btn_continue.setEnabled(false);
        }
        this.adapter.update();
    }
}

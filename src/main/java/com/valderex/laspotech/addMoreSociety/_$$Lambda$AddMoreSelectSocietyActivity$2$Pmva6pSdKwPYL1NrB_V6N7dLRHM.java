/*
 * Handles a tap on a society row. The keyboard is hidden first. A selected row stores the society
 * id, name and flag on the activity, writes id, base URL, API key and name to preferenceManager,
 * and enables the continue button. An unselected row only disables the button. Both paths call
 * adepter.update() so the row states are redrawn.
 */
package com.valderex.laspotech.addMoreSociety;

import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.valderex.laspotech.R;
import com.valderex.laspotech.adapter.SocietyAdapter;
import com.valderex.laspotech.networkResponce.SocietyResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

public final class _$$Lambda$AddMoreSelectSocietyActivity$2$Pmva6pSdKwPYL1NrB_V6N7dLRHM implements SocietyAdapter.SocietyInterface {
    public final AddMoreSelectSocietyActivity$2 f$0;

    public _$$Lambda$AddMoreSelectSocietyActivity$2$Pmva6pSdKwPYL1NrB_V6N7dLRHM(AddMoreSelectSocietyActivity$2 subscriber) {
        this.f$0 = subscriber;
    }

    @Override
    public final void click(String societyId, String sName, int position, String baseUrl, String apiKey, SocietyResponse.Society society, boolean selected) {
        AddMoreSelectSocietyActivity addMoreSelectSocietyActivity = this.f$0.activity;
        Tools.hideSoftKeyboard(addMoreSelectSocietyActivity, addMoreSelectSocietyActivity.selectSocietyActivitysv_society);
        if (selected) {
            addMoreSelectSocietyActivity.societyId = societyId;
            addMoreSelectSocietyActivity.sName = sName;
            addMoreSelectSocietyActivity.isSociety = society.isIs_society();
            // Preferences are written as soon as a row is selected, not when continue is pressed.
            // A later deselection therefore leaves these saved values in place.
            addMoreSelectSocietyActivity.preferenceManager.setSocietyId(addMoreSelectSocietyActivity.societyId);
            addMoreSelectSocietyActivity.preferenceManager.setBaseUrl(baseUrl);
            addMoreSelectSocietyActivity.preferenceManager.setApikey(apiKey);
            addMoreSelectSocietyActivity.preferenceManager.setSocietyName(society.getSocietyName());
            addMoreSelectSocietyActivity.selectSocietyActivityBtn_continue.setEnabled(true);
            Button button = addMoreSelectSocietyActivity.selectSocietyActivityBtn_continue;
            button.setBackground(ContextCompat.getDrawable(addMoreSelectSocietyActivity, R.drawable.btn_rounded_primary));
            addMoreSelectSocietyActivity.adepter.update();
            return;
        }
        // Reached when selected is false. societyId and sName keep any earlier choice, and only
        // the button's look and enabled state change.
        Button button = addMoreSelectSocietyActivity.selectSocietyActivityBtn_continue;
        button.setBackground(ContextCompat.getDrawable(addMoreSelectSocietyActivity, R.drawable.btn_rounded_disable));
        addMoreSelectSocietyActivity.selectSocietyActivityBtn_continue.setEnabled(false);
        addMoreSelectSocietyActivity.adepter.update();
    }
}

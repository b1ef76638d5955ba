/*
 * Receives row taps from SocietyAdapter on SelectSocietyActivity's society list. Each tap first
 * hides the keyboard for the search field. On a selected row, it stores the society's id, name,
 * flags and address on the activity, saves the society flag, id, base URL, API key and name
 * through preferenceManager, and enables the continue button with the primary background. On a
 * deselected row, it only disables that button with the disabled background. Every tap ends by
 * calling the adapter's update.
 */
package com.valderex.laspotech.selectsociety;

import androidx.core.content.ContextCompat;

import com.valderex.laspotech.R;
import com.valderex.laspotech.adapter.SocietyAdapter;
import com.valderex.laspotech.networkResponce.SocietyResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

public final class SocietyClickCallback implements SocietyAdapter.SocietyInterface {
    public final SelectSocietyActivity$3 subscriber;

    @Override
    public final void click(String societyId, String societyName, int position, String baseUrl, String apiKey, SocietyResponse.Society society, boolean isSelected) {
        SelectSocietyActivity$3 subscriber = this.subscriber;

        Tools.hideSoftKeyboard(subscriber.activity, subscriber.activity.selectSocietyActivitysv_society);
        // Deselecting leaves the last stored society values and preferences in place; only the
        // continue button's state and background change.
        if (isSelected) {
            subscriber.activity.societyId = societyId;
            subscriber.activity.sName = societyName;
            subscriber.activity.isSociety = society.isIs_society();
            subscriber.activity.isFirebase = society.isFirebase();
            subscriber.activity.societyAddress = society.getSocietyAddress();
            subscriber.activity.preferenceManager.setIsSociety(society.isIs_society());
            // The preference takes the activity field assigned just above, so both hold the same
            // id.
            subscriber.activity.preferenceManager.setSocietyId(subscriber.activity.societyId);
            subscriber.activity.preferenceManager.setBaseUrl(baseUrl);
            subscriber.activity.preferenceManager.setApikey(apiKey);
            subscriber.activity.preferenceManager.setSocietyName(society.getSocietyName());
            subscriber.activity.selectSocietyActivityBtn_continue.setEnabled(true);
            subscriber.activity.selectSocietyActivityBtn_continue.setBackground(ContextCompat.getDrawable(subscriber.activity, R.drawable.btn_rounded_primary));
        } else {
            subscriber.activity.selectSocietyActivityBtn_continue.setBackground(ContextCompat.getDrawable(subscriber.activity, R.drawable.btn_rounded_disable));
            subscriber.activity.selectSocietyActivityBtn_continue.setEnabled(false);
        }
        subscriber.activity.adepter.update();
    }

    public SocietyClickCallback(SelectSocietyActivity$3 subscriber) {
        this.subscriber = subscriber;
    }
}

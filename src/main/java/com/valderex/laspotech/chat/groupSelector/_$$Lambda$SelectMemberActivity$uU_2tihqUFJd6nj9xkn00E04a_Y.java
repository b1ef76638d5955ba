/*
 * Click listener that opens the photo-option dialog in SelectMemberActivity, titled with the
 * localized "select_option" text. It lists the take-photo, gallery and cancel labels and routes
 * item taps to the b6CNq_m5qIgWijlSDTDln66dlZE listener.
 */
package com.valderex.laspotech.chat.groupSelector;

import android.os.StrictMode;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class _$$Lambda$SelectMemberActivity$uU_2tihqUFJd6nj9xkn00E04a_Y implements View.OnClickListener {
    public final SelectMemberActivity f$0;

    public _$$Lambda$SelectMemberActivity$uU_2tihqUFJd6nj9xkn00E04a_Y(SelectMemberActivity selectMemberActivity) {
        this.f$0 = selectMemberActivity;
    }

    @Override
    public final void onClick(View view) {
        SelectMemberActivity selectMemberActivity = this.f$0;
        // Replaces the process's StrictMode VM policy with an empty one before the camera or
        // gallery flow starts.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        CharSequence[] charSequenceArr = {selectMemberActivity.preferenceManager.getJSONKeyStringObject("take_photo"), selectMemberActivity.preferenceManager.getJSONKeyStringObject("choose_from_gallery"), selectMemberActivity.preferenceManager.getJSONKeyStringObject("cancel")};
        AlertDialog.Builder builder = new AlertDialog.Builder(selectMemberActivity);
        builder.setTitle(selectMemberActivity.preferenceManager.getJSONKeyStringObject("select_option"));
        // The listener receives the same label array and compares each tap against new preference
        // lookups.
        builder.setItems(charSequenceArr, new _$$Lambda$SelectMemberActivity$b6CNq_m5qIgWijlSDTDln66dlZE(selectMemberActivity, charSequenceArr));
        builder.show();
    }
}

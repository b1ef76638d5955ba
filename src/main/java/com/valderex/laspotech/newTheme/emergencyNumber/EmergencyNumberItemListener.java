/*
 * Turns row events from EmergencyNumberAdapter into actions on the owning fragment: ClickNext
 * hands the number to a dialer app, and onDelete shows a confirm dialog whose confirm button
 * passes the chosen EmergencyNumber to EmergencyNumberDeleteListener.
 */
package com.valderex.laspotech.newTheme.emergencyNumber;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatDialog;

import com.valderex.laspotech.networkResponce.EmergencyNumber;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

/**
 * Row actions of the emergency number list: a tap opens the dialer with the number, delete asks
 * first and then EmergencyNumberDeleteListener removes the contact.
 */
public class EmergencyNumberItemListener implements EmergencyNumberAdapter.RecyclerOnclickInterFace {
    public final EmergencyNumberFragment owner;

    public EmergencyNumberItemListener(EmergencyNumberFragment owner) {
        this.owner = owner;
    }

    @Override
    public void ClickNext(String s) {
        // ACTION_DIAL only fills in the dialer and does not place the call; for s = "0123" the
        // data is tel:0123.
        Intent intent_phone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + s));
        // resolveActivity returns null when no installed app handles the dial intent, and then the
        // localized calling_not_supported text is shown instead of starting an activity.
        if (intent_phone.resolveActivity(this.owner.requireActivity().getPackageManager()) != null) {
            this.owner.startActivity(intent_phone);
        } else {
            Tools.toast(this.owner.getActivity(), this.owner.preferenceManager.getJSONKeyStringObject("calling_not_supported"), VariableBag.ERROR);
        }
    }

    @Override
    public void onDelete(int position, EmergencyNumber emergencyNumber) {
        FincasysDialog dialog = new FincasysDialog(this.owner.requireContext(), 4);
        dialog.setTitleText(this.owner.preferenceManager.getJSONKeyStringObject("sure_to_delete"));
        dialog.setCancelText(this.owner.preferenceManager.getJSONKeyStringObject("cancel"));
        dialog.setConfirmText(this.owner.preferenceManager.getJSONKeyStringObject("delete"));
        // The dialog is not cancelable, so back or a tap outside does not close it; only its two
        // buttons do, and cancel just dismisses it.
        dialog.setCancelable(false);
        dialog.setCancelClickListener(AppCompatDialog::dismiss);
        dialog.setConfirmClickListener(new EmergencyNumberDeleteListener(this, emergencyNumber));
        dialog.show();
    }
}

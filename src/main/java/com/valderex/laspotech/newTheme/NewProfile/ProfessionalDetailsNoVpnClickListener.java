/*
 * Handles a button in a professional details dialog by closing that dialog and hiding the
 * keyboard. When Tools.vpn reports true, it shows an alert whose localized message and retry
 * button come from the preference manager. The retry button reloads the activity through
 * ProfessionalDetailsRetryListener.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class ProfessionalDetailsNoVpnClickListener implements View.OnClickListener {
    public final ProfessionalDetailsActivity activity;
    public final Dialog dialog;

    public ProfessionalDetailsNoVpnClickListener(ProfessionalDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ProfessionalDetailsActivity professionalDetailsActivity = this.activity;
        Dialog dialog = this.dialog;
        dialog.dismiss();
        Tools.hideSoftKeyboard(professionalDetailsActivity);
        // Ask the user to switch the VPN off and retry
        if (Tools.vpn(professionalDetailsActivity)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(professionalDetailsActivity);
            builder.setMessage(professionalDetailsActivity.preferenceManager.getJSONKeyStringObject("network_connection_problem_vpn_off"));
            builder.setPositiveButton(professionalDetailsActivity.preferenceManager.getJSONKeyStringObject("retry"), new ProfessionalDetailsRetryListener(professionalDetailsActivity));
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            builder.show();
        }
    }
}

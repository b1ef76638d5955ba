/*
 * Handles a pick from the share options list on the more-detail screen by comparing the chosen
 * label with localized strings. The timeline option first checks camera permission. The other-app
 * option sends the provider's details as plain text through a chooser, and cancel closes the
 * dialog.
 */
package com.valderex.laspotech.serviceProvider;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;

import com.valderex.laspotech.newTheme.askPermission.Permissions;

final class ShareOptionsListener implements DialogInterface.OnClickListener {
    private final ServiceProviderMoreDetailActivity activity;
    private final CharSequence[] sequences;

    ShareOptionsListener(ServiceProviderMoreDetailActivity activity, CharSequence[] sequences) {
        this.activity = activity;
        this.sequences = sequences;
    }

    //share options on click listener
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Matching is done by text, so the labels in sequences must be these same localized
        // strings; a label that matches none of the three does nothing.
        if (sequences[which].equals(activity.preferenceManager.getJSONKeyStringObject("share_in_timeline"))) {
            Permissions.check(activity, Manifest.permission.CAMERA, null, new ServiceProviderMoreDetailActivity$4(activity));
        } else if (sequences[which].equals(activity.preferenceManager.getJSONKeyStringObject("share_to_other_app"))) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // FLAG_ACTIVITY_NEW_DOCUMENT opens the share target as its own entry in the recents
            // list.
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Information:");
            // The text is laid out as the name, a blank line, then email, phone and address on
            // separate lines; a null field shows as "null".
            shareIntent.putExtra(Intent.EXTRA_TEXT, activity.localServiceProvider.getServiceProviderName() + "\n\n"
                    + activity.localServiceProvider.getServiceProviderEmail() + "\n" + activity.localServiceProvider.getServiceProviderPhoneView() +
                    "\n" + activity.localServiceProvider.getServiceProviderAddress());
            activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
        } else if (sequences[which].equals(activity.preferenceManager.getJSONKeyStringObject("cancel"))) {
            dialog.dismiss();
        }
    }
}

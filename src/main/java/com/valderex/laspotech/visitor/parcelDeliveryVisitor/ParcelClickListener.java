/*
 * Turns the parcel list's row actions into screens and confirmation dialogs for MyParcelActivity.
 * Delete and mark-as-received each ask first and leave the work to their confirm listeners. Edit
 * opens the edit screen for a result, and the two call actions open the phone dialer. It reads
 * strings, visitor types and the activity's preferences directly from the activity fields, so it
 * needs an activity whose onCreate has run.
 */
package com.valderex.laspotech.visitor.parcelDeliveryVisitor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;

import com.valderex.laspotech.networkResponce.ParcelResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.visitor.adapter.ParcelAdapter;

import java.io.Serializable;

class ParcelClickListener implements ParcelAdapter.OnClickListener {
    final MyParcelActivity activity;

    public ParcelClickListener(MyParcelActivity activity) {
        this.activity = activity;
    }

    /** The list's listener is MyParcelActivity.ParcelListSubscriber.ParcelClickListener (getMyParcels), the dialogs' owner. */
    private MyParcelActivity.ParcelListSubscriber.ParcelClickListener owner() {
        return (MyParcelActivity.ParcelListSubscriber.ParcelClickListener) this;
    }

    @Override
    public void clickDelete(ParcelResponse.Parcel parcel, int position) {
        // Kept in the activity field, so each tap replaces the previous dialog reference.
        activity.fincasysDialog = new FincasysDialog(activity, 4);
        activity.fincasysDialog.setTitleText(activity.preferenceManager.getJSONKeyStringObject("sure_to_delete"));
        activity.fincasysDialog.setCancelText(activity.preferenceManager.getJSONKeyStringObject("cancel"));
        activity.fincasysDialog.setConfirmText(activity.preferenceManager.getJSONKeyStringObject("delete"));
        // Not cancelable, so back presses and outside taps do nothing; only the two buttons close
        // it.
        activity.fincasysDialog.setCancelable(false);
        activity.fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);
        // Deletes it (MyParcelActivity.DeleteVisitors), which closes the screen once done.
        activity.fincasysDialog.setConfirmClickListener(new MyParcelActivityDeleteDialogListener(owner(), parcel));
        activity.fincasysDialog.show();
    }

    @Override
    public void clickEdit(ParcelResponse.Parcel parcel, int position) {
        Intent intent = new Intent(activity, EditParcelVisitorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("visitorTypes", (Serializable) activity.visitorTypes);
        bundle.putSerializable("parcel", parcel);
        intent.putExtras(bundle);
        // Code 654 is the add button's code too, so onActivityResult reloads the list when the
        // edit screen returns status "200".
        activity.startActivityForResult(intent, 654);
    }

    @Override
    public void onCallDeliveryBoy(int position, ParcelResponse.Parcel parcel) {
        String number = "tel:" + parcel.getDeliveryBoyNumber();
        // ACTION_DIAL only fills the number into the dialer without placing the call, so no call
        // permission is needed; a device with no dialer gets a toast instead.
        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(number));
        if (callIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(callIntent);
        } else {
            Toast.makeText(activity, activity.preferenceManager.getJSONKeyStringObject("calling_not_supported"), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCallGateKeeper(int position, ParcelResponse.Parcel parcel) {
        // Same dialer flow, using the gatekeeper's mobile number.
        String number = "tel:" + parcel.getGatekeeperMobile();
        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(number));
        if (callIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(callIntent);
        } else {
            Toast.makeText(activity, activity.preferenceManager.getJSONKeyStringObject("calling_not_supported"), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onMarkAsCompleted(int position, ParcelResponse.Parcel parcel) {
        // Unlike the delete dialog, this one is local and never stored on the activity.
        FincasysDialog dialog = new FincasysDialog(activity, FincasysDialog.WARNING_TYPE);
        dialog.setTitleText(activity.preferenceManager.getJSONKeyStringObject("are_you_sure"));
        dialog.setCancelText(activity.preferenceManager.getJSONKeyStringObject("no"));
        dialog.setConfirmText(activity.preferenceManager.getJSONKeyStringObject("yes"));
        dialog.setCancelable(false);
        dialog.setCancelClickListener(AppCompatDialog::dismiss);
        // Closes the dialog and posts parcelReceived, then reloads the list.
        dialog.setConfirmClickListener(new MyParcelActivityReceivedDialogListener(owner(), parcel));
        dialog.show();
    }
}

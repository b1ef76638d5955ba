/*
 * Turns the result of the delete call sent from RequestItemClickListener's confirm button into the
 * state of the fragment's open FincasysDialog, the dialog that RequestItemClickListener.onDelete
 * created. Both onNext and onError reach the fragment through the listener and do nothing if the
 * fragment has no activity. Otherwise they post their dialog changes to the UI thread. onNext
 * picks warning, success or error from the response's success code. onError picks a message by
 * matching the exception text against host-resolution failures.
 */
package com.valderex.laspotech.newTheme.requests;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDialog;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;

import rx.Subscriber;

/**
 * A raw Subscriber, so onNext receives a plain Object and casts it to CommonResponse; the
 * deleteRequest call is expected to emit that type.
 */
public class RequestDeleteSubscriber extends Subscriber {
    /**
     * Gives the callbacks the fragment whose activity, dialog and preference strings they use.
     */
    private final RequestItemClickListener listener;

    public RequestDeleteSubscriber(RequestItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(final Throwable e) {
        // Results arrive on a new background thread, so UI changes are posted. A fragment no
        // longer attached to an activity has nothing to update.
        Activity activity = listener.fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            // In this network branch only the content text changes, so the dialog keeps the title
            // it already had from the confirm step.
            if (e.toString().contains("Network address unknown") || e.toString().contains("Unable to resolve host")) {
                listener.fragment.fincasysDialog.setContentText(listener.fragment.preferenceManager.getJSONKeyStringObject("msg_network_error"));
            } else {
                listener.fragment.fincasysDialog.setContentText(listener.fragment.preferenceManager.getJSONKeyStringObject("msg_something_went_wrong"));
                listener.fragment.fincasysDialog.setTitleText(listener.fragment.preferenceManager.getJSONKeyStringObject("msg_sorry"));
            }
            // The buttons are left as they were; only onNext replaces them with a single OK.
            listener.fragment.fincasysDialog.changeAlertType(FincasysDialog.ERROR_TYPE);
        });

    }

    @Override
    public void onNext(Object object) {
        CommonResponse responce = (CommonResponse) object;
        Activity activity = listener.fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            // String.valueOf lets the switch compare text, so a success value of 1 becomes "1" and
            // takes the success branch, while any value other than "1" or "2" falls to the generic
            // error.
            switch (String.valueOf(responce.getSuccess())) {
                case "2":
                    // A warning shows the server's own message, under a localized warning title.
                    listener.fragment.fincasysDialog.setContentText(responce.getMessage());
                    listener.fragment.fincasysDialog.setTitleText(listener.fragment.preferenceManager.getJSONKeyStringObject("msg_warning"));
                    listener.fragment.fincasysDialog.changeAlertType(FincasysDialog.WARNING_TYPE);
                    break;
                case "1":
                    listener.fragment.fincasysDialog.setContentText(responce.getMessage());
                    listener.fragment.fincasysDialog.setTitleText(listener.fragment.preferenceManager.getJSONKeyStringObject("msg_success"));
                    listener.fragment.fincasysDialog.changeAlertType(FincasysDialog.SUCCESS_TYPE);
                    break;
                default:
                    listener.fragment.fincasysDialog.setContentText(listener.fragment.preferenceManager.getJSONKeyStringObject("msg_something_went_wrong"));
                    listener.fragment.fincasysDialog.setTitleText(listener.fragment.preferenceManager.getJSONKeyStringObject("msg_sorry"));
                    listener.fragment.fincasysDialog.changeAlertType(FincasysDialog.ERROR_TYPE);
                    break;
            }
            // Whatever the code, the dialog ends with one OK button that dismisses it, and hiding
            // confirm leaves OK as the only action.
            listener.fragment.fincasysDialog.setCancelButton(listener.fragment.preferenceManager.getJSONKeyStringObject("action_ok"), AppCompatDialog::dismiss);
            listener.fragment.fincasysDialog.showConfirmButton(false);
        });
    }
}

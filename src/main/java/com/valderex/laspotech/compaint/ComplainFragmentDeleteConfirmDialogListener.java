/*
 * Runs when the user confirms deleting a complaint from the list. It dismisses the dialog, shows
 * the fragment's loading indicator and sends the delete request. The request carries the stored
 * society, user and language ids and the complaint's id, and the reply goes to a delete subscriber
 * that shares the click listener.
 */
package com.valderex.laspotech.compaint;

import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.networkResponce.ComplainResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;

import rx.schedulers.Schedulers;

/**
 * Extracted lambda body for {@link ComplainFragmentItemClickListener}. Variables captured from the enclosing scope are final fields.
 */
public final class ComplainFragmentDeleteConfirmDialogListener implements FincasysDialog.FincasysDialogListener {
    public final ComplainFragmentAdapterClickListener itemClickListener;
    public final RestCall call;
    public final ComplainResponse.Complain complain;

    public ComplainFragmentDeleteConfirmDialogListener(ComplainFragmentAdapterClickListener itemClickListener, RestCall call, ComplainResponse.Complain complain) {
        this.itemClickListener = itemClickListener;
        this.call = call;
        this.complain = complain;
    }

    @Override
    public final void onClick(FincasysDialog dialog) {
        dialog.dismiss();
        itemClickListener.listSubscriber.fragment.tools.showLoading();
        // The request runs on the io scheduler and its callbacks arrive on a new thread, not the
        // main thread, so the subscriber has to move any view work onto the UI thread.
        call.deleteComplain("deleteComplain", itemClickListener.listSubscriber.fragment.preferenceManager.getSocietyId(), itemClickListener.listSubscriber.fragment.preferenceManager.getRegisteredUserId(), complain.getComplainId(), itemClickListener.listSubscriber.fragment.preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new ComplainFragmentDeleteSubscriber(itemClickListener));
    }
}

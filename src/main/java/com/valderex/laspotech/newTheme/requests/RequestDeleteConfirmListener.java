/*
 * Runs when the delete confirmation dialog is accepted for one request entry. It closes the dialog
 * and shows the fragment's loading indicator. It then calls the deleteRequest endpoint with the
 * class, user, university and language ids from the preference manager, plus the entry's request
 * id. The call runs on the io scheduler, and its result goes to a subscriber built from the owner.
 */
package com.valderex.laspotech.newTheme.requests;

import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.networkResponce.RequestResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;

import rx.schedulers.Schedulers;

public final class RequestDeleteConfirmListener implements FincasysDialog.FincasysDialogListener {
    public final RequestFragment$3$1 owner;
    public final RestCall call;
    public final RequestResponse.Request entity;

    @Override
    public final void onClick(FincasysDialog dialog) {
        RequestFragment$3$1 listener = this.owner;
        RestCall restCall = this.call;
        RequestResponse.Request request = this.entity;
        dialog.dismiss();
        listener.outer.this$0.tools.showLoading();
        // Results are observed on a new thread rather than the main thread, so any view work the
        // subscriber does has to be posted to the main thread.
        restCall.deleteRequest("deleteRequest", listener.outer.this$0.preferenceManager.getClassId(),
                listener.outer.this$0.preferenceManager.getRegisteredUserId(),
                listener.outer.this$0.preferenceManager.getUniversityId(), request.getRequestId(),
                listener.outer.this$0.preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread()).subscribe(new RequestFragment$3$1$1(listener));
    }

    public RequestDeleteConfirmListener(RequestFragment$3$1 owner, RestCall call, RequestResponse.Request entity) {
        this.owner = owner;
        this.call = call;
        this.entity = entity;
    }
}

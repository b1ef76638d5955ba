/*
 * Handles taps on the rows of RequestFragment's list. onClick opens RequestDetailsActivity with
 * the request's id, title, number and description, the extras its onCreate reads. The fragment's
 * isNewIntent flag guards it against double launches. onDelete builds a confirmation
 * FincasysDialog, stores it in fragment.fincasysDialog and sends deleteRequest only on confirm.
 * RequestDeleteSubscriber then writes the result into that same dialog.
 */
package com.valderex.laspotech.newTheme.requests;

import android.content.Intent;

import androidx.appcompat.app.AppCompatDialog;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.networkResponce.RequestResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;

import rx.schedulers.Schedulers;

public class RequestItemClickListener implements RequestAdapter.SetOnClickListener {
    /**
     * Package-private so RequestDeleteSubscriber can reach the fragment's activity, dialog and
     * preferences.
     */
    final RequestFragment fragment;
    /**
     * The client handed over from RequestFragment.initCode, used here only for deletes.
     */
    private final RestCall call;

    public RequestItemClickListener(RequestFragment fragment, RestCall call) {
        this.fragment = fragment;
        this.call = call;
    }

    @Override
    public void onClick(int position, RequestResponse.Request request) {
        // The flag is reset by the fragment's onResume, so a second tap before returning does
        // nothing.
        if (fragment.isNewIntent) {
            fragment.isNewIntent = false;
            Intent intent = new Intent(fragment.getContext(), RequestDetailsActivity.class);
            intent.putExtra("requestId", request.getRequestId());
            intent.putExtra("requestTitle", request.getRequestTitle());
            intent.putExtra("requestNo", request.getRequestNo());
            intent.putExtra("requestDesc", request.getRequestDescription());
            fragment.startActivity(intent);
        }
    }

    @Override
    public void onRateClick(int position, RequestResponse.Request request) {

    }

    @Override
    public void onDelete(int position, RequestResponse.Request request) {
        // Each delete creates a fresh dialog and replaces the fragment's reference, which
        // RequestDeleteSubscriber later updates.
        fragment.fincasysDialog = new FincasysDialog(fragment.requireContext(), 4);

        fragment.fincasysDialog.setTitleText(fragment.getString(R.string.sure_to_delete));
        fragment.fincasysDialog.setConfirmText(fragment.getString(R.string.btn_delete));
        fragment.fincasysDialog.setCancelText(fragment.getString(R.string.btn_cancel));
        // Back and outside taps do not close it; only Cancel or the result's OK button do.
        fragment.fincasysDialog.setCancelable(false);
        // Cancel just dismisses the dialog, and no server call is made.
        fragment.fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);
        // The request is sent only on confirm. Arguments go class, student, university, request
        // and language, the order deleteRequest declares.
        fragment.fincasysDialog.setConfirmClickListener(sweetAlertDialog -> call.deleteRequest(
                "deleteRequest",
                fragment.preferenceManager.getClassId(),
                fragment.preferenceManager.getRegisteredUserId(),
                fragment.preferenceManager.getUniversityId(),
                request.getRequestId(),
                fragment.preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new RequestDeleteSubscriber(this)));
        // The same dialog stays open after confirm and shows the delete result.
        fragment.fincasysDialog.show();
    }
}

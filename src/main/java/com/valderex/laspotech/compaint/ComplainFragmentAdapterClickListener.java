/*
 * Handles the four item actions of the complaint list for the fragment reached through
 * listSubscriber.fragment: opening details, confirming a delete, rating, and showing the full
 * description. It reads and writes the fragment's shared fields directly, so those fields must
 * already be set up by onCreateView. The RestCall is held so a confirmed delete can reuse it.
 */
package com.valderex.laspotech.compaint;

import android.content.Intent;

import androidx.appcompat.app.AppCompatDialog;

import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.networkResponce.ComplainResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;

public class ComplainFragmentAdapterClickListener implements ComplainAdapter.SetOnClickListener {
    /**
     * Holds the fragment reference; every action goes through listSubscriber.fragment.
     */
    public final ComplainFragmentListSubscriber listSubscriber;
    public final RestCall call;

    public ComplainFragmentAdapterClickListener(final ComplainFragmentListSubscriber listSubscriber, final RestCall call) {

        this.listSubscriber = listSubscriber;
        this.call = call;
    }

    @Override
    public void onClick(int pos, ComplainResponse.Complain complain) {

        // Uses the fragment's shared isNewIntent guard, so it can't overlap with an add-screen
        // launch. The flag is reset when the fragment resumes.
        if (listSubscriber.fragment.isNewIntent) {
            listSubscriber.fragment.isNewIntent = false;
            // Passes the complaint's id, title, number, description and category, along with the
            // fragment's block state, so the details screen can work from these extras.
            Intent intent = new Intent(listSubscriber.fragment.getContext(), ComplainDetailsActivity.class);
            intent.putExtra("complainId", complain.getComplainId());
            intent.putExtra("complainTitle", complain.getCompalainTitle());
            intent.putExtra("complainNo", complain.getComplainNo());
            intent.putExtra("complainDesc", complain.getComplainDescription());
            intent.putExtra("complainCatId", complain.getComplaintCategory());
            intent.putExtra("complainCatView", complain.getComplaintCategoryView());
            intent.putExtra("isBlocked", listSubscriber.fragment.isBlocked);
            intent.putExtra("blockMsg", listSubscriber.fragment.blockMsg);

            listSubscriber.fragment.startActivity(intent);
        }
    }

    @Override
    public void onDelete(int pos, ComplainResponse.Complain complain) {

        // Replaces the fragment's fincasysDialog field with this confirmation dialog. Only the
        // confirm listener, which gets this listener, the call and the complaint, goes on to
        // delete.
        listSubscriber.fragment.fincasysDialog = new FincasysDialog(listSubscriber.fragment.requireContext(), 4);
        listSubscriber.fragment.fincasysDialog.setTitleText(listSubscriber.fragment.preferenceManager.getJSONKeyStringObject("sure_to_delete"));
        listSubscriber.fragment.fincasysDialog.setConfirmText(listSubscriber.fragment.preferenceManager.getJSONKeyStringObject("delete"));
        listSubscriber.fragment.fincasysDialog.setCancelText(listSubscriber.fragment.preferenceManager.getJSONKeyStringObject("cancel"));
        listSubscriber.fragment.fincasysDialog.setCancelable(false);
        listSubscriber.fragment.fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);
        listSubscriber.fragment.fincasysDialog.setConfirmClickListener(new ComplainFragmentDeleteConfirmDialogListener(this, call, complain));
        listSubscriber.fragment.fincasysDialog.show();
    }

    @Override
    public void onRateClick(int pos, ComplainResponse.Complain complain) {
        // Passes straight to the fragment, which shows the dialog only while it is visible.
        listSubscriber.fragment.RateNReviewComplaint(pos, complain);
    }

    @Override
    public void viewDesc(ComplainResponse.Complain complain) {
        // A read-only dialog whose single button only dismisses it.
        listSubscriber.fragment.fincasysDialog = new FincasysDialog(listSubscriber.fragment.requireContext(), 5);
        listSubscriber.fragment.fincasysDialog.setContentText(complain.getComplainDescription());
        listSubscriber.fragment.fincasysDialog.setConfirmText(listSubscriber.fragment.preferenceManager.getJSONKeyStringObject("ok"));
        listSubscriber.fragment.fincasysDialog.setCancelable(false);
        listSubscriber.fragment.fincasysDialog.setConfirmClickListener(AppCompatDialog::dismiss);
        listSubscriber.fragment.fincasysDialog.show();

    }
}

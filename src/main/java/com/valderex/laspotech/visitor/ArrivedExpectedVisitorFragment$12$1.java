/*
 * Answers the row callbacks of the arrived-visitor list by asking for confirmation before any
 * change. Click picks one question from its flags and attaches the matching
 * ArrivedExpected*ClickListener, which gets this load's response, the row position and the visitor
 * name. viewImg opens the photo in a dialog. askDelete is static and takes the fragment, and it
 * leaves its dialog in fragment.fincasysDialog, where the fragment can reach it.
 */
package com.valderex.laspotech.visitor;

import androidx.appcompat.app.AppCompatDialog;

import com.valderex.laspotech.networkResponce.ExVisitorResponse;
import com.valderex.laspotech.newTheme.fragment.ImageViewFragment;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.visitor.adapter.ArrivedExpectedVisitorAdapter;

/**
 * Arrived-row actions of the first list load. Every action asks first; the confirm buttons go to
 * the ArrivedExpected*ClickListener handlers with this load's response and the row position.
 */
public class ArrivedExpectedVisitorFragment$12$1 implements ArrivedExpectedVisitorAdapter.VisitorArrivedInterFace {
    public final ArrivedExpectedVisitorFragment$12 this$1;
    /**
     * The response of the load that built the list. Every confirm listener receives it, so row
     * positions refer to that data.
     */
    public final ExVisitorResponse response;

    public ArrivedExpectedVisitorFragment$12$1(ArrivedExpectedVisitorFragment$12 this$1, ExVisitorResponse response) {
        this.this$1 = this$1;
        this.response = response;
    }

    @Override
    public void Click(String visitorName, int pos, boolean accept, boolean reject, boolean hold, boolean delete) {
        ArrivedExpectedVisitorFragment fragment = this.this$1.this$0;
        // Flags are checked in the order delete, accept, reject; when none of these is set, the
        // hold question is shown whatever hold says. For example, if accept and hold are both
        // true, the dialog asks about accepting.
        if (delete) {
            askDelete(fragment, new ArrivedExpectedDeleteClickListener(this, this.response, pos, visitorName));
        } else {
            FincasysDialog sweetAlertDialog = new FincasysDialog(fragment.requireActivity(), 0);
            if (accept) {
                sweetAlertDialog.setTitleText(fragment.preferenceManager.getJSONKeyStringObject("are_you_sure_want_to_accept_this_visitor"));
                sweetAlertDialog.setConfirmClickListener(new ArrivedExpectedAcceptClickListener(this, this.response, pos, visitorName));
            } else if (reject) {
                sweetAlertDialog.setTitleText(fragment.preferenceManager.getJSONKeyStringObject("are_you_sure_want_to_reject_this_visitor"));
                sweetAlertDialog.setConfirmClickListener(new ArrivedExpectedRejectClickListener(this, this.response, pos, visitorName));
            } else {
                sweetAlertDialog.setTitleText(fragment.preferenceManager.getJSONKeyStringObject("are_you_sure_want_to_hold_this_visitor"));
                sweetAlertDialog.setConfirmClickListener(new ArrivedExpectedHoldClickListener(this, this.response, pos, visitorName));
            }
            sweetAlertDialog.setCancelText(fragment.preferenceManager.getJSONKeyStringObject("cancel"));
            sweetAlertDialog.setConfirmText(fragment.preferenceManager.getJSONKeyStringObject("ok"));
            // Back presses and outside taps cannot close the dialog, so only cancel or confirm
            // ends the question.
            sweetAlertDialog.setCancelable(false);
            // Cancel only dismisses the dialog; no request is sent.
            sweetAlertDialog.setCancelClickListener(AppCompatDialog::dismiss);
            sweetAlertDialog.show();
        }
    }

    @Override
    public void viewImg(String url) {
        // The child fragment manager ties the dialog to this fragment rather than to the activity.
        new ImageViewFragment(url, true).show(this.this$1.this$0.getChildFragmentManager(), "dialogPop");
    }

    /**
     * The delete confirmation every visitor row uses; its confirm button goes to listener.
     */
    static void askDelete(ArrivedExpectedVisitorFragment fragment, FincasysDialog.FincasysDialogListener listener) {
        // A new dialog replaces any earlier one held in the field.
        fragment.fincasysDialog = new FincasysDialog(fragment.requireContext(), 4);
        fragment.fincasysDialog.setTitleText(fragment.preferenceManager.getJSONKeyStringObject("sure_to_delete"));
        fragment.fincasysDialog.setCancelText(fragment.preferenceManager.getJSONKeyStringObject("cancel"));
        fragment.fincasysDialog.setConfirmText(fragment.preferenceManager.getJSONKeyStringObject("delete"));
        fragment.fincasysDialog.setCancelable(false);
        fragment.fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);
        fragment.fincasysDialog.setConfirmClickListener(listener);
        fragment.fincasysDialog.show();
    }
}

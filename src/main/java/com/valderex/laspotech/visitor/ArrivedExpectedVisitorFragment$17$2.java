package com.valderex.laspotech.visitor;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;

import com.valderex.laspotech.networkResponce.ExVisitorResponse;
import com.valderex.laspotech.newTheme.fragment.ImageViewFragment;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.visitor.adapter.ArrivedExpectedVisitorAdapter;
import com.valderex.laspotech.visitor.expectedCabTaxiVisitor.EditCabTaxiVisitorActivity;
import com.valderex.laspotech.visitor.expectedCabTaxiVisitor.ReInviteCabTaxiVisitorActivity;
import com.valderex.laspotech.visitor.expectedDeliveryVisitor.EditDeliveryVisitorActivity;
import com.valderex.laspotech.visitor.expectedDeliveryVisitor.ReInviteDeliveryVisitorActivity;
import com.valderex.laspotech.visitor.expectedGuestVisitor.EditExpectedVisitorActivity;
import com.valderex.laspotech.visitor.expectedGuestVisitor.ReInviteExpectedVisitorActivity;

import java.io.Serializable;

/**
 * Expected-row actions after a reload: delete asks first and goes to
 * ArrivedExpectedDeleteHistoryClickListener; edit and re-invite open the screen of the visitor's
 * expected type (request 654); share goes to WhatsApp or the OTP dialog.
 */
public class ArrivedExpectedVisitorFragment$17$2 implements ArrivedExpectedVisitorAdapter.VisitorInterface {
    public final ArrivedExpectedVisitorFragment$17 this$1;

    public ArrivedExpectedVisitorFragment$17$2(ArrivedExpectedVisitorFragment$17 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void click(ExVisitorResponse.Visitor visitor, boolean del) {
        ArrivedExpectedVisitorFragment fragment = this.this$1.this$0;
        if (del) {
            fragment.fincasysDialog = new FincasysDialog(fragment.requireContext(), 4);
            fragment.fincasysDialog.setTitleText(fragment.preferenceManager.getJSONKeyStringObject("sure_to_delete"));
            fragment.fincasysDialog.setCancelText(fragment.preferenceManager.getJSONKeyStringObject("cancel"));
            fragment.fincasysDialog.setConfirmText(fragment.preferenceManager.getJSONKeyStringObject("delete"));
            fragment.fincasysDialog.setCancelable(false);
            fragment.fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);
            fragment.fincasysDialog.setConfirmClickListener(new ArrivedExpectedDeleteHistoryClickListener(this, visitor));
            fragment.fincasysDialog.show();
        }
    }

    @Override
    public void clickEdit(ExVisitorResponse.Visitor visitor, int pos) {
        ArrivedExpectedVisitorFragment fragment = this.this$1.this$0;
        Intent intent;
        if (visitor.getExpectedType().equalsIgnoreCase(VariableBag.EXPECTED_VISITOR)) {
            intent = new Intent(fragment.getActivity(), EditExpectedVisitorActivity.class);
        } else if (visitor.getExpectedType().equalsIgnoreCase(VariableBag.DELIVERY_BOY)) {
            intent = new Intent(fragment.getActivity(), EditDeliveryVisitorActivity.class);
        } else if (visitor.getExpectedType().equalsIgnoreCase(VariableBag.CAB_VISITOR)) {
            intent = new Intent(fragment.getActivity(), EditCabTaxiVisitorActivity.class);
        } else {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("visitorTypes", (Serializable) fragment.visitorTypes);
        bundle.putSerializable("visitor", visitor);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, 654);
    }

    @Override
    public void clickReInvite(ExVisitorResponse.Visitor visitor) {
        ArrivedExpectedVisitorFragment fragment = this.this$1.this$0;
        Intent intent;
        if (visitor.getExpectedType().equalsIgnoreCase(VariableBag.CAB_VISITOR)) {
            intent = new Intent(fragment.getActivity(), ReInviteCabTaxiVisitorActivity.class);
        } else if (visitor.getExpectedType().equalsIgnoreCase(VariableBag.DELIVERY_BOY)) {
            intent = new Intent(fragment.getActivity(), ReInviteDeliveryVisitorActivity.class);
        } else {
            intent = new Intent(fragment.getActivity(), ReInviteExpectedVisitorActivity.class);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("visitorTypes", (Serializable) fragment.visitorTypes);
        bundle.putSerializable("visitor", visitor);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, 654);
    }

    @Override
    public void clickShare(ExVisitorResponse.Visitor visitor, boolean iswhatsapp) {
        ArrivedExpectedVisitorFragment fragment = this.this$1.this$0;
        if (iswhatsapp) {
            Tools.openWhatsAppConversationUsingUri(fragment.getActivity(), "+91" + visitor.getVisitorMobile(), visitor.getOtp());
        } else if (visitor.getVisitorType().equalsIgnoreCase(VariableBag.EXPECTED_VISITOR)) {
            new OTPShareVisitorViewFragment(visitor).show(fragment.getChildFragmentManager(), "OTPShareDialog");
        }
    }

    @Override
    public void viewImg(String url) {
        new ImageViewFragment(url, true).show(this.this$1.this$0.getChildFragmentManager(), "dialogPop");
    }
}

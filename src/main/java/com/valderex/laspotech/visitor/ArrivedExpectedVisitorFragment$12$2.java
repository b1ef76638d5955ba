/*
 * Handles taps on expected-visitor rows in the list built after the first load, sending each tap
 * to a dialog or to another screen. The fragment comes from this$1.this$0, the enclosing load
 * subscriber's fragment, and it is the only state used. edit, reInvite and share are static and
 * take the fragment as an argument, so the post-reload handler runs the same code. Edit and
 * re-invite both start their screen for a result with request 654 and the same two extras.
 */
package com.valderex.laspotech.visitor;

import android.content.Intent;
import android.os.Bundle;

import com.valderex.laspotech.networkResponce.ExVisitorResponse;
import com.valderex.laspotech.newTheme.fragment.ImageViewFragment;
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
 * Expected-row actions of the first list load: delete asks first and goes to
 * ArrivedExpectedDeleteVisitorClickListener; edit and re-invite open the screen of the visitor's
 * expected type (request 654); share goes to WhatsApp or the OTP dialog.
 */
public class ArrivedExpectedVisitorFragment$12$2 implements ArrivedExpectedVisitorAdapter.VisitorInterface {
    /**
     * This is the load subscriber that created this handler; its this$0 is the fragment that every
     * action works on.
     */
    public final ArrivedExpectedVisitorFragment$12 this$1;

    public ArrivedExpectedVisitorFragment$12$2(ArrivedExpectedVisitorFragment$12 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void click(ExVisitorResponse.Visitor visitor, boolean del) {
        ArrivedExpectedVisitorFragment fragment = this.this$1.this$0;
        // A click with del false does nothing; only the delete path is handled here.
        if (del) {
            // The listener gets this handler and the row's visitor, so the confirmed delete knows
            // which visitor to remove.
            ArrivedExpectedVisitorFragment$12$1.askDelete(fragment, new ArrivedExpectedDeleteVisitorClickListener(this, visitor));
        }
    }

    @Override
    public void clickEdit(ExVisitorResponse.Visitor visitor, int pos) {
        edit(this.this$1.this$0, visitor);
    }

    @Override
    public void clickReInvite(ExVisitorResponse.Visitor visitor) {
        reInvite(this.this$1.this$0, visitor);
    }

    @Override
    public void clickShare(ExVisitorResponse.Visitor visitor, boolean iswhatsapp) {
        share(this.this$1.this$0, visitor, iswhatsapp);
    }

    @Override
    public void viewImg(String url) {
        // The viewer is shown with the child fragment manager under the tag dialogPop, so it is
        // tied to the fragment rather than to the activity.
        new ImageViewFragment(url, true).show(this.this$1.this$0.getChildFragmentManager(), "dialogPop");
    }

    /**
     * Opens the edit screen of the visitor's expected type; another type opens nothing.
     */
    static void edit(ArrivedExpectedVisitorFragment fragment, ExVisitorResponse.Visitor visitor) {
        Intent intent;
        // Types are compared ignoring case, in the order guest, delivery, cab. getExpectedType
        // must be non-null, or the first compare throws NullPointerException.
        if (visitor.getExpectedType().equalsIgnoreCase(VariableBag.EXPECTED_VISITOR)) {
            intent = new Intent(fragment.getActivity(), EditExpectedVisitorActivity.class);
        } else if (visitor.getExpectedType().equalsIgnoreCase(VariableBag.DELIVERY_BOY)) {
            intent = new Intent(fragment.getActivity(), EditDeliveryVisitorActivity.class);
        } else if (visitor.getExpectedType().equalsIgnoreCase(VariableBag.CAB_VISITOR)) {
            intent = new Intent(fragment.getActivity(), EditCabTaxiVisitorActivity.class);
        } else {
            // An unknown type returns before any extras are built, so no screen starts.
            return;
        }
        Bundle bundle = new Bundle();
        // The cast needs visitorTypes to be Serializable at run time, or it throws
        // ClassCastException; reInvite has the same cast.
        bundle.putSerializable("visitorTypes", (Serializable) fragment.visitorTypes);
        bundle.putSerializable("visitor", visitor);
        intent.putExtras(bundle);
        // Edit and re-invite both use 654, so the result alone does not tell which of the two
        // screens returned it.
        fragment.startActivityForResult(intent, 654);
    }

    /**
     * Opens the re-invite screen of the visitor's expected type; any other type gets the guest one.
     */
    static void reInvite(ArrivedExpectedVisitorFragment fragment, ExVisitorResponse.Visitor visitor) {
        Intent intent;
        if (visitor.getExpectedType().equalsIgnoreCase(VariableBag.CAB_VISITOR)) {
            intent = new Intent(fragment.getActivity(), ReInviteCabTaxiVisitorActivity.class);
        } else if (visitor.getExpectedType().equalsIgnoreCase(VariableBag.DELIVERY_BOY)) {
            intent = new Intent(fragment.getActivity(), ReInviteDeliveryVisitorActivity.class);
        } else {
            // This branch is reached for the guest type and for any type that is neither cab nor
            // delivery, whereas edit opens nothing for an unknown type.
            intent = new Intent(fragment.getActivity(), ReInviteExpectedVisitorActivity.class);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("visitorTypes", (Serializable) fragment.visitorTypes);
        bundle.putSerializable("visitor", visitor);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, 654);
    }

    /**
     * WhatsApp gets the mobile with "+91" and the OTP text; otherwise an expected guest's OTP dialog opens.
     */
    static void share(ArrivedExpectedVisitorFragment fragment, ExVisitorResponse.Visitor visitor, boolean iswhatsapp) {
        // The WhatsApp flag is checked first, so on that path the visitor's type is never looked
        // at.
        if (iswhatsapp) {
            // The stored mobile is sent with +91 in front of it, and the message text is the
            // visitor's getOtp value.
            Tools.openWhatsAppConversationUsingUri(fragment.getActivity(), "+91" + visitor.getVisitorMobile(), visitor.getOtp());
        } else if (visitor.getVisitorType().equalsIgnoreCase(VariableBag.EXPECTED_VISITOR)) {
            new OTPShareVisitorViewFragment(visitor).show(fragment.getChildFragmentManager(), "OTPShareDialog");
        }
    }

}

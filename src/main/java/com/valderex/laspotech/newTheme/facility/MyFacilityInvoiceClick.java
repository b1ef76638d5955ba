/*
 * Shows a booking's invoice in a dialog when the invoice action in the my-facilities list is
 * tapped.
 */
package com.valderex.laspotech.newTheme.facility;

import androidx.fragment.app.FragmentManager;

import com.valderex.laspotech.fragment.InvoiceFragment;
import com.valderex.laspotech.networkResponce.Booking;

public final class MyFacilityInvoiceClick implements com.valderex.laspotech.newTheme.facility.MyFacilityAdapter.FacilityInterFace {
    public final MyFacilityFragment owner;

    public MyFacilityInvoiceClick(MyFacilityFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void click(Booking booking) {
        // The dialog is built from the booking's invoice URL and shown through the owner's child
        // fragment manager under the tag invoiceDialog, which ties it to the owner fragment.
        FragmentManager fragmentManager = this.owner.getChildFragmentManager();
        (new InvoiceFragment(booking.getInvoiceUrl())).show(fragmentManager, "invoiceDialog");
    }
}

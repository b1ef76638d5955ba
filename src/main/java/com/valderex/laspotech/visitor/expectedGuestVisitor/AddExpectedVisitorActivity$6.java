package com.valderex.laspotech.visitor.expectedGuestVisitor;

/**
 * The READ_CONTACTS callback of AddVisitorContactsDialogListener: opens the contact picker once
 * granted, as ContactPickerPermissionHandler does.
 */
public class AddExpectedVisitorActivity$6 extends ContactPickerPermissionHandler {
    public AddExpectedVisitorActivity$6(final AddExpectedVisitorActivity activity) {
        super(activity);
    }
}

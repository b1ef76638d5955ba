package com.valderex.laspotech.visitor.expectedGuestVisitor;

/**
 * The READ_CONTACTS callback of ReInviteVisitorContactsDialogListener: opens the contact picker
 * once granted, as ContactPickPermissionHandler does.
 */
public class ReInviteExpectedVisitorActivity$5 extends ContactPickPermissionHandler {
    public ReInviteExpectedVisitorActivity$5(final ReInviteExpectedVisitorActivity activity) {
        super(activity);
    }
}

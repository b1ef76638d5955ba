/*
 * Click listener for the delete confirmation of one reminder. It keeps the row's listener and the
 * Reminder it was built for. On click it dismisses the dialog first, then asks the
 * ReminderActivity reached through listener.subscriber to delete that same reminder.
 */
package com.valderex.laspotech.newTheme.reminder;

import com.valderex.laspotech.newTheme.newResponses.ReminderResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;

public final /* synthetic */ class _$$Lambda$ReminderActivity$2$1$7_FFtxg6TtAcGp9LMpgrD9YvLU4 implements FincasysDialog.FincasysDialogListener {
    public final /* synthetic */ ReminderActivity$2$1 f$0;
    public final /* synthetic */ ReminderResponse.Reminder f$1;

    public _$$Lambda$ReminderActivity$2$1$7_FFtxg6TtAcGp9LMpgrD9YvLU4(ReminderActivity$2$1 listener, ReminderResponse.Reminder reminder) {
        this.f$0 = listener;
        this.f$1 = reminder;
    }

    @Override
    public final void onClick(FincasysDialog fincasysDialog) {
        ReminderActivity$2$1 listener = this.f$0;
        ReminderResponse.Reminder reminder = this.f$1;
        fincasysDialog.dismiss();
        listener.subscriber.activity.deleteReminder(reminder);
    }
}

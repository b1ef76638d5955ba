/*
 * Handles a reminder row's delete and done taps by asking for confirmation in a dialog. On confirm
 * it cancels the reminder's local alarm and then calls the activity's delete or complete request.
 * It reaches the activity, its preference manager and those methods through the subscriber it is
 * built with. Dialog texts come from the preference manager's string keys.
 */
package com.valderex.laspotech.newTheme.reminder;

import androidx.appcompat.app.AppCompatDialog;

import com.valderex.laspotech.newTheme.newResponses.ReminderResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.android.tools.r8.GeneratedOutlineSupport;

public class ReminderActivity$2$1 implements ReminderAdapter.RecyclerOnclickInterFace
{
    /**
     * Gives access to the activity that owns the list; it is set once in the constructor.
     */
    public final ReminderActivity$2 subscriber;

    public ReminderActivity$2$1(final ReminderActivity$2 subscriber)
    {
        this.subscriber = subscriber;
    }

    @Override
    public void onDeleteClick(int position, ReminderResponse.Reminder reminder)
    {
        // The number passed here and the 0 in onDoneClick are handed to FincasysDialog as they
        // stand; title and cancel texts come from stored keys.
        FincasysDialog dialog = new FincasysDialog(subscriber.activity, 4);
        dialog.setTitleText(subscriber.activity.preferenceManager.getJSONKeyStringObject("sure_to_delete"));
        dialog.setCancelText(subscriber.activity.preferenceManager.getJSONKeyStringObject("cancel"));
        GeneratedOutlineSupport.setDialogConfirmTextAndCancelable(subscriber.activity.preferenceManager, "delete", dialog, false);
        // Cancel closes the dialog and leaves both the reminder and its alarm untouched.
        dialog.setCancelClickListener(AppCompatDialog::dismiss);


        // Cancels the local alarm before the server delete, so the alarm is gone even if the
        // delete request then fails.
        dialog.setConfirmClickListener(sweetAlertDialog -> {
            sweetAlertDialog.dismiss();

            subscriber.activity.cancelReminder(reminder);

            subscriber.activity.deleteReminder(reminder);
        });
        dialog.show();
    }

    @Override
    public void onDoneClick(int position, ReminderResponse.Reminder reminder)
    {

        FincasysDialog dialog = new FincasysDialog(subscriber.activity, 0);
        dialog.setTitleText(subscriber.activity.preferenceManager.getJSONKeyStringObject("sure_to_complete"));
        dialog.setCancelText(subscriber.activity.preferenceManager.getJSONKeyStringObject("no"));
        GeneratedOutlineSupport.setDialogConfirmTextAndCancelable(subscriber.activity.preferenceManager, "yes", dialog, false);
        dialog.setCancelClickListener(AppCompatDialog::dismiss);


        dialog.setConfirmClickListener(sweetAlertDialog ->
        {
            sweetAlertDialog.dismiss();
            // Same order for completion. On success, the list reloads showing it completed.
            subscriber.activity.cancelReminder(reminder);
            subscriber.activity.completeReminder(reminder);
        });
        dialog.show();
    }
}

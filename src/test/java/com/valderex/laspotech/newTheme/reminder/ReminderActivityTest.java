package com.valderex.laspotech.newTheme.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.fragment.DateSelectDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * Reminders against the stand-in backend: add two (the first try without a title, the second's date picked), each with its
 * own alarm, one of which posts the reminder's notification; list them (the other, past due, its alarm cancelled); the
 * notification's tap opens the reminder to complete it; the other's Done completes it, shown done; deleted, the
 * last leaves the list's no-data text, as does a load offline.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderActivityTest extends AppTestBase {
    @Test
    public void addTwoRemindersListAndGetNotification() throws Exception {
        AddReminderActivity add = Robolectric.buildActivity(AddReminderActivity.class).setup().get();
        add.btnSaveReminder.performClick();
        assertEquals("Please add title", ShadowToast.getTextOfLatestToast());
        add.edtReminderTitle.setText("Pay fees");
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's debounce lets the next click through
        add.btnSaveReminder.performClick();
        waitFor(add::isFinishing);
        assertEquals("Reminder added successfully", ShadowToast.getTextOfLatestToast());

        AddReminderActivity second = Robolectric.buildActivity(AddReminderActivity.class).setup().get();
        second.edtReminderTitle.setText("Lab report");
        second.llDate.performClick(); // its date picked in the date dialog (today)
        shadowOf(Looper.getMainLooper()).idle();
        ((DateSelectDialogFragment) second.getSupportFragmentManager().findFragmentByTag("Select Date")).btnSelect.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        second.btnSaveReminder.performClick();
        waitFor(second::isFinishing);

        // Each reminder has its own alarm; one goes to ReminderNotificationBroadcastReceiver, whose worker posts the notification.
        Context context = RuntimeEnvironment.getApplication();
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        assertEquals(2, reminderAlarms(alarms));
        Intent fired = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        new ReminderNotificationBroadcastReceiver().onReceive(context, fired);
        ShadowNotificationManager notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        waitFor(() -> notifications.size() == 1);
        Notification n = notifications.getAllNotifications().get(0);
        assertEquals(fired.getStringExtra("reminderTitle"), n.extras.getString(Notification.EXTRA_TEXT));

        // The list (the other one past due: its alarm cancelled).
        ReminderActivity list = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        waitFor(() -> list.reminderAdapter != null && list.reminderAdapter.getItemCount() == 2);
        waitFor(() -> list.rvMyReminder.getChildCount() == 2);
        assertEquals("Lab report", ((TextView) list.rvMyReminder.getChildAt(1).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(0, reminderAlarms(alarms));

        // The notification's tap opens the reminder's screen, which completes it; the list then shows it done, the other still to do.
        ReminderNotificationClick open = Robolectric.buildActivity(ReminderNotificationClick.class,
                shadowOf(n.contentIntent).getSavedIntent()).setup().get();
        assertEquals(fired.getStringExtra("reminderTitle"), open.tvTitle.getText().toString());
        waitFor(() -> open.reminder != null);
        open.btnCompleteReminder.performClick();
        answer("yes");
        waitFor(open::isFinishing);
        assertEquals("Reminder completed", ShadowToast.getTextOfLatestToast());
        ReminderActivity again = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        waitFor(() -> again.reminderAdapter != null && again.rvMyReminder.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            View row = again.rvMyReminder.getChildAt(i);
            boolean done = fired.getStringExtra("reminderTitle").equals(((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
            assertEquals(done ? View.VISIBLE : View.GONE, row.findViewById(R.id.tvreminderStatus).getVisibility());
        }

        // The other one's Done completes it: the list reloads, both shown done, with the server's words; a trash deletes one.
        View other = again.rvMyReminder.getChildAt(again.rvMyReminder.getChildAt(0).findViewById(R.id.btnDone).isShown() ? 0 : 1);
        ShadowToast.reset();
        other.findViewById(R.id.btnDone).performClick();
        answer("yes");
        waitFor(() -> "Reminder completed".equals(ShadowToast.getTextOfLatestToast()) && again.rvMyReminder.getChildCount() == 2
                && again.rvMyReminder.getChildAt(0).findViewById(R.id.tvreminderStatus).isShown()
                && again.rvMyReminder.getChildAt(1).findViewById(R.id.tvreminderStatus).isShown());
        again.rvMyReminder.getChildAt(0).findViewById(R.id.imgDelete).performClick();
        answer("delete");
        waitFor(() -> again.reminderAdapter.getItemCount() == 1);
        // The last one deleted, the list reloads to its no-data text.
        again.rvMyReminder.getChildAt(0).findViewById(R.id.imgDelete).performClick();
        answer("delete");
        waitFor(() -> again.linLayNoData.isShown() && language.optString("no_reminder_available").equals(again.tvNoData.getText().toString()));

        // Offline, the list stops loading and says there is no data.
        backend.stop();
        ReminderActivity offline = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        waitFor(() -> offline.linLayNoData.isShown() && !offline.progressReminder.isShown()
                && language.optString("no_data").equals(offline.tvNoData.getText().toString()));
    }

    /** Offline, the notification's reminder does not load: completing it says so and leaves the screen open. */
    @Test
    public void completingAReminderThatDidNotLoadSaysSo() throws Exception {
        backend.stop();
        Intent tapped = new Intent(RuntimeEnvironment.getApplication(), ReminderNotificationClick.class).putExtra("reminderTitle", "Pay fees");
        ReminderNotificationClick open = Robolectric.buildActivity(ReminderNotificationClick.class, tapped).setup().get();
        waitFor(() -> "Something went wrong.Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idle();
        open.btnCompleteReminder.performClick();
        answer("yes");
        assertEquals("Something went wrong.Please try again.", ShadowToast.getTextOfLatestToast());
        assertFalse(open.isFinishing());
    }

    /** The reminder dialog made anew after a rotation still shows its reminder. */
    @Test
    public void theReminderDialogOutlivesARotation() {
        com.valderex.laspotech.newTheme.newResponses.ReminderResponse.Reminder reminder = new com.google.gson.Gson().fromJson(
                "{\"reminder_id\":\"1\",\"reminder_text\":\"Pay fees\",\"reminder_date_view\":\"20 Dec 2026\"}",
                com.valderex.laspotech.newTheme.newResponses.ReminderResponse.Reminder.class);
        ReminderDialog again = recreated(new ReminderDialog(0, reminder));
        assertEquals("Pay fees", again.tvTitle.getText().toString());
    }

    /** Offline, completing the reminder from its dialog says so and closes the loading. */
    @Test
    public void completingFromTheDialogOfflineClosesTheLoading() throws Exception {
        backend.stop();
        completing();
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertFalse(loading.isShowing());
    }

    /** The loading and then the reminder dialog closed while its completion is on its way: the late answer fails nothing. */
    @Test
    public void closingTheDialogBeforeTheCompletionAnswersFailsNothing() throws Exception {
        java.util.List<Throwable> errors = new java.util.concurrent.CopyOnWriteArrayList<>();
        rx.plugins.RxJavaHooks.setOnError(errors::add);
        try {
            ReminderDialog dialog = completing();
            ShadowDialog.getLatestDialog().cancel(); // back closes the loading
            dialog.cancel();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(1500); // the answer comes meanwhile
            assertEquals(java.util.List.of(), errors);
        } finally {
            rx.plugins.RxJavaHooks.reset();
        }
    }

    /** A reminder's dialog shown, its Complete tapped and confirmed: the completion is on its way. */
    private ReminderDialog completing() throws Exception {
        ReminderDialog dialog = new ReminderDialog(0, new com.google.gson.Gson().fromJson("{\"reminder_id\":\"1\",\"reminder_text\":\"Pay fees\"}",
                com.valderex.laspotech.newTheme.newResponses.ReminderResponse.Reminder.class));
        dialog.show(Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get().getSupportFragmentManager(), "reminder");
        shadowOf(Looper.getMainLooper()).idle();
        dialog.btnCompleteReminder.performClick();
        answer("yes");
        return dialog;
    }

    /** Taps the shown dialog's button of the language key's words. */
    private void answer(String key) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, language.getString(key), View.FIND_VIEWS_WITH_TEXT);
        found.stream().filter(v -> v instanceof android.widget.Button).findFirst().get().performClick();
    }

    /** The reminders' alarms that are set. */
    private static long reminderAlarms(AlarmManager alarms) {
        return shadowOf(alarms).getScheduledAlarms().stream().filter(a -> a.operation != null && new ComponentName(RuntimeEnvironment.getApplication(),
                ReminderNotificationBroadcastReceiver.class).equals(shadowOf(a.operation).getSavedIntent().getComponent())).count();
    }
}

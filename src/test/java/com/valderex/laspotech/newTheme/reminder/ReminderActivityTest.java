package com.valderex.laspotech.newTheme.reminder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * Reminders against the stand-in backend: add two (the first try without a title, the second's date picked), list them, and
 * the alarm the add scheduled posts the reminder's notification, whose tap opens the reminder to complete it.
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

        ReminderActivity list = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        waitFor(() -> list.reminderAdapter != null && list.reminderAdapter.getItemCount() == 2);
        waitFor(() -> list.rvMyReminder.getChildCount() == 2);
        assertEquals("Lab report", ((TextView) list.rvMyReminder.getChildAt(1).findViewById(R.id.tvTitle)).getText().toString());

        // The alarm goes to AlarmReceiver, which posts the notification.
        Context context = RuntimeEnvironment.getApplication();
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent fired = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        new AlarmReceiver().onReceive(context, fired);
        Notification n = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals(fired.getStringExtra("reminderTitle"), n.extras.getString(Notification.EXTRA_TEXT));

        // Its tap opens the reminder's screen, which completes it; the list then shows it done, the other still to do.
        ReminderNotificationClick open = Robolectric.buildActivity(ReminderNotificationClick.class,
                shadowOf(n.contentIntent).getSavedIntent()).setup().get();
        assertEquals(fired.getStringExtra("reminderTitle"), open.tvTitle.getText().toString());
        waitFor(() -> open.reminder != null);
        open.btnCompleteReminder.performClick();
        ArrayList<View> yes = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(yes, language.getString("yes"), View.FIND_VIEWS_WITH_TEXT);
        yes.get(0).performClick();
        waitFor(open::isFinishing);
        assertEquals("Reminder completed", ShadowToast.getTextOfLatestToast());
        ReminderActivity again = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        waitFor(() -> again.reminderAdapter != null && again.rvMyReminder.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            View row = again.rvMyReminder.getChildAt(i);
            boolean done = fired.getStringExtra("reminderTitle").equals(((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
            assertEquals(done ? View.VISIBLE : View.GONE, row.findViewById(R.id.tvreminderStatus).getVisibility());
        }
    }
}

package com.valderex.laspotech.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.newTheme.reminder.AddReminderActivity;
import com.valderex.laspotech.newTheme.reminder.ReminderDialog;
import com.valderex.laspotech.rentAndSell.PropertyTypeActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * The old dashboard shows the reminders whose time has come, one after another: "remind me later" brings the next, which
 * is completed; opened again, the dashboard shows only the one put off.
 */
@RunWith(RobolectricTestRunner.class)
public class DashBoardReminderTest extends AppTestBase {
    @Test
    public void dueRemindersShowOneAfterAnother() throws Exception {
        PropertyTypeActivityTest.logIn(backend);
        for (String title : new String[]{"Pay fees", "Lab report"}) {
            AddReminderActivity add = Robolectric.buildActivity(AddReminderActivity.class).setup().get();
            add.edtReminderTitle.setText(title);
            add.btnSaveReminder.performClick();
            waitFor(add::isFinishing);
        }
        DashBoardActivity dash = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        ReminderDialog first = shown(dash, null);
        assertEquals("Pay fees", first.tvTitle.getText().toString());
        first.btnRemindMeLater.performClick();
        ReminderDialog second = shown(dash, first);
        assertEquals("Lab report", second.tvTitle.getText().toString());
        second.btnCompleteReminder.performClick();
        ArrayList<View> yes = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(yes, language.getString("yes"), View.FIND_VIEWS_WITH_TEXT);
        yes.get(0).performClick();
        waitFor(() -> !second.isAdded());

        DashBoardActivity again = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        waitFor(() -> again.rowItems != null);
        assertEquals("Pay fees", shown(again, null).tvTitle.getText().toString());
        assertEquals(1, again.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ReminderDialog).count());
    }

    static ReminderDialog shown(DashBoardActivity dash, ReminderDialog before) throws InterruptedException {
        waitFor(() -> {
            Fragment f = dash.getSupportFragmentManager().findFragmentByTag("reminder");
            return f instanceof ReminderDialog && f != before && f.isResumed();
        });
        return (ReminderDialog) dash.getSupportFragmentManager().findFragmentByTag("reminder");
    }
}

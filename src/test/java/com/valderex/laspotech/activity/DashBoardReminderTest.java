package com.valderex.laspotech.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.LanguagePreferenceManager;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.newTheme.reminder.AddReminderActivity;
import com.valderex.laspotech.newTheme.reminder.ReminderDialog;
import com.valderex.laspotech.rentAndSell.PropertyTypeActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * The old dashboard shows the reminders whose time has come, one after another (a push reloading the dashboard meanwhile
 * shows none again): "remind me later" brings the next, which is completed (its loading closing); opened again, the dashboard shows only the one put off. A student whose only unit there is not active sees so
 * until the admin's approval comes; then the tenant's agreement, over, asks for the new one's dates.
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
        Object loaded = dash.rowItems;
        for (int i = 0; i < 3; i++) take("101"); // the chat's two, the polytechnic's
        deliver(take("101")); // the approval push reloads the units while the first shows: it stays the only one
        waitFor(() -> dash.rowItems != loaded);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dash.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ReminderDialog).count());
        first.btnRemindMeLater.performClick();
        ReminderDialog second = shown(dash, first);
        assertEquals("Lab report", second.tvTitle.getText().toString());
        second.btnCompleteReminder.performClick();
        ArrayList<View> yes = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(yes, language.getString("yes"), View.FIND_VIEWS_WITH_TEXT);
        yes.get(0).performClick();
        waitFor(() -> !second.isAdded());
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // its loading closed with it

        DashBoardActivity again = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        waitFor(() -> again.rowItems != null);
        assertEquals("Pay fees", shown(again, null).tvTitle.getText().toString());
        assertEquals(1, again.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ReminderDialog).count());
    }

    @Test
    public void unitNotActiveUntilApprovedThenTheTenantRenewsTheAgreement() throws Exception {
        preferenceManager.setLoginSession();
        preferenceManager.setSocietyId("396");
        new LanguagePreferenceManager(RuntimeEnvironment.getApplication()).setJSONPref(VariableBag.LANGUAGE + "396", language.toString());
        DashBoardActivity dash = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        waitFor(() -> dash.deActiveDialog != null && dash.deActiveDialog.isShowing());
        for (int i = 0; i < 3; i++) take("101"); // the chat's two, the polytechnic's
        deliver(take("101")); // the technical university approves the unit
        waitFor(() -> !dash.deActiveDialog.isShowing() && "Block D-Room 31".equals(dash.tv_spin_unit_name.getText().toString()));
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals(true, notice.isShowing());
        tapShowing(notice.getWindow().getDecorView(), language.getString("start_date"));
        Object loaded = dash.rowItems;
        for (String picker : new String[]{"agreementStart", "agreementEnd"}) {
            shadowOf(Looper.getMainLooper()).idle();
            ((DateSelectDialogFragment) dash.getSupportFragmentManager().findFragmentByTag(picker)).btnSelect.performClick();
        }
        // The units load again with the new dates: the agreement-over notice does not come back (on this dashboard: another
        // test's screens stay up).
        waitFor(() -> dash.rowItems != loaded);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof FincasysDialog && d.isShowing()
                && ((android.content.ContextWrapper) d.getContext()).getBaseContext() == dash));
    }

    static ReminderDialog shown(DashBoardActivity dash, ReminderDialog before) throws InterruptedException {
        waitFor(() -> {
            Fragment f = dash.getSupportFragmentManager().findFragmentByTag("reminder");
            return f instanceof ReminderDialog && f != before && f.isResumed();
        });
        return (ReminderDialog) dash.getSupportFragmentManager().findFragmentByTag("reminder");
    }
}

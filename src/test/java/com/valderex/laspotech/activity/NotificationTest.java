/*
 * Tests notifications under Robolectric in three ways: the list screen filled from the backend,
 * pushes handed straight to FirebaseDataReceiver.onReceive, and pushes delivered to a
 * HomepageActivity that is already open. For a posted notification, the tests read it back through
 * the shadow NotificationManager and unwrap its PendingIntent to check the screen it opens. Each
 * test builds and sets up its activity, then polls with waitFor instead of asserting at once, so
 * it checks the state the app reaches later. The tests share the preferenceManager, backend and
 * language fields of AppTestBase, and most first store a login session.
 */
package com.valderex.laspotech.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.adapter.HomeMenuAdapter;
import com.valderex.laspotech.compaint.ComplainFragment;
import com.valderex.laspotech.networkResponce.MyUnitResponse;
import com.valderex.laspotech.newTheme.homepage.HomepageActivity;
import com.valderex.laspotech.newTheme.utils.LanguagePreferenceManager;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.service.FirebaseDataReceiver;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The notification list from the backend, and a push that becomes a notification opening its menu screen (tapped, the home
 * opens that screen), a tenant approval's the home; with the home open, a push marks its menu item new, a push for another
 * society switches the home to it (its menu and bottom bar), and a unit's approval reloads the units.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest extends AppTestBase {

    @Test
    public void listShowsTheStudentsNotifications() throws Exception {
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // Both conditions are needed: the adapter must exist and exactly two rows must be bound
        // before child 0 can be read as the first notification.
        waitFor(() -> activity.notificationAdapter != null && activity.recyclerView.getChildCount() == 2);
        TextView first = activity.recyclerView.getChildAt(0).findViewById(R.id.notification_title);
        assertEquals("Fee reminder", first.getText().toString());
    }

    @Test
    public void tappingANotificationsTitleOpensIt() throws Exception {
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        waitFor(() -> activity.notificationAdapter != null && activity.recyclerView.getChildCount() == 2);
        tapShowing(activity.recyclerView, "Fee reminder");
        // The tap is judged by the result intent the activity sets, read through its shadow, so
        // the clickAction extra has to carry the target menu screen's name.
        assertEquals("BillsFragment", shadowOf(activity).getResultIntent().getStringExtra("clickAction"));
    }

    @Test
    public void pushBecomesNotificationThatOpensItsMenuItem() throws Exception {
        preferenceManager.setLoginSession();
        Context context = RuntimeEnvironment.getApplication();
        // The intent uses the FCM receive action, but it is passed to a new receiver's onReceive
        // directly, so no broadcast registration is involved; the empty click_action and the
        // menuClick extra are what the content intent is checked against.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("title", "Fee reminder").putExtra("body", "Semester fees are due on Friday")
                .putExtra("click_action", "").putExtra("menuClick", "BillsFragment").putExtra("society_id", "394");
        new FirebaseDataReceiver().onReceive(context, push);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one posted notification is expected, so a single push must not post twice.
        waitFor(() -> shadowOf(manager).size() == 1);
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Fee reminder", posted.extras.getString(Notification.EXTRA_TITLE));
        // getSavedIntent recovers the Intent wrapped by the PendingIntent, so its target and
        // extras are checked without sending it.
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(HomepageActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("BillsFragment", opens.getStringExtra("menuClick"));
    }

    @Test
    public void tappedNotificationOpensItsMenuScreenOnTheHome() throws Exception {
        preferenceManager.setLoginSession();
        HomepageActivity before = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        waitFor(() -> before.homeMenuAdapter != null); // the menu, kept for the home's next start
        Context context = RuntimeEnvironment.getApplication();
        new FirebaseDataReceiver().onReceive(context, new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("title", "Complaint answered").putExtra("body", "Your complaint has a reply")
                .putExtra("click_action", "").putExtra("menuClick", "ComplainFragment").putExtra("society_id", "394"));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> shadowOf(manager).size() == 1);
        Intent opens = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        // The home is built from the notification's own intent, so its menuClick extra,
        // "ComplainFragment", has to bring that fragment up under the tag "MY_FRAGMENT".
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class, opens).setup().get();
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT") instanceof ComplainFragment);
    }

    @Test
    public void tenantApprovalPushBecomesANotificationOpeningTheHome() throws Exception {
        preferenceManager.setLoginSession();
        Context context = RuntimeEnvironment.getApplication();
        // The menuClick value "tenantApprove" names no menu fragment, yet the notification must
        // still open HomepageActivity.
        new FirebaseDataReceiver().onReceive(context, new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("title", "Tenant approved").putExtra("body", "Your tenant request was approved")
                .putExtra("click_action", "").putExtra("menuClick", "tenantApprove").putExtra("society_id", "394"));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> shadowOf(manager).size() == 1);
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Tenant approved", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(HomepageActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void pushWithNoMenuKeyStillBecomesANotification() throws Exception {
        preferenceManager.setLoginSession();
        Context context = RuntimeEnvironment.getApplication();
        // This push has neither click_action nor menuClick, so the receiver has to handle their
        // absence and still post a notification that opens the home.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("title", "Library closed").putExtra("body", "The library is closed on Monday").putExtra("society_id", "394");
        new FirebaseDataReceiver().onReceive(context, push);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> shadowOf(manager).size() == 1);
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Library closed", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(HomepageActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void pushForAMenuKeyMarksItsItemOnTheOpenHome() throws Exception {
        preferenceManager.setLoginSession();
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        waitFor(() -> home.homeMenuAdapter != null && home.recyclerView.getChildCount() > 0);
        // Here the push is a JSONObject given to deliver, not an intent for the receiver, so it
        // reaches the home that is already open.
        deliver(new JSONObject().put("title", "Fee reminder").put("body", "Semester fees are due on Friday").put("click_action", "")
                .put("menuClick", "ComplainFragment").put("society_id", "394"));
        waitFor(() -> home.homeMenuAdapter.list.stream().anyMatch(m -> m.isSetNewNotification()));
        // The index of the first flagged item is needed so the assertion below can tie the flag to
        // the push's own key, not to just any item.
        int pos = home.homeMenuAdapter.list.indexOf(home.homeMenuAdapter.list.stream().filter(m -> m.isSetNewNotification()).findFirst().get());
        assertEquals("ComplainFragment", home.homeMenuAdapter.list.get(pos).getMenuClick());
        home.recyclerView.scrollToPosition(pos);
        waitFor(() -> home.recyclerView.findViewHolderForAdapterPosition(pos) != null); // a later frame lays the scrolled list out
        // The flag has to show on screen as well: the holder's viewHomeMenuNew must be VISIBLE.
        assertEquals(View.VISIBLE, ((HomeMenuAdapter.MenuViewHolder) home.recyclerView.findViewHolderForAdapterPosition(pos)).viewHomeMenuNew.getVisibility());
    }

    @Test
    public void pushForAnotherSocietySwitchesTheHomeToIt() throws Exception {
        preferenceManager.setLoginSession();
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        // Waiting for more than six items tells the first society's menu apart from the switched
        // one, which the test expects to hold exactly six.
        waitFor(() -> home.homeMenuAdapter != null && home.homeMenuAdapter.getItemCount() > 6);
        take("101");
        take("101"); // the chat's two
        // Only the third value taken is delivered to the open home; the two before it are dropped,
        // as the comment above says.
        deliver(take("101"));
        Notification poly = home.getSystemService(NotificationManager.class).getActiveNotifications()[0].getNotification();
        assertEquals("Example Polytechnic", poly.extras.getString(Notification.EXTRA_TITLE));
        // Sending the PendingIntent starts an activity, and the application's shadow records it,
        // so the next line can build that screen.
        poly.contentIntent.send();
        HomepageActivity opened = Robolectric.buildActivity(HomepageActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The home opened by the notification finishes itself after saving society "395", then
        // starts a fresh HomepageActivity; that fresh one is built below to see the switch.
        waitFor(opened::isFinishing);
        assertEquals("395", preferenceManager.getSocietyId());
        Intent again = shadowOf(opened).getNextStartedActivity();
        assertEquals(HomepageActivity.class.getName(), again.getComponent().getClassName());
        HomepageActivity switched = Robolectric.buildActivity(HomepageActivity.class, again).setup().get();
        waitFor(() -> switched.homeMenuAdapter.getItemCount() == 6 && "AnnouncementFragment".equals(switched.homeMenuAdapter.list.get(0).getMenuClick()));
        // The bottom bar's navigation_shop item must carry the language's "home" title once the
        // society has changed.
        assertEquals(language.getString("home"), switched.navigation.getMenu().findItem(R.id.navigation_shop).getTitle().toString());
    }

    @Test
    public void approvalPushReloadsTheUnitsOfTheOpenHome() throws Exception {
        preferenceManager.setLoginSession();
        preferenceManager.setSocietyId("396"); // the home of the approved unit's university
        // Languages are stored under VariableBag.LANGUAGE plus the society id, so society "396"
        // needs its own entry before the home starts.
        new LanguagePreferenceManager(RuntimeEnvironment.getApplication()).setJSONPref(VariableBag.LANGUAGE + "396", language.toString());
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        for (int i = 0; i < 3; i++) take("101"); // the chat's two, the polytechnic's
        deliver(take("101"));
        // The test waits for myUnitResponse to be saved in preferences after the delivered push,
        // and only then reads the first unit's active flag.
        waitFor(() -> preferenceManager.getObject("myUnitResponse", MyUnitResponse.class) != null);
        // The reloaded units show the unit active now.
        assertFalse(preferenceManager.getObject("myUnitResponse", MyUnitResponse.class).getUnits().get(0).isAccountDeActive());
    }
}

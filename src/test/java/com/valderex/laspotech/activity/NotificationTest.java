package com.valderex.laspotech.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.homepage.HomepageActivity;
import com.valderex.laspotech.service.FirebaseDataReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notification list from the backend, and a push that becomes a notification opening its menu screen. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest extends AppTestBase {

    @Test
    public void listShowsTheStudentsNotifications() throws Exception {
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        waitFor(() -> activity.notificationAdapter != null && activity.recyclerView.getChildCount() == 2);
        TextView first = activity.recyclerView.getChildAt(0).findViewById(R.id.notification_title);
        assertEquals("Fee reminder", first.getText().toString());
    }

    @Test
    public void pushBecomesNotificationThatOpensItsMenuItem() throws Exception {
        preferenceManager.setLoginSession();
        Context context = RuntimeEnvironment.getApplication();
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("title", "Fee reminder").putExtra("body", "Semester fees are due on Friday")
                .putExtra("click_action", "").putExtra("menuClick", "BillsFragment").putExtra("society_id", "394");
        new FirebaseDataReceiver().onReceive(context, push);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> shadowOf(manager).size() == 1);
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Fee reminder", posted.extras.getString(Notification.EXTRA_TITLE));
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(HomepageActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("BillsFragment", opens.getStringExtra("menuClick"));
    }
}

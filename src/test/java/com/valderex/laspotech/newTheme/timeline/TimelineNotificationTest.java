package com.valderex.laspotech.newTheme.timeline;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Timeline notifications against the stand-in backend: the two seeded ones listed, and a tapped one
 * opens its single post.
 */
@RunWith(RobolectricTestRunner.class)
public class TimelineNotificationTest extends AppTestBase {
    @Test
    public void listNotificationsAndOpenThePost() throws Exception {
        TimelineNotificationActivity list = Robolectric.buildActivity(TimelineNotificationActivity.class).setup().get();
        waitFor(() -> list.notificationAdapter != null && list.notificationAdapter.getItemCount() == 2);
        waitFor(() -> list.recyclerView.getChildCount() > 1);
        list.recyclerView.getChildAt(1).findViewById(R.id.lin_click).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("2", open.getStringExtra("feedId"));

        SingleFeedActivity single = Robolectric.buildActivity(SingleFeedActivity.class, open).setup().get();
        waitFor(() -> single.newsFeedAdaptor != null && single.newsFeedAdaptor.getItemCount() == 1);
        assertEquals("Study group on Friday", single.newsFeedAdaptor.getCurrentData().get(0).getFeedMsg());
    }
}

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
 * Timeline notifications against the stand-in backend: the two seeded ones listed, a tapped one
 * opens its single post, and Delete all empties the list.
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

        // Delete all: confirmed, the list goes and "No data" stands in its place.
        list.findViewById(R.id.imgDelete).performClick();
        tapShowing(list.fincasysDialog.getWindow().getDecorView(), language.getString("delete"));
        waitFor(() -> list.TvNoNotificationAvailable.isShown() && !list.recyclerView.isShown());
        assertEquals(language.getString("no_data"), list.TvNoNotificationAvailable.getText().toString());
    }
}

/*
 * Both tests start from the chat screen's new-message button, build the activity it starts and
 * wait for the member list before typing into its search field. The list holds shared state: the
 * adapter keeps all members while the RecyclerView shows the filtered rows, so checks read child
 * counts and visibility rather than the adapter count.
 */
package com.valderex.laspotech.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * New message from the chat screen's member tab: the members to write to are listed, a search that
 * matches none shows the no-data state, a search by name keeps one, and a tap opens the chat with them.
 */
@RunWith(RobolectricTestRunner.class)
public class NewMessageListActivityTest extends AppTestBase {
    @Test
    public void listMembersSearchAndOpenOne() throws Exception {
        ChatMainActivity main = Robolectric.buildActivity(ChatMainActivity.class).setup().get();
        main.fab_new_messsage.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The started intent is built into the activity and read through NewMessageListActivity's
        // fields; setup runs its lifecycle so the member load begins.
        NewMessageListActivity list = (NewMessageListActivity) Robolectric.buildActivity(ContactActivity.class, intent).setup().get();
        // Waiting for three members and more than one laid-out row means the list is drawn before
        // the search, so later child counts show the filter.
        waitFor(() -> list.newChatAdaptor != null && list.newChatAdaptor.getItemCount() == 3 && list.recyclermember.getChildCount() > 1);

        // "zzz" matches no member, and the no-data state is checked at once, without a wait.
        list.et_search.setText("zzz");
        assertEquals(View.VISIBLE, list.tv_no_data.getVisibility());
        assertEquals(View.GONE, list.recyclermember.getVisibility());
        list.et_search.setText("bola ade");
        // getChildCount counts only laid-out rows, so one child means a single match is left.
        waitFor(() -> list.recyclermember.getChildCount() == 1);
        View row = list.recyclermember.getChildAt(0);
        assertEquals("Bola Ade", ((TextView) row.findViewById(R.id.tv_username)).getText().toString());
        row.performClick();
        Intent chat = shadowOf(list).getNextStartedActivity();
        assertEquals(ChatViewActivity.class.getName(), chat.getComponent().getClassName());
        // The chat receives the tapped member's id and name as extras.
        assertEquals("103", chat.getStringExtra("userId"));
        assertEquals("Bola Ade", chat.getStringExtra("userName"));
    }

    @Test
    public void theFirstLettersOfANameFindThem() throws Exception {
        ChatMainActivity main = Robolectric.buildActivity(ChatMainActivity.class).setup().get();
        main.fab_new_messsage.performClick();
        NewMessageListActivity list = (NewMessageListActivity) Robolectric.buildActivity(ContactActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> list.newChatAdaptor != null && list.newChatAdaptor.getItemCount() == 3 && list.recyclermember.getChildCount() > 1);
        // A lower-case prefix is expected to match "Bola Ade".
        list.et_search.setText("bol");
        waitFor(() -> list.recyclermember.isShown() && list.recyclermember.getChildCount() == 1);
        assertEquals("Bola Ade", ((TextView) list.recyclermember.getChildAt(0).findViewById(R.id.tv_username)).getText().toString());
    }
}

package com.valderex.laspotech.fireChat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.fireChat.adapter.ChatDataGroupAdapter;
import com.valderex.laspotech.fireChat.fragment.AttachmentPickFragment;
import com.valderex.laspotech.fireChat.model.MembersData;
import com.valderex.laspotech.fireChat.model.RecentChat;
import com.valderex.laspotech.newTheme.PickFileActivity;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Attachments in a group chat (opened as a chat notification opens it): the sheet offers four kinds;
 * two documents picked in turn are uploaded to the backend and sent as file messages.
 */
@RunWith(RobolectricTestRunner.class)
public class AttachmentPickFragmentTest extends AppTestBase {
    @Test
    public void attachTwoDocumentsToTheGroupChat() throws Exception {
        preferenceManager.setChatUserId("3947777777777"); // a chat id of its own: the store lives on across tests
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MembersData me = new MembersData();
        me.setUserChatId("3947777777777");
        preferenceManager.setObject("userData", me);
        RecentChat group = new RecentChat();
        group.setRecentId("g1");
        group.setRecentGroupName("Study group");
        group.setUserChatIds(new ArrayList<>(List.of("3947777777777", "3949000000102")));
        group.setUserDataList(new ArrayList<>(List.of(me)));
        group.setUnReadData(new ArrayList<>());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FireChatGroupViewActivity.class).putExtra("RecentChat", group);
        FireChatGroupViewActivity chat = Robolectric.buildActivity(FireChatGroupViewActivity.class, open).setup().get();

        for (String name : new String[]{"notes.pdf", "timetable.pdf"}) {
            chat.imgAttachment.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            AttachmentPickFragment sheet = (AttachmentPickFragment) chat.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment");
            RecyclerView kinds = sheet.getDialog().findViewById(R.id.recy_view);
            assertEquals(4, kinds.getAdapter().getItemCount());
            kinds.getChildAt(1).performClick();
            Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
            assertEquals(PickFileActivity.class.getName(), pick.getComponent().getClassName());
            File doc = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.writeString(doc.toPath(), "document " + name);
            shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("filePath", doc.getPath()));
        }
        RecyclerView messages = chat.recy_chat_quotation;
        waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() == 2);
        ChatDataGroupAdapter adapter = (ChatDataGroupAdapter) messages.getAdapter();
        assertEquals(VariableBag.MSG_TYPE_FILE, adapter.getItem(0).getMsgType());
        assertEquals(VariableBag.MSG_TYPE_FILE, adapter.getItem(1).getMsgType());
        // The row holds the file at the upload's path under the chat's media host (this machine) and the upload's reply text.
        assertEquals(System.getProperty("app.baseUrl") + "uploads/", adapter.getItem(0).getMsgImg().replaceFirst("[^/]*$", ""));
        assertEquals("Chat doc added successfully", adapter.getItem(0).getMsgData());
    }
}

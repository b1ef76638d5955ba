package com.valderex.laspotech.fireChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.fireChat.adapter.ChatDataGroupAdapter;
import com.valderex.laspotech.fireChat.fragment.AttachmentPickFragment;
import com.valderex.laspotech.fireChat.fragment.ChatImagesPrevFragment;
import com.valderex.laspotech.fireChat.model.MembersData;
import com.valderex.laspotech.fireChat.model.RecentChat;
import com.valderex.laspotech.newTheme.PickFileActivity;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.io.File;
import java.io.FileOutputStream;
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
 * two documents picked in turn are uploaded to the backend and sent as file messages, each its own; two gallery
 * photos open the preview, whose Post sends each with its caption.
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

        RecyclerView messages = chat.recy_chat_quotation;
        String[] names = {"notes.pdf", "timetable.pdf"};
        for (int sent = 0; sent < names.length; sent++) {
            String name = names[sent];
            chat.imgAttachment.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            AttachmentPickFragment sheet = (AttachmentPickFragment) chat.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment");
            RecyclerView kinds = sheet.getDialog().findViewById(R.id.recy_view);
            assertEquals(4, kinds.getAdapter().getItemCount());
            kinds.getChildAt(1).performClick();
            shadowOf(Looper.getMainLooper()).idle(); // the permission held answers on the main thread
            Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
            assertEquals(PickFileActivity.class.getName(), pick.getComponent().getClassName());
            File doc = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.writeString(doc.toPath(), "document " + name);
            shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("filePath", doc.getPath()));
            int shown = sent + 1; // each upload lands before the next file is picked, so the rows keep the picks' order
            waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() == shown);
        }
        waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() == 2);
        ChatDataGroupAdapter adapter = (ChatDataGroupAdapter) messages.getAdapter();
        assertEquals(VariableBag.MSG_TYPE_FILE, adapter.getItem(0).getMsgType());
        assertEquals(VariableBag.MSG_TYPE_FILE, adapter.getItem(1).getMsgType());
        // Each row holds its own file, uploaded to this machine, and no text (not the upload's reply).
        assertEquals(System.getProperty("app.baseUrl") + "uploads/", adapter.getItem(0).getMsgImg().replaceFirst("[^/]*$", ""));
        assertTrue(adapter.getItem(0).getMsgImg().endsWith("notes.pdf") && adapter.getItem(1).getMsgImg().endsWith("timetable.pdf"));
        assertEquals("", adapter.getItem(0).getMsgData());

        // Two gallery photos open the preview, whose Post sends each with the caption typed for it.
        ArrayList<String> photos = new ArrayList<>();
        for (String name : new String[]{"team.png", "poster.png"}) {
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            photos.add(photo.getPath());
        }
        chat.imgAttachment.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        AttachmentPickFragment sheet = (AttachmentPickFragment) chat.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment");
        ((RecyclerView) sheet.getDialog().findViewById(R.id.recy_view)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("listPic", photos));
        waitFor(() -> chat.getSupportFragmentManager().findFragmentByTag("DialogViewImages") != null
                && chat.getSupportFragmentManager().findFragmentByTag("DialogViewImages").getView() != null);
        ChatImagesPrevFragment preview = (ChatImagesPrevFragment) chat.getSupportFragmentManager().findFragmentByTag("DialogViewImages");
        preview.et_msg_chat.setText("Our team");
        swipe(preview.viewPager, preview.viewPager, false); // a finger turns it to the second photo
        preview.et_msg_chat.setText("The poster");
        preview.tv_post();
        waitFor(() -> messages.getAdapter().getItemCount() == 4);
        assertEquals(VariableBag.MSG_TYPE_IMAGE, adapter.getItem(2).getMsgType());
        assertEquals(java.util.Set.of("Our team", "The poster"), java.util.Set.of(adapter.getItem(2).getMsgData(), adapter.getItem(3).getMsgData()));
        assertTrue(!adapter.getItem(2).getMsgImg().equals(adapter.getItem(3).getMsgImg())); // each photo its own upload
    }

    /** The phone turned with the gatekeeper's sheet open: made anew without its tap callback, the sheet closes (the user opens it again). */
    @Test
    public void theSheetClosesAfterRotation() throws Exception {
        org.robolectric.android.controller.ActivityController<androidx.appcompat.app.AppCompatActivity> host =
                Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup();
        AttachmentPickFragment sheet = AttachmentPickFragment.newInstance(true);
        sheet.show(host.get().getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
        sheet.setup(position -> { });
        shadowOf(Looper.getMainLooper()).idle();
        host.recreate(); // a rotation: the framework makes the sheet anew, by its no-argument constructor
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.get().getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment"));
    }
}

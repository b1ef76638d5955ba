/*
 * Drives the one-to-one Firestore chat screens under Robolectric: the recent chats list, the
 * member picker, the conversation with its attachment sheet, photo preview and emoji panel, and
 * the recent chat documents read back from Firestore. The Firestore data lives on across tests, so
 * each test first sets a chat user id that no other test uses, and its recent chats start from
 * what that id owns. The tests poll with waitFor until asynchronous Firestore callbacks and list
 * layout catch up. Two helpers are shared: chatWithFirstMember opens a conversation through the
 * new message flow, and attach answers the attachment picker as if a file had been chosen.
 */
package com.valderex.laspotech.fireChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.chat.fragment.EmojiViewFragment;
import com.valderex.laspotech.fireChat.adapter.ChatDataAdapter;
import com.valderex.laspotech.fireChat.fragment.AttachmentPickFragment;
import com.valderex.laspotech.fireChat.fragment.ChatImagesPrevFragment;
import com.valderex.laspotech.fireChat.fragment.StartChatWithResidentFragment;
import com.valderex.laspotech.fireChat.model.MembersData;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One-to-one Firestore chat: the recent chats start empty, "new message" lists the members, a tap opens
 * the conversation, headed by the member's status; an empty message is not sent, two are (each with the send sound), a second member gets
 * one, and the recent list holds both chats; a chat with oneself is refused. An emoji tapped in a
 * conversation lands in its message box. Three gallery photos open the preview, whose Post sends each with the caption
 * typed for it; a file goes with its own address.
 */
@RunWith(RobolectricTestRunner.class)
public class FireChatViewActivityTest extends AppTestBase {
    /**
     * Walks one user through the flow from an empty recent list to two conversations, then checks
     * that a chat with oneself is refused.
     */
    @Test
    public void startChatSendTwoMessagesAndListRecent() throws Exception {
        preferenceManager.setChatUserId("3946666666666"); // a chat id of its own: the store lives on across tests (student 101's has Ada's message)
        // This mobile is paired with the same chat id on the hand-built self-chat intent below, so
        // the chat screen can see that both sides are this user.
        preferenceManager.setKeyValueString("mobile", "9999999999");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChatRecentMainActivity recent = Robolectric.buildActivity(ChatRecentMainActivity.class).setup().get();
        // With a chat id that has no stored conversations, the list shows its empty-state text.
        waitFor(() -> recent.tv_no_recent.getVisibility() == View.VISIBLE);

        recent.fab_new_message.performClick();
        Intent next = shadowOf(recent).getNextStartedActivity();
        StartNewChatActivity start = Robolectric.buildActivity(StartNewChatActivity.class, next).setup().get();
        // The member list is a fragment placed in the new chat screen's frameStartNewChat
        // container, so it is looked up by that id.
        StartChatWithResidentFragment members = (StartChatWithResidentFragment) start.getSupportFragmentManager().findFragmentById(R.id.frameStartNewChat);
        waitFor(() -> members.newChatAdaptor != null && members.newChatAdaptor.getItemCount() == 3);
        // The adapter can already hold its three members before the RecyclerView has laid out any
        // rows, so the rows are waited for separately.
        waitFor(() -> members.recyclerview.getChildCount() > 0);
        View first = members.recyclerview.getChildAt(0);
        assertEquals("Ada Obi", ((TextView) first.findViewById(R.id.tv_username)).getText().toString());
        first.performClick();

        // The tap on a member starts the conversation screen, and its intent is taken from the
        // picker's queue of started activities.
        FireChatViewActivity chat = Robolectric.buildActivity(FireChatViewActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        waitFor(() -> "Offline".equals(chat.user_status.getText().toString())); // her status, before any conversation
        assertEquals(View.VISIBLE, chat.imgAttachment.getVisibility()); // the storage permission held: the attach icon shows
        chat.et_msg_chat.setText("   ");
        chat.chatSend();
        waitFor(() -> true);
        // recentId stays null, which shows that whitespace-only text created no conversation.
        assertEquals(null, chat.recentId);

        List<Object> sounds = new ArrayList<>(); // what the media player is given to play
        // The provider records every data source handed to a MediaPlayer and returns an empty
        // MediaInfo so the shadow player accepts it. A non-empty list afterwards shows that a
        // sound was loaded on send.
        ShadowMediaPlayer.setMediaInfoProvider(source -> { sounds.add(source); return new ShadowMediaPlayer.MediaInfo(); });
        chat.et_msg_chat.setText("Hello Ada");
        chat.chatSend();
        // recentId is filled in only once the first sent message has created the conversation.
        waitFor(() -> chat.recentId != null && chat.recy_chat_quotation.getAdapter() != null && chat.recy_chat_quotation.getAdapter().getItemCount() == 1);
        assertFalse(sounds.isEmpty()); // the asset tweet.mp3 opened
        chat.et_msg_chat.setText("Are you in class?");
        chat.chatSend();
        waitFor(() -> chat.recy_chat_quotation.getAdapter().getItemCount() == 2);

        // Both messages went to the same conversation, so the recent list holds exactly one row.
        waitFor(() -> recent.adapter != null && recent.adapter.getItemCount() == 1);
        assertEquals(View.VISIBLE, recent.recy_recent_chat_data.getVisibility());

        // A second member, then oneself: self chat is refused.
        members.recyclerview.getChildAt(1).performClick();
        // The second member's row opens a new conversation, and its single message makes a second
        // recent chat.
        FireChatViewActivity second = Robolectric.buildActivity(FireChatViewActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        second.et_msg_chat.setText("Hi Bola");
        second.chatSend();
        waitFor(() -> recent.adapter.getItemCount() == 2);
        // This intent is built by hand with the user's own chat id and mobile, so the screen is
        // expected to show its toast and finish at once.
        Intent self = new Intent(start, FireChatViewActivity.class).putExtra("sentTo", VariableBag.CHAT_WITH_RESIDENT);
        MembersData me = new MembersData();
        me.setUserChatId("3946666666666");
        me.setUserMobile("9999999999");
        me.setUserType(VariableBag.RESIDENT);
        self.putExtra("UserData", me);
        FireChatViewActivity selfChat = Robolectric.buildActivity(FireChatViewActivity.class, self).setup().get();
        assertEquals("Self chat disabled", ShadowToast.getTextOfLatestToast());
        assertTrue(selfChat.isFinishing());
    }

    /**
     * Sends a text, then three gallery photos with their own captions, then a file. This fixes the
     * adapter positions: 0 is the text, 1 to 3 are the photos and 4 is the file.
     */
    @Test
    public void galleryPhotosGoThroughThePreviewEachWithItsCaptionAndAFileWithItsOwnAddress() throws Exception {
        preferenceManager.setChatUserId("3944444444444"); // a chat id of its own
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FireChatViewActivity chat = chatWithFirstMember();
        chat.et_msg_chat.setText("Photos of the lab");
        chat.chatSend();
        RecyclerView messages = chat.recy_chat_quotation;
        waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() == 1);

        ArrayList<String> photos = new ArrayList<>();
        for (String name : new String[]{"bench.png", "scope.png", "board.png"}) {
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // Each photo is a real 8 by 8 PNG written to the cache directory, so the paths in
                // the picker's answer point at files that exist.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            photos.add(photo.getPath());
        }
        // Kind 0 is the first row of the attachment sheet, and the answer carries the photo paths
        // under the "listPic" extra.
        attach(chat, 0, new Intent().putStringArrayListExtra("listPic", photos));
        waitFor(() -> chat.getSupportFragmentManager().findFragmentByTag("DialogViewImages") != null);
        ChatImagesPrevFragment preview = (ChatImagesPrevFragment) chat.getSupportFragmentManager().findFragmentByTag("DialogViewImages");
        waitFor(() -> preview.getView() != null);
        String[] captions = {"The bench", "The scope", "The board"};
        // The page is switched before its caption is typed, so each caption belongs to the photo
        // shown at that moment.
        for (int i = 0; i < 3; i++) {
            preview.viewPager.setCurrentItem(i);
            preview.et_msg_chat.setText(captions[i]);
        }
        preview.tv_post();
        waitFor(() -> messages.getAdapter().getItemCount() == 4);
        ChatDataAdapter adapter = (ChatDataAdapter) messages.getAdapter();
        // The three uploads may arrive in any order, so captions and addresses are compared as a
        // map and a set, not by position.
        java.util.Map<String, String> sent = new java.util.HashMap<>(); // caption -> address (sent at once, in any order)
        for (int i = 1; i < 4; i++) {
            assertEquals(VariableBag.MSG_TYPE_IMAGE, adapter.getItem(i).getMsgType());
            sent.put(adapter.getItem(i).getMsgData(), adapter.getItem(i).getMsgImg());
        }
        assertEquals(java.util.Set.of(captions), sent.keySet());
        // Three distinct addresses show that each photo was uploaded on its own and none was
        // reused.
        assertEquals(3, new java.util.HashSet<>(sent.values()).size()); // each photo its own upload

        File doc = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lab-rules.pdf");
        Files.writeString(doc.toPath(), "%PDF-1.4 rules");
        // Kind 1 is the sheet's second row, and its answer names a single file under "filePath".
        attach(chat, 1, new Intent().putExtra("filePath", doc.getPath()));
        waitFor(() -> messages.getAdapter().getItemCount() == 5);
        assertEquals(VariableBag.MSG_TYPE_FILE, adapter.getItem(4).getMsgType());
        assertEquals("", adapter.getItem(4).getMsgData()); // no upload reply as its text
        // The stored address keeps the file's own name at its end.
        assertTrue(adapter.getItem(4).getMsgImg().endsWith("lab-rules.pdf"));
    }

    /**
     * Seeds two recent chats for this user, one marked as deleted by this user. Only the kept chat
     * is listed until another writer clears that mark and sets a new last message, and then both
     * are listed.
     */
    @Test
    public void aChatHiddenHereComesBackWithItsNextMessage() throws Exception {
        preferenceManager.setChatUserId("3943131313131"); // a chat id of its own
        // The test writes straight into the collection the recent list reads. The list's counts
        // below show that it reads these documents.
        CollectionReference stored = FirebaseFirestore.getInstance().collection("Society").document("394").collection("Recent");
        for (String name : new String[]{"Kept chat", "Hidden chat"})
            stored.document(name + " 3131").set(Map.of("recentId", name + " 3131", "recentGroupName", name, "single", true,
                    "userChatIds", List.of("3943131313131", "3940000000102"), "recentMsgDeletedById", name.startsWith("Hidden") ? "3943131313131" : ""));
        ChatRecentMainActivity recent = Robolectric.buildActivity(ChatRecentMainActivity.class).setup().get();
        waitFor(() -> recent.adapter != null && recent.adapter.getItemCount() == 1);
        // Clearing recentMsgDeletedById together with a new recentMsg stands for the other side
        // sending a message.
        stored.document("Hidden chat 3131").update(Map.of("recentMsg", "Back again", "recentMsgDeletedById", "")); // the other side writes
        waitFor(() -> recent.adapter.getItemCount() == 2);
    }

    /**
     * A chat created by this user but hidden by the other member is removed from the list. Its
     * Firestore document is deleted, not just hidden.
     */
    @Test
    public void aChatIStartedThatTheOtherSideHidIsDeleted() throws Exception {
        preferenceManager.setChatUserId("3943232323232"); // a chat id of its own
        DocumentReference stored = FirebaseFirestore.getInstance().collection("Society").document("394").collection("Recent").document("Old chat 3232");
        stored.set(Map.of("recentId", "Old chat 3232", "recentGroupName", "Old chat", "single", true, "recentCreatedById", "3943232323232",
                "userChatIds", List.of("3943232323232", "3940000000102"), "recentMsgDeletedById", "3940000000102"));
        ChatRecentMainActivity recent = Robolectric.buildActivity(ChatRecentMainActivity.class).setup().get();
        waitFor(() -> FireChatGroupViewActivityTest.frame() && rowShowing(recent.recy_recent_chat_data, R.id.tv_username, "Old chat") != null);
        rowShowing(recent.recy_recent_chat_data, R.id.tv_username, "Old chat").performLongClick();
        // The action-mode handler is called directly with a null mode and a fake delete item,
        // after the long click has selected the row.
        recent.onActionItemClicked(null, new RoboMenuItem(R.id.action_delete));
        waitFor(() -> recent.adapter.getItemCount() == 0);
        assertFalse(stored.get().getResult().exists());
    }

    /** New message > the first member: the chat that opens. */
    private static FireChatViewActivity chatWithFirstMember() throws Exception {
        // Builds a fresh recent list for the current chat user id and opens the new message flow
        // from it. Callers must set the chat id first.
        ChatRecentMainActivity recent = Robolectric.buildActivity(ChatRecentMainActivity.class).setup().get();
        recent.fab_new_message.performClick();
        StartNewChatActivity start = Robolectric.buildActivity(StartNewChatActivity.class, shadowOf(recent).getNextStartedActivity()).setup().get();
        StartChatWithResidentFragment members = (StartChatWithResidentFragment) start.getSupportFragmentManager().findFragmentById(R.id.frameStartNewChat);
        waitFor(() -> members.recyclerview.getChildCount() > 0);
        members.recyclerview.getChildAt(0).performClick();
        return Robolectric.buildActivity(FireChatViewActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
    }

    /** The attach icon, the sheet's kind at the position, and the picker's answer. */
    private static void attach(FireChatViewActivity chat, int kind, Intent answer) throws Exception {
        while (shadowOf(chat).getNextStartedActivityForResult() != null) ; // the ones started before (the chat, from the members)
        // The loop above empties the queue of activities started for a result. After it, the next
        // entry in that queue is the one the picker row starts.
        chat.imgAttachment.performClick();
        waitFor(() -> chat.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment") != null);
        AttachmentPickFragment sheet = (AttachmentPickFragment) chat.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment");
        // The sheet offers four kinds, and all four rows must be laid out before one can be
        // clicked by its position.
        waitFor(() -> sheet.getDialog() != null && ((RecyclerView) sheet.getDialog().findViewById(R.id.recy_view)).getChildCount() == 4);
        ((RecyclerView) sheet.getDialog().findViewById(R.id.recy_view)).getChildAt(kind).performClick();
        waitFor(() -> shadowOf(chat).peekNextStartedActivityForResult() != null);
        // The picker's request is answered with RESULT_OK and the given intent, as if the user had
        // chosen a file.
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK, answer);
    }

    @Test
    public void emojiTappedGoesToTheMessage() throws Exception {
        preferenceManager.setChatUserId("3945555555555"); // a chat id of its own
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FireChatViewActivity chat = chatWithFirstMember();
        // The emoji pager needs its adapter before the toggle can show the first page's fragment,
        // which is found by the tag "f0".
        waitFor(() -> chat.viewPagerSticker.getAdapter() != null);
        chat.iv_keyboard_icon.performClick();
        waitFor(() -> chat.getSupportFragmentManager().findFragmentByTag("f0") != null);
        RecyclerView smileys = ((EmojiViewFragment) chat.getSupportFragmentManager().findFragmentByTag("f0")).recyclerViewEmoji;
        // Waits until two smileys are laid out. Tapping the second one must put exactly its
        // character into the empty message box.
        waitFor(() -> smileys.getChildCount() == 2);
        smileys.getChildAt(1).performClick();
        assertEquals("\uD83D\uDE02", chat.et_msg_chat.getText().toString());
    }

    @Test
    public void aMessageShowsItsDayInLagosTime() throws Exception {
        preferenceManager.setChatUserId("3943333333333"); // a chat id of its own
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // The default zone is changed for the whole JVM, so the finally block below puts the old
        // one back for the tests that follow.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Africa/Lagos")); // dates print as "... WAT ..."
        try {
            FireChatViewActivity chat = chatWithFirstMember();
            chat.et_msg_chat.setText("Hello from Lagos");
            chat.chatSend();
            waitFor(() -> chat.recy_chat_quotation.getAdapter() != null && chat.recy_chat_quotation.getAdapter().getItemCount() == 1
                    && chat.recy_chat_quotation.getChildCount() == 1);
            assertEquals(new java.text.SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date()), chat.tv_block_date.getText().toString());
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }
}

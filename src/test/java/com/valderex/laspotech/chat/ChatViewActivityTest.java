package com.valderex.laspotech.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AlertDialog;

import com.dalvitro.pingplacepicker.PingPlacePicker;
import com.dalvitro.pingplacepicker.ui.PlacePickerActivity;
import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.chat.adaptor.ChatImageHelper;
import com.valderex.laspotech.chat.fragment.RecentMemberChatFragment;
import com.valderex.laspotech.networkResponce.ChatResponse;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * The REST chat against the stand-in backend: pick a student from the member list, send text, an
 * emoji, a photo, a document and a location (picked at the phone's position); a document opens the second conversation; the recent
 * list shows both conversations (a photo picked, previewed and posted without caption as a blank last message); a pull down fetches Ada's message, and a
 * reply to it goes once (the next message is none), and the push of her answer shows it in the open chat; blocking from the menu shows it and offers to unblock; offline, the conversation stops loading; chatting with oneself is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatViewActivityTest extends AppTestBase {
    Application app;

    @Before
    public void grantStorage() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Opens the member list and taps the row at index, as the chat screen's new-message button does. */
    Intent pickMember(int index) throws Exception {
        ContactActivity contacts = Robolectric.buildActivity(ContactActivity.class).setup().get();
        waitFor(() -> contacts.newChatAdaptor != null && contacts.newChatAdaptor.getItemCount() == 3);
        waitFor(() -> contacts.recyclermember.getChildCount() > index);
        contacts.recyclermember.getChildAt(index).performClick();
        return shadowOf(contacts).getNextStartedActivity();
    }

    ChatViewActivity open(Intent intent) {
        return Robolectric.buildActivity(ChatViewActivity.class, intent).setup().get();
    }

    @Test
    public void sendTextEmojiPhotoDocumentAndLocation() throws Exception {
        Intent ada = pickMember(0);
        assertEquals("102", ada.getStringExtra("userId"));
        ChatViewActivity first = open(ada);
        waitFor(() -> first.chatViewAdapter != null && first.chatViewAdapter.getItemCount() == 0); // nothing said yet
        first.et_msg_chat.setText("Hello Ada");
        first.iv_btn_send.performClick();
        waitFor(() -> first.recy_chat_quotation.getChildCount() == 1);
        assertEquals("", first.tv_block_date.getText().toString()); // a message not stored yet has no date header

        ChatViewActivity chat = open(ada);
        waitFor(() -> chat.chatViewAdapter != null && chat.chatViewAdapter.getItemCount() == 1);
        waitFor(() -> chat.viewPagerSticker.getAdapter() != null && chat.viewPagerSticker.getAdapter().getItemCount() == 2);
        chat.setEmoji("\uD83D\uDE00");
        chat.iv_btn_send.performClick();

        File photo = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        chat.postImagesToServer(List.of(new ChatImageHelper(photo.getPath(), "Campus")));
        File doc = new File(app.getCacheDir(), "notes.pdf");
        Files.writeString(doc.toPath(), "%PDF-1.4 notes");
        chat.onFileResult(new ActivityResult(Activity.RESULT_OK, new Intent().putExtra("filePath", doc.getPath())));
        // The place picker starts at the phone's location (its GPS fix): "select this location", then OK.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(6.5);
        here.setLongitude(3.4);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
        PlacePickerActivity picker = Robolectric.buildActivity(PlacePickerActivity.class, new PingPlacePicker.IntentBuilder().build(chat)).setup().get();
        waitFor(() -> picker.getLastKnownLocation() != null);
        picker.findViewById(R.id.btnSelectThisLocation).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(picker::isFinishing);
        chat.onPlaceResult(new ActivityResult(shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent()));

        ChatViewActivity again = open(ada);
        assertEquals(android.view.View.GONE, again.relLayNewMessage.getVisibility()); // no new-message banner while it loads
        waitFor(() -> again.chatRespData != null && again.chatRespData.getChat().size() == 5);
        List<ChatResponse.Chat> said = again.chatRespData.getChat();
        assertEquals("Hello Ada", said.get(0).getMsgData());
        // The emoji, the photo, the document and the place go out on their own threads: found by kind, not by order.
        assertTrue(said.stream().anyMatch(c -> "\uD83D\uDE00".equals(c.getMsgData())));
        ChatResponse.Chat sentPhoto = said.stream().filter(c -> "1".equals(c.getMsgType())).findFirst().get(); // compressed first
        assertTrue(sentPhoto.getMsgImg().contains("/uploads/"));
        assertTrue(said.stream().anyMatch(c -> c.getMsgImg() != null && c.getMsgImg().endsWith("notes.pdf")));
        ChatResponse.Chat sentPlace = said.stream().filter(c -> "6.5,3.4".equals(c.getLocation_lat_long())).findFirst().get();
        assertEquals("1", sentPlace.getMyMsg());
        int at = said.indexOf(sentPlace); // its row shows the map picture, from the backend
        again.recy_chat_quotation.scrollToPosition(at);
        waitFor(() -> again.recy_chat_quotation.findViewHolderForAdapterPosition(at) != null
                && ((ImageView) again.recy_chat_quotation.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.iv_img_chat)).getDrawable() != null);

        // A document as the first message: the list the first load built takes it, and the reload after the upload.
        ChatViewActivity bola = open(pickMember(1));
        waitFor(() -> bola.chatViewAdapter != null && bola.chatViewAdapter.getItemCount() == 0);
        File timetable = new File(app.getCacheDir(), "timetable.pdf");
        Files.writeString(timetable.toPath(), "%PDF-1.4 timetable");
        bola.onFileResult(new ActivityResult(Activity.RESULT_OK, new Intent().putExtra("filePath", timetable.getPath())));
        long uploaded = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > uploaded);
        assertEquals(1, bola.chatViewAdapter.getItemCount());
        bola.et_msg_chat.setText("Hi Bola");
        bola.iv_btn_send.performClick();
        RecentMemberChatFragment recent = show(new RecentMemberChatFragment());
        waitFor(() -> recent.newChatAdaptor != null && recent.newChatAdaptor.getItemCount() == 2);
    }

    @Test
    public void aPhotoWithoutCaptionLeavesTheRecentRowBlank() throws Exception {
        Intent ada = pickMember(0);
        ChatViewActivity chat = open(ada);
        waitFor(() -> chat.chatViewAdapter != null && chat.chatViewAdapter.getItemCount() == 0);
        File photo = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Picked from the gallery, it opens in the preview, whose Post sends it (no caption typed).
        chat.onGalleryResult(new ActivityResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("listPic", new java.util.ArrayList<>(List.of(photo.getPath())))));
        waitFor(() -> chat.getSupportFragmentManager().findFragmentByTag("DialogViewImages") != null);
        chat.getSupportFragmentManager().findFragmentByTag("DialogViewImages").requireView().findViewById(R.id.tv_post).performClick();
        ChatViewActivity again = open(ada);
        waitFor(() -> again.chatRespData != null && again.chatRespData.getChat().size() == 1);
        RecentMemberChatFragment recent = show(new RecentMemberChatFragment());
        waitFor(() -> recent.recy_recent.getChildCount() == 1);
        assertEquals("", ((TextView) recent.recy_recent.getChildAt(0).findViewById(R.id.tv_block_number)).getText().toString());
    }

    @Test
    public void pullDownFetchesAdasMessageAndAReplyQuotesItOnce() throws Exception {
        Intent ada = pickMember(0);
        ChatViewActivity chat = open(ada);
        waitFor(() -> chat.chatViewAdapter != null && chat.chatViewAdapter.getItemCount() == 0);
        HttpURLConnection post = (HttpURLConnection) new URL(System.getProperty("app.baseUrl") + "chat_controller.php").openConnection();
        post.setDoOutput(true); // Ada writes meanwhile
        post.getOutputStream().write("addChat=addChatNew&university_id=394&chat_id_reply=0&msg_by=102&msg_for=101&msg_data=Lunch?&msgType=0&user_name=Ada".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, post.getResponseCode());
        pullDown(chat.swipeRefreshChat);
        waitFor(() -> chat.chatViewAdapter.getItemCount() == 1);

        // It swiped to reply, sent (the stored reply takes its bubble's place), then another message, which is no reply.
        assertFalse(chat.rlReplyLayout.isShown());
        swipe(chat.recy_chat_quotation, chat.recy_chat_quotation.getChildAt(0), true);
        waitFor(() -> !"0".equals(chat.chatReplyId));
        assertUnder(chat.recy_chat_quotation, chat.rlReplyLayout); // the quote under the list, over the field
        assertUnder(chat.rlReplyLayout, chat.et_msg_chat);
        chat.et_msg_chat.setText("Yes");
        chat.iv_btn_send.performClick();
        waitFor(() -> chat.chatViewAdapter.getItemCount() == 2 && chat.chatViewAdapter.getItem(1).getChatId() != null);
        chat.et_msg_chat.setText("See you");
        chat.iv_btn_send.performClick();
        assertEquals(3, chat.chatViewAdapter.getItemCount()); // its bubble at once
        // Ada answers; her message's push (chatMsg) reloads the open chat, the student still in it.
        waitFor(() -> chat.chatViewAdapter.getItem(2).getChatId() != null);
        post = (HttpURLConnection) new URL(System.getProperty("app.baseUrl") + "chat_controller.php").openConnection();
        post.setDoOutput(true);
        post.getOutputStream().write("addChat=addChatNew&university_id=394&chat_id_reply=0&msg_by=102&msg_for=101&msg_data=Sure&msgType=0&user_name=Ada".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, post.getResponseCode());
        JSONObject push = take("101");
        while (!"chatMsg".equals(push.optString("menuClick"))) push = take("101"); // the seeded ones first
        preferenceManager.setLoginSession(); // the receiver's condition
        deliver(push);
        waitFor(() -> chat.chatViewAdapter.getItemCount() == 4 && "Sure".equals(chat.chatViewAdapter.getItem(3).getMsgData()));
        assertFalse(chat.isFinishing());
        ChatViewActivity later = open(ada);
        waitFor(() -> later.chatRespData != null && later.chatRespData.getChat().size() == 4);
        assertEquals("Lunch?", later.chatRespData.getChat().get(1).getReplyMsg());
        assertEquals("0", later.chatRespData.getChat().get(2).getChatIdReply());
    }

    @Test
    public void blockAndUnblockFromTheMenu() throws Exception {
        ChatViewActivity chat = open(pickMember(0));
        waitFor(() -> chat.chatViewAdapter != null);
        blockMenu(chat, "Block"); // the banner says so, and the menu's item offers to unblock
        waitFor(() -> chat.tv_block_data.isShown() && "You block Ada Obi".equals(chat.tv_block_data.getText().toString()));
        assertEquals("Unblock", chat.popupMenu.getMenu().findItem(R.id.action_block).getTitle().toString());
        blockMenu(chat, "Unblock");
        waitFor(() -> chat.tv_block_data.getVisibility() == View.GONE);
        assertEquals("Block", chat.popupMenu.getMenu().findItem(R.id.action_block).getTitle().toString());
    }

    /** The more menu's block item, confirmed by the dialog's button. */
    private static void blockMenu(ChatViewActivity chat, String button) {
        chat.btn_more();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.action_block, 0);
        tapShowing(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button);
    }

    @Test
    public void offlineTheConversationStopsLoading() throws Exception {
        Intent ada = pickMember(0);
        backend.stop(); // the phone goes offline as the conversation opens
        ChatViewActivity chat = open(ada);
        waitFor(() -> chat.tv_stat_chat.isShown());
        assertFalse(chat.progressBar.isShown()); // the spinner stops
        assertTrue(chat.recordButton.isEnabled());
    }

    @Test
    public void chattingWithOneselfIsRefused() {
        ChatViewActivity self = open(new Intent(app, ChatViewActivity.class).putExtra("userType", "Resident")
                .putExtra("userId", "101").putExtra("userName", "Test Student").putExtra("sentTo", "0").putExtra("recidentMobile", "9999999999"));
        assertEquals("Self chat disabled", ShadowToast.getTextOfLatestToast());
        assertTrue(self.isFinishing());
    }

    @Test
    public void placeToConfirmOutlivesTurningThePhone() throws Exception {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(6.5);
        here.setLongitude(3.4);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
        ActivityController<PlacePickerActivity> picking = Robolectric.buildActivity(PlacePickerActivity.class, new Intent(app, PlacePickerActivity.class)).setup();
        waitFor(() -> picking.get().getLastKnownLocation() != null);
        picking.get().findViewById(R.id.btnSelectThisLocation).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog asked = (AlertDialog) ShadowDialog.getLatestDialog();
        picking.recreate(); // the phone turned while the place waits for its OK
        PlacePickerActivity picker = picking.get();
        waitFor(() -> ShadowDialog.getLatestDialog() != asked && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(picker::isFinishing);
        assertEquals(6.5, PingPlacePicker.getPlace(shadowOf(picker).getResultIntent()).getLatLng().latitude, 1e-6);
    }

    @Test
    public void aChatOfAnotherUniversityOpensAndSwitchesToIt() throws Exception {
        open(pickMember(0).putExtra("society_id", "395")); // as its push opens it
        waitFor(() -> "Switched to Example Polytechnic".equals(ShadowToast.getTextOfLatestToast()));
    }
}

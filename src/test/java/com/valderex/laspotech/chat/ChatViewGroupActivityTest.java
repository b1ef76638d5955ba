package com.valderex.laspotech.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.chat.fragment.ChatGroupRecentFragment;
import com.valderex.laspotech.chat.fragment.ChatImagesFragment;
import com.valderex.laspotech.chat.fragment.EmojiViewFragment;
import com.valderex.laspotech.chat.groupSelector.ChatGroupDetailsActivity;
import com.valderex.laspotech.networkResponce.ChatResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * A group conversation against the stand-in backend: open the group from the recent group list,
 * pick an emoji into the message box, send two messages (no toast) and a reply to the first (its bubble quotes it), open its details (the two others) and rename it (an empty name is refused)
 * with a new picture from the gallery; remove a member (the details count one other), delete the group, leave the seeded one (the chat closes with them);
 * post two photos through the image pager, a caption on each, and a document, all listed after the upload and in the reopened group, the document by its name and size;
 * replies swiped to on a photo and on the document quote them.
 * Offline, the group stops loading, a pull down's spinner stops, and removing a member tells of the lost connection; a group of
 * another university (its push) opens with that university's stored login.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatViewGroupActivityTest extends AppTestBase {

    @Before
    public void groupOfThree() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HttpURLConnection post = (HttpURLConnection) new URL(System.getProperty("app.baseUrl") + "create_group_controller.php").openConnection();
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write("createGroup=createGroup&university_id=394&student_id=101&group_name=Study+group&member_id=102~103".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // measured as drawn
    public void talkInAGroupThenRenameIt() throws Exception {
        preferenceManager.setKeyValueString(com.valderex.laspotech.newTheme.utils.VariableBag.FULL_NAME, "Test Student");
        ChatViewGroupActivity group = openGroup("Study group");
        assertEquals("3 Members", group.user_size.getText().toString());
        waitFor(() -> group.viewPagerSticker.getAdapter() != null);
        group.iv_keyboard_icon.performClick(); // the emoji panel
        waitFor(() -> group.getSupportFragmentManager().findFragmentByTag("f0") != null);
        RecyclerView emoji = ((EmojiViewFragment) group.getSupportFragmentManager().findFragmentByTag("f0")).recyclerViewEmoji;
        waitFor(() -> emoji.getChildCount() == 2);
        emoji.getChildAt(1).performClick();
        assertEquals("\uD83D\uDE02", group.et_msg_chat.getText().toString());
        group.et_msg_chat.setText("Hello group");
        group.chatSend();
        waitFor(() -> group.chatViewAdapter.getItemCount() == 1);
        assertEquals(0, ShadowToast.shownToastCount()); // a message sent says nothing (no "Complain success")
        group.et_msg_chat.setText("Meet at five");
        group.chatSend();
        waitFor(() -> group.chatViewAdapter.getItemCount() == 2);
        // A reply, swiped to on the first: once the list reloads, its bubble quotes it.
        swipe(group.recy_chat_quotation, group.recy_chat_quotation.getChildAt(0), true);
        waitFor(() -> !"0".equals(group.chatReplyId));
        group.et_msg_chat.setText("Yes");
        group.chatSend();
        waitFor(() -> rowShowing(group.recy_chat_quotation, R.id.tvReplyMessage, "Hello group") != null);
        View quote = rowShowing(group.recy_chat_quotation, R.id.tvReplyMessage, "Hello group"); // its card names the quoted sender
        TextView sender = quote.findViewById(R.id.tvReplyMessageName);
        android.graphics.Rect card = new android.graphics.Rect(), said = new android.graphics.Rect();
        quote.findViewById(R.id.cardReplyView).getGlobalVisibleRect(card);
        assertTrue(sender.isShown() && sender.getGlobalVisibleRect(said) && card.contains(said));
        assertTrue(sender.getText().toString().startsWith("Test Student"));

        group.lin_group_div();
        ChatGroupDetailsActivity details = Robolectric.buildActivity(ChatGroupDetailsActivity.class, shadowOf(group).getNextStartedActivity()).setup().get();
        waitFor(() -> details.newChatAdaptor != null && details.newChatAdaptor.getItemCount() == 2); // the two others
        details.btn_edit();
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TextView cancel = dialog.findViewById(R.id.btn_no); // the rename leaves it unlabelled: the layout's words, whole
        assertEquals("Cancel", cancel.getText().toString());
        assertEquals(1, cancel.getLineCount());
        EditText name = dialog.findViewById(R.id.et_g_name);
        name.setText(" ");
        dialog.findViewById(R.id.btn_yes).performClick();
        assertEquals(language.getString("please_enter_group_name"), ShadowToast.getTextOfLatestToast());
        // Its picture offers the camera or the gallery; the rename stays open, and the photo picked goes with its Update.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "icon.png");
        Bitmap green = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        green.eraseColor(0xFF00C000);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pickPhoto(details, dialog.findViewById(R.id.cir_group_icon), photo);
        assertTrue(dialog.isShowing());
        waitFor(() -> green(((ImageView) dialog.findViewById(R.id.cir_group_icon)).getDrawable())); // the picked photo's preview
        name.setText("Study circle");
        dialog.findViewById(R.id.btn_yes).performClick();
        waitFor(() -> green(details.cir_user_pic.getDrawable())); // and the header's

        ChatGroupRecentFragment after = show(new ChatGroupRecentFragment());
        waitFor(() -> after.recy_recent.getChildCount() == 2 && rowShowing(after.recy_recent, R.id.tv_username, "Study circle") != null);
        // The row draws the group's icon (in its round view's bounds).
        ImageView icon = rowShowing(after.recy_recent, R.id.tv_username, "Study circle").findViewById(R.id.cir_user_pic);
        waitFor(() -> green(icon.getDrawable()));
        int[] at = new int[2];
        icon.getLocationInWindow(at);
        int px = screenshot(icon.getRootView()).getPixel(at[0] + icon.getWidth() / 2, at[1] + icon.getHeight() / 2);
        assertTrue(Integer.toHexString(px), Color.green(px) > 150 && Color.red(px) < 80);
        rowShowing(after.recy_recent, R.id.tv_username, "Study circle").performClick();
        assertTrue(shadowOf(after.requireActivity()).getNextStartedActivity().getStringExtra("group_icon").contains("/uploads/"));
    }

    @Test
    public void aReplyStartedBySwipeShowsItsCloseOverTheField() throws Exception {
        ChatViewGroupActivity group = openGroup("Study group");
        group.et_msg_chat.setText("Hello group");
        group.chatSend();
        waitFor(() -> group.chatViewAdapter.getItemCount() == 1);
        swipe(group.recy_chat_quotation, group.recy_chat_quotation.getChildAt(0), true);
        waitFor(() -> group.rlReplyLayout.isShown());
        assertUnder(group.rlReplyLayout, group.et_msg_chat); // the quote over the field, with its close
        tapOnScreen(group.ivReplyClose);
        assertFalse(group.rlReplyLayout.isShown());
    }

    @Test
    public void removeAMemberDeleteTheGroupAndLeaveAnother() throws Exception {
        // The owner removes Bola: the details stay, listing Ada alone under "You & 1 Members"; back in the group, "2 Members".
        ChatViewGroupActivity group = openGroup("Study group");
        ChatGroupDetailsActivity details = details(group);
        waitFor(() -> rowShowing(details.recyclermember, R.id.tv_username, "Bola Ade") != null);
        rowShowing(details.recyclermember, R.id.tv_username, "Bola Ade").findViewById(R.id.iv_count).performClick();
        tapShowing(ShadowDialog.getLatestDialog().getWindow().getDecorView(), language.getString("remove"));
        waitFor(() -> details.newChatAdaptor.getItemCount() == 1);
        assertEquals("You & 1 Members", details.user_size.getText().toString());
        assertFalse(details.isFinishing());
        details.onBackPressed();
        returnTo(group, details);
        assertEquals("2 Members", group.user_size.getText().toString());
        // Deleting it closes the group's chat too.
        closeThroughMenu(group, R.id.delete_group, "delete");
        // Bola's Reading club offers to leave it: left, its chat closes.
        ChatViewGroupActivity club = openGroup("Reading club");
        closeThroughMenu(club, R.id.leave_menu, "leave");
        // No group left: the recent groups show none, rather than the one left.
        ChatGroupRecentFragment none = show(new ChatGroupRecentFragment());
        waitFor(() -> none.rlNoData.getVisibility() == View.VISIBLE && !none.recy_recent.isShown());
    }

    @Test
    public void postTwoPhotosAndADocument() throws Exception {
        ChatViewGroupActivity group = openGroup("Study group");
        ArrayList<String> photos = new ArrayList<>();
        for (String name : new String[]{"team.png", "poster.png"}) {
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            photos.add(photo.getPath());
        }
        group.imgAttachment();
        waitFor(() -> group.bottomSheetDialog != null && group.bottomSheetDialog.getView() != null); // the permission held answers on the main thread
        tapShowing(group.bottomSheetDialog.requireView(), "Images");
        shadowOf(group).receiveResult(shadowOf(group).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("listPic", photos));
        waitFor(() -> group.getSupportFragmentManager().findFragmentByTag("DialogView") != null);
        // A caption on each photo of the preview (a finger turns it to the second), then Post: one upload of both.
        ChatImagesFragment preview = (ChatImagesFragment) group.getSupportFragmentManager().findFragmentByTag("DialogView");
        preview.et_msg_chat.setText("Our team");
        swipe(preview.viewPager, preview.viewPager, false);
        preview.et_msg_chat.setText("The poster");
        preview.requireView().findViewById(R.id.tv_post).performClick();
        // The upload's success reloads the list: the stored photos take the "Just now" bubbles' place.
        waitFor(() -> group.chatRespData.getChat().size() == 2 && !"Just now".equals(group.chatRespData.getChat().get(1).getMsgDate()));
        File doc = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.pdf");
        Files.writeString(doc.toPath(), "%PDF-1.4 notes".repeat(200)); // 2,800 bytes: 2 KB
        group.imgAttachment();
        waitFor(() -> group.bottomSheetDialog.getView() != null);
        tapShowing(group.bottomSheetDialog.requireView(), "Document");
        shadowOf(group).receiveResult(shadowOf(group).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("filePath", doc.getPath()));
        waitFor(() -> group.chatRespData.getChat().size() == 3 && !"Just now".equals(group.chatRespData.getChat().get(2).getMsgDate()));

        ChatViewGroupActivity again = Robolectric.buildActivity(ChatViewGroupActivity.class, group.getIntent()).setup().get();
        waitFor(() -> again.chatRespData != null && again.chatRespData.getChat().size() == 3);
        assertTrue(again.chatRespData.getChat().get(0).getMsgImg().contains("/uploads/") && again.chatRespData.getChat().get(1).getMsgImg().contains("/uploads/"));
        assertEquals(List.of("Our team", "The poster", ""), again.chatRespData.getChat().stream().map(ChatResponse.Chat::getMsgData).toList()); // each photo its caption
        assertTrue(again.chatRespData.getChat().get(2).getMsgImg().endsWith("notes.pdf"));
        // The document's bubble names it and its size as when it was sent.
        waitFor(() -> rowShowing(again.recy_chat_quotation, R.id.tv_file_name, "notes.pdf") != null);
        assertEquals("2", ((TextView) rowShowing(again.recy_chat_quotation, R.id.tv_file_name, "notes.pdf").findViewById(R.id.tv_file_size)).getText().toString());
        for (ChatViewGroupActivity chat : List.of(group, again)) { // no spinner under the sent document, nor after a reopen
            waitFor(() -> rowShowing(chat.recy_chat_quotation, R.id.tv_file_name, "notes.pdf") != null);
            assertFalse(rowShowing(chat.recy_chat_quotation, R.id.tv_file_name, "notes.pdf").findViewById(R.id.ps_bar).isShown());
        }
        // A reply swiped to on the first photo, then one on the document: once the list reloads, each bubble's card quotes it.
        for (int at : new int[]{0, 2}) {
            int n = again.chatRespData.getChat().size();
            swipe(again.recy_chat_quotation, rowAt(again.recy_chat_quotation, at), true);
            waitFor(() -> !"0".equals(again.chatReplyId));
            again.et_msg_chat.setText("Seen");
            again.chatSend();
            waitFor(() -> again.chatRespData.getChat().size() == n + 1 && !"Just now".equals(again.chatRespData.getChat().get(n).getMsgDate()));
        }
        assertEquals(again.chatRespData.getChat().get(0).getMsgImg(), again.chatRespData.getChat().get(3).getReplyMsgImg());
        ImageView quoted = rowAt(again.recy_chat_quotation, 3).findViewById(R.id.ivReplyImage);
        waitFor(() -> quoted.getDrawable() != null); // the photo's picture
        assertTrue(((TextView) rowAt(again.recy_chat_quotation, 4).findViewById(R.id.tvRplyImgName)).getText().toString().contains("Document"));
    }

    @Test
    public void offlineTheGroupStopsLoading() throws Exception {
        Intent open = openGroup("Study group").getIntent();
        backend.stop();
        ChatViewGroupActivity group = Robolectric.buildActivity(ChatViewGroupActivity.class, open).setup().get();
        waitFor(() -> group.tv_stat_chat.isShown());
        assertFalse(group.progressBar.isShown()); // the spinner stops
    }

    @Test
    public void anotherUniversitysGroupOpensWithItsLogin() throws Exception {
        Intent open = openGroup("Study group").getIntent().putExtra("society_id", "395"); // as its push opens it
        preferenceManager.setObject("395", new com.google.gson.Gson().fromJson("{\"society_id\":\"395\",\"user_id\":\"101\",\"unit_id\":\"21\",\"public_mobile\":\"0\",\"base_url\":\""
                + System.getProperty("app.baseUrl") + "\"}", com.valderex.laspotech.networkResponce.LoginResponse.class)); // stored when it was added
        Robolectric.buildActivity(ChatViewGroupActivity.class, open).setup();
        assertEquals("395", preferenceManager.getSocietyId());
        assertEquals("21", preferenceManager.getUnitId()); // its unit, not the other university's
    }

    @Test
    public void offlineAPullDownStopsItsSpinner() throws Exception {
        ChatViewGroupActivity group = openGroup("Study group");
        backend.stop();
        pullDown(group.swipeRefreshChat);
        waitFor(() -> !group.swipeRefreshChat.isRefreshing());
    }

    @Test
    public void offlineRemovingAMemberSaysSo() throws Exception {
        ChatGroupDetailsActivity details = details(openGroup("Study group"));
        waitFor(() -> rowShowing(details.recyclermember, R.id.tv_username, "Bola Ade") != null);
        backend.stop();
        rowShowing(details.recyclermember, R.id.tv_username, "Bola Ade").findViewById(R.id.iv_count).performClick();
        tapShowing(ShadowDialog.getLatestDialog().getWindow().getDecorView(), language.getString("remove"));
        waitFor(() -> language.optString("no_internet_connection").equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A picture whose middle is the test's green photo. */
    private static boolean green(android.graphics.drawable.Drawable d) {
        if (!(d instanceof android.graphics.drawable.BitmapDrawable)) return false;
        Bitmap b = ((android.graphics.drawable.BitmapDrawable) d).getBitmap();
        int px = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
        return Color.green(px) > 150 && Color.red(px) < 80 && Color.blue(px) < 80;
    }

    /** The group's details, opened by a tap on its header, their members loaded. */
    private ChatGroupDetailsActivity details(ChatViewGroupActivity group) throws Exception {
        group.lin_group_div();
        ChatGroupDetailsActivity details = Robolectric.buildActivity(ChatGroupDetailsActivity.class, shadowOf(group).peekNextStartedActivityForResult().intent).setup().get();
        waitFor(() -> details.newChatAdaptor != null);
        return details;
    }

    /** The details' menu item (delete, leave), whose dialog offers Cancel, confirmed by its button of that key: the details close, then the group's chat. */
    private void closeThroughMenu(ChatViewGroupActivity group, int item, String button) throws Exception {
        ChatGroupDetailsActivity details = details(group);
        details.btn_audio_call();
        assertEquals(item == R.id.leave_menu ? 1 : 2, ShadowPopupMenu.getLatestPopupMenu().getMenu().size()); // a member's: Leave alone
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View cancel = viewShowing(ShadowDialog.getLatestDialog().getWindow().getDecorView(), language.getString("cancel")); // or keeps it
        assertTrue(cancel != null && cancel.isShown());
        tapShowing(ShadowDialog.getLatestDialog().getWindow().getDecorView(), language.getString(button));
        waitFor(details::isFinishing);
        returnTo(group, details);
        assertTrue(group.isFinishing());
    }

    /** The list's row at a position, scrolled to. */
    private static View rowAt(RecyclerView rows, int at) throws Exception {
        rows.scrollToPosition(at);
        waitFor(() -> rows.findViewHolderForAdapterPosition(at) != null);
        return rows.findViewHolderForAdapterPosition(at).itemView;
    }

    /** The details' result, back to the group that opened them. */
    private static void returnTo(ChatViewGroupActivity group, ChatGroupDetailsActivity details) {
        shadowOf(group).receiveResult(shadowOf(group).getNextStartedActivityForResult().intent, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
    }

    /** The group, opened by a tap on its row in the recent group list (beside the seeded Reading club). */
    private ChatViewGroupActivity openGroup(String name) throws Exception {
        ChatGroupRecentFragment recent = show(new ChatGroupRecentFragment());
        waitFor(() -> rowShowing(recent.recy_recent, R.id.tv_username, name) != null);
        rowShowing(recent.recy_recent, R.id.tv_username, name).performClick();
        ChatViewGroupActivity group = Robolectric.buildActivity(ChatViewGroupActivity.class, shadowOf(recent.requireActivity()).getNextStartedActivity()).setup().get();
        waitFor(() -> group.chatViewAdapter != null);
        return group;
    }

    @Test
    public void theFirstMessageHidesTheEmptyGroupsText() throws Exception {
        ChatViewGroupActivity group = openGroup("Study group");
        waitFor(() -> group.chatViewAdapter != null && group.tv_stat_chat.isShown()); // no message yet
        group.et_msg_chat.setText("Hello group");
        group.chatSend();
        waitFor(() -> group.chatViewAdapter.getItemCount() == 1);
        assertFalse(group.tv_stat_chat.isShown());
    }
}

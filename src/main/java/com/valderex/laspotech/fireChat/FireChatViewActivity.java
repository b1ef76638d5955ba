/*
 * Finds or creates the conversation ("recent") document two users share in Firestore, streams its
 * messages into a list through a Firestore adapter, and writes text, contact, location and
 * uploaded-file messages. After a message write succeeds it updates the conversation summary and
 * unread counts and pushes a notification to the other user. Most paths pick the storage tree from
 * sentTo: SP_Chat and SP_Recent for service providers, the society's Chat and Recent otherwise.
 * recentId is the shared key, so a first message goes through createRecentUser. Listeners on the
 * other user's profile and on the conversation drive the status, typing and block display.
 */
package com.valderex.laspotech.fireChat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.os.Vibrator;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.view.ActionMode;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.chat.adaptor.ChatImageHelper;
import com.valderex.laspotech.chat.adaptor.EmojiFragmentPagerAdapter;
import com.valderex.laspotech.chat.messageSwipe.MessageSwipeController;
import com.valderex.laspotech.chat.view.recorder.RecordButton;
import com.valderex.laspotech.chat.view.recorder.RecordView;
import com.valderex.laspotech.fireChat.adapter.ChatDataAdapter;
import com.valderex.laspotech.fireChat.fragment.AttachmentPickFragment;
import com.valderex.laspotech.fireChat.model.ChatData;
import com.valderex.laspotech.fireChat.model.MembersData;
import com.valderex.laspotech.fireChat.model.RecentChat;
import com.valderex.laspotech.fireChat.model.TypeData;
import com.valderex.laspotech.fireChat.model.UnReadData;
import com.valderex.laspotech.fireChat.network.MySingleton;
import com.valderex.laspotech.fireChat.network.Sender;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.EmojiResponse;
import com.valderex.laspotech.networkResponce.UploadResponse;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.fragment.ImageViewFragment;
import com.valderex.laspotech.newTheme.helper.EmojiHelper;
import com.valderex.laspotech.newTheme.memberProfile.MemberDetailsActivity;
import com.valderex.laspotech.newTheme.utils.Delegate;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.FincasysEditText;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.dalvitro.pingplacepicker.PingPlacePicker;
import com.android.volley.toolbox.JsonObjectRequest;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.gson.Gson;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;
import org.ocpsoft.prettytime.PrettyTime;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * The activity is also the ActionMode callback: the adapter's deleteChat callback starts a support
 * action mode with this as its callback, and the mode's delete item removes the selected messages.
 */
@SuppressLint({})
public class FireChatViewActivity extends
        BaseActivityClass implements ActionMode.Callback {
    // Phone number of the contact picked in onContactResult; it is reset to empty for each pick,
    // stays empty when the contact has no number, and is reduced to digits before use.
    private String ContactNumber;
    // Conversation id, null until known. It comes from the RecentChat extra, from getRecent's
    // query or from createRecentUser, and it names both the conversation document and the message
    // subcollection inside it, so every message read and write needs it first.
    public String recentId = null;
    // Read from the "sentTo" intent extra and compared with equalsIgnoreCase throughout; it
    // selects the Firestore tree, which popup menu is inflated, which profile collection is
    // watched and which buttons appear.
    public String sentTo;
    public String userBlockUnitName;
    // Chat id of the other user; the profile watchers match it against the unread entries to fill
    // countC.
    public String userChatId;
    public String userMobile;
    public String userName;
    // initCodeData hides the call button when this is blank or equals "1", but gatekeeper and
    // service-provider chats show the button regardless.
    public String userPublicMobile;
    public String userProfileUrl;
    public String userType;
    @BindView(R.id.btn_audio_call)
    public ImageView btn_audio_call;
    @BindView(R.id.btn_more)
    public ImageView btn_more;
    @BindView(R.id.cir_user_pic)
    public CircularImageView cir_user_pic;
    // Scratch unread counter: getUnreadChatMagCount resets and recounts it, and the profile
    // watchers overwrite it with the other user's stored unread entry.
    public int countC = 0;
    @BindView(R.id.et_msg_chat)
    public FincasysEditText et_msg_chat;
    // The attachment picker sheet last shown; onBackPressed and postImagesToServer dismiss it when
    // it is visible.
    AttachmentPickFragment bottomSheetDialog;
    @BindView(R.id.back)
    public ImageView imgArrow;
    @BindView(R.id.imgAttachment)
    public ImageView imgAttachment;
    @BindView(R.id.iv_btn_send)
    public ImageView iv_btn_send;
    @BindView(R.id.iv_keyboard_icon)
    public ImageView iv_keyboard_icon;
    @BindView(R.id.linAudio)
    public LinearLayout linAudio;
    @BindView(R.id.linContact)
    public LinearLayout linContact;
    @BindView(R.id.linDocument)
    public LinearLayout linDocument;
    @BindView(R.id.linLayMessage)
    public LinearLayout linLayMessage;
    @BindView(R.id.linLocation)
    public LinearLayout linLocation;
    @BindView(R.id.mainLayout)
    public RelativeLayout mainLayout;
    @BindView(R.id.progress_bar_chat)
    public ProgressBar progress_bar_chat;
    @BindView(R.id.fabAudio)
    public RecordButton recordButton;
    @BindView(R.id.record_view)
    public RecordView recordView;
    @BindView(R.id.recy_chat_quotation)
    public RecyclerView recy_chat_quotation;
    @BindView(R.id.relLayNewMessage)
    public RelativeLayout relLayNewMessage;
    @BindView(R.id.rel_chat)
    public RelativeLayout rel_chat;
    @BindView(R.id.rel_emojikey)
    public RelativeLayout rel_emojikey;
    @BindView(R.id.swipeRefreshChat)
    public SwipeRefreshLayout swipeRefreshChat;
    @BindView(R.id.tabLayoutSticker)
    public TabLayout tabLayoutSticker;
    @BindView(R.id.tv_block_data)
    public TextView tv_block_data;
    @BindView(R.id.tv_block_date)
    public TextView tv_block_date;
    @BindView(R.id.tv_block_text)
    public TextView tv_block_text;
    @BindView(R.id.tv_stat_chat)
    public TextView tv_stat_chat;
    @BindView(R.id.tv_type)
    public TextView tv_type;
    @BindView(R.id.user_name)
    public TextView user_name;
    @BindView(R.id.user_status)
    public TextView user_status;
    @BindView(R.id.viewPagerSticker)
    public ViewPager2 viewPagerSticker;
    // Non-null while a selection action mode is open; multiSelect does nothing while it is null,
    // and onDestroyActionMode sets it back to null.
    private ActionMode actionMode;
    // Replaced on each getChatData call and null until a conversation is known, which is why the
    // scroll and count code checks it before use.
    private ChatDataAdapter chatDataAdapter;
    private FirebaseFirestore db;
    private boolean isMultiSelect = false;
    // Root view height recorded on each layout pass by onMainLayoutChanged; together with
    // afterHeight it gives the emoji panel height.
    public int mainHeight = 0;
    // Local copy of the conversation document. updateChatCount edits it and writes it back whole
    // with set(), so any stale field held here replaces the stored one; sendFcmToUser serialises
    // it into the push payload.
    private RecentChat recentChat = null;
    // This user's own messages picked in the action mode; multiSelect toggles entries and the
    // delete item walks the list.
    private ArrayList<ChatData> selectedMessage = new ArrayList<>();
    // Other participant, taken from the "UserData" extra; updateChatCount refreshes its name,
    // profile and mobile from Firestore, and its token too outside service-provider chats.
    private MembersData userData;
    // This user's own profile, read from preferences under "userData".
    private MembersData userMyData;
    // Drives both the block dialog title and the action blockOrUnblockFromDialog takes; the
    // conversation listener sets it to block or unblock in varying case, which the
    // equalsIgnoreCase checks absorb.
    public String strBlockUnBlock = "block";
    // Title text for the close-conversation dialog; only the service-provider branch of the
    // conversation listener changes it.
    public String strCloseConversation = "close conversation";
    // When true, tapping the attachment button shows an unblock prompt instead of the picker.
    public boolean selfBlock = false;

    @BindView(R.id.ivReplyClose)
    public ImageView ivReplyClose;

    @BindView(R.id.ivReplyImage)
    public ImageView ivReplyImage;

    @BindView(R.id.rlReplyLayout)
    public RelativeLayout rlReplyLayout;

    @BindView(R.id.tvContactName)
    public TextView tvContactName;

    @BindView(R.id.tvDocName)
    public TextView tvDocName;

    @BindView(R.id.tvLocName)
    public TextView tvLocName;

    @BindView(R.id.tvReplyMessage)
    public TextView tvReplyMessage;

    // The four launchers are registered in onViewReady and hand their results to onContactResult,
    // onFileResult, onGalleryResult and onPlaceResult.
    public ActivityResultLauncher<Intent> waitResultForContact;
    public ActivityResultLauncher<Intent> waitResultForFile;
    public ActivityResultLauncher<Intent> waitResultForGallery;
    public ActivityResultLauncher<Intent> waitResultForPlace;
    public PrettyTime p = new PrettyTime();
    // "0" means the next message replies to nothing; every send path and ivReplyClose reset it
    // together with chatReplyMessage.
    public String chatReplyId = "0";
    public boolean isImageReply = false;

    public String chatReplyMessage = "";

    // Keyboard height last accepted by onMainLayoutChanged; toggleEmojiKeyboard treats a value
    // above 400 px as the keyboard being open.
    public int heightDiff = 0;

    // Bottom edge of the visible window frame from the last layout pass, so mainHeight minus this
    // is the space below the visible frame, which the keyboard takes while open.
    public int afterHeight = 0;
    public PopupMenu popupMenu;
    // Listener on the conversation document set by listenTyping; onWatchedUserChanged removes and
    // re-creates it when the other user's token changes, and onDestroy removes it.
    public ListenerRegistration registerUserType;
    // Listener on the other user's profile document from watchUser, removed in onDestroy.
    public ListenerRegistration registerUserWatch;
    // Listener from listenForSocietyChange on this user's member document, removed in onDestroy.
    private ListenerRegistration registerSocietyChange;
    private final int palyView = -1;
    // Gives a 20 ms pulse on send when the ringer is in vibrate mode.
    public Vibrator vibe;
    // Staging list of picked file or image paths; it is cleared once a document upload response
    // arrives or once gallery paths are handed on, so each pick starts afresh.
    final ArrayList<String> filePathstemp = new ArrayList<>();

    // Writes a message that points at an already uploaded file. It reads recentId, sentTo and
    // userData, so the conversation must exist first; sendUploadedDoc and createRecentUser call
    // it. On success it plays the send sound, clears the input, scrolls to the end, updates the
    // conversation summary with msgData and pushes the message to the other user.
    final void addDocMsgFirebase(String msgData, String imgUrl, String msgType) {
        // document().getId() makes a random id on the client without writing anything; the same id
        // becomes both the document name and the chatId field, which readData and deleteMessage
        // use to find the document again.
        String MsgId = this.db.collection("Society").document(this.preferenceManager.getSocietyId()).collection("Chat").document().getId();
        // Reply state is cleared before the message is built, so a pending reply is dropped rather
        // than attached to this message.
        this.chatReplyId = "0";
        this.chatReplyMessage = "";
        ChatData li = new ChatData();
        li.setChatId(MsgId);
        li.setSocietyId(this.preferenceManager.getSocietyId());
        li.setMsgBy(this.preferenceManager.getChatUserId());
        li.setSenderName(this.preferenceManager.getUserName());
        li.setMsgFor(this.userData.getUserChatId());
        li.setMsgType(msgType);
        li.setMsgImg(imgUrl);
        li.setMsgData(msgData);
        // Messages start in sent status; readData on the reader's side changes it to read, and
        // getUnreadChatMagCount counts own messages still in sent status as unread for the other
        // user.
        li.setMsgStatus(VariableBag.MSG_SENDED);
        li.setMsgDelete("");
        li.setMsgDate(Tools.getCurrentDateTime());
        li.setUploading(false);
        // Service-provider chats keep messages under SP_Chat/{recentId}/{recentId}, the other
        // kinds under Society/{societyId}/Chat/{recentId}/{recentId}; both success handlers do the
        // same follow-up work.
        if (this.sentTo.equalsIgnoreCase(VariableBag.CHAT_WITH_SERVICE_PROVIDER)) {
            this.db.collection("SP_Chat").document(this.recentId).collection(this.recentId).document(MsgId).set(li).addOnSuccessListener(aVoid -> {
                playSendSound();
                Log.e("##", "User Created/Updated");
                this.et_msg_chat.getText().clear();
                if (this.chatDataAdapter != null) {
                    this.recy_chat_quotation.scrollToPosition(this.chatDataAdapter.getItemCount() - 1);
                }
                // The summary text is msgData, which for uploads is the message text the server
                // returned.
                updateRecentData(msgData, this.preferenceManager.getChatUserId());
                if (this.recentId != null) {
                    sendFcmToUser(this.userData.getUserToken(), li);
                }
            }).addOnFailureListener(e -> Log.e("##", "Error writing document", e));
        } else {
            this.db.collection("Society").document(this.preferenceManager.getSocietyId()).collection("Chat").document(this.recentId).collection(this.recentId).document(MsgId).set(li).addOnSuccessListener(aVoid -> {
                playSendSound();
                Log.e("##", "User Created/Updated");
                this.et_msg_chat.getText().clear();
                if (this.chatDataAdapter != null) {
                    this.recy_chat_quotation.scrollToPosition(this.chatDataAdapter.getItemCount() - 1);
                }
                updateRecentData(msgData, this.preferenceManager.getChatUserId());
                if (this.recentId != null) {
                    sendFcmToUser(this.userData.getUserToken(), li);
                }
            }).addOnFailureListener(e -> Log.e("##", "Error writing document", e));
        }
    }

    // Writes a location message. Unlike the text and file writers it has no sentTo branch and
    // writes under the society's Chat tree. It hides the reply strip first and, once the message
    // is stored, sets the conversation summary to "Location" before pushing the message.
    private void addLocationChat(String locLatLong, String address, String locationMsgType) {
        this.rlReplyLayout.setVisibility(8);
        String MsgId = this.db.collection("Society").document(this.preferenceManager.getSocietyId()).collection("Chat").document().getId();
        this.chatReplyId = "0";
        this.chatReplyMessage = "";
        ChatData li = new ChatData();
        li.setChatId(MsgId);
        li.setSocietyId(this.preferenceManager.getSocietyId());
        li.setMsgBy(this.preferenceManager.getChatUserId());
        li.setSenderName(this.preferenceManager.getUserName());
        li.setMsgFor(this.userData.getUserChatId());
        li.setMsgType(locationMsgType);
        li.setMsgImg("");
        li.setMsgData(address);
        // locLatLong is the "latitude,longitude" string onPlaceResult builds, for example
        // "12.5,77.25", while the address goes into msgData.
        li.setLocation_lat_long(locLatLong);
        li.setMsgStatus(VariableBag.MSG_SENDED);
        li.setMsgDelete("");
        li.setMsgDate(Tools.getCurrentDateTime());
        li.setUploading(false);
        this.db.collection("Society").document(this.preferenceManager.getSocietyId()).collection("Chat").document(this.recentId).collection(this.recentId).document(MsgId).set(li).addOnSuccessListener(aVoid -> {
            Log.e("##", "User Created/Updated");
            playSendSound();
            this.et_msg_chat.getText().clear();
            if (this.chatDataAdapter != null) {
                this.recy_chat_quotation.scrollToPosition(this.chatDataAdapter.getItemCount() - 1);
            }
            updateRecentData("Location", this.preferenceManager.getChatUserId());
            if (this.recentId != null) {
                sendFcmToUser(this.userData.getUserToken(), li);
            }
        }).addOnFailureListener(e -> Log.e("##", "Error writing document", e));
    }

    // Writes a text or contact message into an existing conversation; success handling lives in
    // onTextMsgSent so both storage trees share it.
    private void addTextMsg(String msg, String msgType) {
        this.rlReplyLayout.setVisibility(8);
        String MsgId = this.db.collection("Society").document(this.preferenceManager.getSocietyId()).collection("Chat").document().getId();
        this.chatReplyId = "0";
        this.chatReplyMessage = "";
        ChatData li = new ChatData();
        li.setChatId(MsgId);
        li.setSocietyId(this.preferenceManager.getSocietyId());
        li.setMsgBy(this.preferenceManager.getChatUserId());
        li.setSenderName(this.preferenceManager.getUserName());
        li.setMsgFor(this.userData.getUserChatId());
        li.setMsgType(msgType);
        li.setMsgImg("");
        li.setMsgData(msg);
        li.setMsgStatus(VariableBag.MSG_SENDED);
        li.setMsgDelete("");
        li.setMsgDate(Tools.getCurrentDateTime());
        li.setUploading(false);
        if (this.sentTo.equalsIgnoreCase(VariableBag.CHAT_WITH_SERVICE_PROVIDER)) {
            this.db.collection("SP_Chat").document(this.recentId).collection(this.recentId).document(MsgId).set(li).addOnSuccessListener(aVoid -> onTextMsgSent(msgType, msg, li))
                    .addOnFailureListener(e -> Log.e("##", "Error writing document", e));
        } else {
            this.db.collection("Society").document(this.preferenceManager.getSocietyId()).collection("Chat").document(this.recentId).collection(this.recentId).document(MsgId).set(li).addOnSuccessListener(aVoid -> onTextMsgSent(msgType, msg, li))
                    .addOnFailureListener(e -> Log.e("##", "Error writing document", e));
        }
    }

    // Follow-up after a text or contact write. With no adapter yet, as right after a conversation
    // was created, it starts the message stream and the typing listener now that recentId is set;
    // otherwise it scrolls to the newest item.
    private void onTextMsgSent(String msgType, String msg, ChatData li) {
        Log.e("##", "User Created/Updated");
        playSendSound();
        ChatDataAdapter adapter = this.chatDataAdapter;
        if (adapter != null) {
            this.recy_chat_quotation.scrollToPosition(adapter.getItemCount() - 1);
        } else if (this.recentId != null) {
            getChatData();
            listenTyping();
        }
        // Contact messages store "name@number" in msgData, so the summary gets the word "Contact"
        // instead.
        if (msgType.equalsIgnoreCase(VariableBag.MSG_TYPE_CONTACT)) {
            updateRecentData("Contact", this.preferenceManager.getChatUserId());
        } else {
            updateRecentData(msg, this.preferenceManager.getChatUserId());
        }
        if (this.recentId != null) {
            sendFcmToUser(this.userData.getUserToken(), li);
        }
    }

    // Creates the conversation document and then writes the first message. The id is this user's
    // chat id followed by the other's, so "A7" and "B2" give "A7B2"; getRecent matches on
    // userChatIds rather than on the id, so the conversation is found from either side. The
    // message write is issued straight after the conversation write, not chained on its success.
    final void createRecentUser(String msg, String msgType, boolean imageDoc, String imageDocUrl, String latLong) {
        this.recentId = this.preferenceManager.getChatUserId() + this.userData.getUserChatId();
        RecentChat newRecentChat = new RecentChat();
        newRecentChat.setRecentId(this.recentId);
        // The summary follows the same labels updateRecentData later stores: "Location" and
        // "Contact", otherwise the message text.
        if (msgType.equalsIgnoreCase(VariableBag.MSG_TYPE_LOCATION)) {
            newRecentChat.setRecentMsg("Location");
        } else if (msgType.equalsIgnoreCase(VariableBag.MSG_TYPE_CONTACT)) {
            newRecentChat.setRecentMsg("Contact");
        } else {
            newRecentChat.setRecentMsg(msg);
        }
        newRecentChat.setRecentMsgDate(Tools.getCurrentDateTime());
        newRecentChat.setRecentMsgSenderId(this.preferenceManager.getChatUserId());
        newRecentChat.setRecentCreatedById(this.preferenceManager.getChatUserId());
        newRecentChat.setRecentMsgSenderName(this.preferenceManager.getUserName());
        newRecentChat.setSocietyId(this.preferenceManager.getSocietyId());
        newRecentChat.setSingle(true);
        // userChatIds is [other, me]; getRecent queries this array with whereArrayContains, and
        // the loaded callbacks accept either order.
        ArrayList<String> userChatIds = new ArrayList<>();
        userChatIds.add(this.userData.getUserChatId());
        userChatIds.add(this.preferenceManager.getChatUserId());
        newRecentChat.setUserChatIds(userChatIds);
        newRecentChat.setWithChat(this.userType);
        newRecentChat.setSentTo(this.sentTo);
        ArrayList<TypeData> typeDataArrayList = new ArrayList<>();
        ArrayList<UnReadData> unReadDataArrayList = new ArrayList<>();
        // typeData starts with this user's entry not typing; unread entries for both users start
        // at "0" as strings, which the later parseInt calls expect.
        typeDataArrayList.add(new TypeData(this.userMyData.getUserChatId(), false));
        unReadDataArrayList.add(new UnReadData(this.userData.getUserChatId(), "0"));
        unReadDataArrayList.add(new UnReadData(this.userMyData.getUserChatId(), "0"));
        newRecentChat.setUnReadData(unReadDataArrayList);
        newRecentChat.setTypeData(typeDataArrayList);
        // userDataList is [other, me]; updateChatCount's gatekeeper branch keeps whichever order
        // it finds, while its other branches rewrite it as [other, me].
        ArrayList<MembersData> userList = new ArrayList<>();
        userList.add(this.userData);
        userList.add(this.userMyData);
        newRecentChat.setUserDataList(userList);
        // Assigned before any write so sendFcmToUser can serialise it when the first message
        // succeeds.
        this.recentChat = newRecentChat;
        if (this.sentTo.equalsIgnoreCase(VariableBag.CHAT_WITH_SERVICE_PROVIDER)) {
            this.db.collection("SP_Recent").document(this.recentId).set(newRecentChat)
                    .addOnSuccessListener(aVoid -> Log.e("##", "Recent Created/Updated"))
                    .addOnFailureListener(e -> Log.e("##", "Error writing document", e));
        } else {
            this.db.collection("Society").document(this.preferenceManager.getSocietyId()).collection("Recent").document(this.recentId).set(newRecentChat)
                    .addOnSuccessListener(aVoid -> Log.e("##", "Recent Created/Updated"))
                    .addOnFailureListener(e -> Log.e("##", "Error writing document", e));
        }
        // imageDoc routes to the file writer, then a location type to the location writer,
        // otherwise text or contact; latLong is read only by the location branch.
        if (imageDoc) {
            addDocMsgFirebase(msg, imageDocUrl, msgType);
        } else if (msgType.equalsIgnoreCase(VariableBag.MSG_TYPE_LOCATION)) {
            addLocationChat(latLong, msg, VariableBag.MSG_TYPE_LOCATION);
        } else {
            addTextMsg(msg, msgType);
        }
    }

    // An upload that fails stops the spinner and tells the user.
    private void uploadFailed(Throwable e) {
        // Error handling runs on the subscriber's thread, while the spinner and toast are posted
        // to the UI thread.
        Tools.retrofitError(e);
        runOnUiThread(() -> {
            tools.stopLoading();
            Tools.toast(this, "Upload failed, please try again", VariableBag.ERROR);
        });
    }

    // Two-stage delete keyed on msgDelete, which holds the chat id of the first user who removed
    // the message. Example: A deletes first, so msgDelete becomes "A" and the message is hidden
    // for A; when B deletes later, msgDelete is non-empty and not B, so the document is removed
    // for both. If A deletes again, msgDelete equals A and the same mark is written once more.
    private void deleteMessage(ChatData model) {
        if (model.getMsgDelete() != null && model.getMsgDelete().length() > 0
                && !model.getMsgDelete().equalsIgnoreCase(this.preferenceManager.getChatUserId())) {
            // the other side already deleted it for themselves, so remove the message entirely
            if (this.sentTo.equalsIgnoreCase(VariableBag.CHAT_WITH_SERVICE_PROVIDER)) {
                this.db.collection("SP_Chat").document(this.recentId).collection(this.recentId).document(model.getChatId()).delete().addOnSuccessListener(aVoid -> {
                    Log.e("##", "DocumentSnapshot successfully deleted!");
                    model.setUploading(false);
                });
            } else {
                this.db.collection("Society").document(this.preferenceManager.getSocietyId()).collection("Chat").document(this.recentId).collection(this.recentId).document(model.getChatId()).delete().addOnSuccessListener(aVoid -> {
                    Log.e("##", "DocumentSnapshot successfully deleted!");
                    model.setUploading(false);
                });
            }
            // For image and file messages the stored file is also removed on the server, sending
            // msgImg as the document reference; the reply is only logged and errors are ignored.
            if (model.getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_IMAGE) || model.getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_FILE)) {
                List<RequestBody> documents = new ArrayList<>();
                documents.add(RequestBody.create(MediaType.parse("text/plain"), model.getMsgImg()));
                // Callbacks arrive on a new thread; onNext only logs, so nothing here needs the UI
                // thread.
                getCallSociety().deleteFileToServer(RequestBody.create(MediaType.parse("text/plain"), "deleteDoc"), RequestBody.create(MediaType.parse("text/plain"), this.preferenceManager.getSocietyId()), RequestBody.create(MediaType.parse("text/plain"), this.preferenceManager.getRegisteredUserId()), documents).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
                    public void onCompleted() {
                    }

                    public void onError(Throwable e) {
                    }

                    public void onNext(Object rawResponse) {
                        CommonResponse response = (CommonResponse) rawResponse;
                        Log.e("########", "onNext: " + response.getMessage());
                    }
                });
            }
        } else {
            // mark the message as deleted for this user only
            Map<String, Object> delete = new HashMap<>();
            // update() merges the single msgDelete field and leaves the rest of the message
            // document as it was.
            delete.put("msgDelete", this.preferenceManager.getChatUserId());
            if (this.sentTo.equalsIgnoreCase(VariableBag.CHAT_WITH_SERVICE_PROVIDER)) {
                this.db.collection("SP_Chat").document(this.recentId).collection(this.recentId).document(model.getChatId()).update(delete).addOnSuccessListener(aVoid -> {
                    Log.e("##", "DocumentSnapshot successfully deleted!" + aVoid);
                    model.setUploading(false);
                });
            } else {
                this.db.collection("Society").document(this.preferenceManager.getSocietyId()).collection("Chat").document(this.recentId).collection(this.recentId).document(model.getChatId()).update(delete).addOnSuccessListener(aVoid -> {
                    Log.e("##", "DocumentSnapshot successfully deleted!" + aVoid);
                    model.setUploading(false);
                });
            }
        }
    }

    // Rebuilds the live message list for recentId. A previous adapter is stopped first so its
    // listener stops feeding the view. The query orders by timeStamp ascending with a limit of
    // 500, so it holds the first 500 messages in that order. The callbacks wired below handle file
    // and image taps, read marks, contact saving and selection.
    private void getChatData() {
        // Shows the spinner in place of the list until a result decides between the list and the
        // start-chat text.
        showProgress();
        LinearLayoutManager mlayoutManager = new LinearLayoutManager(this);
        // stackFromEnd keeps the newest messages at the bottom, next to the input box.
        mlayoutManager.setStackFromEnd(true);
        this.recy_chat_quotation.setLayoutManager(mlayoutManager);
        if (this.chatDataAdapter != null) {
            this.chatDataAdapter.stopListening();
        }
        this.chatDataAdapter = new ChatDataAdapter(new FirestoreRecyclerOptions.Builder<ChatData>().setQuery(this.sentTo.equalsIgnoreCase(VariableBag.CHAT_WITH_SERVICE_PROVIDER) ? FirebaseFirestore.getInstance().collection("SP_Chat").document(this.recentId).collection(this.recentId).orderBy("timeStamp").limit(500) : FirebaseFirestore.getInstance().collection("Society").document(this.preferenceManager.getSocietyId()).collection("Chat").document(this.recentId).collection(this.recentId).orderBy("timeStamp").limit(500), ChatData.class).build());
        this.recy_chat_quotation.setAdapter(this.chatDataAdapter);
        this.chatDataAdapter.startListening();
        // Snapshots arrive asynchronously, so right after startListening the count is typically 0
        // and dataChanged switches to the list later.
        if (this.chatDataAdapter.getItemCount() > 0) {
            showChatRecycle();
        } else {
            showStartChat();
        }
        this.chatDataAdapter.setUp(new ChatDataAdapter.ChatInterFace() {
            public void onDocClick(String docPath) {
                Log.e("*******", "onDocClick: " + docPath);
                FireChatViewActivity.this.openFile(new File(docPath));
            }

            public void onImageClick(ChatData chatList) {
                new
                        ImageViewFragment(chatList.getMsgImg(), false).show(FireChatViewActivity.this.getSupportFragmentManager(), "dialogPop");
            }

            public void ContactAdd(ChatData chatData) {
                try {
                    // Contact messages hold "name@number"; split with limit 2 cuts at the first
                    // "@", so "Alex@98765" gives name "Alex" and phone "98765". Text without "@"
                    // leaves one element, and reading index 1 throws, which the catch swallows.
                    String[] nameWithPhone = chatData.getMsgData().split("@", 2);
                    Intent intent = new Intent("android.intent.action.INSERT");
                    intent.setType("vnd.android.cursor.dir/raw_contact");
                    intent.putExtra("name", nameWithPhone[0]);
                    intent.putExtra("phone", nameWithPhone[1]);
                    intent.putExtra("phone_type", 3);
                    FireChatViewActivity.this.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Called when the adapter's data changes: with items it shows the list and scrolls to
            // the newest, otherwise it shows the start-chat text.
            public void dataChanged() {
                if (FireChatViewActivity.this.chatDataAdapter.getItemCount() > 0) {
                    FireChatViewActivity.this.showChatRecycle();
                    FireChatViewActivity.this.recy_chat_quotation.scrollToPosition(FireChatViewActivity.this.chatDataAdapter.getItemCount() - 1);
                    return;
                }
                FireChatViewActivity.this.showStartChat();
            }

            public void error() {
            }

            // Writes read status onto that message's document in the tree sentTo selects; once
            // read, the sender's getUnreadChatMagCount no longer counts it.
            public void readData(ChatData model) {
                HashMap<String, Object> upDateCounterC = new HashMap<>();
                upDateCounterC.put("msgStatus", VariableBag.MSG_READED);
                if (FireChatViewActivity.this.sentTo.equalsIgnoreCase(VariableBag.CHAT_WITH_SERVICE_PROVIDER)) {
                    FireChatViewActivity.this.db.collection("SP_Chat").document(FireChatViewActivity.this.recentId).collection(FireChatViewActivity.this.recentId).document(model.getChatId()).update(upDateCounterC).addOnSuccessListener(aVoid -> {
                        Log.e("##", "User Created/Updated");
                        model.setUploading(false);
                    });
                } else {
                    FireChatViewActivity.this.db.collection("Society").document(FireChatViewActivity.this.preferenceManager.getSocietyId()).collection("Chat").document(FireChatViewActivity.this.recentId).collection(FireChatViewActivity.this.recentId).document(model.getChatId()).update(upDateCounterC).addOnSuccessListener(aVoid -> {
                        Log.e("##", "User Created/Updated");
                        model.setUploading(false);
                    });
                }
            }

            // onClick matters only during multi-select, where it toggles the tapped message.
            public void onClick(ChatData model) {
                if (FireChatViewActivity.this.isMultiSelect) {
                    FireChatViewActivity.this.multiSelect(model);
                }
            }

            // Entry into selection from the adapter's deleteChat callback: the first call starts a
            // fresh selection and the action mode, and each call passes the message to
            // multiSelect.
            public void deleteChat(ChatData model) {
                if (!FireChatViewActivity.this.isMultiSelect) {
                    FireChatViewActivity.this.selectedMessage = new ArrayList<>();
                    FireChatViewActivity.this.isMultiSelect = true;
                    if (FireChatViewActivity.this.actionMode == null) {
                        FireChatViewActivity.this.actionMode = FireChatViewActivity.this.startSupportActionMode(FireChatViewActivity.this);
                    }
                }
                FireChatViewActivity.this.multiSelect(model);
            }
        });
    }

    // Loads conversations that list this user in userChatIds and are marked single, from SP_Recent
    // or the society's Recent; the completion callbacks pick the one whose members are this user
    // and userData.
    private void getRecent() {
        if (this.sentTo.equalsIgnoreCase(VariableBag.CHAT_WITH_SERVICE_PROVIDER)) {
            // Both completion and failure listeners are attached, so a failed query is logged by
            // each of them.
            this.db.collection("SP_Recent").whereArrayContains("userChatIds", this.preferenceManager.getChatUserId()).whereEqualTo("single", true).get()
                    .addOnCompleteListener(this::onSpRecentLoaded)
                    .addOnFailureListener(e -> Log.e("###", "Error getting documents: ", e));
        } else {
            this.db.collection("Society").document(this.preferenceManager.getSocietyId()).collection("Recent").whereArrayContains("userChatIds", this.preferenceManager.getChatUserId()).whereEqualTo("single", true).get()
                    .addOnCompleteListener(this::onSocietyRecentLoaded)
                    .addOnFailureListener(e -> Log.e("###", "Error getting documents: ", e));
        }
    }

    // Builds the sticker pager from emoji sets cached in preferences; with none cached it fetches
    // them through getEmojies and returns. It also registers the layout listener that tracks the
    // keyboard and the button that switches between keyboard and panel.
    final void initEmojiView() {
        try {
            List<EmojiHelper> emojiHelperList = this.preferenceManager.getArrayListModelEmojiHelper("emojiHelperList");
            if (emojiHelperList == null || emojiHelperList.size() <= 0) {
                getEmojies();
                return;
            }
            this.viewPagerSticker.setAdapter(new EmojiFragmentPagerAdapter(this, emojiHelperList, false, false, false, false));
            // The mediator asks configureEmojiTab for each tab's custom view as the pager's pages
            // are attached.
            new TabLayoutMediator(this.tabLayoutSticker, this.viewPagerSticker, (tab, i) -> configureEmojiTab(emojiHelperList, tab, i)).attach();
            this.et_msg_chat.clearFocus();
            // The global layout listener runs on each layout pass, which is how keyboard opening
            // and closing is noticed.
            this.mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(this::onMainLayoutChanged);
            this.iv_keyboard_icon.setOnClickListener(this::toggleEmojiKeyboard);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Picks one of two tab layouts by whether the set has a profile image; with an image it loads
    // it into the tab and shows the card, hiding the card when the image view is not found. A
    // non-empty status is passed with the tab's text to Tools.makeGif.
    private void configureEmojiTab(List<EmojiHelper> emojiHelperList, TabLayout.Tab tab, int position) {
        String status = emojiHelperList.get(position).getStatus();
        String userprofile = emojiHelperList.get(position).getUserprofile();
        if (userprofile == null || userprofile.length() <= 0) {
            tab.setCustomView(2131362038);
        } else {
            tab.setCustomView(2131362094);
            ImageView imgCover = tab.getCustomView().findViewById(2131362359);
            CardView cardUser = tab.getCustomView().findViewById(2131361936);
            if (imgCover != null) {
                Tools.displayImageOriginal(this, imgCover, userprofile);
                cardUser.setVisibility(View.VISIBLE);
            } else {
                cardUser.setVisibility(View.GONE);
            }
        }
        if (status != null && status.length() > 0 && tab.getCustomView() != null) {
            Tools.makeGif(this, ((TextView) tab.getCustomView().findViewById(2131363403)).getText().toString(), status);
        }
    }

    // Listens to the conversation document and, on each change, updates the typing line and the
    // block state. Block state has four cases: no recentBlockById field shows the composer; a
    // value equal to the other user's id hides composer and menu with a "blocked you" note; a
    // value equal to this user's id keeps the menu for unblocking but hides the composer; any
    // other value, including "" after an unblock, is shown like no block.
    @SuppressLint({})
    private void listenTyping() {
        if (this.recentId != null) {
            if (this.sentTo.equalsIgnoreCase(VariableBag.CHAT_WITH_SERVICE_PROVIDER)) {
                this.registerUserType = this.db.collection("SP_Recent").document(this.recentId).addSnapshotListener((snapshot, e) -> {
                    if (e != null) {
                        Log.e("##", "Listen failed.", e);
                    } else if (snapshot == null || !snapshot.exists()) {
                        Log.e("##", "Current data: null");
                    } else {
                        Log.e("##", "Current data: " + snapshot.getData());
                        showTypingState(snapshot.toObject(RecentChat.class));
                        // contains checks that the field exists; unblocking writes "" instead of
                        // removing it, so after an unblock this test passes and the last branch
                        // handles it.
                        if (!snapshot.contains("recentBlockById")) {
                            this.strBlockUnBlock = "block";
                            this.strCloseConversation = "close conversation";
                            this.btn_more.setVisibility(View.VISIBLE);
                            this.linLayMessage.setVisibility(View.VISIBLE);
                            this.tv_block_text.setText("");
                            this.tv_block_text.setVisibility(View.GONE);
                            return;
                        }
                        if (snapshot.getString("recentBlockById") != null
                                && Objects.requireNonNull(snapshot.getString("recentBlockById")).equalsIgnoreCase(this.userData.getUserChatId())) {
                            this.btn_more.setVisibility(View.GONE);
                            this.linLayMessage.setVisibility(View.GONE);
                            this.tv_block_text.setText("" + this.userData.getUserName() + "  blocked you");
                            this.tv_block_text.setVisibility(View.VISIBLE);
                            return;
                        }
                        if (snapshot.getString("recentBlockById") != null
                                && Objects.requireNonNull(snapshot.getString("recentBlockById")).equalsIgnoreCase(this.preferenceManager.getChatUserId())) {
                            this.strBlockUnBlock = "unblock";
                            this.strCloseConversation = "start conversation";
                            this.btn_more.setVisibility(View.VISIBLE);
                            this.linLayMessage.setVisibility(View.GONE);
                            // Inside the service-provider listener this test is already true, so
                            // the closed-conversation wording is the one shown.
                            if (this.sentTo.equalsIgnoreCase(VariableBag.CHAT_WITH_SERVICE_PROVIDER)) {
                                this.tv_block_text.setText("you closed conversation with " + this.userData.getUserName());
                            } else {
                                this.tv_block_text.setText("you blocked " + this.userData.getUserName());
                            }
                            this.tv_block_text.setVisibility(View.VISIBLE);
                            return;
                        }
                        this.strBlockUnBlock = "block";
                        this.strCloseConversation = "close Conversation";
                        this.btn_more.setVisibility(View.VISIBLE);
                        this.linLayMessage.setVisibility(View.VISIBLE);
                        this.tv_block_text.setText("");
                        this.tv_block_text.setVisibility(View.GONE);
                    }
                });
            } else {
                // Society conversations follow the same rules, but set the capitalised "Unblock"
                // and "Block" and leave strCloseConversation unchanged.
                this.registerUserType = this.db.collection("Society").document(this.preferenceManager.getSocietyId()).collection("Recent").document(this.recentId).addSnapshotListener((snapshot, e) -> {
                    if (e != null) {
                        Log.e("##", "Listen failed.", e);
                    } else if (snapshot == null || !snapshot.exists()) {
                        Log.e("##", "Current data: null");
                    } else {
                        Log.e("##", "Current data: " + snapshot.getData());
                        showTypingState(snapshot.toObject(RecentChat.class));
                        if (!snapshot.contains("recentBlockById")) {
                            this.strBlockUnBlock = "block";
                            this.strCloseConversation = "close conversation";
                            this.btn_more.setVisibility(View.VISIBLE);
                            this.linLayMessage.setVisibility(View.VISIBLE);
                            this.tv_block_text.setText("");
                            this.tv_block_text.setVisibility(View.GONE);
                            return;
                        }
                        if (snapshot.getString("recentBlockById") != null
                                && Objects.requireNonNull(snapshot.getString("recentBlockById")).equalsIgnoreCase(this.userData.getUserChatId())) {
                            this.btn_more.setVisibility(View.GONE);
                            this.linLayMessage.setVisibility(View.GONE);
                            this.tv_block_text.setText("" + this.userData.getUserName() + "  blocked you");
                            this.tv_block_text.setVisibility(View.VISIBLE);
                            return;
                        }
                        if (snapshot.getString("recentBlockById") != null
                                && Objects.requireNonNull(snapshot.getString("recentBlockById")).equalsIgnoreCase(this.preferenceManager.getChatUserId())) {
                            this.strBlockUnBlock = "Unblock";
                            this.btn_more.setVisibility(View.VISIBLE);
                            this.linLayMessage.setVisibility(View.GONE);
                            this.tv_block_text.setText("You blocked " + this.userData.getUserName());
                            this.tv_block_text.setVisibility(View.VISIBLE);
                            return;
                        }
                        this.strBlockUnBlock = "Block";
                        this.btn_more.setVisibility(View.VISIBLE);
                        this.linLayMessage.setVisibility(View.VISIBLE);
                        this.tv_block_text.setText("");
                        this.tv_block_text.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    // Shows "<name> is typing" when an entry for the other user has typing set. Entries are
    // scanned in order; each non-matching entry before a match hides the line, and an empty list
    // leaves it as it was. A null conversation or list hides it.
    private void showTypingState(RecentChat recentChat) {
        if (recentChat == null || recentChat.getTypeData() == null) {
            this.tv_type.setVisibility(8);
            return;
        }
        for (TypeData tp : recentChat.getTypeData()) {
            if (tp.getUserChatId().equalsIgnoreCase(this.userData.getUserChatId()) && tp.isTyping()) {
                this.tv_type.setVisibility(0);
                this.tv_type.setText(this.userData.getUserName() + " is typing");
                break;
            }
            this.tv_type.setVisibility(8);
        }
    }

    // Toggles one of this user's own messages in the selection; another sender's message raises a
    // toast and is not added. The count becomes the action-mode title, and an empty selection
    // finishes the mode, whose destroy callback clears the state.
    private void multiSelect(ChatData data) {
        if (data != null && this.actionMode != null) {
            if (data.getMsgBy().equalsIgnoreCase(this.preferenceManager.getChatUserId())) {
                if (this.selectedMessage.contains(data)) {
                    this.selectedMessage.remove(data);
                } else {
                    this.selectedMessage.add(data);
                }
            } else {
                Tools.toast(this, "You can only delete your own messages", 0);
            }
            if (this.selectedMessage.size() > 0) {
                this.actionMode.setTitle(String.valueOf(this.selectedMessage.size()));
            } else {
                this.actionMode.setTitle("");
                this.actionMode.finish();
            }
            this.chatDataAdapter.setSelectedIds(this.selectedMessage);
        }
    }

    // Gives feedback for a sent message by ringer mode: 0 (silent) does nothing, 1 (vibrate)
    // pulses 20 ms, 2 (normal) plays the tweet.mp3 asset at half volume when the
    // notification-sound setting is on. Each call makes its own MediaPlayer, released on
    // completion or on any error while preparing.
    private void playSendSound() {
        AudioManager am = (AudioManager) getSystemService("audio");
        if (am != null) {
            int ringerMode = am.getRingerMode();
            if (ringerMode != 0) {
                if (ringerMode != 1) {
                    if (ringerMode == 2) {
                        Log.i("MyApp", "Normal mode");
                        if (this.preferenceManager.getNotificationSoundSetting()) {
                            MediaPlayer mediaPlayer = new MediaPlayer();
                            try {
                                AssetFileDescriptor descriptor = getAssets().openFd("tweet.mp3");
                                mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                                // The descriptor can be closed once setDataSource has taken the
                                // file descriptor it needs.
                                descriptor.close();
                                mediaPlayer.prepare();
                                mediaPlayer.setVolume(0.5f, 0.5f);
                                mediaPlayer.setLooping(false);
                                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                                mediaPlayer.start();
                            } catch (Exception e) {
                                e.printStackTrace();
                                mediaPlayer.release();
                            }
                        }
                    }
                } else {
                    Log.i("MyApp", "Vibrate mode");
                    this.vibe.vibrate(20);
                }
            } else {
                Log.i("MyApp", "Silent mode");
            }
        }
    }

    // Uploads picked documents in one multipart request. When docFile is null each path becomes
    // its own part named chat_doc[i], so two paths give chat_doc[0] and chat_doc[1]; when docFile
    // is given that same part is added once per path. The server response goes on the UI thread to
    // TextImageUploadRunnable, and the staging list is cleared after it.
    private void postDocToServer(List<String> documents, String msgType, MultipartBody.Part docFile) {
        this.tools.showLoading();
        List<MultipartBody.Part> documentsParts = new ArrayList<>();
        int i = 0;
        for (String fileDocUrl : documents) {
            if (docFile == null) {
                documentsParts.add(prepareFilePart("chat_doc[" + i + "]", fileDocUrl, false));
            } else {
                documentsParts.add(docFile);
            }
            i++;
        }
        // The three text parts name the action and identify society and registered user, the same
        // fields postImagesToServer sends.
        RequestBody createReq = RequestBody.create(MediaType.parse("text/plain"), "addChatDoc");
        RequestBody createSocietyId = RequestBody.create(MediaType.parse("text/plain"), this.preferenceManager.getSocietyId());
        RequestBody createUserId = RequestBody.create(MediaType.parse("text/plain"), this.preferenceManager.getRegisteredUserId());
        // subscribeOn(io) runs the call off the main thread and observeOn(newThread) delivers
        // callbacks on a fresh thread, which is why the UI work is posted with runOnUiThread.
        getCallSociety().addDocToServer(createReq, createSocietyId, createUserId, documentsParts).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            public void onCompleted() {
            }

            public void onError(Throwable e) {
                uploadFailed(e);
            }

            public void onNext(Object rawResponse) {
                UploadResponse model = (UploadResponse) rawResponse;
                FireChatViewActivity.this.runOnUiThread(() -> {
                    new TextImageUploadRunnable(new DocumentUploadSubscriber(FireChatViewActivity.this), model, msgType).run();
                    filePathstemp.clear();
                });
            }
        });
    }

    // Turns an upload response into a chat message: the server's message becomes the text and
    // flagUrl the file link, appended to the conversation or, with no recentId yet, used to create
    // it.
    private void sendUploadedDoc(UploadResponse apiResponse, String msgType) {
        if (this.recentId != null && this.recentId.length() > 0) {
            addDocMsgFirebase(apiResponse.getMessage(), apiResponse.getFlagUrl(), msgType);
        } else {
            createRecentUser(apiResponse.getMessage(), msgType, true, apiResponse.getFlagUrl(), "");
        }
    }

    // Wraps one file as a multipart form field named partName carrying the file's own name. With
    // downloadFile true the path is first passed through Tools.compressImage and the file at the
    // returned path is sent instead.
    private MultipartBody.Part prepareFilePart(String partName, String fileDocUrl, boolean downloadFile) {
        File originalFile;
        Log.e("******", "prepareFilePart: " + fileDocUrl);
        if (downloadFile) {
            originalFile = new File(Tools.compressImage(this, fileDocUrl));
        } else {
            originalFile = new File(fileDocUrl);
        }
        return MultipartBody.Part.createFormData(partName, originalFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), originalFile));
    }

    // Builds the push payload for a stored message. The conversation and this user's profile are
    // serialised with Gson and embedded as JSON strings. The body text depends on the type: text
    // as is, image, contact and location with a prefix, while file messages get no body text.
    private void sendFcmToUser(String userToken, ChatData chatData) {
        JSONObject jsonObjectRecent = null;
        JSONObject jsonObjectMy = null;
        try {
            jsonObjectRecent = new JSONObject(new Gson().toJson(this.recentChat));
            jsonObjectMy = new JSONObject(new Gson().toJson(this.userMyData));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both JSON objects must exist; a conversion that threw above leaves one null and no push
        // is sent.
        if (!(jsonObjectRecent == null || jsonObjectMy == null)) {
            Sender sender = new Sender();
            sender.setTo(userToken);
            Sender.Data data = new Sender.Data();
            data.setTitle(chatData.getSenderName() + " sent you message");
            if (chatData.getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_TEXT)) {
                data.setMessage("" + chatData.getMsgData());
            } else if (chatData.getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_IMAGE)) {
                data.setMessage("Image : " + chatData.getMsgData());
            } else if (chatData.getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_CONTACT)) {
                data.setMessage("Contact : " + chatData.getMsgData());
            } else if (chatData.getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_LOCATION)) {
                data.setMessage("Location : " + chatData.getMsgData());
            }
            if (chatData.getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_IMAGE)) {
                // Image messages also carry the image URL in the payload.
                data.setImage(chatData.getMsgImg());
            }
            // msg_id is the current time as a 14-digit yyyyMMddHHmmss string.
            data.setMsg_id(Tools.getCurrentDateTime("yyyyMMddHHmmss"));
            data.setJsonDataRecent(jsonObjectRecent.toString());
            data.setJsonDataMyUser(jsonObjectMy.toString());
            data.setMsgType(chatData.getMsgType());
            data.setBy(chatData.getSenderId());
            data.setClick_action(VariableBag.FIRE_CHAT);
            data.setMenuClick(VariableBag.FIRE_CHAT);
            sender.setData(data);
            Log.e("*******", "sendUpstream: " + new Gson().toJson(sender));
            try {
                sendNotification(new JSONObject(new Gson().toJson(sender)));
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("*******", "sendUpstream: " + e.getLocalizedMessage());
            }
        }
    }

    // Queues a Volley JSON POST to the FCM send endpoint through the app's request-queue
    // singleton; the authorization header is built from a key held in VariableBag. Success and
    // failure are only logged.
    private void sendNotification(JSONObject sender) {
        final String serverKey = "key=" + VariableBag.SERVER_KEY;
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(new JsonObjectRequest(RestClient.localBaseUrl("https://fcm.googleapis.com/fcm/send"), sender,
                response -> Log.e("@@@@@@@@", "onResponse: " + response),
                volleyError -> Log.e("@@@@@@@@", "onErrorResponse: " + volleyError.networkResponse)) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("Authorization", serverKey);
                params.put("Content-Type", "application/json");
                return params;
            }
        });
    }

    // Marks this user as typing in the conversation's typeData array. arrayUnion adds the map only
    // when an equal one is absent, so repeated focus events don't stack entries. Nothing happens
    // before the conversation exists.
    private void upDateTyping() {
        String currentRecentId = this.recentId;
        if (currentRecentId != null && currentRecentId.length() > 0) {
            Map<String, Object> dta = new HashMap<>();
            dta.put("typing", true);
            dta.put("userChatId", this.userMyData.getUserChatId());
            if (this.sentTo.equalsIgnoreCase(VariableBag.CHAT_WITH_SERVICE_PROVIDER)) {
                // update(field, value, moreFieldsAndValues) takes the empty array when only one
                // field is written.
                this.db.collection("SP_Recent").document(this.recentId).update("typeData", FieldValue.arrayUnion(dta), new Object[0])
                        .addOnSuccessListener(aVoid -> Log.e("##", "Typing updated"))
                        .addOnFailureListener(e -> Log.e("##", "Error updating document", e));
                return;
            }
            this.db.collection("Society").document(this.preferenceManager.getSocietyId()).collection("Recent").document(this.recentId).update("typeData", FieldValue.arrayUnion(dta), new Object[0])
                    .addOnSuccessListener(aVoid -> Log.e("##", "Typing updated"))
                    .addOnFailureListener(e -> Log.e("##", "Error updating document", e));
        }
    }

    // With block true it sets recentBlockById to userChatId (this user's id to block, "" to
    // unblock) in Firestore and in the local copy. With block false it removes the typing map
    // upDateTyping added; arrayRemove drops only elements equal to it, so the keys and values here
    // must match that method's. Nothing happens before the conversation exists.
    private void upDateTypingAndBlock(String userChatId, boolean block) {
        String currentRecentId = this.recentId;
        if (currentRecentId != null && currentRecentId.length() > 0) {
            Map<String, Object> dta = new HashMap<>();
            if (block) {
                dta.put("recentBlockById", userChatId);
                this.recentChat.setRecentBlockById(userChatId);
                if (this.sentTo.equalsIgnoreCase(VariableBag.CHAT_WITH_SERVICE_PROVIDER)) {
                    this.db.collection("SP_Recent").document(this.recentId).update(dta)
                            .addOnSuccessListener(aVoid -> Log.e("##", "Block updated"))
                            .addOnFailureListener(e -> Log.e("##", "Error updating document", e));
                } else {
                    this.db.collection("Society").document(this.preferenceManager.getSocietyId()).collection("Recent").document(this.recentId).update(dta)
                            .addOnSuccessListener(aVoid -> Log.e("##", "Block updated"))
                            .addOnFailureListener(e -> Log.e("##", "Error updating document", e));
                }
            } else {
                dta.put("typing", true);
                dta.put("userChatId", this.userMyData.getUserChatId());
                if (this.sentTo.equalsIgnoreCase(VariableBag.CHAT_WITH_SERVICE_PROVIDER)) {
                    this.db.collection("SP_Recent").document(this.recentId).update("typeData", FieldValue.arrayRemove(dta), new Object[0])
                            .addOnSuccessListener(aVoid -> Log.e("##", "Typing updated"))
                            .addOnFailureListener(e -> Log.e("##", "Error updating document", e));
                } else {
                    this.db.collection("Society").document(this.preferenceManager.getSocietyId()).collection("Recent").document(this.recentId).update("typeData", FieldValue.arrayRemove(dta), new Object[0])
                            .addOnSuccessListener(aVoid -> Log.e("##", "Typing updated"))
                            .addOnFailureListener(e -> Log.e("##", "Error updating document", e));
                }
            }
        }
    }

    // Writes the summary fields onto the conversation with update(), which needs the document to
    // exist, and resets recentMsgDeletedById to "". It then recounts unread messages for the other
    // user.
    private void updateRecentData(String textMsg, String userChatId) {
        Map<String, Object> updateRecent = new HashMap<>();
        updateRecent.put("recentMsgDate", Tools.getCurrentDateTime());
        updateRecent.put("recentMsg", textMsg);
        updateRecent.put("recentMsgSenderId", userChatId);
        updateRecent.put("recentMsgSenderName", this.preferenceManager.getUserName());
        updateRecent.put("recentMsgDeletedById", "");
        if (this.sentTo.equalsIgnoreCase(VariableBag.CHAT_WITH_SERVICE_PROVIDER)) {
            this.db.collection("SP_Recent").document(this.recentId).update(updateRecent)
                    .addOnSuccessListener(aVoid -> Log.e("##", "Recent updated"))
                    .addOnFailureListener(e -> Log.e("##", "Error updating document", e));
        } else {
            this.db.collection("Society").document(this.preferenceManager.getSocietyId()).collection("Recent").document(this.recentId).update(updateRecent)
                    .addOnSuccessListener(aVoid -> Log.e("##", "Recent updated"))
                    .addOnFailureListener(e -> Log.e("##", "Error updating document", e));
        }
        // The recount writes recentChat back whole and may set its recentMsg to the text of the
        // last still-unread own message, so the stored summary can change again here.
        getUnreadChatMagCount();
    }

    // Watches the other user's profile for online status, using the GateKeeper,
    // SP_Service_Provider or Members document as sentTo selects, so sentTo must be set first. The
    // gatekeeper branch handles changes inline; the others go through onWatchedUserChanged.
    @SuppressLint({})
    private void watchUser(String userId) {
        if (this.sentTo.equalsIgnoreCase(VariableBag.CHAT_WITH_GATEKEEPER)) {
            this.registerUserWatch = this.db.collection("Society").document(this.preferenceManager.getSocietyId()).collection("GateKeeper").document(userId).addSnapshotListener((snapshot, error) -> {
                if (error != null) {
                    Log.e("##", "Listen failed.", error);
                } else if (snapshot == null || !snapshot.exists()) {
                    Log.e("##", "Current data: null");
                } else {
                    Log.e("##", "Current data: " + snapshot.getData());
                    this.user_status.setText(Tools.getOnlineOffline(snapshot)); // whether or not a conversation exists yet
                    if (this.recentChat == null) {
                        return;
                    }
                    UnReadData myUnreadData = null;
                    // For gatekeeper chats each change also reads both unread entries: countC
                    // takes the other user's count, and a positive count for this user is reset to
                    // "0" with a profile refresh.
                    for (UnReadData unReadData : this.recentChat.getUnReadData()) {
                        if (unReadData.getUserChatId().equalsIgnoreCase(this.userChatId)) {
                            // Counts are strings such as "3"; parseInt throws on anything
                            // non-numeric.
                            this.countC = Integer.parseInt(unReadData.getCountUnread());
                        }
                        if (unReadData.getUserChatId().equalsIgnoreCase(this.userMyData.getUserChatId())) {
                            myUnreadData = unReadData;
                        }
                    }
                    if (myUnreadData != null && Integer.parseInt(myUnreadData.getCountUnread()) > 0) {
                        updateChatCount(this.userMyData.getUserChatId(), "0", true);
                    }
                }
            });
        } else if (this.sentTo.equalsIgnoreCase(VariableBag.CHAT_WITH_SERVICE_PROVIDER)) {
            this.registerUserWatch = this.db.collection("SP_Service_Provider").document(userId).addSnapshotListener(this::onWatchedUserChanged);
        } else {
            this.registerUserWatch = this.db.collection("Society").document(this.preferenceManager.getSocietyId()).collection("Members").document(userId).addSnapshotListener(this::onWatchedUserChanged);
        }
    }

    // Updates status and countC as the gatekeeper branch does, but doesn't reset this user's
    // unread count. A changed userToken is stored on userData and the typing listener is
    // re-created, so later pushes go to the new token.
    private void onWatchedUserChanged(DocumentSnapshot snapshot, Exception error) {
        if (error != null) {
            Log.e("##", "Listen failed.", error);
        } else if (snapshot == null || !snapshot.exists()) {
            Log.e("##", "Current data: null");
        } else {
            Log.e("##", "Current data: " + snapshot.getData());
            this.user_status.setText(Tools.getOnlineOffline(snapshot)); // whether or not a conversation exists yet
            if (this.recentChat != null) {
                for (UnReadData unReadData : this.recentChat.getUnReadData()) {
                    if (unReadData.getUserChatId().equalsIgnoreCase(this.userChatId)) {
                        // The loop stops at the first entry for the other user.
                        this.countC = Integer.parseInt(unReadData.getCountUnread());
                        break;
                    }
                }
                String token = snapshot.getString("userToken");
                if (token != null && !token.equalsIgnoreCase(this.userData.getUserToken())) {
                    this.userData.setUserToken(token);
                    if (this.registerUserType != null) {
                        this.registerUserType.remove();
                    }
                    listenTyping();
                }
            }
        }
    }

    @OnClick({2131363017})
    public void AudioCall() {
        // ACTION_DIAL opens the dialer with the number filled in and doesn't place the call, so no
        // call permission is needed.
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + this.userMobile));
        // resolveActivity returns null when no installed app handles dialing, and then a toast is
        // shown instead.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Tools.toast(this, "Calling Not Supported.", VariableBag.ERROR);
        }
    }

    @OnClick({2131363035})
    public void btn_more() {
        showMenu(this.btn_more);
    }

    // Moves the listener setup to the UI thread; onViewReady calls this when the intent names a
    // different society.
    @SuppressLint({})
    public void changeSociety(String socieId) {
        runOnUiThread(() -> listenForSocietyChange(socieId));
    }

    // Listens to this user's top-level Members document. When preferences name another society and
    // the target appears in the member's society list, the target is moved to the front and
    // written back; on success the member data goes to preferences. Example: [S1, S2, S3] with
    // target S3 becomes [S3, S1, S2].
    private void listenForSocietyChange(String socieId) {
        Log.e("**********", "changeSociety: ");
        this.registerSocietyChange = this.db.collection("Members").document(this.preferenceManager.getChatUserId()).addSnapshotListener((snapshot, e) -> {
            if (e != null) {
                Log.e("##", "Listen failed.", e);
            } else if (snapshot != null && snapshot.exists()) {
                Log.e("##", "Current data: " + snapshot.getData());
                final MembersData memberData = snapshot.toObject(MembersData.class);
                if (memberData == null) {
                    return;
                }
                ArrayList<String> regSocietyId = memberData.getUserSocietytId();
                // Skipped when preferences already hold the target society or the member has no
                // society list.
                if (!this.preferenceManager.getSocietyId().equalsIgnoreCase(socieId) && regSocietyId != null) {
                    int index = -1;
                    for (int pos = 0; pos < regSocietyId.size(); pos++) {
                        String strSocId = regSocietyId.get(pos);
                        if (strSocId != null && strSocId.equalsIgnoreCase(socieId)) {
                            index = pos;
                            break;
                        }
                    }
                    // No match leaves index at -1 and nothing is written.
                    if (index >= 0) {
                        // move the selected society to the front of the member's list
                        regSocietyId.remove(index);
                        regSocietyId.add(0, socieId);
                        Map<String, Object> updateSociety = new HashMap<>();
                        updateSociety.put("userSocietytId", regSocietyId);
                        this.db.collection("Members").document(this.preferenceManager.getChatUserId()).update(updateSociety)
                                .addOnSuccessListener(aVoid -> onSocietyChanged(memberData))
                                .addOnFailureListener(Exception::printStackTrace);
                    }
                }
            } else {
                Log.e("##", "Current data: null");
            }
        });
    }

    // Saves the member data and society fields into preferences and clears the global
    // society-switch flags that onViewReady set.
    private void onSocietyChanged(MembersData userDataLocal) {
        this.preferenceManager.putObject("userData", userDataLocal);
        this.preferenceManager.putString("SocietyName", userDataLocal.getSocietyName());
        this.preferenceManager.putString("SOCIETY_ID", userDataLocal.getSocietyId());
        VariableBag.SOCIETY_CHANGE_ID = "";
        VariableBag.IS_SOCIETY_CHANGE = false;
    }

    // Sends the typed text after trimming; blank input is ignored. The first message of a new
    // conversation creates it through createRecentUser, later ones go straight to addTextMsg. The
    // field is cleared here without waiting for the write.
    @OnClick({2131363987})
    public void chatSend() {
        String msg = Objects.requireNonNull(this.et_msg_chat.getText()).toString().trim();
        if (msg.length() > 0) {
            String currentRecentId = this.recentId;
            if (currentRecentId == null || currentRecentId.length() <= 0) {
                createRecentUser(msg, VariableBag.MSG_TYPE_TEXT, false, "", "");
            } else {
                addTextMsg(msg, VariableBag.MSG_TYPE_TEXT);
            }
            this.et_msg_chat.getText().clear();
        }
    }

    // Fetches emoji sets over REST with the main API key; both callbacks arrive on a new thread
    // and are posted to the UI thread.
    public void getEmojies() {
        RestClient.createService(RestCall.class, VariableBag.COMMON_URL, this.preferenceManager.getMainApiKey()).getEmoji("getEmoji").subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<EmojiResponse>() {
            public void onCompleted() {
            }

            public void onError(final Throwable e) {
                FireChatViewActivity.this.runOnUiThread(() -> Tools.retrofitError(e));
            }

            public void onNext(final EmojiResponse response) {
                FireChatViewActivity.this.runOnUiThread(() -> FireChatViewActivity.this.onEmojiResponse(response));
            }
        });
    }

    // Handles the emoji reply: an error flag shows a warning; otherwise the data is stored as JSON
    // under "emojiData", turned into sets through Tools.saveEmojiToSharePref and loaded into the
    // pager with the same tab setup initEmojiView uses. Failures while building are caught and
    // printed.
    private void onEmojiResponse(EmojiResponse model) {
        if (model != null) {
            try {
                if (model.getError()) {
                    Tools.toast(this, "No data found", VariableBag.WARNING);
                } else if (model.getEmojiData() != null) {
                    String jsonData = Tools.createJson(model);
                    this.preferenceManager.putString("emojiData", jsonData);
                    List<EmojiHelper> emojiHelperList = Tools.saveEmojiToSharePref(jsonData);
                    this.viewPagerSticker.setAdapter(new EmojiFragmentPagerAdapter(this, emojiHelperList, false, false, false, false));
                    new TabLayoutMediator(this.tabLayoutSticker, this.viewPagerSticker, (tab, i) -> configureEmojiTab(emojiHelperList, tab, i)).attach();
                    this.iv_keyboard_icon.setOnClickListener(this::toggleEmojiKeyboard); // as initEmojiView does with stored sets
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public String getFileName(String fileDocUrl) {
        return new File(fileDocUrl).getName();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_fire_chat_view;
    }

    // Returns a value in [min, max): min 5 and max 10 give nextInt(5), 0 to 4, shifted to 5 to 9.
    // max must exceed min, since nextInt rejects a bound that is not positive.
    public int getRandomNumber(int min, int max) {
        return new Random().nextInt(max - min) + min;
    }

    // Counts this user's messages in the loaded snapshot that are still in sent status; that
    // number becomes the other user's unread count. Example: three own messages, one already read,
    // give "2". Each counted message also becomes recentChat's summary, so the last one in
    // timeStamp order wins. Without an adapter it starts the stream and writes the reset count of
    // 0. Both branches do the same; the version check exists because List.forEach needs API 24.
    public void getUnreadChatMagCount() {
        this.countC = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ChatDataAdapter adapter = this.chatDataAdapter;
            if (adapter != null) {
                adapter.getSnapshots().forEach(item -> {
                    if (item.getMsgBy().equalsIgnoreCase(FireChatViewActivity.this.userMyData.getUserChatId()) && item.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                        FireChatViewActivity.this.countC++;
                        if (FireChatViewActivity.this.recentChat != null) {
                            FireChatViewActivity.this.recentChat.setRecentMsg(item.getMsgData());
                        }
                    }
                });
            } else {
                getChatData();
            }
            // updateMember false writes recentChat as it stands without reloading the other user's
            // profile.
            updateChatCount(this.userData.getUserChatId(), String.valueOf(this.countC), false);
        } else {
            if (this.chatDataAdapter != null) {
                for (ChatData chatPushNotificationModel : this.chatDataAdapter.getSnapshots()) {
                    if (chatPushNotificationModel.getMsgBy().equalsIgnoreCase(this.userMyData.getUserChatId()) && chatPushNotificationModel.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                        this.countC++;
                        RecentChat recent = this.recentChat;
                        if (recent != null) {
                            recent.setRecentMsg(chatPushNotificationModel.getMsgData());
                        }
                    }
                }
            } else {
                getChatData();
            }
            updateChatCount(this.userData.getUserChatId(), String.valueOf(this.countC), false);
        }
    }

    // Opens the attachment sheet once the storage permissions are granted; gatekeeper and
    // service-provider chats create it with true, other chats with false. While selfBlock is set a
    // warning dialog appears instead, and both of its buttons dismiss it.
    @OnClick({2131363811})
    public void imgAttachment() {
        if (!this.selfBlock) {
            Permissions.check(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, null, null, new PermissionHandler() {
                public void onGranted() {
                    if (FireChatViewActivity.this.sentTo.equalsIgnoreCase(VariableBag.CHAT_WITH_GATEKEEPER) || FireChatViewActivity.this.sentTo.equalsIgnoreCase(VariableBag.CHAT_WITH_SERVICE_PROVIDER)) {
                        FireChatViewActivity.this.bottomSheetDialog = AttachmentPickFragment.newInstance(true);
                    } else {
                        FireChatViewActivity.this.bottomSheetDialog = AttachmentPickFragment.newInstance(false);
                    }
                    FireChatViewActivity.this.bottomSheetDialog.show(FireChatViewActivity.this.getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
                    FireChatViewActivity.this.bottomSheetDialog.setCancelable(true);
                    // The sheet's choices go to FireChatAttachmentPickListener, built around an
                    // AttachmentPermissionHandler for this activity.
                    FireChatViewActivity.this.bottomSheetDialog.setup(new FireChatAttachmentPickListener(new AttachmentPermissionHandler(FireChatViewActivity.this)));
                }
            });
        } else {
            FincasysDialog fincasysDialog = new FincasysDialog(this, FincasysDialog.WARNING_TYPE);
            fincasysDialog.setTitleText(this.userName + " is block by you unblock to send message");
            fincasysDialog.setCancelText("Cancel");
            fincasysDialog.setConfirmText("Unblock");
            fincasysDialog.setCancelable(false);
            fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);
            fincasysDialog.setConfirmClickListener(AppCompatDialog::dismiss);
            fincasysDialog.show();
        }
    }

    // Sets up the header and input row after storage permission is granted. The call button
    // follows userPublicMobile, then gatekeeper and service-provider chats show it and hide the
    // menu regardless. Messages load when recentId is known, the back arrow finishes the activity,
    // and the name and avatar open member details except for gatekeepers.
    public void initCodeData() {
        Tools.log("@@", this.userProfileUrl);
        if (this.userPublicMobile == null || this.userPublicMobile.trim().length() <= 0) {
            this.btn_audio_call.setVisibility(View.GONE);
        } else if (this.userPublicMobile.equalsIgnoreCase("1")) {
            this.btn_audio_call.setVisibility(View.GONE);
        } else {
            this.btn_audio_call.setVisibility(View.VISIBLE);
        }
        if (this.sentTo.equalsIgnoreCase(VariableBag.CHAT_WITH_GATEKEEPER) || this.sentTo.equalsIgnoreCase(VariableBag.CHAT_WITH_SERVICE_PROVIDER)) {
            this.btn_more.setVisibility(View.GONE);
            this.btn_audio_call.setVisibility(View.VISIBLE);
        } else {
            this.btn_more.setVisibility(View.VISIBLE);
        }
        this.recordButton.setEnabled(false);

        if (this.recentId != null && this.recentId.length() > 1) {
            getChatData();
        }
        this.user_name.setText(Tools.capitalize(this.userName));
        this.user_name.setSelected(true);
        Tools.displayImageURL(this, this.cir_user_pic, this.userProfileUrl);
        Tools.hideSoftKeyboard(this, this.mainLayout);
        this.imgArrow.setOnClickListener(v -> {
            if (FireChatViewActivity.this.chatDataAdapter != null) {
                FireChatViewActivity.this.chatDataAdapter.notifyItemChanged(-1);
            }
            FireChatViewActivity.this.finish();
        });
        if (!this.userType.equalsIgnoreCase(VariableBag.GATEKEEPER)) {
            this.cir_user_pic.setOnClickListener(v -> {
                Intent intent = new Intent(FireChatViewActivity.this, MemberDetailsActivity.class);
                intent.putExtra("recidentId", FireChatViewActivity.this.userData.getUserId());
                FireChatViewActivity.this.startActivity(intent);
            });
            this.user_name.setOnClickListener(v -> {
                Intent intent = new Intent(FireChatViewActivity.this, MemberDetailsActivity.class);
                intent.putExtra("recidentId", FireChatViewActivity.this.userData.getUserId());
                FireChatViewActivity.this.startActivity(intent);
            });
        }
        this.et_msg_chat.requestFocus();
        if (this.sentTo.equalsIgnoreCase(VariableBag.CHAT_WITH_GATEKEEPER) || this.sentTo.equalsIgnoreCase(VariableBag.CHAT_WITH_SERVICE_PROVIDER)) {
            this.iv_btn_send.setVisibility(View.VISIBLE);
            this.recordButton.setVisibility(View.GONE);
            this.imgAttachment.setVisibility(View.VISIBLE);
            return;
        }
        this.imgAttachment.setVisibility(View.VISIBLE);
        this.iv_btn_send.setVisibility(View.VISIBLE);
        this.recordButton.setVisibility(View.GONE);
    }

    // Dismisses a pending reply: hides the strip and clears the reply id, text and image flag.
    @OnClick({2131363954})
    public void ivReplyClose() {
        this.rlReplyLayout.setVisibility(8);
        this.chatReplyId = "0";
        this.chatReplyMessage = "";
        this.isImageReply = false;
    }

    @OnClick({2131364002})
    public void iv_delete_char() {
        // KeyEvent(0, 67) is an ACTION_DOWN of KEYCODE_DEL, deleting the character before the
        // cursor as the keyboard's backspace does.
        this.et_msg_chat.dispatchKeyEvent(new KeyEvent(0, 67));
    }

    // Sizes the panel to the gap between the root height and the visible bottom at the last layout
    // pass; a 2400 px root with the visible bottom at 1400 gives a 1000 px panel.
    final void showEmojiPanel() {
        this.rel_emojikey.getLayoutParams().height = this.mainHeight - this.afterHeight;
        this.rel_emojikey.setVisibility(0);
        this.iv_keyboard_icon.setVisibility(0);
        RecyclerView recyclerView = this.recy_chat_quotation;
        if (recyclerView != null && this.chatDataAdapter != null) {
            recyclerView.scrollToPosition(this.chatDataAdapter.getItemCount() - 1);
        }
    }

    // Resets the toggle to the emoji picture and keeps the newest message in view.
    final void showKeyboardIcon() {
        this.iv_keyboard_icon.setImageResource(R.drawable.emoji);
        this.iv_keyboard_icon.setVisibility(0);
        RecyclerView recyclerView = this.recy_chat_quotation;
        if (recyclerView != null && this.chatDataAdapter != null) {
            recyclerView.scrollToPosition(this.chatDataAdapter.getItemCount() - 1);
        }
    }

    // Service-provider variant of the conversation lookup. A document matches when its userChatIds
    // are [me, other] or [other, me]; a match sets recentId, starts the message stream and typing
    // listener, and resets this user's unread count with a profile refresh. recentChat is set from
    // each document before the match test, so after the loop it holds the last document returned.
    private void onSpRecentLoaded(Task<QuerySnapshot> task) {
        if (task.isSuccessful()) {
            Log.e("####", "onComplete: " + task.toString());
            for (DocumentSnapshot chatDocumet : task.getResult()) {
                this.recentChat = chatDocumet.toObject(RecentChat.class);
                Log.e("####", "onComplete: " + chatDocumet);
                List<String> usersId = (List<String>) chatDocumet.get("userChatIds");
                if (usersId != null) {
                    // get(1) expects two ids, as createRecentUser writes.
                    if (usersId.get(0).equalsIgnoreCase(this.preferenceManager.getChatUserId())) {
                        if (usersId.get(1).equalsIgnoreCase(this.userData.getUserChatId())) {
                            this.recentId = chatDocumet.getString("recentId");
                            if (this.recentId != null) {
                                getChatData();
                                listenTyping();
                                updateChatCount(this.userMyData.getUserChatId(), "0", true);
                            }
                        }
                    } else if (usersId.get(1).equalsIgnoreCase(this.preferenceManager.getChatUserId()) && usersId.get(0).equalsIgnoreCase(this.userData.getUserChatId())) {
                        this.recentId = chatDocumet.getString("recentId");
                        if (this.recentId != null) {
                            getChatData();
                            listenTyping();
                            updateChatCount(this.userMyData.getUserChatId(), "0", true);
                        }
                    }
                }
                Log.e("###", chatDocumet.getId() + " => " + chatDocumet.getData());
            }
            return;
        }
        Log.e("###", "Error getting documents: ", task.getException());
    }

    // Society variant with the same matching, except that recentChat is set only from the matching
    // document.
    private void onSocietyRecentLoaded(Task<QuerySnapshot> task) {
        if (task.isSuccessful()) {
            Log.e("####", "onComplete: " + task.toString());
            for (DocumentSnapshot chatDocumet : task.getResult()) {
                List<String> usersId = (List<String>) chatDocumet.get("userChatIds");
                if (usersId != null) {
                    if (usersId.get(0).equalsIgnoreCase(this.preferenceManager.getChatUserId())) {
                        if (usersId.get(1).equalsIgnoreCase(this.userData.getUserChatId())) {
                            this.recentChat = chatDocumet.toObject(RecentChat.class);
                            this.recentId = chatDocumet.getString("recentId");
                            if (this.recentId != null) {
                                getChatData();
                                listenTyping();
                                updateChatCount(this.userMyData.getUserChatId(), "0", true);
                            }
                        }
                    } else if (usersId.get(1).equalsIgnoreCase(this.preferenceManager.getChatUserId()) && usersId.get(0).equalsIgnoreCase(this.userData.getUserChatId())) {
                        this.recentChat = chatDocumet.toObject(RecentChat.class);
                        this.recentId = chatDocumet.getString("recentId");
                        if (this.recentId != null) {
                            getChatData();
                            listenTyping();
                            updateChatCount(this.userMyData.getUserChatId(), "0", true);
                        }
                    }
                }
                Log.e("###", chatDocumet.getId() + " => " + chatDocumet.getData());
            }
            return;
        }
        Log.e("###", "Error getting documents: ", task.getException());
    }

    // Treats heightDiff above 400 px as the keyboard being open and then focuses the input and
    // shows the keyboard; otherwise it opens the emoji panel and hides the keyboard.
    private void toggleEmojiKeyboard(View v) {
        if (this.heightDiff > 400) {
            showKeyboardIcon();
            this.et_msg_chat.requestFocus();
            Tools.showKeyboard(this, this.et_msg_chat);
            return;
        }
        showEmojiPanel();
        Tools.hideSoftKeyboard(this, this.et_msg_chat);
    }

    // Detects the keyboard from the visible frame. pixelDiff is the root height minus the visible
    // bottom, and a new value is accepted only when it crosses a third of the root height.
    // Example: a 2400 px root gives a threshold of 800; a visible bottom of 1400 gives 1000,
    // recorded when the previous value was at most 800; a later bottom of 2350 gives 50, and 1000
    // minus 50 is 950, above 800, so 50 is recorded. Smaller shifts are ignored.
    private void onMainLayoutChanged() {
        Rect r = new Rect();
        this.mainLayout.getWindowVisibleDisplayFrame(r);
        this.afterHeight = r.bottom;
        int availableHeight = this.mainLayout.getRootView().getHeight();
        this.mainHeight = availableHeight;
        int pixelDiff = availableHeight - this.afterHeight;
        int average = availableHeight / 3;
        if (pixelDiff > average) {
            if (this.heightDiff <= average) {
                this.heightDiff = pixelDiff;
                showKeyboardIcon();
            }
        } else if (this.heightDiff - pixelDiff > average) {
            this.heightDiff = pixelDiff;
            showKeyboardIcon();
        }
    }

    // -1 is RESULT_OK. The place's address becomes the text and its coordinates the
    // "latitude,longitude" string; requireNonNull throws if the place has no coordinates. Without
    // a conversation, this message creates it first.
    public void onPlaceResult(ActivityResult result) {
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            if (intent != null) {
                Place place = PingPlacePicker.getPlace(intent);
                if (place != null) {
                    LatLng latLng = Objects.requireNonNull(place.getLatLng());
                    if (this.recentId == null || this.recentId.length() <= 0) {
                        createRecentUser(place.getAddress(), VariableBag.MSG_TYPE_LOCATION, false, "", latLng.latitude + "," + latLng.longitude);
                        return;
                    }
                    addLocationChat(latLng.latitude + "," + latLng.longitude, place.getAddress(), VariableBag.MSG_TYPE_LOCATION);
                }
            }
        }
    }

    // Builds a contact message from the picked contact. When has_phone_number is "1" the phone
    // table is queried by contact id and the first row's number is used. The number is reduced to
    // digits, and 12 or more digits lose their first two, so 12 digits leave 10 while 11 digits
    // stay whole. The result is "name@number", the form ContactAdd splits.
    public void onContactResult(ActivityResult result) {
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            if (intent != null) {
                Uri contactData = intent.getData();
                Cursor cursor = getContentResolver().query(contactData, null, null, null, null);
                if (cursor.moveToFirst()) {
                    String id = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                    ContactNumber = "";
                    if (cursor.getString(cursor.getColumnIndex("has_phone_number")).equalsIgnoreCase("1")) {
                        Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[]{id}, null);
                        phones.moveToFirst();
                        ContactNumber = phones.getString(phones.getColumnIndex("data1"));
                        phones.close();
                        Log.e("phoneNUmber", "The phone number is " + ContactNumber);
                    }
                    ContactNumber = Tools.getOnlyDigits(ContactNumber);
                    String shareString;
                    if (ContactNumber.length() >= 12) {
                        // drop the two-digit country code
                        shareString = cursor.getString(cursor.getColumnIndex("display_name")) + "@" + ContactNumber.substring(2);
                    } else {
                        shareString = cursor.getString(cursor.getColumnIndex("display_name")) + "@" + ContactNumber;
                    }
                    if (this.recentId == null || this.recentId.length() <= 0) {
                        createRecentUser(shareString, VariableBag.MSG_TYPE_CONTACT, false, "", "");
                    } else {
                        addTextMsg(shareString, VariableBag.MSG_TYPE_CONTACT);
                    }
                }
                // The contact cursor is closed whether or not it had a row.
                cursor.close();
            }
        }
    }

    // Adds the returned "filePath" to the staging list and uploads through postDocToServer with
    // VariableBag.partsFilePick as the prepared part.
    public void onFileResult(ActivityResult result) {
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            if (intent != null) {
                this.filePathstemp.add(intent.getStringExtra("filePath"));
                runOnUiThread(() -> postDocToServer(filePathstemp, VariableBag.MSG_TYPE_FILE, VariableBag.partsFilePick));
            }
        }
    }

    // Appends the "listPic" paths and, when any exist, hands them to setHandelImage for preview
    // along with a loading toast.
    public void onGalleryResult(ActivityResult result) {
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            if (intent != null) {
                filePathstemp.addAll(intent.getStringArrayListExtra("listPic"));
                if (this.filePathstemp.size() > 0) {
                    runOnUiThread(() -> {
                        FireChatViewActivity.this.setHandelImage(filePathstemp);
                        Tools.toast(FireChatViewActivity.this, "Loading wait please", VariableBag.ERROR);
                    });
                }
            }
        }
    }

    // Deletes each selected message, then closes the mode and clears the selection; finish also
    // triggers onDestroyActionMode, which clears the same state again. Items other than the delete
    // action return false.
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() != R.id.action_delete) {
            return false;
        }
        int i = 0;
        while (i < this.selectedMessage.size()) {
            deleteMessage(this.selectedMessage.get(i));
            i++;
        }
        this.actionMode.finish();
        this.isMultiSelect = false;
        this.selectedMessage = new ArrayList<>();
        this.chatDataAdapter.setSelectedIds(new ArrayList<>());
        return true;
    }

    // Back closes the attachment sheet first, then the emoji panel, and leaves the screen when
    // neither is showing.
    @Override
    public void onBackPressed() {
        ChatDataAdapter adapter = this.chatDataAdapter;
        if (adapter != null) {
            adapter.notifyItemChanged(-1);
        }
        AttachmentPickFragment bottomSheetDialogFragment = this.bottomSheetDialog;
        if (bottomSheetDialogFragment != null && bottomSheetDialogFragment.isVisible()) {
            this.bottomSheetDialog.dismiss();
        } else if (this.rel_emojikey == null || this.rel_emojikey.getVisibility() != View.VISIBLE) {
            super.onBackPressed();
        } else {
            this.rel_emojikey.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.chat_select_menu, menu);
        return true;
    }

    // Stops all three Firestore listeners and the adapter, and clears the static activity
    // reference so other code no longer reaches this screen.
    @Override
    public void onDestroy() {
        if (this.registerUserWatch != null) {
            this.registerUserWatch.remove();
        }
        if (this.registerUserType != null) {
            this.registerUserType.remove();
        }
        if (this.registerSocietyChange != null) {
            this.registerSocietyChange.remove();
        }
        ChatDataAdapter adapter = this.chatDataAdapter;
        if (adapter != null) {
            adapter.stopListening();
        }
        Delegate.fireChatViewActivity = null;
        super.onDestroy();
    }

    // Runs when the mode closes, through finish or its close button; it resets the selection and
    // hands an empty selection to the adapter.
    @Override
    public void onDestroyActionMode(ActionMode mode) {
        this.actionMode = null;
        this.isMultiSelect = false;
        this.selectedMessage = new ArrayList<>();
        this.chatDataAdapter.setSelectedIds(new ArrayList<>());
    }

    // Clears this user's typing flag when the screen leaves the foreground and drops the static
    // reference; onResume sets the reference again and restarts the adapter.
    @Override
    public void onPause() {
        upDateTypingAndBlock("", false);
        Delegate.fireChatViewActivity = null;
        super.onPause();
    }

    @Override
    public void onResume() {
        ChatDataAdapter adapter = this.chatDataAdapter;
        if (adapter != null) {
            adapter.startListening();
        }
        Delegate.fireChatViewActivity = this;
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    // Sets up the screen from the intent extras; without extras the activity finishes. db must be
    // set before anything queries Firestore, and sentTo before watchUser and getRecent read it.
    // getRecent runs even when the RecentChat extra already gave a recentId. Header, input and
    // emoji setup wait for storage permission, and refusal finishes the activity.
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        this.db = FirebaseFirestore.getInstance();
        this.popupMenu = new PopupMenu(this, this.btn_more);
        Delegate.fireChatViewActivity = this;
        Delegate.tv_block_date = this.tv_block_date;
        this.tools = new Tools(this);
        this.vibe = (Vibrator) getSystemService("vibrator");
        // The swipe controller's callback only logs the swiped position.
        MessageSwipeController swipeController = new MessageSwipeController(this, position -> Log.e("##", "showReplyUI: " + position));
        new ItemTouchHelper(swipeController).attachToRecyclerView(this.recy_chat_quotation);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            this.et_msg_chat.requestFocus();
            this.userData = (MembersData) bundle.getSerializable("UserData");
            ChatRecentMainActivity.checkLoginFireBase(this.preferenceManager);
            this.userMyData = this.preferenceManager.getObject("userData", MembersData.class);
            // A society id other than null, "0" or the current one marks a society switch and
            // starts changeSociety with it.
            if (!(bundle.getString("society_id") == null || bundle.getString("society_id").equalsIgnoreCase("0") || bundle.getString("society_id").equalsIgnoreCase(this.preferenceManager.getSocietyId()))) {
                VariableBag.IS_SOCIETY_CHANGE = true;
                VariableBag.SOCIETY_CHANGE_ID = bundle.getString("society_id");
                changeSociety(bundle.getString("society_id"));
            }
            this.userName = this.userData.getUserName();
            this.userType = this.userData.getUserType();
            this.userChatId = this.userData.getUserChatId();
            this.userProfileUrl = this.userData.getUserProfile();
            this.sentTo = bundle.getString("sentTo");
            this.userBlockUnitName = this.userData.getUserBlockName();
            this.userMobile = this.userData.getUserMobile();
            this.userPublicMobile = this.userData.getPublicMobile();
            // watchUser reads sentTo, so it has to come after sentTo is assigned.
            watchUser(this.userData.getUserChatId());
            this.recentChat = (RecentChat) bundle.getSerializable("RecentChat");

            // Service-provider chats get the chat_menu_close_conver menu, other chats chat_menu.
            if (this.sentTo.equalsIgnoreCase(VariableBag.CHAT_WITH_SERVICE_PROVIDER)) {
                this.popupMenu.getMenuInflater().inflate(R.menu.chat_menu_close_conver, this.popupMenu.getMenu());
            } else {
                this.popupMenu.getMenuInflater().inflate(R.menu.chat_menu, this.popupMenu.getMenu());
            }

            if (!(this.recentChat == null || this.recentChat.getRecentId() == null || this.recentChat.getRecentId().length() <= 0)) {
                this.recentId = this.recentChat.getRecentId();
            }
            getRecent();
            Permissions.check(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, null, null, new PermissionHandler() {
                public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                    super.onDenied(context, deniedPermissions);
                    FireChatViewActivity.this.finish();
                }

                public void onGranted() {
                    FireChatViewActivity.this.iv_btn_send.setEnabled(true);
                    FireChatViewActivity.this.btn_more.setEnabled(true);
                    FireChatViewActivity.this.imgAttachment.setEnabled(true);

                    // Chatting with oneself, detected by the same chat id or the same mobile, is
                    // allowed only when the target is a gatekeeper; otherwise the screen closes
                    // with a warning.
                    if (FireChatViewActivity.this.userChatId.equalsIgnoreCase(FireChatViewActivity.this.preferenceManager.getChatUserId()) || FireChatViewActivity.this.userMobile.equalsIgnoreCase(FireChatViewActivity.this.preferenceManager.getKeyValueString("mobile"))) {

                        if (FireChatViewActivity.this.userType.equalsIgnoreCase(VariableBag.GATEKEEPER)) {

                            FireChatViewActivity.this.initCodeData();
                        } else {
                            Tools.toast(FireChatViewActivity.this, "Self chat disabled", VariableBag.WARNING);
                            FireChatViewActivity.this.finish();
                        }
                    } else {
                        FireChatViewActivity.this.initCodeData();
                    }

                    FireChatViewActivity.this.initEmojiView();
                    FireChatViewActivity.this.swipeRefreshChat.setOnRefreshListener(new RefreshDelayListener(new RefreshPermissionHandler(FireChatViewActivity.this)));
                }
            });

            // Focus on the input marks this user as typing, and losing focus clears the flag.
            this.et_msg_chat.setOnFocusChangeListener((view, hasFocus) -> {
                if (hasFocus) {
                    upDateTyping();
                } else {
                    upDateTypingAndBlock("", false);
                }
            });
        } else {
            finish();
        }

        // Creates a "Recorder" folder on external storage and gives it to the record view for its
        // audio files.
        File file = new File(Environment.getExternalStorageDirectory(), "Recorder");
        if (!file.exists()) {
            file.mkdir();
        }
        this.recordView.setAudioDirectory(file);
        this.tv_stat_chat.setText(this.preferenceManager.getJSONKeyStringObject("start_chat"));
        this.et_msg_chat.setHint(this.preferenceManager.getJSONKeyStringObject("type_message"));

        // Starting state: send button shown, recorder and attachment hidden; initCodeData later
        // shows the attachment button.
        this.iv_btn_send.setVisibility(0);
        this.recordButton.setVisibility(8);
        this.iv_btn_send.setClickable(true);
        this.btn_more.setClickable(true);
        this.iv_btn_send.setEnabled(true);
        this.btn_more.setEnabled(true);
        this.imgAttachment.setEnabled(true);
        this.imgAttachment.setVisibility(8);
        showStartChat();

        // Each launcher forwards its result to the matching handler method; the activity-result
        // API requires registration before the activity reaches STARTED.
        this.waitResultForPlace = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            onPlaceResult(result);
        });

        this.waitResultForContact = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            onContactResult(result);
        });
        this.waitResultForGallery = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            onGalleryResult(result);
        });
        this.waitResultForFile = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            onFileResult(result);
        });
    }

    public void openFile(File url) {
        try {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            Uri uri = Uri.fromFile(url);
            Intent intent = new Intent("android.intent.action.VIEW");
            if (url.toString().contains(".doc") || url.toString().contains(".docx")) {
                intent.setDataAndType(uri, "application/msword");
            } else if (url.toString().contains(".pdf")) {
                intent.setDataAndType(uri, "application/pdf");
            } else if (url.toString().contains(".ppt") || url.toString().contains(".pptx")) {
                intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
            } else if (url.toString().contains(".xls") || url.toString().contains(".xlsx")) {
                intent.setDataAndType(uri, "application/vnd.ms-excel");
            } else if (url.toString().contains(".zip") || url.toString().contains(".rar")) {
                // .zip and .rar share a branch, and the ternary picks between their two types.
                intent.setDataAndType(uri, url.toString().contains(".zip") ? "application/zip" : "application/x-rar-compressed");
            } else if (url.toString().contains(".rtf")) {
                intent.setDataAndType(uri, "application/rtf");
            } else if (url.toString().contains(".wav") || url.toString().contains(".mp3")) {
                intent.setDataAndType(uri, "audio/x-wav");
            } else if (url.toString().contains(".gif")) {
                intent.setDataAndType(uri, "image/gif");
            } else if (url.toString().contains(".jpg") || url.toString().contains(".jpeg") || url.toString().contains(".png")) {
                intent.setDataAndType(uri, "image/jpeg");
            } else if (url.toString().contains(".txt")) {
                intent.setDataAndType(uri, "text/plain");
            } else if (url.toString().contains(".3gp") || url.toString().contains(".mpg") || url.toString().contains(".mpeg") || url.toString().contains(".mpe") || url.toString().contains(".mp4") || url.toString().contains(".avi")) {
                intent.setDataAndType(uri, "video/*");
            } else {
                intent.setDataAndType(uri, "*/*");
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Intent inte = new Intent("android.intent.action.VIEW");
                inte.setData(Uri.parse(url.getAbsolutePath()));
                startActivity(inte);
            } catch (Exception e1) {
                e1.printStackTrace();
                Tools.toast(this, "No any document viewer found", 1);
            }
        }
    }

    // Uploads picked images in one multipart request after dismissing the sheet; each path goes
    // through prepareFilePart with compression and becomes chat_doc[i]. The response and the same
    // list are handed to ImageUploadRunnable on the UI thread, and failures go to uploadFailed.
    public void postImagesToServer(final List<ChatImageHelper> listImagePath) {
        this.tools.showLoading();
        AttachmentPickFragment bottomSheetDialogFragment = this.bottomSheetDialog;
        if (bottomSheetDialogFragment != null && bottomSheetDialogFragment.isVisible()) {
            this.bottomSheetDialog.dismiss();
        }
        List<MultipartBody.Part> documents = new ArrayList<>();
        int i = 0;
        for (ChatImageHelper path : listImagePath) {
            documents.add(prepareFilePart("chat_doc[" + i + "]", path.getImgPath(), true));
            i++;
        }
        RequestBody createReq = RequestBody.create(MediaType.parse("text/plain"), "addChatDoc");
        RequestBody createSocietyId = RequestBody.create(MediaType.parse("text/plain"), this.preferenceManager.getSocietyId());
        RequestBody createUserId = RequestBody.create(MediaType.parse("text/plain"), this.preferenceManager.getRegisteredUserId());
        getCallSociety().addDocToServer(createReq, createSocietyId, createUserId, documents).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            public void onCompleted() {
            }

            public void onError(Throwable e) {
                uploadFailed(e);
            }

            public void onNext(Object rawResponse) {
                FireChatViewActivity.this.runOnUiThread(new ImageUploadRunnable(new ImageUploadSubscriber(FireChatViewActivity.this), (UploadResponse) rawResponse, listImagePath));
            }
        });
    }

    // Hides the new-message banner and jumps to the newest message.
    @OnClick({2131365360})
    public void relLayNewMessage() {
        this.relLayNewMessage.setVisibility(8);
        RecyclerView recyclerView = this.recy_chat_quotation;
        if (recyclerView != null && this.chatDataAdapter != null) {
            recyclerView.scrollToPosition(this.chatDataAdapter.getItemCount() - 1);
        }
    }

    // Inserts the emoji at the cursor or replaces the selection. Selection indices are -1 when
    // there is none and are clamped to 0; a backward selection such as start 5, end 2 is ordered
    // so the range 2 to 5 is replaced.
    @SuppressLint({})
    public void setEmoji(String emojiChar) {
        int start = Math.max(this.et_msg_chat.getSelectionStart(), 0);
        int end = Math.max(this.et_msg_chat.getSelectionEnd(), 0);
        this.et_msg_chat.getText().replace(Math.min(start, end), Math.max(start, end), emojiChar, 0, emojiChar.length());
    }

    public void setHandelImage(final ArrayList<String> mFilePaths) {
        // The preview of the picked photos, whose Post sends them; the next pick starts afresh.
        new Handler(Looper.getMainLooper()).postDelayed(new _$$Lambda$FireChatViewActivity$GLJPTAEMetHrBsOSDVspvyOJ7Mc(this, new ArrayList<>(mFilePaths)), 500);
        // The posted task holds its own copy, so clearing the caller's list here, filePathstemp
        // from onGalleryResult, doesn't empty the preview that runs 500 ms later.
        mFilePaths.clear();
    }

    // Adds each path to the shared Delegate.ExternalChatList with a millisecond timestamp. An
    // upload starts when the list goes from empty to one entry; its parts are built during that
    // call, so paths added later in the loop are not in that request but stay queued in the same
    // list handed to the response handler.
    private void queueImagesForUpload(ArrayList<String> path) {
        for (int i = 0; i < path.size(); i++) {
            String fileDocUrl = path.get(i);
            Delegate.ExternalChatList.add(new ChatImageHelper(fileDocUrl, "" + System.currentTimeMillis()));
            if (Delegate.ExternalChatList.size() == 1) {
                postImagesToServer(Delegate.ExternalChatList);
            }
        }
        filePathstemp.clear();
    }

    // Shows the message list and input and hides the spinner and the start-chat text.
    public void showChatRecycle() {
        this.rel_chat.setVisibility(0);
        this.swipeRefreshChat.setVisibility(0);
        this.recy_chat_quotation.setVisibility(0);
        this.linLayMessage.setVisibility(View.VISIBLE);
        this.progress_bar_chat.setVisibility(8);
        this.tv_stat_chat.setVisibility(8);
    }

    public void showMenu(View v) {
        // The click listener is set each time before the menu is shown.
        this.popupMenu.setOnMenuItemClickListener(this::onPopupMenuItemClick);
        this.popupMenu.show();
    }

    // Three menu ids are handled: one opens the block dialog titled with strBlockUnBlock, one the
    // close-conversation dialog titled with strCloseConversation, and one the member details
    // screen. Both dialogs confirm into handlers that decide by strBlockUnBlock. Any item returns
    // true.
    private boolean onPopupMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == 2131364234) {
            FincasysDialog blockDailog = new FincasysDialog(this, 5);
            blockDailog.setTitleText("Are you sure to " + this.strBlockUnBlock + " " + this.userName);
            blockDailog.setCancelText("Cancel");
            blockDailog.setConfirmText("Ok");
            blockDailog.setCancelable(true);
            blockDailog.setCancelClickListener(AppCompatDialog::dismiss);
            blockDailog.setConfirmClickListener(this::blockOrUnblockFromDialog);
            blockDailog.show();
        } else if (menuItem.getItemId() == 2131364231) {
            FincasysDialog closeDailog = new FincasysDialog(this, 5);
            closeDailog.setTitleText("Are you sure to " + this.strCloseConversation + " " + this.userName);
            closeDailog.setCancelText("Cancel");
            closeDailog.setConfirmText("Ok");
            closeDailog.setCancelable(true);
            closeDailog.setCancelClickListener(AppCompatDialog::dismiss);
            closeDailog.setConfirmClickListener(this::blockOrUnblockFromDialogAlt);
            closeDailog.show();
        } else if (menuItem.getItemId() == 2131364232) {
            Intent intent = new Intent(this, MemberDetailsActivity.class);
            intent.putExtra("recidentId", this.userData.getUserId());
            startActivity(intent);
        }
        return true;
    }

    // Loading state: chat area and input visible, list and start-chat text hidden, spinner shown.
    public void showProgress() {
        this.rel_chat.setVisibility(0);
        this.linLayMessage.setVisibility(View.VISIBLE);
        this.swipeRefreshChat.setVisibility(View.GONE);
        this.recy_chat_quotation.setVisibility(View.GONE);
        this.progress_bar_chat.setVisibility(0);
        this.tv_stat_chat.setVisibility(View.GONE);
    }

    // Empty state: chat area hidden, start-chat text and input shown.
    public void showStartChat() {
        this.rel_chat.setVisibility(View.GONE);
        this.tv_stat_chat.setVisibility(0);
        this.linLayMessage.setVisibility(View.VISIBLE);
    }

    // Sets the unread count of each entry for chatId in the local conversation and saves the
    // conversation. Example: [{B,"3"},{A,"0"}] with ("B","5") becomes [{B,"5"},{A,"0"}]. With
    // updateMember the other user's profile is read first and its fields copied into userData,
    // then userDataList is rebuilt and the whole document written with set(); without it
    // recentChat is written as is. A null conversation or unread list skips everything.
    public void updateChatCount(String chatId, String count, boolean updateMember) {
        RecentChat recent = this.recentChat;
        if (!(recent == null || recent.getUnReadData() == null)) {
            for (int i = 0; i < this.recentChat.getUnReadData().size(); i++) {
                if (chatId.equalsIgnoreCase(this.recentChat.getUnReadData().get(i).getUserChatId())) {
                    this.recentChat.getUnReadData().get(i).setCountUnread(count);
                }
            }
            if (updateMember) {
                if (this.sentTo.equalsIgnoreCase(VariableBag.CHAT_WITH_SERVICE_PROVIDER)) {
                    this.db.collection("SP_Service_Provider").document(this.userData.getUserChatId()).get().addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            DocumentSnapshot doc = task.getResult();
                            if (FireChatViewActivity.this.userData != null) {
                                // "" + value turns a missing field into the text "null"; this
                                // service-provider branch copies no token.
                                FireChatViewActivity.this.userData.setUserName("" + doc.getData().get("userName"));
                                FireChatViewActivity.this.userData.setUserBlockName("" + doc.getData().get("userBlockName"));
                                FireChatViewActivity.this.userData.setUserProfile("" + doc.getData().get("userProfile"));
                                FireChatViewActivity.this.userData.setPublicMobile("" + doc.getData().get("publicMobile"));
                                ArrayList<MembersData> userList = new ArrayList<>();
                                userList.add(FireChatViewActivity.this.userData);
                                userList.add(FireChatViewActivity.this.userMyData);
                                FireChatViewActivity.this.recentChat.setUserDataList(userList);
                                FireChatViewActivity.this.db.collection("SP_Recent").document(FireChatViewActivity.this.recentId).set(FireChatViewActivity.this.recentChat)
                                        .addOnSuccessListener(aVoid -> Log.e("##", "Recent Created/Updated"))
                                        .addOnFailureListener(e -> Log.e("##", "Error writing document", e));
                            }
                        }
                    }).addOnFailureListener(e -> Log.e("##", "Error getting document", e));
                } else if (this.sentTo.equalsIgnoreCase(VariableBag.CHAT_WITH_GATEKEEPER)) {
                    // The gatekeeper branch keeps the member order of the stored conversation by
                    // checking whether its first member is this user.
                    this.db.collection("Society").document(this.preferenceManager.getSocietyId()).collection("GateKeeper").document(this.userData.getUserChatId()).get().addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            DocumentSnapshot doc = task.getResult();
                            FireChatViewActivity.this.userData.setUserToken("" + doc.getData().get("userToken"));
                            FireChatViewActivity.this.userData.setUserName("" + doc.getData().get("userName"));
                            FireChatViewActivity.this.userData.setUserBlockName("" + doc.getData().get("userBlockName"));
                            FireChatViewActivity.this.userData.setUserProfile("" + doc.getData().get("userProfile"));
                            FireChatViewActivity.this.userData.setPublicMobile("" + doc.getData().get("publicMobile"));
                            ArrayList<MembersData> userList = new ArrayList<>();
                            if (FireChatViewActivity.this.recentChat.getUserDataList().get(0).getUserChatId().equalsIgnoreCase(FireChatViewActivity.this.userMyData.getUserChatId())) {
                                userList.add(FireChatViewActivity.this.userMyData);
                                userList.add(FireChatViewActivity.this.userData);
                            } else {
                                userList.add(FireChatViewActivity.this.userData);
                                userList.add(FireChatViewActivity.this.userMyData);
                            }
                            FireChatViewActivity.this.recentChat.setUserDataList(userList);
                            FireChatViewActivity.this.db.collection("Society").document(FireChatViewActivity.this.preferenceManager.getSocietyId()).collection("Recent").document(FireChatViewActivity.this.recentId).set(FireChatViewActivity.this.recentChat)
                                    .addOnSuccessListener(aVoid -> Log.e("##", "Recent Created/Updated"))
                                    .addOnFailureListener(e -> Log.e("##", "Error writing document", e));
                        }
                    }).addOnFailureListener(e -> Log.e("##", "Error getting document", e));
                } else {
                    this.db.collection("Society").document(this.preferenceManager.getSocietyId()).collection("Members").document(this.userData.getUserChatId()).get().addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            DocumentSnapshot doc = task.getResult();
                            FireChatViewActivity.this.userData.setUserToken("" + doc.getData().get("userToken"));
                            FireChatViewActivity.this.userData.setUserName("" + doc.getData().get("userName"));
                            FireChatViewActivity.this.userData.setUserBlockName("" + doc.getData().get("userBlockName"));
                            FireChatViewActivity.this.userData.setUserProfile("" + doc.getData().get("userProfile"));
                            FireChatViewActivity.this.userData.setPublicMobile("" + doc.getData().get("publicMobile"));
                            ArrayList<MembersData> userList = new ArrayList<>();
                            userList.add(FireChatViewActivity.this.userData);
                            userList.add(FireChatViewActivity.this.userMyData);
                            FireChatViewActivity.this.recentChat.setUserDataList(userList);
                            FireChatViewActivity.this.db.collection("Society").document(FireChatViewActivity.this.preferenceManager.getSocietyId()).collection("Recent").document(FireChatViewActivity.this.recentId).set(FireChatViewActivity.this.recentChat)
                                    .addOnSuccessListener(aVoid -> Log.e("##", "Recent Created/Updated"))
                                    .addOnFailureListener(e -> Log.e("##", "Error writing document", e));
                        }
                    }).addOnFailureListener(e -> Log.e("##", "Error getting document", e));
                }
            } else if (this.sentTo.equalsIgnoreCase(VariableBag.CHAT_WITH_SERVICE_PROVIDER)) {
                this.db.collection("SP_Recent").document(this.recentId).set(this.recentChat)
                        .addOnSuccessListener(aVoid -> Log.e("##", "Recent Created/Updated"))
                        .addOnFailureListener(e -> Log.e("##", "Error writing document", e));
            } else {
                this.db.collection("Society").document(this.preferenceManager.getSocietyId()).collection("Recent").document(this.recentId).set(this.recentChat)
                        .addOnSuccessListener(aVoid -> Log.e("##", "Recent Created/Updated"))
                        .addOnFailureListener(e -> Log.e("##", "Error writing document", e));
            }
        }
    }

    // Confirm handler: "block" stores this user's id as the blocker, "unblock" stores "", which
    // the conversation listener shows as unblocked. The capitalised "Block" and "Unblock" set by
    // the society listener match as well, since case is ignored.
    final void blockOrUnblockFromDialog(FincasysDialog dailog) {
        dailog.dismiss();
        if (this.strBlockUnBlock.equalsIgnoreCase("block")) {
            upDateTypingAndBlock(this.preferenceManager.getChatUserId(), true);
        } else if (this.strBlockUnBlock.equalsIgnoreCase("unblock")) {
            upDateTypingAndBlock("", true);
        }
    }

    // Close-conversation confirm; it decides by strBlockUnBlock just as the block dialog does, so
    // closing blocks and starting again unblocks.
    final void blockOrUnblockFromDialogAlt(FincasysDialog blockDailog) {
        blockDailog.dismiss();
        if (this.strBlockUnBlock.equalsIgnoreCase("block")) {
            upDateTypingAndBlock(this.preferenceManager.getChatUserId(), true);
        } else if (this.strBlockUnBlock.equalsIgnoreCase("unblock")) {
            upDateTypingAndBlock("", true);
        }
    }

    // Returning false tells the action mode its menu needed no update.
    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    // Holders of this screen that the split helper files (emoji, upload, refresh, attachment) name.
    public static class EmojiSubscriber {
        public final FireChatViewActivity activity;

        public EmojiSubscriber(FireChatViewActivity activity) {
            this.activity = activity;
        }
    }

    // Holds the activity that ImageUploadRunnable works on after an image upload.
    public static class ImageUploadSubscriber {
        public final FireChatViewActivity activity;

        public ImageUploadSubscriber(FireChatViewActivity activity) {
            this.activity = activity;
        }
    }

    // Holds the activity that TextImageUploadRunnable works on after a document upload.
    public static class DocumentUploadSubscriber {
        public final FireChatViewActivity activity;

        public DocumentUploadSubscriber(FireChatViewActivity activity) {
            this.activity = activity;
        }
    }

    // Wrapped in a RefreshDelayListener for the swipe-to-refresh gesture; this$0 is the activity
    // it acts on.
    public static class RefreshPermissionHandler {
        public final FireChatViewActivity this$0;

        public RefreshPermissionHandler(FireChatViewActivity activity) {
            this.this$0 = activity;
        }
    }

    // Given to FireChatAttachmentPickListener when the attachment sheet opens; its nested handlers
    // reach the activity through it.
    public static class AttachmentPermissionHandler {
        public final FireChatViewActivity activity;

        public AttachmentPermissionHandler(FireChatViewActivity activity) {
            this.activity = activity;
        }

        /**
         * Each of the four nested handlers builds a new FireChatViewActivity$7 from the holder's
         * activity and passes it to its superclass constructor.
         */
        public static class CameraPermissionHandler extends FireChatViewActivity$7$1 {
            public CameraPermissionHandler(AttachmentPermissionHandler handler) {
                super(new FireChatViewActivity$7(handler.activity));
            }
        }

        public static class StoragePermissionHandler extends FireChatViewActivity$7$2 {
            public StoragePermissionHandler(AttachmentPermissionHandler handler) {
                super(new FireChatViewActivity$7(handler.activity));
            }
        }

        public static class LocationPermissionHandler extends FireChatViewActivity$7$3 {
            public LocationPermissionHandler(AttachmentPermissionHandler handler) {
                super(new FireChatViewActivity$7(handler.activity));
            }
        }

        public static class ContactPermissionHandler extends FireChatViewActivity$7$4 {
            public ContactPermissionHandler(AttachmentPermissionHandler handler) {
                super(new FireChatViewActivity$7(handler.activity));
            }
        }
    }
}

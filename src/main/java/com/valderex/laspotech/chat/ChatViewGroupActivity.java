/*
 * Runs one group conversation: loads messages into a RecyclerView through ChatViewGroupAdapter and
 * sends text, contact, location, image and file messages. Location, image and file sends first
 * append placeholder rows to chatRespData with chat id "0" and uploading set, then call the server
 * or start UploadGroupChatFile. Attachment choices pass through a chain of permission handlers
 * that end by launching one of the result launchers registered in onCreate. Reply state is set by
 * swiping a row and cleared after each send; multi-select delete uses an action mode with this
 * class as its callback.
 */
package com.valderex.laspotech.chat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.chat.adaptor.ChatImageHelper;
import com.valderex.laspotech.chat.adaptor.ChatViewGroupAdapter;
import com.valderex.laspotech.chat.adaptor.EmojiFragmentPagerAdapter;
import com.valderex.laspotech.chat.fragment.ChatImagesFragment;
import com.valderex.laspotech.chat.groupSelector.ChatGroupDetailsActivity;
import com.valderex.laspotech.chat.messageSwipe.MessageSwipeController;
import com.valderex.laspotech.chat.view.recorder.RecordButton;
import com.valderex.laspotech.chat.view.recorder.RecordView;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.ChatResponse;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.EmojiResponse;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.helper.EmojiHelper;
import com.valderex.laspotech.newTheme.homepage.HomepageActivity;
import com.valderex.laspotech.newTheme.utils.Delegate;
import com.valderex.laspotech.newTheme.utils.LanguagePreferenceManager;
import com.valderex.laspotech.newTheme.utils.NoGifEditText;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.UploadGroupChatFile;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.dalvitro.pingplacepicker.PingPlacePicker;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.schedulers.Schedulers;

@SuppressLint({"CustomSplashScreen", "NonConstantResourceId"})
public class ChatViewGroupActivity extends AppCompatActivity implements ActionMode.Callback {
    public static boolean $assertionsOff;

    // Group identity and header data come from the launching intent extras in onCreate.
    // member_count may later be replaced by the result of the group details screen.
    public String group_id;
    public String group_name;
    // Empty until onCreate reads the group_icon extra, which may be null; the upload bodies append
    // "" to it, so a null icon is sent as the text null.
    public String group_icon = "";
    public String userId;
    public String member_count;
    public PreferenceManager preferenceManager;
    public ChatViewGroupAdapter chatViewAdapter;
    public RestCall call;
    // Read flag sent with every getChats request; set to "1" before the first load and changed
    // after each successful upload.
    public String flag_read = "1";
    public Tools tools;
    // Bottom of the visible frame from the first layout pass in initEmojiView, used as the
    // keyboard-closed baseline; afterHeight keeps the latest value.
    public int mainHeight = 0;
    public int afterHeight = 0;
    // "0" means no reply. showQuotedMessage sets the swiped message's id here; the text, location
    // and image sends pass it to the server, and chatSend, ivReplyClose and postImagesToServer
    // reset it.
    public String chatReplyId = "0";
    public boolean isImageReply = false;
    public String chatReplyMessage = "";
    public LanguagePreferenceManager languagePreferenceManager;
    // Paths chosen for the current attachment; each picker handler clears it before launching, and
    // the photo, gallery and file callbacks append to it.
    final ArrayList<String> filePathstemp = new ArrayList<>();
    @BindView(R.id.back)
    public ImageView imgArrow;
    @BindView(R.id.user_name)
    public TextView user_name;
    @BindView(R.id.user_size)
    public TextView user_size;
    @BindView(R.id.cir_user_pic)
    public CircularImageView cir_user_pic;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.tv_stat_chat)
    public TextView tv_stat_chat;
    @BindView(R.id.recy_chat_quotation)
    public RecyclerView recy_chat_quotation;
    @BindView(R.id.et_msg_chat)
    public NoGifEditText et_msg_chat;
    @BindView(R.id.lin_type_msg)
    public LinearLayout lin_type_msg;
    @BindView(R.id.rel_chat)
    public RelativeLayout root;
    @BindView(R.id.ivReplyClose)
    public ImageView ivReplyClose;
    @BindView(R.id.tvReplyMessageName)
    public TextView tvReplyMessageName;
    @BindView(R.id.tvReplyMessage)
    public TextView tvReplyMessage;
    @BindView(R.id.rlReplyLayout)
    public RelativeLayout rlReplyLayout;
    @BindView(R.id.fabAudio)
    public RecordButton recordButton;
    @BindView(R.id.record_view)
    public RecordView recordView;
    @BindView(R.id.iv_btn_send)
    public ImageView iv_btn_send;
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    @BindView(R.id.rel_emojikey)
    public RelativeLayout rel_emojikey;
    @BindView(R.id.ivReplyImage)
    public ImageView ivReplyImage;
    @BindView(R.id.tvRplyImgName)
    public TextView tvRplyImgName;
    @BindView(R.id.llReplyImgData)
    public LinearLayout llReplyImgData;
    @BindView(R.id.llReplyMsgData)
    public LinearLayout llReplyMsgData;
    // Parsed from the unread_count extra and sent with every getChats request; each successful
    // upload adds one.
    int unread_Count;
    @BindView(R.id.tabLayoutSticker)
    public TabLayout tabLayoutSticker;
    @BindView(R.id.viewPagerSticker)
    public ViewPager2 viewPagerSticker;
    @BindView(R.id.iv_keyboard_icon)
    public ImageView iv_keyboard_icon;
    @BindView(R.id.tv_block_date)
    public TextView tv_block_date;
    @BindView(R.id.linAudio)
    public LinearLayout linAudio;
    @BindView(R.id.linDocument)
    public LinearLayout linDocument;
    @BindView(R.id.linContact)
    public LinearLayout linContact;
    @BindView(R.id.linLocation)
    public LinearLayout linLocation;
    @BindView(R.id.tvDocSenderName)
    public TextView tvDocSenderName;
    @BindView(R.id.tvDocName)
    public TextView tvDocName;
    @BindView(R.id.tvLocSenderName)
    public TextView tvLocSenderName;
    @BindView(R.id.tvLocName)
    public TextView tvLocName;
    @BindView(R.id.tvContactSenderName)
    public TextView tvContactSenderName;
    @BindView(R.id.tvContactName)
    public TextView tvContactName;
    @BindView(R.id.tvAudioSenderName)
    public TextView tvAudioSenderName;
    @BindView(R.id.Lin_mainLayout)
    public LinearLayout mainLayout;
    @BindView(R.id.llNoChat)
    public LinearLayout llNoChat;
    @BindView(R.id.swipeRefreshChat)
    public SwipeRefreshLayout swipeRefreshChat;
    @BindView(R.id.linLayMessage)
    public LinearLayout linLayMessage;
    // Registered in onCreate, as registerForActivityResult needs to be called before the activity
    // starts; the permission handlers and lin_group_div call launch on them later.
    public ActivityResultLauncher<Intent> waitResultForPhoto;
    public ActivityResultLauncher<Intent> waitResultForGallery;
    public ActivityResultLauncher<Intent> waitResultForFile;
    public ActivityResultLauncher<Intent> waitResultForPlace;
    public ActivityResultLauncher<Intent> waitResultForCount;
    public ActivityResultLauncher<Intent> waitResultForContact;
    // Position of the row whose media is playing, -1 until ChatItemClickListener.playingView
    // stores one.
    int palyView = -1;
    // True from the first long press until the action mode ends; selectedMessage then holds the
    // chosen rows, which multiSelect only takes from messages sent by the current user.
    boolean isMultiSelect = false;
    ActionMode actionMode;
    ArrayList<ChatResponse.Chat> selectedMessage = new ArrayList<>();
    BottomSheetMenuPickFragment bottomSheetDialog;
    // Latest ChatResponse from getChats, replaced on every successful load; the send paths append
    // placeholders to its chat list, and addLocationChat and postDocToServer read it without a
    // null check, so they rely on a load having finished.
    ChatResponse chatRespData;
    // Last phone number read by onContactResult, kept as digits only.
    private String ContactNumber;

    // Appends a local location row marked uploading, shows it at once, then sends the message with
    // addChatMsgGroup; coordinates travel as "lat,lng" text, so 12.5 and 77.25 become
    // "12.5,77.25".
    private void addLocationChat(double lat, double lng, String address) {
        List<ChatResponse.Chat> chatResponse = chatRespData.getChat();
        ChatResponse.Chat chat = new ChatResponse.Chat();
        // Chat id "0" with uploading set marks the row as a local copy not yet stored by the
        // server.
        chat.setChatId("0");
        chat.setDate(false);
        chat.setMsgBy(preferenceManager.getRegisteredUserId());
        chat.setMsgType(VariableBag.MSG_TYPE_LOCATION);
        chat.setMyMsg("1");
        chat.setMsgDate("Just now");
        chat.setMsgStatus("0");
        chat.setUploading(true);
        chat.setMsgDateView("");
        chat.setMsgData(address);
        chat.setMsgImg("");
        chat.setLocation_lat_long(lat + "," + lng);
        chatResponse.add(chat);

        chatViewAdapter.UpdateData(chatRespData);
        // Scrolls to the new last row so the placeholder is visible immediately.
        recy_chat_quotation.scrollToPosition(chatRespData.getChat().size() - 1);
        String unitId;
        // The privecy preference picks the privacy value sent: true gives "0", false gives "1";
        // addTextMsg and both upload methods map it the same way.
        if (preferenceManager.getKeyValueBoolean("privecy")) {
            unitId = "0";
        } else {
            unitId = "1";
        }
        // Arguments follow RestCall.addChatMsgGroup's order; the sender label is built as
        // "name(block unit)", so name User and unit A-101 give "User(A-101)", and the reply target
        // goes as chatReplyId.
        call.addChatMsgGroup("addChatNew",
                preferenceManager.getSocietyId(),
                chatReplyId,
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getUserName() + "(" + preferenceManager.getBlockUnitName() + ")",
                address,
                "",
                preferenceManager.getUnitId(),
                group_id,
                group_name,
                group_icon,
                member_count,
                VariableBag.MSG_TYPE_LOCATION,
                lat + "," + lng,
                unitId,
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getUserName() + "(" + preferenceManager.getBlockUnitName() + ")").subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new rx.Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() ->
                        {
                            // A true result from RestClient.isNetworkAvailable shows the
                            // server-error text, false the network-error text.
                            if (RestClient.isNetworkAvailable(e)) {
                                Tools.toast(ChatViewGroupActivity.this, getResources().getString(R.string.ERROR_SERVER), VariableBag.ERROR);
                            } else {
                                Tools.toast(ChatViewGroupActivity.this, getResources().getString(R.string.ERROR_NETWORK), VariableBag.ERROR);
                            }

                        });

                    }

                    @Override
                    public void onNext(Object o) {
                        // Status "200": reloading replaces the local placeholder with the stored
                        // message (no toast).
                        runOnUiThread(new ReadStatusResponseHandler(new ChatViewGroupActivity$6(ChatViewGroupActivity.this), (CommonResponse) o));
                    }
                });
    }

    // Sends a text-style message without adding a placeholder row; chatSend uses it for typed text
    // and onContactResult for "name@number" contact cards, with a single space as the location
    // argument.
    private void addTextMsg(String text, String type) {
        // The reply preview is hidden before the request, but chatReplyId is still read below, so
        // the reply target goes out with this message.
        rlReplyLayout.setVisibility(View.GONE);
        String unitId;
        if (preferenceManager.getKeyValueBoolean("privecy")) {
            unitId = "0";
        } else {
            unitId = "1";
        }
        call.addChatMsgGroup("addChatNew",
                preferenceManager.getSocietyId(),
                chatReplyId,
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getUserName() + "(" + preferenceManager.getBlockUnitName() + ")",
                text,
                "",
                preferenceManager.getUnitId(),
                group_id,
                group_name,
                group_icon,
                member_count,
                type,
                " ",
                unitId,
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getUserName() + "(" + preferenceManager.getBlockUnitName() + ")").subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new rx.Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() ->
                        {
                            if (RestClient.isNetworkAvailable(e)) {
                                Tools.toast(ChatViewGroupActivity.this, getResources().getString(R.string.ERROR_SERVER), VariableBag.ERROR);
                            } else {
                                Tools.toast(ChatViewGroupActivity.this, getResources().getString(R.string.ERROR_NETWORK), VariableBag.ERROR);
                            }

                        });

                    }

                    @Override
                    public void onNext(Object o) {
                        runOnUiThread(new ReplyStatusResponseHandler(new ChatViewGroupActivity$7(ChatViewGroupActivity.this), (CommonResponse) o));
                    }
                });


    }

    // Start of the attachment chain: storage read and write are checked first, then
    // AttachmentPermissionHandler opens the menu.
    @OnClick(R.id.imgAttachment)
    public void imgAttachment() {
        Permissions.check(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, null, null, new AttachmentPermissionHandler(this));
    }

    // Cancels a pending reply by restoring the values that the send paths treat as "no reply".
    @OnClick(R.id.ivReplyClose)
    public void ivReplyClose() {
        rlReplyLayout.setVisibility(View.GONE);
        chatReplyId = "0";
        chatReplyMessage = "";
        isImageReply = false;
    }

    // Text is trimmed and sent only when something is left, so "  hi " sends "hi" and "   " sends
    // nothing; the reply state and input are cleared either way.
    @OnClick(R.id.iv_btn_send)
    public void chatSend() {
        final String message = Objects.requireNonNull(et_msg_chat.getText()).toString().trim();
        if (message.length() > 0) {
            addTextMsg(message, VariableBag.MSG_TYPE_TEXT);
        }
        // These resets run after addTextMsg has already built its request with the old
        // chatReplyId.
        chatReplyId = "0";
        chatReplyMessage = "";
        isImageReply = false;
        et_msg_chat.setText("");
    }

    @SuppressLint("CheckResult")
    @OnClick(R.id.iv_delete_char)
    public void iv_delete_char() {
        // Only a key-down DEL event is dispatched, which deletes at the cursor as the keyboard's
        // backspace does.
        et_msg_chat.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    // Back closes layers in order: the attachment sheet if visible, then the emoji panel if
    // visible, and only then the screen.
    @Override
    public void onBackPressed() {
        if (bottomSheetDialog != null && bottomSheetDialog.isVisible()) {
            bottomSheetDialog.dismiss();
        } else {
            if (rel_emojikey != null && rel_emojikey.getVisibility() == View.VISIBLE) {
                rel_emojikey.setVisibility(View.GONE);
            } else {

                // With Delegate.homepageActivity null, HomepageActivity is started with CLEAR_TOP
                // and CLEAR_TASK before this screen finishes.
                if (Delegate.homepageActivity == null) {
                    Intent i = new Intent(this, HomepageActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                }
                finish();
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The soft keyboard stays hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_chat_view_group);
        // Binding has to follow setContentView and come before any @BindView field is touched
        // below.
        ButterKnife.bind(this);
        // Publishes this instance through Delegate so other code can reach the open group chat.
        Delegate.chatWebViewgroup = this;
        preferenceManager = new PreferenceManager(this);
        tools = new Tools(this);
        languagePreferenceManager = new LanguagePreferenceManager(this);
        Bundle bd = getIntent().getExtras();
        // Everything up to the permission check depends on extras; a launch without extras skips
        // building call and the first load.
        if (bd != null) {
            group_id = bd.getString("group_id", "0");
            group_name = bd.getString("group_name");
            group_icon = bd.getString("group_icon");
            member_count = bd.getString("member_count", "0");
            userId = bd.getString("userId", "0");
            // unread_count arrives as text, "0" when absent; Integer.parseInt throws on anything
            // that isn't a whole number.
            unread_Count = Integer.parseInt(bd.getString("unread_count", "0"));

            // A society id other than "0" and other than the current one sets the change flags and
            // switches the stored login through changeSociety.
            if (bd.getString("society_id") != null && !bd.getString("society_id").equalsIgnoreCase("0")) {
                if (!bd.getString("society_id").equalsIgnoreCase(preferenceManager.getSocietyId())) {
                    VariableBag.IS_SOCIETY_CHANGE = true;
                    VariableBag.SOCIETY_CHANGE_ID = bd.getString("society_id");
                    changeSociety(bd.getString("society_id"));
                }
            }

            // Built after any society switch above: changeSociety posts with runOnUiThread, which
            // runs at once because onCreate is already on the UI thread, so these preference reads
            // see the switched society. The password comes from Tools.getCurrentPassword over
            // society id, user id and stored mobile.
            call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                    preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

            // The conversation loads only after storage read and write are granted; a denial
            // finishes the screen.
            Permissions.check(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, null, null, new PermissionHandler() {
                @Override
                public void onGranted() {
                    progressBar.setVisibility(View.VISIBLE);
                    recy_chat_quotation.setVisibility(View.GONE);
                    tv_stat_chat.setVisibility(View.GONE);
                    // The first load is always sent with read flag "1".
                    flag_read = "1";
                    getChats();
                    user_name.setText(Tools.toCamelCase(group_name));
                    if (member_count != null) {
                        // A count of "12" shows "12 Members"; a null count shows an empty line.
                        user_size.setText("" + member_count + " Members");
                    } else {
                        user_size.setText("");
                    }
                    Tools.displayImageURLGroup(ChatViewGroupActivity.this, cir_user_pic, group_icon);
                    // Pull-to-refresh reloads the conversation, its spinner stopped after 2.5 s
                    // (ChatGroupRefreshListener), as the one-to-one chat's.
                    swipeRefreshChat.setOnRefreshListener(new ChatGroupRefreshListener(new ChatViewGroupActivity$1(ChatViewGroupActivity.this)));

                }

                @Override
                public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                    // The base class's denial handling runs before the screen closes.
                    super.onDenied(context, deniedPermissions);
                    finish();
                }
            });
        }

        // Row changes don't change the RecyclerView's own size, so it can skip re-measuring on
        // updates.
        recy_chat_quotation.setHasFixedSize(true);
        LinearLayoutManager mLayNew = new LinearLayoutManager(this);
        // Stacking from the end fills the list from the bottom, so a short conversation sits just
        // above the input row.
        mLayNew.setStackFromEnd(true);
        recy_chat_quotation.setLayoutManager(mLayNew);
        // When the GROUP_CHAT_STATUS preference is true, the input row is hidden and llNoChat
        // shows instead.
        if (preferenceManager.getKeyValueBoolean(VariableBag.GROUP_CHAT_STATUS)) {
            llNoChat.setVisibility(View.VISIBLE);
            lin_type_msg.setVisibility(View.GONE);
        } else {
            llNoChat.setVisibility(View.GONE);
            lin_type_msg.setVisibility(View.VISIBLE);
        }

        // Swiping a row calls showQuotedMessage with that row's position, opening the reply
        // preview.
        MessageSwipeController messageSwipeController = new MessageSwipeController(this, this::showQuotedMessage);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(messageSwipeController);
        itemTouchHelper.attachToRecyclerView(recy_chat_quotation);

        // A Recorder folder on external storage is created if missing and given to the record view
        // as its output directory.
        File folder = new File(Environment.getExternalStorageDirectory(), "Recorder");
        if (!folder.exists()) {
            folder.mkdir();
        }
        recordView.setAudioDirectory(folder);
        // The record button starts hidden and the send button visible; both are set again after
        // initEmojiView.
        recordButton.setVisibility(View.GONE);
        iv_btn_send.setVisibility(View.VISIBLE);

        imgArrow.setOnClickListener(v -> finish());
        initEmojiView();

        et_msg_chat.requestFocus();
        iv_btn_send.setVisibility(View.VISIBLE);
        recordButton.setVisibility(View.GONE);

        mNotifyManager = (NotificationManager) this
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // One builder and one channel serve every upload notification this screen posts.
        mBuilder = new NotificationCompat.Builder(this, "payu_surepay_channel");
        // From Android O a notification needs an existing channel, so the channel is created here
        // with high importance, lights and vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("payu_surepay_channel", "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400});
            mBuilder.setChannelId("payu_surepay_channel");
            mNotifyManager.createNotificationChannel(notificationChannel);
        }
        // Only logs whether this package appears among enabled notification listeners; nothing
        // below depends on the result.
        String notificationListeneres = Settings.Secure.getString(this.getContentResolver(), "enabled_notification_listeners");
        String packageName = this.getPackageName();
        if (!(notificationListeneres == null || !notificationListeneres.contains(packageName))) {
            Log.i("ACC", "Have Notification access");
        } else {
            Log.i("ACC", "Dont Have Notification access");
        }

        // Registered as not exported, so broadcasts from other apps with this action don't reach
        // it.
        NotificationReceiver receiver = new NotificationReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.example.notifications.utils");
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // Each launcher hands its result to the matching method below.
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPhotoResult);
        waitResultForGallery = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onGalleryResult);
        waitResultForFile = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onFileResult);
        waitResultForPlace = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPlaceResult);
        // Handles the group details result (ChatGroupActivityResultCallback): isFinish (the group
        // deleted or left) closes this screen, otherwise its member count shows.
        waitResultForCount = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ChatGroupActivityResultCallback(this));

        //onContactResult
        waitResultForContact = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onContactResult);
    }


    // Adds the captured picture's path to filePathstemp and opens the review dialog on the whole
    // list; a cancelled capture or missing data changes nothing.
    public void onPhotoResult(ActivityResult result) {

        if (result.getResultCode() == RESULT_OK) {
            Intent mData = result.getData();
            if (mData == null) {
                return;
            }
            // The capture screen returns the picture's path under the onPhotoTaken extra.
            String imagePath = mData.getStringExtra("onPhotoTaken");

            // filePathstemp was cleared by CameraCaptureHandler, so the list normally holds just
            // this picture.
            filePathstemp.add(imagePath);
            if (filePathstemp.size() > 0) {
                runOnUiThread(() -> {
                    setHandelImage(filePathstemp);
                    Tools.toast(ChatViewGroupActivity.this, "Loading wait please", VariableBag.ERROR);
                });
            }

        }

    }

    // Appends every path returned under listPic and opens the review dialog; a result without that
    // extra gives null, and addAll throws on it.
    public void onGalleryResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent mData = result.getData();
            if (mData == null) {
                return;
            }
            ArrayList<String> imagePath = mData.getStringArrayListExtra("listPic");
            filePathstemp.addAll(imagePath);
            if (filePathstemp.size() > 0) {
                runOnUiThread(() -> {
                    setHandelImage(filePathstemp);
                    Tools.toast(ChatViewGroupActivity.this, "Loading wait please", VariableBag.ERROR);

                });
            }
        }
    }

    // A picked document skips review and goes straight to postDocToServer, together with
    // VariableBag.partsFilePick, which FilePermissionHandler reset before the picker opened.
    public void onFileResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent mData = result.getData();
            if (mData == null) {
                return;
            }
            String imagePath = mData.getStringExtra("filePath");
            filePathstemp.add(imagePath);
            runOnUiThread(() -> {
                // postDocToServer uses partsFilePick in place of building its own part when the
                // picker left one there.
                postDocToServer(filePathstemp, VariableBag.MSG_TYPE_FILE, VariableBag.partsFilePick);
                Tools.toast(ChatViewGroupActivity.this, "Loading wait please", VariableBag.ERROR
                );
            });
        }
    }

    // Reads the chosen place from the picker result and sends its coordinates and address as a
    // location message; a null place sends nothing.
    public void onPlaceResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent mData = result.getData();
            if (mData == null) {
                return;
            }
            Place place = PingPlacePicker.getPlace(mData);
            if (place != null) {
                assert place.getLatLng() != null;
                addLocationChat(place.getLatLng().latitude, place.getLatLng().longitude, place.getAddress());
            }
        }

    }

    // Builds a "display name@number" contact card from the picked contact and sends it as a
    // contact message.
    public void onContactResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent mData = result.getData();
            if (mData == null) {
                return;
            }
            Uri uri = mData.getData();
            // Query on the picked contact's URI; this cursor is closed after the branch below.
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor.moveToFirst()) {
                String id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                ContactNumber = "";
                // Phones are looked up only when HAS_PHONE_NUMBER is "1", and the loop keeps the
                // last number returned, so with several numbers the final row wins; with none the
                // number stays "".
                if (cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER)).equals("1")) {
                    Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                    while (phones.moveToNext()) {
                        ContactNumber = phones.getString(phones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    }
                    phones.close();
                    Log.d("phoneNUmber", "The phone number is " + ContactNumber);
                }
                // Everything but digits is removed, so "+12 3456-789012" becomes "123456789012",
                // which has 12 digits and is sent as "3456789012".
                ContactNumber = Tools.getOnlyDigits(ContactNumber);
                if (ContactNumber.length() >= 12) {
                    // Numbers of 12 or more digits are sent without their first two digits
                    addTextMsg(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) + "@" + ContactNumber.substring(2), VariableBag.MSG_TYPE_CONTACT);
                } else {
                    // The card text uses the "name@number" form that
                    // ChatItemClickListener.ContactAdd splits at the first @.
                    addTextMsg(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) + "@" + ContactNumber, VariableBag.MSG_TYPE_CONTACT);
                }
            }
            cursor.close();
        }
    }

    // Opens the group details screen with this group's data; its result comes back through
    // waitResultForCount.
    @OnClick(R.id.lin_group_div)
    public void lin_group_div() {
        Intent i = new Intent(this, ChatGroupDetailsActivity.class);
        i.putExtra("fromFlg", 2);
        i.putExtra("group_id", group_id);
        i.putExtra("userId", userId);
        i.putExtra("group_name", group_name);
        i.putExtra("group_icon", group_icon);
        i.putExtra("member_count", member_count);
        waitResultForCount.launch(i, null);

    }

    // Inflates the selection menu; returning true lets the action mode start.
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(R.menu.chat_select_menu, menu);
        return true;
    }


    // False tells the action mode the menu was not changed.
    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {


        return false;
    }

    // The delete item removes every selected message in one request and ends multi-select; any
    // other item is left unhandled.
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            // Each id is followed by a comma, so ids 11 and 12 give "11,12,", and
            // removeLastCharacter is applied to that text before deleteMessage.
            StringBuilder ids = new StringBuilder();
            for (int i = 0; i < selectedMessage.size(); i++) {
                ids.append(selectedMessage.get(i).getChatId()).append(",");
            }
            String chatId = Tools.removeLastCharacter(ids.toString());
            deleteMessage(chatId);
            // Finishing the mode also calls onDestroyActionMode, which repeats the resets below
            // and clears actionMode.
            actionMode.finish();
            isMultiSelect = false;
            selectedMessage = new ArrayList<>();
            chatViewAdapter.setSelectedIds(new ArrayList<>());
            return true;

        }
        return false;
    }

    // Runs however the mode ends, clearing actionMode so the next long press opens a new mode and
    // the adapter drops its highlights.
    @Override
    public void onDestroyActionMode(ActionMode mode) {
        actionMode = null;
        isMultiSelect = false;
        selectedMessage = new ArrayList<>();
        chatViewAdapter.setSelectedIds(new ArrayList<>());
    }

    // Deletes the comma-separated ids in one call, showing the loader until a result arrives; a
    // failure hides it and shows the server or I/O error text.
    private void deleteMessage(String id) {
        tools.showLoading();
        call.deleteChatMultiGroup("deleteChatMulti",
                preferenceManager.getRegisteredUserId(),
                id, preferenceManager.getSocietyId()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new rx.Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            tools.hideLoading();
                            if (RestClient.isNetworkAvailable(e)) {
                                Tools.toast(ChatViewGroupActivity.this, getResources().getString(R.string.ERROR_SERVER), VariableBag.ERROR);
                            } else {
                                Tools.toast(ChatViewGroupActivity.this, getResources().getString(R.string.ERROR_IO), VariableBag.ERROR);
                            }
                        });
                    }

                    @Override
                    public void onNext(Object o) {
                        // Stops the loader and reloads the messages (no toast).
                        runOnUiThread(new ChatGroupResponseRunnable(new ChatViewGroupActivity$2(ChatViewGroupActivity.this), (CommonResponse) o));
                    }
                });
    }

    // Requests the conversation for group_id with the current flag_read and unread_Count; each
    // call gets a new GroupMessagesSubscriber, which replaces chatRespData and creates or updates
    // the adapter. call has to be built first, as onCreate does.
    public void getChats() {
        call.getPrvChatGroup("getPrvChatNewDesc", preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getSocietyId(), "", group_id, flag_read, unread_Count, 0).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new GroupMessagesSubscriber(ChatViewGroupActivity.this));

    }

    // Last path segment, so "/data/x/report.pdf" gives "report.pdf".
    public String getFileName(String path) {
        return new File(path).getName();
    }

    // Sends reviewed images as one multipart upload, after adding one placeholder row per image
    // and posting a progress notification.
    public void postImagesToServer(List<ChatImageHelper> images) {

        // The attachment sheet is closed if it is still open.
        if (bottomSheetDialog != null && bottomSheetDialog.isVisible()) {
            bottomSheetDialog.dismiss();
        }


        // Without loaded data or an adapter nothing is sent, but the reply state below is still
        // cleared.
        if (chatRespData != null && chatViewAdapter != null) {
            int i = 0;
            List<ChatResponse.Chat> chatResponse = chatRespData.getChat();
            ArrayList<MultipartBody.Part> parts = new ArrayList<>();
            ArrayList<RequestBody> list = new ArrayList<>();

            StringBuilder title = new StringBuilder();
            rlReplyLayout.setVisibility(View.GONE);

            for (ChatImageHelper ele : images) {
                ChatResponse.Chat chat = new ChatResponse.Chat();
                chat.setChatId("0");
                chat.setDate(false);
                // Type "1" is the value showQuotedMessage handles as an image reply.
                chat.setMsgType("1");
                chat.setMyMsg("1");
                chat.setMsgDate("Just now");
                chat.setMsgStatus("0");
                chat.setUploading(true);
                chat.setMsgDateView("");
                chat.setMsgData(ele.getImgeMsg() + "");
                chat.setMsgImg(ele.getImgPath());

                chatResponse.add(chat);


                // Captions and file parts grow together, one of each per image, so index i of both
                // lists belongs to the same image; parts are named chat_doc[0], chat_doc[1] and so
                // on.
                list.add(RequestBody.create(MediaType.parse("text/plain"), ele.getImgeMsg()));
                // Compression is on, so the file at Tools.compressImage's returned path is
                // uploaded in place of the picked one.
                parts.add(prepareFilePart("chat_doc[" + i + "]", ele.getImgPath(), true));
                i++;
                // Each file name goes on its own line of the notification title.
                title.append(getFileName(ele.getImgPath())).append("\n");

            }
            chatViewAdapter.UpdateData(chatRespData);
            recy_chat_quotation.scrollToPosition(chatRespData.getChat().size() - 1);
            RequestBody function_name = RequestBody.create(MediaType.parse("text/plain"), "addChatWithDoc");
            RequestBody society_id_next = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getSocietyId());
            RequestBody registered_user_id = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getRegisteredUserId());
            RequestBody senderUserName = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUserName());
            RequestBody unreadmsg = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUnitId());
            RequestBody unitId = RequestBody.create(MediaType.parse("text/plain"), "0");
            RequestBody prevChatId = RequestBody.create(MediaType.parse("text/plain"), "");
            // Image uploads carry chatReplyId as the reply status, while postDocToServer sends "".
            RequestBody msg_reply_status = RequestBody.create(MediaType.parse("text/plain"), chatReplyId);

            RequestBody rbGroupId = RequestBody.create(MediaType.parse("text/plain"), group_id);
            RequestBody rbGroupName = RequestBody.create(MediaType.parse("text/plain"), group_name);
            RequestBody rbGroupIcon = RequestBody.create(MediaType.parse("text/plain"), group_icon + "");
            RequestBody rbMemberCount = RequestBody.create(MediaType.parse("text/plain"), member_count);
            RequestBody msg_from = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUserName() + "(" + preferenceManager.getBlockUnitName() + ")");
            RequestBody msg_by = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getKeyValueString("userProfile"));
            RequestBody msg_duretion = RequestBody.create(MediaType.parse("text/plain"), "00:00");
            RequestBody msg_for = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUserName());
            RequestBody msgtype = RequestBody.create(MediaType.parse("text/plain"), VariableBag.MSG_TYPE_IMAGE);
            RequestBody msg_by_unit_name = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getBlockUnitName());
            RequestBody mobilenumber = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getKeyValueString("mobile"));
            String unit;
            if (preferenceManager.getKeyValueBoolean("privecy")) {
                unit = "0";
            } else {
                unit = "1";
            }
            RequestBody privacy_status = RequestBody.create(MediaType.parse("text/plain"), unit);


            // This is the shared mBuilder itself, so each upload rewrites the same builder's title
            // and settings.
            NotificationCompat.Builder builder = mBuilder;
            builder.setContentTitle(title);
            builder.setContentText("Upload in progress");
            builder.setAutoCancel(false);
            // Indeterminate progress: the bar animates without a real percentage.
            builder.setProgress(100, 100, true);
            builder.setLights(Color.RED, 1000, 300);
            builder.setDefaults(Notification.DEFAULT_VIBRATE);
            builder.setPriority(NotificationCompat.PRIORITY_MAX);

            builder.setSmallIcon(R.drawable.logo);
            // Id from 0 to 999, used to post this notification now and to cancel it when the
            // upload reports success.
            int PushNotificationId = getRandomNumber(0, 1000);
            mNotifyManager.notify(PushNotificationId, builder.build());


            // The task gets every form field, both lists, the API client and the notification
            // handles; its callback reports success and a message.
            AsyncTask<Void, Void, Void> multiFile = new UploadGroupChatFile(
                    PushNotificationId,
                    mBuilder,
                    mNotifyManager,
                    msg_by,
                    msg_duretion,
                    msg_for,
                    msgtype,
                    msg_by_unit_name,
                    unreadmsg,
                    mobilenumber,
                    privacy_status,
                    function_name,
                    society_id_next,
                    registered_user_id,
                    senderUserName,
                    unitId,
                    msg_from,
                    prevChatId,
                    msg_reply_status,
                    rbGroupId,
                    rbGroupName,
                    rbGroupIcon,
                    rbMemberCount,
                    parts, list,
                    call, (isUploaded, message) -> {
                runOnUiThread(() -> {
                    if (isUploaded) {
                        // On success the unread count grows by one, the read flag changes, the
                        // reply preview hides, the list reloads and the notification is removed;
                        // on failure this callback changes nothing.
                        unread_Count++;
                        flag_read = "1 ";
                        rlReplyLayout.setVisibility(View.GONE);
                        getChats();
                        mNotifyManager.cancel(PushNotificationId);
                    }
                });

            });

            multiFile.execute();
        }


        // The reply state is cleared as soon as the upload starts, since msg_reply_status already
        // holds the id.
        chatReplyId = "0";
        chatReplyMessage = "";
        isImageReply = false;


    }

    // Wraps one file as a multipart form part named partName with the file's own name, e.g.
    // chat_doc[0] with "report.pdf"; with compress set, the file at the path returned by
    // Tools.compressImage is used.
    private MultipartBody.Part prepareFilePart(String partName, String fileUrl, boolean compress) {
        File file;
        if (compress) {
            file = new File(Tools.compressImage(this, fileUrl));
        } else {
            file = new File(fileUrl);
        }

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    // Result runs from min up to max minus one, so (0, 1000) gives 0 to 999; max must exceed min
    // or nextInt throws.
    public int getRandomNumber(int min, int max) {
        return (new Random()).nextInt(max - min) + min;
    }

    // Uploads files by path with the caller's message type, building the same form fields as
    // postImagesToServer but with an empty reply status; it appends to chatRespData and calls the
    // adapter without null checks.
    public void postDocToServer(List<String> fileUri, String type, MultipartBody.Part caps) {
        int i = 0;
        ArrayList<MultipartBody.Part> parts = new ArrayList<>();
        ArrayList<RequestBody> list = new ArrayList<>();

        StringBuilder title = new StringBuilder();
        // The VM policy is replaced with one built with no detections before the file paths are
        // read.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        RequestBody function_name = RequestBody.create(MediaType.parse("text/plain"), "addChatWithDoc");
        RequestBody society_id_next = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getSocietyId());
        RequestBody registered_user_id = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getRegisteredUserId());
        RequestBody senderUserName = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUserName());
        RequestBody unreadmsg = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUnitId());
        RequestBody unitId = RequestBody.create(MediaType.parse("text/plain"), "0");
        RequestBody prevChatId = RequestBody.create(MediaType.parse("text/plain"), "");
        RequestBody msg_reply_status = RequestBody.create(MediaType.parse("text/plain"), "");

        RequestBody rbGroupId = RequestBody.create(MediaType.parse("text/plain"), group_id);
        RequestBody rbGroupName = RequestBody.create(MediaType.parse("text/plain"), group_name);
        RequestBody rbGroupIcon = RequestBody.create(MediaType.parse("text/plain"), group_icon + "");
        RequestBody rbMemberCount = RequestBody.create(MediaType.parse("text/plain"), member_count);
        RequestBody msg_from = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUserName() + "(" + preferenceManager.getBlockUnitName() + ")");
        RequestBody msg_by = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getKeyValueString("userProfile"));
        String time = "";
        // Duration is taken from the first file only, for audio and video; any other type sends
        // "00:00".
        if (type.equalsIgnoreCase(VariableBag.MSG_TYPE_AUDIO) || type.equalsIgnoreCase(VariableBag.MSG_TYPE_VIDEO)) {
            time = Tools.getDuration(new File(fileUri.get(0)));
        } else {
            time = "00:00";
        }
        RequestBody msg_duretion = RequestBody.create(MediaType.parse("text/plain"), time);

        RequestBody msg_for = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUserName());
        RequestBody msgtype = RequestBody.create(MediaType.parse("text/plain"), type);
        RequestBody msg_by_unit_name = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getBlockUnitName());
        RequestBody mobilenumber = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getKeyValueString("mobile"));
        String unit;
        if (preferenceManager.getKeyValueBoolean("privecy")) {
            unit = "0";
        } else {
            unit = "1";
        }
        RequestBody privacy_status = RequestBody.create(MediaType.parse("text/plain"), unit);
        // Placeholders go into the live list that the adapter is given below.
        List<ChatResponse.Chat> chatResponse = chatRespData.getChat();

        for (String ele : fileUri) {
            ChatResponse.Chat chat = new ChatResponse.Chat();
            chat.setChatId("0");
            chat.setDate(false);
            chat.setMsgType(type);
            chat.setFile_original_name(getFileName(ele));
            long size = new File(ele).length();
            // Size in KiB by integer division, so 5000 bytes gives "4"; a missing file has length
            // 0 and gives "0".
            chat.setFile_size(String.valueOf(Integer.parseInt(String.valueOf(size / 1024))));
            chat.setMyMsg("1");
            chat.setMsgDate("Just now");
            chat.setMsgStatus("0");
            chat.setUploading(true);
            chat.setMsgDateView("");
            chat.setMsgData("");
            chat.setMsgImg(ele);

            chatResponse.add(chat);
            Tools.log("@@@", "postDocToServer: " + ele);
            // Every file gets an empty caption so the caption and part lists stay the same length.
            list.add(RequestBody.create(MediaType.parse("text/plain"), ""));
            // When caps is given, that one prepared part is added for each path instead of a part
            // built from the file; onFileResult passes a single path.
            if (caps == null) {
                parts.add(prepareFilePart("chat_doc[" + i + "]", ele, false));
            } else {
                parts.add(caps);
            }

            i++;
            title.append(getFileName(ele)).append("\n");
        }
        chatViewAdapter.UpdateData(chatRespData);
        recy_chat_quotation.scrollToPosition(chatRespData.getChat().size() - 1);
        AsyncTask<Void, Void, Void> multiFile = null;
        // Same shared builder as the image upload, rewritten with this upload's title.
        NotificationCompat.Builder notificationBuilder = mBuilder;
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText("Upload in progress");
        notificationBuilder.setAutoCancel(false);
        notificationBuilder.setProgress(100, 100, true);
        notificationBuilder.setLights(Color.RED, 1000, 300);
        notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);

        notificationBuilder.setSmallIcon(R.drawable.logo);
        // Id from 0 to 999 for this upload's notification, cancelled by the callback only on
        // success.
        int PushNotificationId = getRandomNumber(0, 1000);
        mNotifyManager.notify(PushNotificationId, notificationBuilder.build());

        multiFile = new UploadGroupChatFile(
                PushNotificationId,
                mBuilder,
                mNotifyManager,
                msg_by,
                msg_duretion,
                msg_for,
                msgtype,
                msg_by_unit_name,
                unreadmsg,
                mobilenumber,
                privacy_status,
                function_name,
                society_id_next,
                registered_user_id,
                senderUserName,
                unitId,
                msg_from,
                prevChatId,
                msg_reply_status,
                rbGroupId,
                rbGroupName,
                rbGroupIcon,
                rbMemberCount,
                parts, list,
                call, (isUploaded, message) -> {
            runOnUiThread(() -> {
                if (isUploaded) {
                    unread_Count++;
                    flag_read = "1 ";
                    rlReplyLayout.setVisibility(View.GONE);
                    getChats();
                    mNotifyManager.cancel(PushNotificationId);
                }
            });
        });

        multiFile.execute();


    }

    // Downloads into <external files>/AppData/<file_path>/ under file_name plus extension, e.g.
    // "42" and ".pdf" give "42.pdf"; on completion notifyAdapter redraws rows whose chat id equals
    // file_name, so callers pass the chat id as file_name. Failures are only logged.
    public void downloadFile(String video_url, String file_name, ChatResponse.Chat img, String file_path, String file_extension) {
        Tools.log("@@@", "downloadfile: url " + video_url);
        Tools.log("@@@", "downloadfile: filename " + file_name);
        String name_file = file_name + file_extension;

        // mkdirs creates the whole AppData path when it doesn't exist yet.
        File root = new File(ChatViewGroupActivity.this.getExternalFilesDir(null) + "/AppData/");
        if (!root.exists()) {
            root.mkdirs();
        }
        String file_path_new = root.getPath() + File.separator + file_path;
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // Only the completion and error callbacks act; start, pause, cancel and progress are
        // empty.
        PRDownloader.download(video_url, file_path_new, name_file).build()
                .setOnStartOrResumeListener(() -> {
                })
                .setOnPauseListener(() -> {
                })
                .setOnCancelListener(() -> {
                })
                .setOnProgressListener(progress -> {
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        notifyAdapter(file_name);
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        Tools.log("@@@@", "onError: " + error.getServerErrorMessage());
                    }
                });
    }

    // Redraws every row whose chat id equals file_name ignoring case; the loop doesn't stop at the
    // first match.
    private void notifyAdapter(String file_name) {
        if (chatViewAdapter != null && chatRespData != null && file_name != null) {

            for (int i = 0; i < chatRespData.getChat().size(); i++) {
                if (chatRespData.getChat().get(i).getChatId() != null && chatRespData.getChat().get(i).getChatId().equalsIgnoreCase(file_name)) {
                    chatViewAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    // Fetches the sticker catalogue with its own client built on the common URL and the main API
    // key, not the society's call.
    private void getEmojies() {

        // This local call hides the field of the same name inside this method.
        RestCall call = RestClient.createService(RestCall.class, VariableBag.COMMON_URL, preferenceManager.getMainApiKey());
        call.getEmoji("getEmoji")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new rx.Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            if (RestClient.isNetworkAvailable(e)) {
                                Tools.toast(ChatViewGroupActivity.this, getResources().getString(R.string.ERROR_SERVER), VariableBag.ERROR);
                            } else {
                                Tools.toast(ChatViewGroupActivity.this, getResources().getString(R.string.ERROR_NETWORK), VariableBag.ERROR);
                            }
                        });
                    }

                    @Override
                    public void onNext(Object o) {
                        EmojiResponse emojiResponse = (EmojiResponse) o;
                        runOnUiThread(() -> {
                            if (emojiResponse.getResult() == null) {
                                Tools.toast(ChatViewGroupActivity.this, getResources().getString(R.string.ERROR_SERVER), VariableBag.ERROR);
                                return;
                            }
                            if (emojiResponse.getResult().size() <= 0) {
                                Tools.toast(ChatViewGroupActivity.this, getResources().getString(R.string.ERROR_SERVER), VariableBag.ERROR);
                                return;
                            }
                            // The non-empty list is cached under emojiHelperList, and
                            // initEmojiView runs again and now finds it.
                            preferenceManager.saveArrayListModelEmojiHelper(emojiResponse.getResult(), "emojiHelperList");
                            initEmojiView();
                        });
                    }
                });
    }

    // Builds the sticker pager from the cached list, or fetches the list when the cache is empty;
    // getEmojies calls back here only after caching a non-empty list, so the fetch isn't repeated
    // in a loop.
    final void initEmojiView() {

        try {
            List<EmojiHelper> emojiData = preferenceManager.getArrayListModelEmojiHelper("emojiHelperList");
            if (emojiData != null && emojiData.size() > 0) {
                viewPagerSticker.setAdapter(new EmojiFragmentPagerAdapter(this, emojiData, true, false, false, false));
                // Each tab is titled with its entry's group.
                TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayoutSticker, viewPagerSticker, (tab, position) -> {
                    tab.setText(emojiData.get(position).getGroup());
                });
                tabLayoutMediator.attach();

                et_msg_chat.clearFocus();
                // Runs on every layout pass to detect whether the soft keyboard is open and adjust
                // the input row's padding.
                mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                    //r will be populated with the coordinates of your view that area still visible.
                    Rect r = new Rect();
                    mainLayout.getWindowVisibleDisplayFrame(r);
                    afterHeight = r.bottom;
                    if (mainHeight == 0) {
                        mainHeight = r.bottom;
                    }
                    // Open means the visible bottom is more than 150 px above the first recorded
                    // one: from 2000 down to 1200 is 800, so padding is removed; otherwise the row
                    // gets 24 px top padding.
                    boolean isKeyboardShowing = (mainHeight - r.bottom) > 150;
                    if (mainHeight > 0 && isKeyboardShowing) {
                        lin_type_msg.setPadding(0, 0, 0, 0);
                    } else {
                        lin_type_msg.setPadding(0, 24, 0, 0);
                    }
                });


                // Toggles between the sticker panel and the keyboard, swapping the icon to match.
                iv_keyboard_icon.setOnClickListener(v -> {
                    if (rel_emojikey.getVisibility() == View.GONE) {
                        Tools.hideKeyboard(this);
                        rel_emojikey.setVisibility(View.VISIBLE);
                        iv_keyboard_icon.setImageResource(R.drawable.ic_keyboard);
                    } else {
                        Tools.showKeyboard(this);
                        rel_emojikey.setVisibility(View.GONE);
                        iv_keyboard_icon.setImageResource(R.drawable.smile_icon_app);
                    }
                });

            } else {
                getEmojies();
            }
        } catch (Exception e) {
            // Any failure while building the panel is only printed, and the panel stays empty.
            e.printStackTrace();
        }

    }

    // Puts char_name over the current selection, or at the cursor when none; negative selection
    // values count as 0.
    @SuppressLint("SetTextI18n")
    public void setEmoji(String char_name) {
        int greatherSelection = Math.max(et_msg_chat.getSelectionStart(), 0);
        int smallerSelection = Math.max(et_msg_chat.getSelectionEnd(), 0);
        // The bounds are ordered because selection start can lie after its end; a selection from 5
        // to 2 replaces characters 2 to 5.
        int start = Math.min(greatherSelection, smallerSelection);
        int end = Math.max(greatherSelection, smallerSelection);
        et_msg_chat.getText().replace(start, end, char_name, 0, char_name.length());
    }

    // Switches to that society's stored login (ActivityPreferenceLoader: its ids, unit, base URL,
    // this screen's call rebuilt from them) and re-inits RestClient with it on the UI thread.
    // Failures are only logged.
    public void changeSociety(String society) {
        runOnUiThread(() -> {
            try {
                Tools.log("@@@", "changeSociety data called ----> " + society);
                new ActivityPreferenceLoader(this, society).run(); // that society's stored login
                RestClient.init(preferenceManager.getSocietyId());
            } catch (Exception ex) {
                Tools.log("@@@", "societyData called ----> " + ex.getMessage());
                ex.printStackTrace();
            }

        });
    }

    // Pairs each path with an empty caption and opens ChatImagesFragment on the list.
    public void setHandelImage(ArrayList<String> images) {
        ArrayList<ChatImageHelper> imageHelpers = new ArrayList<>();
        for (String s :
                images) {
            imageHelpers.add(new ChatImageHelper(s, ""));
        }
        new ChatImagesFragment(imageHelpers, true).show(getSupportFragmentManager(), "DialogView");
    }

    // Opens a file in another app, with the MIME type picked by the first substring the path
    // contains, in the order below; "/x/report.docx" matches ".doc" and gets the Word type. If
    // that start fails, a plain VIEW with the data alone is tried, then the app_not_installed text
    // is shown.
    public void openFile(Uri url) {

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);

            // Substring tests, not endings: "/x/a.pdf.txt" matches ".pdf" first, and a null path
            // throws into the fallback below.
            if (url.getPath().contains(".doc") || url.getPath().contains(".docx")) {
// Word document
                intent.setDataAndType(url, "application/msword");
            } else if (url.getPath().contains(".pdf")) {
// PDF file
                intent.setDataAndType(url, "application/pdf");
            } else if (url.getPath().contains(".ppt") || url.getPath().contains(".pptx")) {
// Powerpoint file
                intent.setDataAndType(url, "application/vnd.ms-powerpoint");
            } else if (url.getPath().contains(".xls") || url.getPath().contains(".xlsx")) {
// Excel file
                intent.setDataAndType(url, "application/vnd.ms-excel");
            } else if (url.getPath().contains(".zip") || url.getPath().contains(".rar")) {
// ZIP or RAR archive
                intent.setDataAndType(url, url.getPath().contains(".zip") ? "application/zip" : "application/x-rar-compressed");
            } else if (url.getPath().contains(".rtf")) {
// RTF file
                intent.setDataAndType(url, "application/rtf");
            } else if (url.getPath().contains(".wav") || url.getPath().contains(".mp3")) {
// WAV audio file
                intent.setDataAndType(url, "audio/x-wav");
            } else if (url.getPath().contains(".gif")) {
// GIF file
                intent.setDataAndType(url, "image/gif");
            } else if (url.getPath().contains(".jpg") || url.getPath().contains(".jpeg") || url.getPath().contains(".png")) {
// JPG file
                intent.setDataAndType(url, "image/jpeg");
            } else if (url.getPath().contains(".txt")) {
// Text file
                intent.setDataAndType(url, "text/plain");
            } else if (url.getPath().contains(".3gp") || url.getPath().contains(".mpg") || url.getPath().contains(".mpeg") || url.getPath().contains(".mpe") || url.getPath().contains(".mp4") || url.getPath().contains(".avi")) {
// Video files
                intent.setDataAndType(url, "video/*");
            } else {
// Any other file type
                intent.setDataAndType(url, "*/*");
            }
            // NEW_TASK lets the viewer start as its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
            // Retry without a MIME type, letting the system choose from the URI alone.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(url);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Tools.toast(ChatViewGroupActivity.this, preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_LONG);
            }
        }


    }

    // Reload that any thread can trigger, since the request is started from the UI thread.
    public void refreshFcm() {
        runOnUiThread(this::getChats);
    }

    // Opens the reply preview for the row at position, filling the panel that matches its type,
    // and stores the row as the reply target.
    @SuppressLint("SetTextI18n")
    public void showQuotedMessage(int position) {
        rlReplyLayout.setVisibility(View.VISIBLE);
        et_msg_chat.requestFocus();
        InputMethodManager inputMethodManager = ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE));
        inputMethodManager.showSoftInput(et_msg_chat, InputMethodManager.SHOW_IMPLICIT);

        // Type "1" shows the image panel, "2" the document panel with its original file name, "3"
        // the audio panel, "4" the location panel with its text, "5" the contact panel, and any
        // other or null type the text panel.
        if (chatRespData.getChat().get(position).getMsgType() != null && chatRespData.getChat().get(position).getMsgType().equalsIgnoreCase("1")) {
            llReplyImgData.setVisibility(View.VISIBLE);
            llReplyMsgData.setVisibility(View.GONE);
            tvRplyImgName.setText(chatRespData.getChat().get(position).getMsgFor());
            linAudio.setVisibility(View.GONE);
            linLocation.setVisibility(View.GONE);
            Tools.displayImage(ChatViewGroupActivity.this, ivReplyImage, chatRespData.getChat().get(position).getMsgImg());
            linDocument.setVisibility(View.GONE);
            linContact.setVisibility(View.GONE);

            // Only this branch sets isImageReply; GroupMessagesSubscriber reads it after the next
            // reload.
            isImageReply = true;
        } else if (chatRespData.getChat().get(position).getMsgType() != null && chatRespData.getChat().get(position).getMsgType().equalsIgnoreCase("2")) {
            linDocument.setVisibility(View.VISIBLE);
            linAudio.setVisibility(View.GONE);
            tvDocSenderName.setText(chatRespData.getChat().get(position).getMsgFor());
            linLocation.setVisibility(View.GONE);
            tvDocName.setText(chatRespData.getChat().get(position).getFile_original_name());

            llReplyImgData.setVisibility(View.GONE);
            llReplyMsgData.setVisibility(View.GONE);

            isImageReply = false;
            linContact.setVisibility(View.GONE);
        } else if (chatRespData.getChat().get(position).getMsgType() != null && chatRespData.getChat().get(position).getMsgType().equalsIgnoreCase("3")) {

            llReplyImgData.setVisibility(View.GONE);
            llReplyMsgData.setVisibility(View.GONE);
            linDocument.setVisibility(View.GONE);
            linLocation.setVisibility(View.GONE);

            linAudio.setVisibility(View.VISIBLE);
            tvAudioSenderName.setText(chatRespData.getChat().get(position).getMsgFor());
            isImageReply = false;
            linContact.setVisibility(View.GONE);
        } else if (chatRespData.getChat().get(position).getMsgType() != null && chatRespData.getChat().get(position).getMsgType().equalsIgnoreCase("4")) {
            linDocument.setVisibility(View.GONE);
            llReplyImgData.setVisibility(View.GONE);
            llReplyMsgData.setVisibility(View.GONE);
            linAudio.setVisibility(View.GONE);
            linLocation.setVisibility(View.VISIBLE);
            tvLocSenderName.setText(chatRespData.getChat().get(position).getMsgFor());
            linContact.setVisibility(View.GONE);
            tvLocName.setText(chatRespData.getChat().get(position).getMsgData());
            isImageReply = false;
        } else if (chatRespData.getChat().get(position).getMsgType() != null && chatRespData.getChat().get(position).getMsgType().equalsIgnoreCase("5")) {
            linDocument.setVisibility(View.GONE);
            llReplyImgData.setVisibility(View.GONE);
            llReplyMsgData.setVisibility(View.GONE);
            linAudio.setVisibility(View.GONE);
            linLocation.setVisibility(View.GONE);
            linContact.setVisibility(View.VISIBLE);
            tvContactSenderName.setText(chatRespData.getChat().get(position).getMsgFor());
            tvContactName.setText(chatRespData.getChat().get(position).getMsgData());


            isImageReply = false;
        } else {
            isImageReply = false;
            linLocation.setVisibility(View.GONE);
            linDocument.setVisibility(View.GONE);
            linContact.setVisibility(View.GONE);
            linAudio.setVisibility(View.GONE);
            llReplyImgData.setVisibility(View.GONE);
            llReplyMsgData.setVisibility(View.VISIBLE);
            tvReplyMessage.setText("" + chatRespData.getChat().get(position).getMsgData());
            tvReplyMessageName.setText("" + chatRespData.getChat().get(position).getMsgFor());
        }

        // The reply target is stored last and read by the next text, location or image send.
        chatReplyId = chatRespData.getChat().get(position).getChatId();
        chatReplyMessage = chatRespData.getChat().get(position).getMsgData();

    }

    // Toggles the row at position in the selection, but only for messages whose msgBy equals the
    // current user id ignoring case; other messages just get a toast.
    @SuppressLint("NotifyDataSetChanged")
    final void multiSelect(int position) {
        ChatResponse.Chat data = chatViewAdapter.getItem(position);
        // Nothing happens without an item, an open action mode or a sender id.
        if (data != null && actionMode != null && data.getMsgBy() != null) {
            if (data.getMsgBy().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
                if (selectedMessage.contains(data)) {
                    selectedMessage.remove(data);
                } else {
                    selectedMessage.add(data);
                }
            } else {
                Tools.toast(ChatViewGroupActivity.this, "You can only delete your own messages", VariableBag.ERROR);
            }
            // The mode's title shows the count, e.g. "3"; when the count drops to 0 the mode
            // finishes, which runs onDestroyActionMode.
            if (selectedMessage.size() > 0) {
                actionMode.setTitle(String.valueOf(selectedMessage.size()));
            } else {
                actionMode.setTitle("");
                actionMode.finish();
            }
            chatViewAdapter.setSelectedIds(selectedMessage);
        }
    }

    // Only logs the not_key extra of broadcasts with the action registered in onCreate.
    public static class NotificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // requireNonNull throws when the broadcast has no extras.
            Bundle extras = Objects.requireNonNull(intent.getExtras());
            Log.i("NotificationReceiver", "NotificationReceiver onReceive : " + extras.getString("not_key"));
        }
    }



    // The upload callbacks' common end: on success the list is reloaded and the upload's
    // notification removed.
    public void onGroupFileUploaded(boolean isUploaded, int id) {
        if (isUploaded) {
            unread_Count++;
            flag_read = "1 ";
            rlReplyLayout.setVisibility(View.GONE);
            getChats();
            mNotifyManager.cancel(id);
        }
    }
}

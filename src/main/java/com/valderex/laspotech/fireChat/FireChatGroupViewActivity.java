/*
 * Shows one group chat and lets the user send text, contacts, locations, images and files. Its
 * messages live in Firestore under Society/{society}/Chat/{recentId}/{recentId} and are shown live
 * through a Firestore recycler adapter. Each send writes one ChatData document, then refreshes the
 * group's Recent document and posts a push notification to the topic named by recentId.
 * Attachments return through activity-result launchers that the small permission handler classes
 * start, and images and files are first uploaded with multipart REST calls. The Recent document's
 * userSilentSetting array drives mute, and a layout listener swaps the soft keyboard for an emoji
 * panel of the same height.
 */
package com.valderex.laspotech.fireChat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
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
import com.valderex.laspotech.chat.adaptor.EmojiFragmentPagerAdapter;
import com.valderex.laspotech.chat.messageSwipe.MessageSwipeController;
import com.valderex.laspotech.chat.view.recorder.RecordButton;
import com.valderex.laspotech.chat.view.recorder.RecordView;
import com.valderex.laspotech.fireChat.adapter.ChatDataGroupAdapter;
import com.valderex.laspotech.fireChat.fragment.AttachmentPickFragment;
import com.valderex.laspotech.fireChat.model.ChatData;
import com.valderex.laspotech.fireChat.model.MembersData;
import com.valderex.laspotech.fireChat.model.RecentChat;
import com.valderex.laspotech.fireChat.network.MySingleton;
import com.valderex.laspotech.fireChat.network.Sender;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.EmojiResponse;
import com.valderex.laspotech.networkResponce.UploadResponse;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.fragment.ImageViewFragment;
import com.valderex.laspotech.newTheme.helper.EmojiHelper;
import com.valderex.laspotech.newTheme.utils.Delegate;
import com.valderex.laspotech.newTheme.utils.FincasysEditText;
import com.valderex.laspotech.newTheme.utils.LanguagePreferenceManager;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.dalvitro.pingplacepicker.PingPlacePicker;
import com.android.volley.toolbox.JsonObjectRequest;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * This class is its own ActionMode callback. A long press on a message starts the contextual mode
 * for picking the user's own messages to delete, and ending the mode resets the selection.
 */
public class FireChatGroupViewActivity extends AppCompatActivity implements ActionMode.Callback {

    @BindView(R.id.swipeRefreshChat)
    public SwipeRefreshLayout swipeRefreshChat;
    @BindView(R.id.recy_chat_quotation)
    public RecyclerView recy_chat_quotation;
    @BindView(R.id.linLayMessage)
    public LinearLayout linLayMessage;
    @BindView(R.id.rel_chat)
    public RelativeLayout rel_chat;
    @BindView(R.id.tv_stat_chat)
    public TextView tv_stat_chat;
    @BindView(R.id.progress_bar_chat)
    public ProgressBar progress_bar_chat;

    @BindView(R.id.mainLayout)
    public RelativeLayout mainLayout;
    @BindView(R.id.rel_emojikey)
    public RelativeLayout rel_emojikey;
    @BindView(R.id.tabLayoutSticker)
    public TabLayout tabLayoutSticker;
    @BindView(R.id.viewPagerSticker)
    public ViewPager2 viewPagerSticker;
    @BindView(R.id.iv_keyboard_icon)
    public ImageView iv_keyboard_icon;

    @BindView(R.id.linDocument)
    public LinearLayout linDocument;
    @BindView(R.id.linAudio)
    public LinearLayout linAudio;
    @BindView(R.id.linLocation)
    public LinearLayout linLocation;
    @BindView(R.id.linContact)
    public LinearLayout linContact;
    @BindView(R.id.imgAttachment)
    public ImageView imgAttachment;

    @BindView(R.id.lin_details)
    public LinearLayout lin_details;
    @BindView(R.id.btn_more)
    public ImageView btn_more;
    @BindView(R.id.cir_user_pic)
    public CircularImageView cir_user_pic;
    @BindView(R.id.user_name)
    public TextView user_name;
    @BindView(R.id.user_status)
    public TextView user_status;
    @BindView(R.id.back)
    public ImageView imgArrow;

    @BindView(R.id.fabAudio)
    public RecordButton recordButton;
    @BindView(R.id.et_msg_chat)
    public FincasysEditText et_msg_chat;

    @BindView(R.id.iv_btn_send)
    public ImageView iv_btn_send;


    @BindView(R.id.rlReplyLayout)
    public RelativeLayout rlReplyLayout;
    @BindView(R.id.tvReplyMessage)
    public TextView tvReplyMessage;
    @BindView(R.id.ivReplyClose)
    public ImageView ivReplyClose;
    @BindView(R.id.ivReplyImage)
    public ImageView ivReplyImage;
    @BindView(R.id.tvDocName)
    public TextView tvDocName;
    @BindView(R.id.tvLocName)
    public TextView tvLocName;
    @BindView(R.id.tvContactName)
    public TextView tvContactName;


    @BindView(R.id.relLayNewMessage)
    public RelativeLayout relLayNewMessage;
    @BindView(R.id.tv_type)
    public TextView tv_type;
    @BindView(R.id.tv_block_date)
    public TextView tv_block_date;
    @BindView(R.id.tv_block_text)
    public TextView tv_block_text;
    @BindView(R.id.tv_block_data)
    public TextView tv_block_data;
    @BindView(R.id.record_view)
    public RecordView recordView;

    public Tools tools;


    /**
     * Non-null only while the selection mode is on screen. onDestroyActionMode nulls it, and
     * deleteChat starts a new mode only when it is null.
     */
    private ActionMode actionMode;
    public LanguagePreferenceManager languagePreferenceManager;
    /**
     * All five launchers are registered in onCreate, because the activity-result API needs them
     * registered before the activity starts. The permission handlers in this package call launch
     * on them.
     */
    public ActivityResultLauncher<Intent> waitResultForEditGroup;
    public ActivityResultLauncher<Intent> waitResultForGallery;
    public ActivityResultLauncher<Intent> waitResultForFile;
    public ActivityResultLauncher<Intent> waitResultForPlace;
    public ActivityResultLauncher<Intent> waitResultForContact;

    /**
     * Reply state: "0" and empty text mean there is no reply. ivReplyClose and every send path put
     * these defaults back.
     */
    public String chatReplyId = "0";
    public boolean isImageReply = false;
    public String chatReplyMessage = "";
    /**
     * Keyboard sizes in pixels, used to size the emoji panel. mainHeight is the root view height,
     * taken once. heightDiff is the last keyboard height seen. afterHeight equals mainHeight once
     * the panel has been shown for the current keyboard close.
     */
    public int heightDiff = 0;
    public int mainHeight = 0;
    public int afterHeight = 0;
    public RestCall call;
    public ChatDataGroupAdapter chatDataAdapter;
    public RecentChat recentChat;
    /**
     * Paths picked for upload. The permission handlers clear this list before each pick, and it is
     * package-private so they can reach it.
     */
    final ArrayList<String> filePathstemp = new ArrayList<>();
    public PreferenceManager preferenceManager;
    public PopupMenu popupMenuSilent;
    public PopupMenu popupMenuUnSilent;
    public Vibrator vibe;
    /**
     * Removed in onDestroy if they were set.
     */
    public ListenerRegistration registerUserWatch, registerUserType;
    private FirebaseFirestore db;
    private boolean isMultiSelect = false;
    /**
     * The user's own messages picked for deletion. A new list replaces it when the selection mode
     * starts or ends.
     */
    private ArrayList<ChatData> selectedMessage = new ArrayList<>();
    /**
     * Stays null unless onCreate reads a non-empty id from the RecentChat extra. Every send checks
     * it before writing.
     */
    public String recentId = null;
    private String ContactNumber;
    /**
     * True when the user's chat id is in the group's userSilentSetting list. It chooses which
     * popup menu btn_more shows, and the silent add and remove calls flip it.
     */
    public boolean isSilentAllReady = false;
    /**
     * The signed-in member, read from preferences under "userData". Its chat id is matched against
     * the silent list, and the whole object is serialized into every push.
     */
    MembersData userMyData;

    /**
     * Sets up the views, the session and the result launchers. The chat itself is loaded only
     * after storage permission is granted, and only when the intent carries a group with an id.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_chat_group_view);

        // The screen opens with the keyboard hidden, so the first layout passes measure the full
        // window height for mainHeight.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        languagePreferenceManager = new LanguagePreferenceManager(this);
        // Static handles through which other classes reach this screen and its date view.
        Delegate.tv_block_date = tv_block_date;
        tools = new Tools(this);

        db = FirebaseFirestore.getInstance();
        Delegate.fireChatGroupViewActivity = this;

        popupMenuSilent = new PopupMenu(FireChatGroupViewActivity.this, btn_more);
        popupMenuUnSilent = new PopupMenu(FireChatGroupViewActivity.this, btn_more);

        // Without extras there is no group to show, so the activity closes at once.
        Bundle data = getIntent().getExtras();
        if (data != null) {
            recentChat = (RecentChat) data.getSerializable("RecentChat");
            ChatRecentMainActivity.checkLoginFireBase(preferenceManager);
            userMyData = preferenceManager.getObject("userData", MembersData.class);
            // Switches society only when the extra is present, not "0", and differs from the
            // stored society id. For example, an extra of "12" with a stored id of "7" switches,
            // while "0" or "7" leaves the session as it is.
            if (data.getString("society_id") != null && !data.getString("society_id").equalsIgnoreCase("0") && !data.getString("society_id").equalsIgnoreCase(preferenceManager.getSocietyId())) {
                VariableBag.IS_SOCIETY_CHANGE = true;
                VariableBag.SOCIETY_CHANGE_ID = data.getString("society_id");
                changeSociety(data.getString("society_id"));
            }

            // Both menus are inflated up front. btn_more picks one of them on each click.
            popupMenuSilent.getMenuInflater().inflate(R.menu.chat_menu_mute, popupMenuSilent.getMenu());
            popupMenuUnSilent.getMenuInflater().inflate(R.menu.chat_menu_un_mute, popupMenuUnSilent.getMenu());

            // With no recent id the permission is never requested, so the controls are not
            // initialised and no chat is loaded.
            if (recentChat != null && recentChat.getRecentId() != null && recentChat.getRecentId().length() > 0) {
                recentId = recentChat.getRecentId();
                if (recentChat.getUserSilentSetting() != null) {
                    // Compared ignoring case. The loop stops at the first match, so one hit is
                    // enough to count as muted.
                    for (String userMySilentAdd : recentChat.getUserSilentSetting()) {
                        if (userMySilentAdd.equalsIgnoreCase(userMyData.getUserChatId())) {
                            isSilentAllReady = true;
                            unSubscribeToTopic(recentChat.getRecentId()); // muted: off the topic the recent chats' open subscribed, as the mute left it
                            break;
                        }
                    }
                } else {
                    isSilentAllReady = false;
                }


                // Storage permission is required to use this screen; a denial closes the activity.
                Permissions.check(FireChatGroupViewActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per), null, new PermissionHandler() {
                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                        super.onDenied(context, deniedPermissions);
                        finish();
                    }

                    @Override
                    public void onGranted() {
                        iv_btn_send.setEnabled(true);
                        btn_more.setEnabled(true);
                        imgAttachment.setEnabled(true);
                        initCodeData();
                        initEmojiView();
                        swipeRefreshChat.setOnRefreshListener(new FireChatGroupViewActivityRefreshListener(new FireChatGroupViewActivity$1(FireChatGroupViewActivity.this)));

                        // Loading needs an id longer than one character, while the send paths only
                        // check for a non-empty id.
                        if (recentId != null && recentId.length() > 1) {
                            getChatData();
                        }
                    }
                });
            }
        } else {
            finish();
        }
        vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        MessageSwipeController messageSwipeController = new MessageSwipeController(this, messageAction -> {
        });
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(messageSwipeController);
        itemTouchHelper.attachToRecyclerView(recy_chat_quotation);


        // Every REST call of this screen uses this client. It is built from the stored base URL,
        // API key and user id, plus a password that Tools derives from the society id, the user id
        // and the stored mobile number.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        // Voice recordings go into a "Recorder" folder at the root of external storage. mkdir
        // creates only that one level.
        File file = new File(Environment.getExternalStorageDirectory(), "Recorder");
        if (!file.exists()) {
            file.mkdir();
        }
        recordView.setAudioDirectory(file);

        tv_stat_chat.setText(preferenceManager.getJSONKeyStringObject("start_chat"));

        et_msg_chat.setHint(preferenceManager.getJSONKeyStringObject("type_message"));

        // Initial state: the send button shows and the record button is hidden. The attachment
        // button stays hidden until initCodeData shows it.
        iv_btn_send.setVisibility(View.VISIBLE);
        recordButton.setVisibility(View.GONE);

        iv_btn_send.setClickable(true);
        btn_more.setClickable(true);
        iv_btn_send.setEnabled(true);
        btn_more.setEnabled(true);
        imgAttachment.setEnabled(true);

        imgAttachment.setVisibility(View.GONE);


        // Each click installs the listener on whichever menu matches the current mute state and
        // shows that menu.
        btn_more.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (isSilentAllReady) {
                    popupMenuUnSilent.setOnMenuItemClickListener(new FireChatGroupViewActivityUnmuteMenuListener(new FireChatGroupViewActivity$2(FireChatGroupViewActivity.this)));

                    popupMenuUnSilent.show();
                } else {
                    popupMenuSilent.setOnMenuItemClickListener(new FireChatGroupViewActivityMuteMenuListener(new FireChatGroupViewActivity$2(FireChatGroupViewActivity.this)));

                    popupMenuSilent.show();
                }
            }
        });

        waitResultForEditGroup = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new RecentChatEditResultCallback(this));

        // The picker returns its paths in "listPic", and they are appended to the list the gallery
        // handler cleared. A non-empty result is handed to the preview on the UI thread.
        waitResultForGallery = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent resultData = result.getData();
                        if (resultData != null) {
                            filePathstemp.addAll(resultData.getStringArrayListExtra("listPic"));
                            if (filePathstemp.size() > 0) {
                                runOnUiThread(() -> {
                                    setHandelImage(filePathstemp);
                                    Tools.toast(FireChatGroupViewActivity.this, "Loading wait please", VariableBag.ERROR);
                                });
                            }
                        }
                    }
                });

        // The single path is added, then sent with whatever prebuilt part the picker left in
        // VariableBag.partsFilePick.
        waitResultForFile = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent resultData = result.getData();
                        if (resultData != null) {
                            filePathstemp.add(resultData.getStringExtra("filePath"));
                            runOnUiThread(() -> postDocToServer(filePathstemp, VariableBag.MSG_TYPE_FILE, VariableBag.partsFilePick));
                        }
                    }
                });

        // The location is sent as "lat,lng" text, for example "12.5,77.25", with the address as
        // the message. requireNonNull throws if the place has no LatLng.
        waitResultForPlace = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent resultData = result.getData();
                        if (resultData != null) {
                            Place place = PingPlacePicker.getPlace(resultData);
                            if (place != null) {
                                if (recentId != null && recentId.length() > 0) {
                                    addLocationChat(Objects.requireNonNull(place.getLatLng()).latitude + "," + place.getLatLng().longitude, place.getAddress(),
                                            VariableBag.MSG_TYPE_LOCATION);
                                }
                            }
                        }
                    }
                });

        // Two queries are needed: the picked contact row gives the id, name and phone flag, and
        // the phone table, filtered by that id, gives the number.
        waitResultForContact = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent resultData = result.getData();
                        if (resultData != null) {
                            Uri contactData = resultData.getData();
                            Cursor c = getContentResolver().query(contactData, null, null, null, null);
                            // Only the first row of the picked contact is read. If there is no
                            // row, nothing is sent.
                            if (c.moveToFirst()) {
                                String id = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                                String hasNumber = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                                ContactNumber = "";
                                // HAS_PHONE_NUMBER is "1" when the contact has numbers, and then
                                // the first phone row's number is used. Otherwise the number stays
                                // empty and "name@" is sent.
                                if (hasNumber.equalsIgnoreCase("1")) {
                                    Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                                    phones.moveToFirst();
                                    ContactNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                    phones.close();
                                    Log.e("phoneNUmber", "The phone number is " + ContactNumber);
                                }
                                // Only digits are kept. For example, "+44 1234 567890" becomes
                                // "441234567890", which has 12 digits and so loses its first two,
                                // giving "1234567890"; shorter numbers are kept whole. The result
                                // is sent as "name@digits", which ContactAdd later splits at the
                                // first "@".
                                ContactNumber = Tools.getOnlyDigits(ContactNumber);
                                if (ContactNumber.length() >= 12) {
                                    // drop the two-digit country code
                                    addTextMsg(c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)) + "@" + ContactNumber.substring(2), VariableBag.MSG_TYPE_CONTACT);
                                } else {
                                    addTextMsg(c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)) + "@" + ContactNumber, VariableBag.MSG_TYPE_CONTACT);
                                }
                            }
                            c.close();
                        }
                    }
                });
    }

    /**
     * Fills the header from recentChat and wires the back arrow and the group details link. It
     * runs from the permission grant, after recentChat has been checked.
     */
    public void initCodeData() {
        recordButton.setEnabled(false);
        user_name.setText(Tools.capitalize(recentChat.getRecentGroupName()));
        // The member count is the size of the group's chat id list, so five ids show "5 Members".
        user_status.setText(recentChat.getUserChatIds().size() + " Members");
        user_name.setSelected(true);
        Tools.displayImageURL(this, cir_user_pic, recentChat.getRecentGroupProfile());
        Tools.hideSoftKeyboard(this, mainLayout);
        imgArrow.setOnClickListener(v -> finish());
        et_msg_chat.requestFocus();
        imgAttachment.setVisibility(View.VISIBLE);
        iv_btn_send.setVisibility(View.VISIBLE);
        recordButton.setVisibility(View.GONE);
        // Opens the group profile with the group and the current member. Its result goes through
        // waitResultForEditGroup.
        lin_details.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(FireChatGroupViewActivity.this, GroupProfileActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("RecentChat", recentChat);
                bundle.putSerializable("userMyData", userMyData);
                intent.putExtras(bundle);
                waitResultForEditGroup.launch(intent, null);
            }
        });
    }

    public void changeSociety(String societyId) {
        runOnUiThread(new LoginResponseSaver(this, societyId)); // that society's stored login becomes the session, as the recent chats' change
    }

    /**
     * Mutes the group for chatId. arrayUnion adds the id only if it is not already present, so
     * repeated mutes keep a single entry. On success the flag flips, a toast shows, and a "silent"
     * message records the change with the chat id carried in msgImg.
     */
    final void addIdToSilentArrayFCM(String chatId) {
        db.collection("Society")
                .document(preferenceManager.getSocietyId())
                .collection("Recent")
                .document(recentId).update("userSilentSetting", FieldValue.arrayUnion(chatId))
                .addOnSuccessListener(new FireChatGroupViewActivitySilentAddSuccessListener(this, chatId)) // the held recent too, which the mute's message writes back whole
                .addOnSuccessListener(unused -> {
                    isSilentAllReady = true;
                    Tools.toast(FireChatGroupViewActivity.this, "User Silent Successfully", VariableBag.SUCCESS);
                    addDocMsgFirebase("is added to silent", chatId, "silent");
                })
                .addOnFailureListener(e -> {

                });
    }

    /**
     * The reverse of addIdToSilentArrayFCM: arrayRemove takes out every copy of chatId, then an
     * "unsilent" message records the change.
     */
    final void removeIdToSilentArrayFCM(String chatId) {
        db.collection("Society")
                .document(preferenceManager.getSocietyId())
                .collection("Recent")
                .document(recentId).update("userSilentSetting", FieldValue.arrayRemove(chatId))
                .addOnSuccessListener(new ClearSilentSettingListener(this, chatId)) // as the mute
                .addOnSuccessListener(unused -> {
                    isSilentAllReady = false;
                    Tools.toast(FireChatGroupViewActivity.this, "User UnSilent Successfully", VariableBag.SUCCESS);
                    addDocMsgFirebase("is removed from silent", chatId, "unsilent");
                })
                .addOnFailureListener(e -> {

                });
    }

    /**
     * Deleting works in two steps. The first user to delete a message only marks it with their
     * chat id in msgDelete. When the marker holds a different user's id, the document is removed
     * for good.
     */
    private void deleteMessage(ChatData data) {
        // The hard delete applies only when msgDelete is non-empty and is not the current user's
        // id. A message that the current user already marked is just marked again.
        if (data.getMsgDelete() != null && data.getMsgDelete().length() > 0 && !data.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
            db.collection("Society").document(preferenceManager.getSocietyId())
                    .collection("Chat").document(recentId)
                    .collection(recentId).document(data.getChatId()).delete().addOnSuccessListener(documentSnapshot -> {
            });
            // Images and files also have their uploaded copy removed: the URL in msgImg is sent to
            // the server with the "deleteDoc" action.
            if (data.getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_IMAGE) || data.getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_FILE)) {
                ArrayList<RequestBody> partsMains = new ArrayList<>();
                partsMains.add(RequestBody.create(MediaType.parse("text/plain"), data.getMsgImg()));
                RequestBody actionPart = RequestBody.create(MediaType.parse("text/plain"), "deleteDoc");
                RequestBody societyIdPart = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getSocietyId());
                RequestBody registeredId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getRegisteredUserId());
                call.deleteFileToServer(actionPart, societyIdPart, registeredId, partsMains).subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.newThread())
                        .subscribe(new Subscriber<Object>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("retrofitCall", "onError: " + e.getLocalizedMessage());
                            }

                            @Override
                            public void onNext(Object o) {
                                CommonResponse commonResponse = (CommonResponse) o;
                                Log.e("########", "onNext: " + commonResponse.getMessage());
                            }
                        });
            }
        } else {
            // This is the first deletion of the message, so it only records who deleted it.
            Map<String, Object> docMap = new HashMap<>();
            docMap.put("msgDelete", preferenceManager.getChatUserId());
            db.collection("Society").document(preferenceManager.getSocietyId())
                    .collection("Chat").document(recentId)
                    .collection(recentId).document(data.getChatId()).update(docMap).addOnSuccessListener(documentSnapshot -> {
            });
        }
    }

    /**
     * Gives feedback for a sent message according to the ringer mode. In vibrate mode it gives a
     * 20 ms vibration, in silent mode nothing, and in normal mode it plays the bundled tweet.mp3
     * if the notification sound setting is on.
     */
    private void playSendSound() {
        AudioManager manager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (manager != null) {
            switch (manager.getRingerMode()) {
                case AudioManager.RINGER_MODE_VIBRATE:
                    Log.i("MyApp", "Vibrate mode");
                    vibe.vibrate(20);
                    break;
                case AudioManager.RINGER_MODE_SILENT:
                    Log.i("MyApp", "Silent mode");
                    break;
                case AudioManager.RINGER_MODE_NORMAL:
                    Log.i("MyApp", "Normal mode");
                    if (preferenceManager.getNotificationSoundSetting()) {
                        MediaPlayer md = new MediaPlayer();
                        try {
                            AssetFileDescriptor assetFileDescriptor = getAssets().openFd("tweet.mp3");
                            md.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                            assetFileDescriptor.close();
                            md.prepare();
                            // Half of full volume on both channels.
                            float volume = (float) (0.5);
                            md.setVolume(volume, volume);
                            md.setLooping(false);
                            // The player releases itself when playback ends, or in the catch block
                            // if setup fails, so none is left open.
                            md.setOnCompletionListener(MediaPlayer::release);
                            md.start();
                        } catch (Exception e) {
                            e.printStackTrace();
                            md.release();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * The text is trimmed first, so input made only of spaces, such as "   ", sends nothing.
     * Sending also needs a recent id.
     */
    @OnClick(R.id.iv_btn_send)
    public void chatSend() {
        String message = et_msg_chat.getText().toString().trim();
        if (message.length() > 0) {
            if (recentId != null && recentId.length() > 0) {
                addTextMsg(message, VariableBag.MSG_TYPE_TEXT);
            }
        }
    }

    @OnClick(R.id.ivReplyClose)
    public void ivReplyClose() {
        rlReplyLayout.setVisibility(View.GONE);
        chatReplyId = "0";
        chatReplyMessage = "";
        isImageReply = false;
    }

    /**
     * Inflates the delete menu for the selection mode.
     */
    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        actionMode.getMenuInflater().inflate(R.menu.chat_select_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // The menu never changes while the mode is open, so there is nothing to refresh.
        return false;
    }

    /**
     * Runs whenever the mode ends, whether after a delete, after the selection empties or from the
     * back key. It clears the adapter's highlight so no row stays marked.
     */
    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        this.actionMode = null;
        isMultiSelect = false;
        selectedMessage = new ArrayList<>();
        chatDataAdapter.setSelectedIds(new ArrayList<>());
    }

    /**
     * Delete applies deleteMessage to each selected message, then closes the mode. Any other item
     * is left unhandled.
     */
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_delete) {
            for (int i = 0; i < selectedMessage.size(); i++) {
                deleteMessage(selectedMessage.get(i));
            }
            actionMode.finish();
            isMultiSelect = false;
            selectedMessage = new ArrayList<>();
            chatDataAdapter.setSelectedIds(new ArrayList<>());
            return true;
        } else {
            return false;
        }
    }

    /**
     * The back key first closes the attachment sheet, then the emoji panel, and only then leaves
     * the screen.
     */
    @Override
    public void onBackPressed() {
        if (bottomSheetDialog != null && bottomSheetDialog.isVisible()) {
            bottomSheetDialog.dismiss();
        } else if (rel_emojikey != null && rel_emojikey.getVisibility() == View.VISIBLE) {
            rel_emojikey.setVisibility(View.GONE);
        } else super.onBackPressed();
    }

    /**
     * Restarts the adapter's live query that onDestroy stops, and registers this screen again as
     * the current one.
     */
    @Override
    public void onResume() {
        if (chatDataAdapter != null) {
            chatDataAdapter.startListening();
        }
        Delegate.fireChatGroupViewActivity = this;
        super.onResume();
    }

    /**
     * Drops both Firestore listeners and the adapter's query so no callbacks reach a destroyed
     * screen.
     */
    @Override
    public void onDestroy() {
        if (registerUserWatch != null) {
            registerUserWatch.remove();
        }
        if (registerUserType != null) {
            registerUserType.remove();
        }

        if (chatDataAdapter != null) {
            chatDataAdapter.stopListening();
        }
        Delegate.fireChatGroupViewActivity = null;
        super.onDestroy();
    }

    /**
     * Clearing the handle here and setting it again in onResume means Delegate points at this
     * screen only while it is in the foreground.
     */
    @Override
    public void onPause() {
        Delegate.fireChatGroupViewActivity = null;
        super.onPause();
    }

    /**
     * Fetches the emoji sets from the common URL with the main API key, not the society client. On
     * success the list is cached in preferences and initEmojiView runs again, which now finds it.
     */
    public void getEmojies() {
        RestClient.createService(RestCall.class, VariableBag.COMMON_URL, preferenceManager.getMainApiKey())
                .getEmoji("getEmoji").subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(e::printStackTrace);
                    }

                    @Override
                    public void onNext(Object o) {
                        EmojiResponse emojiHelperList = (EmojiResponse) o;
                        runOnUiThread(() -> {
                            if (emojiHelperList.getSuccess() == 1) {
                                preferenceManager.setArrayListModelEmojiHelper("emojiHelperList", emojiHelperList.getEmojiHelpers());
                                initEmojiView();
                            }
                        });
                    }
                });
    }

    /**
     * Builds the emoji tabs from the cached list; with no cached list it fetches the emojis first.
     * It also installs the keyboard listener and the toggle.
     */
    final void initEmojiView() {
        try {
            List<EmojiHelper> emojiList = preferenceManager.getArrayListModelEmojiHelper("emojiHelperList");
            if (emojiList != null && emojiList.size() > 0) {
                viewPagerSticker.setAdapter(new EmojiFragmentPagerAdapter(this, emojiList, false, false, false, false));
                // Each tab is titled with the group name of the emoji set at the same position.
                new TabLayoutMediator(tabLayoutSticker, viewPagerSticker, (tab, position) -> tab.setText(emojiList.get(position).getGroup())).attach();
                et_msg_chat.clearFocus();
                // Runs on every layout pass and compares the visible window height with the full
                // height to tell whether the keyboard is open.
                mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                    Rect r = new Rect();
                    View view = getWindow().getDecorView();
                    view.getWindowVisibleDisplayFrame(r);

                    if (mainHeight == 0) {
                        mainHeight = view.getRootView().getHeight();
                    }

                    // For example, with mainHeight 2000 and a visible frame of 1200, the keyboard
                    // takes 800 and is treated as open. With a visible frame of 1950 the
                    // difference of 50 is below 200 and counts as closed.
                    int softKeyboardHeight = mainHeight - (r.bottom - r.top);
                    if (softKeyboardHeight < 200) {
                        // the panel takes the keyboard's place only as it closes: shown on every layout, it came back after each close and the back key never left
                        if (heightDiff == 0 || afterHeight == mainHeight) return;
                        afterHeight = mainHeight;
                        iv_keyboard_icon.setImageResource(R.drawable.ic_keyboard_dark);
                        rel_emojikey.setVisibility(View.VISIBLE);
                        // only a new height: a layout asked on every layout never ends
                        if (rel_emojikey.getLayoutParams().height != heightDiff) {
                            rel_emojikey.getLayoutParams().height = heightDiff;
                            rel_emojikey.requestLayout();
                        }
                    } else {
                        // Keyboard open: its height is remembered for the panel, and afterHeight
                        // is reset so the next close shows the panel again.
                        afterHeight = 0;
                        iv_keyboard_icon.setImageResource(R.drawable.ic_emoji);
                        heightDiff = softKeyboardHeight;
                        et_msg_chat.requestFocus();
                        Tools.showSoftKeyboard(FireChatGroupViewActivity.this);
                        rel_emojikey.setVisibility(View.GONE);
                    }
                });

                // The icon switches between the two inputs: it brings the keyboard back while the
                // panel is shown, and otherwise hides the keyboard and opens the panel at the
                // remembered keyboard height.
                iv_keyboard_icon.setOnClickListener(view -> {
                    if (rel_emojikey.getVisibility() == View.VISIBLE) {
                        et_msg_chat.requestFocus();
                        Tools.showSoftKeyboard(FireChatGroupViewActivity.this);
                    } else {
                        Tools.hideSoftKeyboard(FireChatGroupViewActivity.this, view);
                        et_msg_chat.clearFocus();
                        iv_keyboard_icon.setImageResource(R.drawable.ic_keyboard_dark);
                        rel_emojikey.setVisibility(View.VISIBLE);
                        rel_emojikey.getLayoutParams().height = heightDiff;
                        rel_emojikey.requestLayout();
                    }
                });
            } else {
                getEmojies();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty chat: the "start chat" text shows in place of the list.
     */
    public void showStartChat() {
        rel_chat.setVisibility(View.GONE);
        tv_stat_chat.setVisibility(View.VISIBLE);

        linLayMessage.setVisibility(View.VISIBLE);
    }

    /**
     * The list is shown and both the spinner and the empty text are hidden.
     */
    public void showChatRecycle() {
        rel_chat.setVisibility(View.VISIBLE);
        swipeRefreshChat.setVisibility(View.VISIBLE);
        recy_chat_quotation.setVisibility(View.VISIBLE);

        linLayMessage.setVisibility(View.VISIBLE);

        progress_bar_chat.setVisibility(View.GONE);
        tv_stat_chat.setVisibility(View.GONE);
    }

    /**
     * Loading: the spinner shows while the list is hidden.
     */
    public void showProgress() {
        rel_chat.setVisibility(View.VISIBLE);
        linLayMessage.setVisibility(View.VISIBLE);

        swipeRefreshChat.setVisibility(View.GONE);
        recy_chat_quotation.setVisibility(View.GONE);

        progress_bar_chat.setVisibility(View.VISIBLE);
        tv_stat_chat.setVisibility(View.GONE);
    }

    /**
     * Binds the list to a live query of this group's messages, sorted ascending by timeStamp and
     * capped at 500, so only the 500 earliest are returned. It also wires the adapter's row
     * callbacks.
     */
    private void getChatData() {
        showProgress();
        LinearLayoutManager layoutManagers = new LinearLayoutManager(FireChatGroupViewActivity.this);
        // Stacking from the end keeps the newest messages at the bottom of the screen.
        layoutManagers.setStackFromEnd(true);
        recy_chat_quotation.setLayoutManager(layoutManagers);
        Query query = FirebaseFirestore.getInstance().collection("Society").document(preferenceManager.getSocietyId())
                .collection("Chat")
                .document(recentId)
                .collection(recentId)
                .orderBy("timeStamp")
                .limit(500);

        FirestoreRecyclerOptions<ChatData> options = new FirestoreRecyclerOptions.Builder<ChatData>()
                .setQuery(query, ChatData.class).build();

        chatDataAdapter = new ChatDataGroupAdapter(options);
        recy_chat_quotation.setAdapter(chatDataAdapter);
        chatDataAdapter.startListening();
        // First guess at the view state. dataChanged corrects it each time a snapshot arrives.
        if (chatDataAdapter.getItemCount() > 0) {
            showChatRecycle();
        } else {
            showStartChat();
        }


        chatDataAdapter.setUp(new ChatDataGroupAdapter.ChatInterFace() {
            @Override
            public void ContactAdd(ChatData data) {
                try {
                    // Contact messages are stored as "name@number". Splitting into at most two
                    // pieces at the first "@" turns "Ann@1234" into "Ann" and "1234". A message
                    // with no "@" throws, and the catch block ends the attempt.
                    String[] phoneNum = data.getMsgData().split("@", 2);
                    Intent intent = new Intent(Intent.ACTION_INSERT);
                    intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
                    intent.putExtra(ContactsContract.Intents.Insert.NAME, phoneNum[0]);
                    intent.putExtra(ContactsContract.Intents.Insert.PHONE, phoneNum[1]);
                    intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void dataChanged() {
                if (chatDataAdapter.getItemCount() > 0) {
                    showChatRecycle();
                    recy_chat_quotation.scrollToPosition(chatDataAdapter.getItemCount() - 1);
                } else {
                    showStartChat();
                }
            }

            @Override
            public void error() {

            }

            // A long press opens the selection mode once, starting a fresh selection, and then
            // toggles this message.
            @Override
            public void deleteChat(ChatData data) {
                if (!isMultiSelect) {
                    selectedMessage = new ArrayList<>();
                    isMultiSelect = true;
                    if (actionMode == null) {
                        actionMode = startSupportActionMode(FireChatGroupViewActivity.this);
                    }
                }
                multiSelect(data);
            }

            @Override
            public void onClick(ChatData data) {
                if (isMultiSelect) {
                    multiSelect(data);
                }
            }

            @Override
            public void readData(ChatData data) {
                Map<String, Object> docMap = new HashMap<>();
                docMap.put("msgStatus", VariableBag.MSG_READED);
                db.collection("Society").document(preferenceManager.getSocietyId())
                        .collection("Chat").document(recentId)
                        .collection(recentId).document(data.getChatId()).update(docMap).addOnSuccessListener(documentSnapshot -> {
                });
            }

            @Override
            public void onImageClick(ChatData msgData) {
                new ImageViewFragment(msgData.getMsgImg(), false).show(getSupportFragmentManager(), "dialogPop");
            }

            @Override
            public void onDocClick(String filePath) {
                openFile(new File(filePath));
            }
        });
    }

    /**
     * Toggles a message in the selection, but only for messages sent by the current user. The mode
     * title shows the count, for example "3".
     */
    private void multiSelect(ChatData data) {
        if (data != null && actionMode != null) {
            if (data.getMsgBy().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                if (selectedMessage.contains(data)) {
                    selectedMessage.remove(data);
                } else {
                    selectedMessage.add(data);
                }
            } else {
                Tools.toast(FireChatGroupViewActivity.this, "You can only delete your own messages", 0);
            }

            if (selectedMessage.size() > 0) {
                actionMode.setTitle(selectedMessage.size() + "");
            } else {
                actionMode.setTitle("");
                // Finishing the mode runs onDestroyActionMode, which resets the selection state.
                actionMode.finish();
            }

            chatDataAdapter.setSelectedIds(selectedMessage);
        }
    }

    /**
     * Writes a text or contact message, then updates the Recent document and sends a push.
     * Contacts appear as "Contact" in the preview and the push.
     */
    private void addTextMsg(String newMessage, String msgTypeIs) {
        rlReplyLayout.setVisibility(View.GONE);
        // The id comes from a new document reference; only the id is used, and nothing is written
        // at that path.
        String chatId = db.collection("Society")
                .document(preferenceManager.getSocietyId())
                .collection("Chat")
                .document()
                .getId();

        chatReplyId = "0";
        chatReplyMessage = "";

        ChatData additional = new ChatData();
        additional.setChatId(chatId);
        additional.setSocietyId(preferenceManager.getSocietyId());
        additional.setMsgBy(preferenceManager.getChatUserId());
        additional.setSenderId(preferenceManager.getChatUserId());
        additional.setSenderName(preferenceManager.getUserName());
        additional.setSenderProfile(preferenceManager.getKeyValueString("userProfile"));
        additional.setMsgFor("");
        additional.setMsgType(msgTypeIs);
        additional.setMsgImg("");
        additional.setMsgData(newMessage);
        additional.setMsgStatus(VariableBag.MSG_SENDED);
        additional.setMsgDelete("");
        additional.setMsgDate(Tools.getCurrentDateTime());
        additional.setUploading(false);

        db.collection("Society").document(preferenceManager.getSocietyId()).collection("Chat").document(recentId)
                .collection(recentId).document(chatId).set(additional).addOnSuccessListener(aVoid -> {
            Log.e("##", "User Created/Updated");

            et_msg_chat.getText().clear();
            playSendSound();

            // The first message in an empty chat can come before any adapter exists, so the live
            // query is started here.
            if (chatDataAdapter != null) {
                recy_chat_quotation.scrollToPosition(chatDataAdapter.getItemCount() - 1);
            } else {
                if (recentId != null) {
                    getChatData();
                }
            }

            // msgData is changed only after the document was written, so the stored message keeps
            // "name@number" while the push carries "Contact".
            if (msgTypeIs.equalsIgnoreCase(VariableBag.MSG_TYPE_CONTACT)) {
                updateRecentData("Contact", preferenceManager.getChatUserId());
                additional.setMsgData("Contact");
            } else {
                updateRecentData(newMessage, preferenceManager.getChatUserId());
            }
            sendFcmToUser(recentId, additional);

        }).addOnFailureListener(e -> {
            Log.e("##", "onFailure: " + e.getLocalizedMessage());
        });
    }

    /**
     * Sets the group's preview text, sender and time, and clears the deleted-by id.
     * updateChatCount first writes the whole held recentChat, then these five fields are applied
     * with update.
     */
    private void updateRecentData(String newMessage, String senderId) {
        HashMap<String, Object> additionalRecent = new HashMap<>();
        additionalRecent.put("recentMsgDate", Tools.getCurrentDateTime());
        additionalRecent.put("recentMsg", newMessage);
        additionalRecent.put("recentMsgSenderId", senderId);
        additionalRecent.put("recentMsgSenderName", preferenceManager.getUserName());
        additionalRecent.put("recentMsgDeletedById", "");
        updateChatCount(userMyData.getUserChatId());

        db.collection("Society")
                .document(preferenceManager.getSocietyId())
                .collection("Recent")
                .document(recentId)
                .update(additionalRecent)
                .addOnSuccessListener(aVoid -> {

                })
                .addOnFailureListener(e -> {

                });
    }

    /**
     * Same flow as addTextMsg, but the message gets imgUrl in msgImg and does not hide the reply
     * bar or start the list. The silent calls use it with the chat id as imgUrl.
     */
    final void addDocMsgFirebase(String message, String imgUrl, String msgTypeIs) {
        String chatId = db.collection("Society")
                .document(preferenceManager.getSocietyId())
                .collection("Chat")
                .document()
                .getId();

        chatReplyId = "0";
        chatReplyMessage = "";

        ChatData additional = new ChatData();
        additional.setChatId(chatId);
        additional.setSocietyId(preferenceManager.getSocietyId());
        additional.setMsgBy(preferenceManager.getChatUserId());
        additional.setMsgFor("");
        additional.setSenderId(preferenceManager.getChatUserId());
        additional.setSenderName(preferenceManager.getUserName());
        additional.setSenderProfile(preferenceManager.getKeyValueString("userProfile"));
        additional.setMsgType(msgTypeIs);
        additional.setMsgImg(imgUrl);
        additional.setMsgData(message);

        additional.setMsgStatus(VariableBag.MSG_SENDED);
        additional.setMsgDelete("");
        additional.setMsgDate(Tools.getCurrentDateTime());
        additional.setUploading(false);

        db.collection("Society").document(preferenceManager.getSocietyId()).collection("Chat").document(recentId)
                .collection(recentId).document(chatId).set(additional).addOnSuccessListener(aVoid -> {
            Log.e("##", "User Created/Updated");

            et_msg_chat.getText().clear();
            playSendSound();

            if (chatDataAdapter != null) {
                recy_chat_quotation.scrollToPosition(chatDataAdapter.getItemCount() - 1);
            }

            updateRecentData(message, preferenceManager.getChatUserId());
            sendFcmToUser(recentId, additional);

        }).addOnFailureListener(e -> {

        });
    }

    /**
     * Stores the address as the message text and "lat,lng" in location_lat_long. The preview reads
     * "Location".
     */
    private void addLocationChat(String latLong, String locationName, String msgTypeIs) {
        rlReplyLayout.setVisibility(View.GONE);
        String chatId = db.collection("Society")
                .document(preferenceManager.getSocietyId())
                .collection("Chat")
                .document()
                .getId();

        chatReplyId = "0";
        chatReplyMessage = "";

        ChatData additional = new ChatData();
        additional.setChatId(chatId);
        additional.setSocietyId(preferenceManager.getSocietyId());
        additional.setMsgBy(preferenceManager.getChatUserId());
        additional.setMsgFor("");
        additional.setSenderId(preferenceManager.getChatUserId());
        additional.setSenderName(preferenceManager.getUserName());
        additional.setSenderProfile(preferenceManager.getKeyValueString("userProfile"));
        additional.setMsgType(msgTypeIs);
        additional.setMsgImg("");
        additional.setMsgData(locationName);
        additional.setLocation_lat_long(latLong);

        additional.setMsgStatus(VariableBag.MSG_SENDED);
        additional.setMsgDelete("");
        additional.setMsgDate(Tools.getCurrentDateTime());
        additional.setUploading(false);

        db.collection("Society").document(preferenceManager.getSocietyId()).collection("Chat").document(recentId)
                .collection(recentId).document(chatId).set(additional).addOnSuccessListener(aVoid -> {
            Log.e("##", "User Created/Updated");

            et_msg_chat.getText().clear();
            playSendSound();

            // Unlike addTextMsg, this path does not create the adapter, so it relies on
            // getChatData having already run.
            recy_chat_quotation.scrollToPosition(chatDataAdapter.getItemCount() - 1);

            updateRecentData("Location", preferenceManager.getChatUserId());
            sendFcmToUser(recentId, additional);

        }).addOnFailureListener(e -> {

        });
    }

    /**
     * Sets the unread count to the adapter's current item count for the entry matching userId and
     * for the group total. With 42 messages loaded, both become "42". The held recentChat then
     * replaces the whole Recent document.
     */
    public void updateChatCount(String userId) {
        if (recentChat != null && recentChat.getUnReadData() != null) {
            for (int i = 0; i < recentChat.getUnReadData().size(); i++) {
                if (userId.equalsIgnoreCase(recentChat.getUnReadData().get(i).getUserChatId())) {
                    recentChat.getUnReadData().get(i).setCountUnread(String.valueOf(chatDataAdapter.getItemCount()));
                }
            }

            recentChat.setUnReadCount(String.valueOf(chatDataAdapter.getItemCount()));

            db.collection("Society").document(preferenceManager.getSocietyId()).collection("Recent").document(recentId).set(recentChat).addOnSuccessListener(aVoid -> {

            }).addOnFailureListener(e -> {

            });
        }
    }

    /**
     * Emojis are appended at the end of the text, wherever the cursor was, and the cursor is moved
     * to the end.
     */
    public void setEmoji(String emoji) {
        et_msg_chat.setText(et_msg_chat.getText().toString() + emoji);
        et_msg_chat.setSelection(et_msg_chat.getText().length());
    }

    /**
     * Sends a backspace key press, so the character before the cursor is removed just as the
     * keyboard would remove it.
     */
    @OnClick(R.id.iv_delete_char)
    public void iv_delete_char() {
        et_msg_chat.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    /**
     * Opens the attachment sheet after the storage check. The sheet reports a choice by index: 0
     * is the gallery, 1 a file, 2 a place and 3 a contact. Each choice asks for its own permission
     * first, and any other index does nothing.
     */
    @OnClick(R.id.imgAttachment)
    public void imgAttachment() {
        Permissions.check(FireChatGroupViewActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, null, null, new PermissionHandler() {
            @Override
            public void onGranted() {
                bottomSheetDialog = AttachmentPickFragment.newInstance(false);
                bottomSheetDialog.show(getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
                bottomSheetDialog.setCancelable(true);

                bottomSheetDialog.setup(i -> {
                    if (i == 0) {
                        Permissions.check(FireChatGroupViewActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, null, null, new GalleryPermissionHandler(FireChatGroupViewActivity.this));
                    } else if (i == 1) {
                        Permissions.check(FireChatGroupViewActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, null, null, new FilePermissionHandler(FireChatGroupViewActivity.this));
                    } else if (i == 2) {
                        Permissions.check(FireChatGroupViewActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, null, null, new PlacePermissionHandler(FireChatGroupViewActivity.this));
                    } else if (i == 3) {
                        Permissions.check(FireChatGroupViewActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, null, null, new ContactPermissionHandler(FireChatGroupViewActivity.this));
                    }
                });
            }
        });
    }

    /**
     * The open attachment sheet. onBackPressed and postImagesToServer read it to dismiss it.
     */
    AttachmentPickFragment bottomSheetDialog;

    public void setHandelImage(final ArrayList<String> imagesPath) {
        // The preview of the picked photos, whose Post sends them; the next pick starts afresh.
        new Handler(Looper.getMainLooper()).postDelayed(new ImagePreviewRunnable(this, new ArrayList<>(imagesPath)), 500);
        // Cleared only after the copy above is made, so the runnable still holds the picked paths.
        imagesPath.clear();
    }

    /**
     * Compresses and uploads the chosen images in one multipart request with the "addChatDoc"
     * action. The response and the same list go to a UI-thread runnable.
     */
    public void postImagesToServer(List<ChatImageHelper> ids) {
        tools.showLoading();
        if (bottomSheetDialog != null && bottomSheetDialog.isVisible()) {
            bottomSheetDialog.dismiss();
        }
        ArrayList<MultipartBody.Part> partsImage = new ArrayList<>();
        int j = 0;
        for (ChatImageHelper chatImageHelper : ids) {
            // Parts are numbered in list order, for example chat_doc[0] and chat_doc[1] for two
            // images.
            MultipartBody.Part part = prepareFilePart("chat_doc[" + j + "]", chatImageHelper.getImgPath(), true);
            partsImage.add(part);
            j++;
        }

        RequestBody actionPart = RequestBody.create(MediaType.parse("text/plain"), "addChatDoc");
        RequestBody societyIdPart = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getSocietyId());
        RequestBody registeredId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getRegisteredUserId());
        // The request runs on the io scheduler and its callbacks on a new thread, so all UI work
        // is posted with runOnUiThread.
        call.addDocToServer(actionPart, societyIdPart, registeredId, partsImage).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("retrofitCall", "onError: " + e.getLocalizedMessage());
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            Tools.toast(FireChatGroupViewActivity.this, "Upload failed, please try again", VariableBag.ERROR);
                        });
                    }

                    @Override
                    public void onNext(Object o) {
                        runOnUiThread(new UploadedImagesRunnable(new FireChatGroupViewActivity$8(FireChatGroupViewActivity.this), (UploadResponse) o, ids));
                    }
                });
    }

    /**
     * Uploads documents with the "addChatDoc" action and hands the response, with its message
     * type, to a UI-thread runnable. The pending paths are cleared whether the upload succeeds or
     * fails.
     */
    private void postDocToServer(List<String> ids, String msgTypeIs, MultipartBody.Part voicePath) {
        tools.showLoading();
        ArrayList<MultipartBody.Part> partsImage = new ArrayList<>();
        int j = 0;
        for (String docPath : ids) {
            MultipartBody.Part part;
            // When a prebuilt part is given, each path entry is replaced by that same part. A
            // single picked file therefore sends just that part.
            if (voicePath == null) {
                part = prepareFilePart("chat_doc[" + j + "]", docPath, false);
            } else {
                part = voicePath;
            }
            partsImage.add(part);
            j++;
        }
        RequestBody actionPart = RequestBody.create(MediaType.parse("text/plain"), "addChatDoc");
        RequestBody societyIdPart = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getSocietyId());
        RequestBody registeredId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getRegisteredUserId());
        call.addDocToServer(actionPart, societyIdPart, registeredId, partsImage).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("retrofitCall", "onError: " + e.getLocalizedMessage());
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            filePathstemp.clear();
                            Tools.toast(FireChatGroupViewActivity.this, "Upload failed, please try again", VariableBag.ERROR);
                        });
                    }

                    @Override
                    public void onNext(Object o) {
                        runOnUiThread(() -> {
                            new UploadedImageTypeRunnable(new FireChatGroupViewActivity$9(FireChatGroupViewActivity.this), (UploadResponse) o, msgTypeIs).run();
                            filePathstemp.clear();
                        });
                    }
                });
    }

    /**
     * Builds a form part named partName that carries the file's own name. When is is true the
     * image is first passed through Tools.compressImage and the file it returns is sent.
     */
    private MultipartBody.Part prepareFilePart(String partName, String fileUri, boolean is) {
        File file;
        if (is) {
            file = new File(Tools.compressImage(this, fileUri));
        } else {
            file = new File(fileUri);
        }

        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    public void openFile(File filename) {
        try {

            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            Uri fileUri = Uri.fromFile(filename);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (filename.toString().contains(".doc") || filename.toString().contains(".docx")) {
                // Word document
                intent.setDataAndType(fileUri, "application/msword");
            } else if (filename.toString().contains(".pdf")) {
                // PDF file
                intent.setDataAndType(fileUri, "application/pdf");
            } else if (filename.toString().contains(".ppt") || filename.toString().contains(".pptx")) {
                // Powerpoint file
                intent.setDataAndType(fileUri, "application/vnd.ms-powerpoint");
            } else if (filename.toString().contains(".xls") || filename.toString().contains(".xlsx")) {
                // Excel file
                intent.setDataAndType(fileUri, "application/vnd.ms-excel");
            } else if (filename.toString().contains(".zip") || filename.toString().contains(".rar")) {
                intent.setDataAndType(fileUri, filename.toString().contains(".zip") ? "application/zip" : "application/x-rar-compressed");
            } else if (filename.toString().contains(".rtf")) {
                // RTF file
                intent.setDataAndType(fileUri, "application/rtf");
            } else if (filename.toString().contains(".wav") || filename.toString().contains(".mp3")) {
                // WAV audio file
                intent.setDataAndType(fileUri, "audio/x-wav");
            } else if (filename.toString().contains(".gif")) {
                // GIF file
                intent.setDataAndType(fileUri, "image/gif");
            } else if (filename.toString().contains(".jpg") || filename.toString().contains(".jpeg") || filename.toString().contains(".png")) {
                // JPG file
                intent.setDataAndType(fileUri, "image/jpeg");
            } else if (filename.toString().contains(".txt")) {
                // Text file
                intent.setDataAndType(fileUri, "text/plain");
            } else if (filename.toString().contains(".3gp") || filename.toString().contains(".mpg") ||
                    filename.toString().contains(".mpeg") || filename.toString().contains(".mpe") || filename.toString().contains(".mp4") || filename.toString().contains(".avi")) {
                // Video files
                intent.setDataAndType(fileUri, "video/*");
            } else {
                intent.setDataAndType(fileUri, "*/*");
            }
            // A new task is requested for the viewer activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // If the typed intent fails, the path is opened again with no type. A toast shows only
            // if that fails too.
            try {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(filename.getAbsolutePath()));
                startActivity(i);
            } catch (Exception ex) {
                ex.printStackTrace();
                Tools.toast(FireChatGroupViewActivity.this, "No any document viewer found", 1);
            }
        }
    }

    /**
     * Runs on the UI thread, and any exception from the messaging call is dropped.
     */
    public void subscribeToTopic(String topic) {
        runOnUiThread(() -> {
            try {
                FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnCompleteListener(task -> {
                });
            } catch (Exception ignore) {
            }
        });
    }

    /**
     * Called from onCreate for groups the user has muted, so their pushes stop arriving on this
     * device.
     */
    public void unSubscribeToTopic(String topic) {
        runOnUiThread(() -> {
            try {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
            } catch (Exception ignore) {
            }
        });
    }

    /**
     * Builds a push for the group's topic from the message. It carries the group and the sender
     * serialized to JSON, so the receiver can open this screen.
     */
    private void sendFcmToUser(String recentId, ChatData chatData) {
        JSONObject userOBJ = null, recentChatsOBJ = null;
        try {
            String recentChats = new Gson().toJson(recentChat);
            recentChatsOBJ = new JSONObject(recentChats);

            String myUserData = new Gson().toJson(userMyData);
            userOBJ = new JSONObject(myUserData);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        // If either object cannot be serialized, no push is sent.
        if (recentChatsOBJ == null || userOBJ == null) return;
        Sender notification = new Sender();
        notification.setTo("/topics/" + recentId);

        Sender.Data sendData = new Sender.Data();
        sendData.setTitle(chatData.getSenderName() + " sent you message");

        // Text is sent as it is, images, contacts and locations get a label in front, and other
        // types leave the message unset. Only images carry an image URL.
        if (chatData.getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_TEXT)) {
            sendData.setMessage("" + chatData.getMsgData());
        } else if (chatData.getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_IMAGE)) {
            sendData.setMessage("Image : " + chatData.getMsgData());
        } else if (chatData.getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_CONTACT)) {
            sendData.setMessage("Contact : " + chatData.getMsgData());
        } else if (chatData.getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_LOCATION)) {
            sendData.setMessage("Location : " + chatData.getMsgData());
        }

        if (chatData.getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_IMAGE)) {
            sendData.setImage(chatData.getMsgImg());
        }

        // The id is the current time as fourteen digits, from year down to seconds.
        sendData.setMsg_id(Tools.getCurrentDateTime("yyyyMMddHHmmss"));
        sendData.setJsonDataRecent(recentChatsOBJ.toString());
        sendData.setJsonDataMyUser(userOBJ.toString());
        sendData.setMsgType(chatData.getMsgType());
        sendData.setBy(chatData.getSenderId());
        // Both fields are set to the group chat value so that a tap on the notification leads back
        // to a group chat.
        sendData.setClick_action(VariableBag.FIRE_CHAT_GROUP);
        sendData.setMenuClick(VariableBag.FIRE_CHAT_GROUP);

        notification.setData(sendData);

        String message = new Gson().toJson(notification);
        Log.e("sended data", "sendUpstream: " + message);

        try {
            JSONObject jsonObject = new JSONObject(message);
            sendNotification(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("###", "sendUpstream: " + e.getLocalizedMessage());
        }
    }

    /**
     * Posts the payload as a Volley JSON request to the messaging send endpoint through the shared
     * request queue. Every request gets the authorization and JSON content-type headers, and
     * replies are not read.
     */
    private void sendNotification(JSONObject notification) {
        String key = "key=" + VariableBag.SERVER_KEY;
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(RestClient.localBaseUrl("https://fcm.googleapis.com/fcm/send"), notification,
                response -> {
                },
                error -> {
                }
        ) {

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("Authorization", key);
                params.put("Content-Type", "application/json");
                return params;
            }
        };
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }
}

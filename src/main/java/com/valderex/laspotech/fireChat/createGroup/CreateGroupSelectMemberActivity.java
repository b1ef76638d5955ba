/*
 * Lets the user pick at least two students from a searchable list and create a group chat with
 * them. The member list arrives from a REST call through MemberListObserver. Taps in
 * GroupNewChatAdaptor, select-all and unselect-all add to or remove from listSelected, which the
 * horizontal SelectedMemberAdaptor shows and also lets the user remove from. The create button
 * opens a name dialog with an optional icon, picked through the permission handlers and
 * waitResultForPhoto. With an icon the image is uploaded first and the reply goes to
 * CreateGroupSubscriber; without one, createGroupRecentOnFireBase writes the group's Recent
 * document to Firestore, then notifies members over FCM, subscribes to the group topic and opens
 * the group chat.
 */
package com.valderex.laspotech.fireChat.createGroup;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.chat.adaptor.GroupNewChatAdaptor;
import com.valderex.laspotech.chat.adaptor.SelectedMemberAdaptor;
import com.valderex.laspotech.fireChat.FireChatGroupViewActivity;
import com.valderex.laspotech.fireChat.model.MembersData;
import com.valderex.laspotech.fireChat.model.RecentChat;
import com.valderex.laspotech.fireChat.model.TypeData;
import com.valderex.laspotech.fireChat.model.UnReadData;
import com.valderex.laspotech.fireChat.network.MySingleton;
import com.valderex.laspotech.fireChat.network.SenderReg;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.StudentChatListResponse;
import com.valderex.laspotech.networkResponce.StudentChatListResponse.Student;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.firestore.FirebaseFirestore;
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

import rx.Observer;
import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint("NonConstantResourceId")
public class CreateGroupSelectMemberActivity extends AppCompatActivity {
    public Tools tools;
    public RestCall restCall;
    public CircularImageView cir_group_icon;
    @BindView(R.id.recyclermember)
    public RecyclerView recyclermember;
    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(R.id.progress_bar)
    public ProgressBar progress_bar;
    @BindView(R.id.recy_selected_user)
    public RecyclerView recy_selected_user;
    @BindView(R.id.search_bar)
    public CardView search_bar;
    @BindView(R.id.selectedCard)
    public CardView selectedCard;
    @BindView(R.id.tv_count)
    public TextView tv_count;
    @BindView(R.id.rel_fab)
    public RelativeLayout rel_fab;
    @BindView(R.id.tvSelectAll)
    public TextView tvSelectAll;
    @BindView(R.id.tvUnselectAll)
    public TextView tvUnselectAll;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.llBtnsSelection)
    public LinearLayout llBtnsSelection;
    public String tag, strGrouName;
    public PreferenceManager preferenceManager;
    public int fromFlg;
    /**
     * The signed-in user's own member record, read from preferences in onCreate;
     * createGroupRecentOnFireBase puts it first in the group's member list.
     */
    public MembersData userMyData;
    public GroupNewChatAdaptor newChatAdaptor;
    /**
     * Full loaded member list that the search filter narrows from; it stays null until assigned,
     * and every reader in this class checks for null before use.
     */
    List<Student> memberList;
    /**
     * Registered in onCreate and used by both permission handlers; its results go to
     * onPhotoResult.
     */
    public ActivityResultLauncher<Intent> waitResultForPhoto;
    private FirebaseFirestore db;
    /**
     * True once an icon path has been received, which makes createGroup upload the image before
     * the Firestore write; cancelling the name dialog resets it.
     */
    private boolean flgPic = false;
    @BindView(R.id.bt_clear)
    public ImageButton bt_clear;
    /**
     * Holds at most the one chosen icon path; package-private so the permission handlers in this
     * package can clear it before opening the picker.
     */
    final List<String> filePathstemp = new ArrayList<>();
    /**
     * Filters the member list on every keystroke in the search box.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // A blank or whitespace-only query restores the full list and hides the clear button.
            String recyclerStr = s.toString();
            if (recyclerStr.trim().length() == 0) {
                bt_clear.setVisibility(View.GONE);
                if (memberList != null) {
                    if (newChatAdaptor != null) {
                        newChatAdaptor.upDateData(memberList);
                        recyclermember.setVisibility(View.VISIBLE);
                        tv_no_data.setVisibility(View.GONE);
                    }
                }
            } else {
                bt_clear.setVisibility(View.VISIBLE);
                if (memberList != null) {
                    if (newChatAdaptor != null) {
                        if (memberList.size() > 0) {
                            boolean flg = false;
                            List<Student> tempAdaptor = new ArrayList<>();
                            for (int i = 0; i < memberList.size(); i++) {

                                // Case-insensitive substring match on branch, semester or full
                                // name; for example the query "mech" keeps a student whose branch
                                // is "Mechanical". The filtered list holds the same Student
                                // objects, so selection flags survive filtering.
                                if (memberList.get(i).getBranch_name().toLowerCase().contains(recyclerStr.toLowerCase()) || memberList.get(i).getSemester_name().toLowerCase().contains(recyclerStr.toLowerCase()) || memberList.get(i).getUser_full_name().toLowerCase().contains(recyclerStr.toLowerCase())) {
                                    flg = true;
                                    tempAdaptor.add(memberList.get(i));
                                }
                            }

                            // With no match the list is hidden and the empty message shown while
                            // the adaptor keeps its previous data; if memberList is empty nothing
                            // changes at all.
                            if (flg) {
                                newChatAdaptor.upDateData(tempAdaptor);
                                recyclermember.setVisibility(View.VISIBLE);
                                tv_no_data.setVisibility(View.GONE);

                            } else {
                                recyclermember.setVisibility(View.GONE);
                                tv_no_data.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };
    /**
     * Students chosen for the group in order of selection; this same instance is handed to
     * SelectedMemberAdaptor, so edits here show after a notify or upDateData.
     */
    private final List<Student> listSelected = new ArrayList<>();
    /**
     * Rebuilt by createGroup from listSelected and read by createGroupRecentOnFireBase, so
     * createGroup must run first.
     */
    private final List<MembersData> membersDataList = new ArrayList<>();
    public SelectedMemberAdaptor selectedMemberAdaptor;
    /**
     * Id of the group's Recent document, set in createGroupRecentOnFireBase and used for the chat
     * screen, the FCM click action and the topic.
     */
    public String recentId = null;


    /**
     * Needs more than one selected student; with exactly one it only shows a toast.
     */
    private void createGroup() {
        if (listSelected.size() > 1) {
            // Form parts for the createGroupProfile call; they are built on every run but only
            // sent on the icon path.
            RequestBody methodName = RequestBody.create(MediaType.parse("multipart/form-data"), "createGroupProfile");
            RequestBody society_id = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getSocietyId());
            RequestBody created_by_id = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getRegisteredUserId());
            RequestBody reqGroupName = RequestBody.create(MediaType.parse("multipart/form-data"), strGrouName);
            RequestBody language_id = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getLanguageId());
            membersDataList.clear();
            for (int i = 0; i < listSelected.size(); i++) {
                MembersData membersData = new MembersData();
                // The chat id joins society id and mobile with no separator, e.g. society 12 and
                // mobile 345 give 12345.
                membersData.setUserChatId(preferenceManager.getSocietyId() + listSelected.get(i).getStudent_mobile());
                membersData.setUserId(listSelected.get(i).getStudent_id());
                membersData.setPublicMobile(listSelected.get(i).getPublic_mobile());
                membersData.setUserMobile(listSelected.get(i).getStudent_mobile());
                membersData.setUserProfile(listSelected.get(i).getStudent_profile());
                membersData.setUserType(VariableBag.RESIDENT);
                membersData.setUserToken(listSelected.get(i).getToken());
                membersData.setGender(listSelected.get(i).getGender());
                // Block name is branch and semester joined by a hyphen.
                membersData.setUserBlockName(listSelected.get(i).getBranch_name() + "-" + listSelected.get(i).getSemester_name());
                membersData.setUserName(listSelected.get(i).getUser_full_name());
                membersDataList.add(membersData);
            }
            // Loading is stopped by CreateGroupSubscriber on the upload path, or by the Firestore
            // callbacks otherwise.
            tools.showLoading();

            if (flgPic) {
                // Only the first stored path is used; the file sent as group_icon is the one at
                // the path Tools.compressImage returns.
                File actualImage = new File(Tools.compressImage(this, filePathstemp.get(0)));
                RequestBody filePart = RequestBody.create(MediaType.parse("multipart/form-data"), actualImage);
                MultipartBody.Part file = MultipartBody.Part.createFormData(
                        "group_icon",
                        actualImage.getName(),
                        filePart
                );
                // Subscribes on an IO thread and delivers on a new background thread, so the
                // subscriber moves UI work onto the main thread itself.
                restCall.createGroupProfile(methodName, society_id, created_by_id, reqGroupName, file, language_id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.newThread())
                        .subscribe(new CreateGroupSubscriber(this));
            } else {
                // No icon: an empty photo string goes into the Recent document.
                createGroupRecentOnFireBase("", strGrouName);
            }

        } else {
            Tools.toast(CreateGroupSelectMemberActivity.this, "Please select two or more members", 0);
        }
    }

    /**
     * Writes the group's Recent document and, once it is stored, notifies members and opens the
     * chat.
     */
    final void createGroupRecentOnFireBase(String photo, String name) {
        // document() with no argument only generates a fresh id locally; nothing is written until
        // set below.
        String documentId = db.collection("Society").document(preferenceManager.getSocietyId()).collection("Recent").document().getId();
        // The creator's chat id is prefixed, e.g. creator u1 and generated id abc give u1abc.
        recentId = preferenceManager.getChatUserId() + documentId;
        RecentChat recentChat = new RecentChat();
        recentChat.setRecentId(recentId);
        recentChat.setRecentMsg("Created By " + preferenceManager.getUserName());
        recentChat.setRecentMsgDate(Tools.getCurrentDateTime());
        recentChat.setRecentMsgSenderId(preferenceManager.getChatUserId());
        recentChat.setRecentCreatedById(preferenceManager.getChatUserId());
        recentChat.setRecentMsgSenderName(preferenceManager.getUserName());
        recentChat.setSingle(false);
        recentChat.setRecentGroupName(name);
        recentChat.setRecentGroupProfile(photo);
        List<String> listUserIds = new ArrayList<>();
        recentChat.setUserSilentSetting(new ArrayList<>());
        List<String> listTokens = new ArrayList<>();
        List<MembersData> memberList = new ArrayList<>();
        List<TypeData> listTyping = new ArrayList<>();
        List<UnReadData> listUnRead = new ArrayList<>();
        // The creator is first in userChatIds and userDataList but gets no typing or unread entry
        // and no token, so only the other members are notified.
        listUserIds.add(preferenceManager.getChatUserId());
        memberList.add(userMyData);
        for (MembersData data : membersDataList) {
            listUserIds.add(data.getUserChatId());
            memberList.add(data);
            listTyping.add(new TypeData(data.getUserChatId(), false));
            // Each member's unread count starts as the string "0".
            listUnRead.add(new UnReadData(data.getUserChatId(), "0"));
            listTokens.add(data.getUserToken());
        }
        recentChat.setUserChatIds(listUserIds);
        recentChat.setUnReadData(listUnRead);
        recentChat.setTypeData(listTyping);
        recentChat.setWithChat("Group");
        recentChat.setSentTo("0");
        recentChat.setUserDataList(memberList);
        // set replaces the whole document at this path.
        db.collection("Society").document(preferenceManager.getSocietyId()).collection("Recent").document(recentId).set(recentChat)
                .addOnSuccessListener(documentReference -> {
                    tools.stopLoading();
                    // Notifications go out only after the write succeeds, so their click action id
                    // points at a stored document.
                    sendFcmToUser(listTokens, recentId);
                    try {
                        Intent intent = new Intent(CreateGroupSelectMemberActivity.this, FireChatGroupViewActivity.class);
                        intent.putExtra(VariableBag.RECENT_ID, recentId);
                        intent.putExtra("RecentChat", recentChat);
                        startActivity(intent);
                        // finish removes this selection screen, so back from the group chat does
                        // not return here.
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                .addOnFailureListener(e -> {
                    e.printStackTrace();
                    tools.stopLoading();
                    // On failure the screen and selection stay as they were, so the user can
                    // retry.
                    Tools.toast(CreateGroupSelectMemberActivity.this, "Something went wrong, please try again", 0);
                });
    }

    /**
     * Does nothing when no view has focus.
     */
    private void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    private void initCode() {
        // Results reach MemberListObserver on a background thread; onCreate sets tag to
        // getMemberList before calling this.
        restCall.GetStudentChatListList(tag, preferenceManager.getSocietyId(), preferenceManager.getUnitId(), "", preferenceManager.getKeyValueString("userType"), preferenceManager.getRegisteredUserId(), preferenceManager.getCollegeId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new MemberListObserver(this));

    }

    @SuppressLint("NotifyDataSetChanged")
    private void reMoveFromList(String student_id) {
        if (listSelected != null) {
            // removeIf needs API 24; older devices walk the list by index instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (listSelected.removeIf(member -> member.getStudent_id().equalsIgnoreCase(student_id))) {
                    selectedMemberAdaptor.notifyDataSetChanged();
                    if (listSelected.size() < 1) {
                        selectedCard.setVisibility(View.GONE);
                        rel_fab.setVisibility(View.GONE);
                        tv_count.setText("");
                    }
                }
            } else {
                for (int i = 0; i < listSelected.size(); i++) {
                    if (listSelected.get(i).getStudent_id().equalsIgnoreCase(student_id)) {
                        listSelected.remove(i);
                        selectedMemberAdaptor.notifyDataSetChanged();
                        if (listSelected.size() < 1) {
                            selectedCard.setVisibility(View.GONE);
                            rel_fab.setVisibility(View.GONE);
                            tv_count.setText("");
                        }


                    }
                }
            }
            // Runs even when nothing matched, so the count text always matches the list size.
            tv_count.setText("" + listSelected.size());
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void reMoveSelectorFromList(String student_id) {

        if (memberList != null) {
            for (int i = 0; i < memberList.size(); i++) {
                if (memberList.get(i).getStudent_id().equalsIgnoreCase(student_id)) {
                    memberList.get(i).setSelected(false);
                    newChatAdaptor.notifyDataSetChanged();
                }
            }
        }

    }

    /**
     * Click_action is the Recent id; it becomes both the notification's click action and the topic
     * this device subscribes to.
     */
    private void sendFcmToUser(List<String> users, String Click_action) {
        SenderReg send = new SenderReg();
        send.setRegistration_ids(users.toArray(new String[0]));
        SenderReg.Data data = new SenderReg.Data();
        data.setTitle("You are added in to group ");
        data.setMessage("New group created ");
        data.setClick_action(Click_action);
        data.setMenuClick(VariableBag.SUBSCRIBE);
        // The message id is the current time as a 14-digit yyyyMMddHHmmss string.
        data.setMsg_id(Tools.getCurrentDateTime("yyyyMMddHHmmss"));
        send.setData(data);
        Log.e("sended data", "sendUpstream: " + new Gson().toJson(send));
        try {
            // The Gson output is parsed back into a JSONObject because Volley's JsonObjectRequest
            // takes one; a parse failure only logs and skips sending.
            JSONObject jsonObject = new JSONObject(new Gson().toJson(send));
            sendNotification(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("###", "sendUpstream: " + e.getLocalizedMessage());
        }
        // The topic subscription happens even if building the notification failed.
        subscribeToTopic(Click_action);
    }

    /**
     * Sends the payload to the FCM send endpoint through Volley; JsonObjectRequest uses POST when
     * a body is given, and both success and error responses are ignored.
     */
    private void sendNotification(JSONObject notification) {
        String url = RestClient.localBaseUrl("https://fcm.googleapis.com/fcm/send");
        String strKey = "key=" + VariableBag.SERVER_KEY;
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url, notification,
                response -> {

                },
                error -> {

                }) {
            // Adds the server-key Authorization header and the JSON content type to the request.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> map = new HashMap<>();
                map.put("Authorization", strKey);
                map.put("Content-Type", "application/json");
                return map;
            }
        };
        // The request goes through the app-wide queue held by MySingleton.
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    @SuppressLint("SetTextI18n")
    private void setSelectedInterFace() {
        if (selectedMemberAdaptor != null) {
            selectedMemberAdaptor.setUpInterface((member, pos) -> {
                // This remove relies on Student.equals, while reMoveSelectorFromList matches by
                // id.
                listSelected.remove(member);
                reMoveSelectorFromList(member.getStudent_id());
                tv_count.setText("" + listSelected.size());
                if (listSelected.size() > 0) {
                    selectedMemberAdaptor.upDateData(listSelected);
                } else {
                    selectedCard.setVisibility(View.GONE);
                    rel_fab.setVisibility(View.GONE);
                }
            });
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    final void setUpInterface() {
        if (newChatAdaptor != null) {
            newChatAdaptor.setUpInterface(new GroupNewChatAdaptor.NewChatInterface() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void click(Student member, int pos) {
                    if (member.isSelected()) {
                        // contains keeps the same student from being added twice.
                        if (!listSelected.contains(member)) {
                            listSelected.add(member);
                            selectedCard.setVisibility(View.VISIBLE);
                            rel_fab.setVisibility(View.VISIBLE);
                            tv_count.setText("" + listSelected.size());
                            newChatAdaptor.notifyDataSetChanged();
                            if (selectedMemberAdaptor != null) {
                                selectedMemberAdaptor.upDateData(listSelected);
                            } else {
                                // The selected-list adaptor is created on the first selection and
                                // shares listSelected.
                                selectedMemberAdaptor = new SelectedMemberAdaptor(CreateGroupSelectMemberActivity.this, listSelected);
                                recy_selected_user.setAdapter(selectedMemberAdaptor);
                            }

                            // Clearing the search fires textWatcher, which restores the full list.
                            et_search.getText().clear();
                            hideKeyboard();
                            // Registered again on every addition so that an adaptor just created
                            // above also gets the removal handler.
                            setSelectedInterFace();
                        }


                    } else {
                        reMoveFromList(member.getStudent_id());
                    }
                }

                @Override
                public void isBlock(Student member, int pos) {

                }
            });
        }
    }

    /**
     * Binds views, builds the REST client and Firestore handle, sets up both lists and the search
     * box, and registers the photo launcher.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_member);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // ButterKnife.bind must run before any of the @BindView fields below are used.
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("select_group_members"));
        tools = new Tools(this);
        // The REST client carries base URL, API key, user id and a password that
        // Tools.getCurrentPassword computes from society id, user id and mobile.
        restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        db = FirebaseFirestore.getInstance();

        recyclermember.setHasFixedSize(true);
        recyclermember.setLayoutManager(new LinearLayoutManager(this));
        et_search.setHint(preferenceManager.getJSONKeyStringObject("search_member"));
        tvSelectAll.setText(preferenceManager.getJSONKeyStringObject("select_all"));
        tvUnselectAll.setText(preferenceManager.getJSONKeyStringObject("unselect_all"));
        recy_selected_user.setHasFixedSize(true);
        recy_selected_user.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        Bundle bundle = getIntent().getExtras();
        userMyData = preferenceManager.getObject("userData", MembersData.class);
        getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("select_group_members"));
        // The member list is only fetched when the activity was started with extras; otherwise it
        // stays empty.
        if (bundle != null) {
            progress_bar.setVisibility(View.VISIBLE);
            recyclermember.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.GONE);
            rel_fab.setVisibility(View.GONE);
            listSelected.clear();
            tag = "getMemberList";
            initCode();
        }
        bt_clear.setVisibility(View.GONE);
        bt_clear.setOnClickListener(v -> {
            et_search.setText("");
            hideKeyboard();
        });
        // The search key only closes the keyboard, since filtering already happens on each
        // keystroke.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
                handled = true;
            }
            return handled;
        });
        // Returning false keeps the EditText's normal touch handling after focus is requested.
        et_search.setOnTouchListener((v, event) -> {
            et_search.requestFocus();
            return false;
        });
        et_search.addTextChangedListener(textWatcher);
        // registerForActivityResult must be called before the activity is started, which is why
        // this is done here and not when the picker opens.
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPhotoResult);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Inflates the create_group menu; returning true shows it.
        getMenuInflater().inflate(R.menu.create_group, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar Up button just closes this screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.fabCreate)
    public void fab_create() {
        if (fromFlg != 2) {
            if (listSelected.size() > 1) {

                final Dialog dialog = new Dialog(this);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_group_name);
                final EditText et_g_name = dialog.findViewById(R.id.et_g_name);
                TextInputLayout ti_hint = dialog.findViewById(R.id.ti_hint);
                ti_hint.setHint(preferenceManager.getJSONKeyStringObject("enter_group_name"));
                // Kept in a field so onPhotoResult can show the chosen image inside this dialog.
                cir_group_icon = dialog.findViewById(R.id.cir_group_icon);
                Button btn_no = dialog.findViewById(R.id.btn_no);
                btn_no.setText(preferenceManager.getJSONKeyStringObject("cancel"));
                btn_no.setOnClickListener(view -> {
                    // Cancelling clears the icon flag, while the stored path stays until the next
                    // pick.
                    flgPic = false;
                    dialog.dismiss();

                });
                Button btn_yes = dialog.findViewById(R.id.btn_yes);
                btn_yes.setText(preferenceManager.getJSONKeyStringObject("create"));
                btn_yes.setOnClickListener(view -> {
                    strGrouName = et_g_name.getText().toString();
                    // A name of only spaces is rejected; the name is kept untrimmed.
                    if (strGrouName.trim().length() > 0) {
                        dialog.dismiss();
                        createGroup();
                    } else {
                        Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_enter_group_name"),0);
                    }

                });
                // Let the user pick the group icon from the camera or the gallery
                cir_group_icon.setOnClickListener(view -> new AlertDialog.Builder(this)
                        .setTitle("Camera or Gallery")
                        .setMessage("Choose One for Accessing")
                        .setPositiveButton("From Camera", (chooser, which) ->
                                Permissions.check(this, Manifest.permission.CAMERA, null,
                                        new CameraPermissionHandler(this, chooser)))
                        .setNegativeButton("From Gallery", (chooser, which) ->
                                Permissions.check(this, Manifest.permission.READ_EXTERNAL_STORAGE, null,
                                        new GalleryPermissionHandler(this, chooser)))
                        .show());
                dialog.show();

            } else {
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_select_two_or_more_members"), 0);
            }
        }

    }

    /**
     * Accepts only RESULT_OK with data; the path arrives under the extra onPhotoTaken and replaces
     * any earlier one, then the dialog icon shows it and flgPic is set.
     */
    public void onPhotoResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            String path = result.getData().getStringExtra("onPhotoTaken");
            filePathstemp.clear();
            filePathstemp.add(path);
            if (filePathstemp.size() > 0) {
                if (cir_group_icon != null) {
                    Tools.displayImageBanner(this, cir_group_icon, filePathstemp.get(0));
                }
                flgPic = true;
            }
        }
    }

    public void subscribeToTopic(String topic) {
        // The subscription is started on the UI thread; its success and failure are both ignored.
        runOnUiThread(() -> {
            FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnSuccessListener(aVoid -> {

            }).addOnFailureListener(e -> {

            });
        });
    }

    @OnClick(R.id.tvSelectAll)
    @SuppressLint("NotifyDataSetChanged")
    public void tvSelectAll() {
        if (memberList == null) {
            return;
        }
        for (int i = 0; i < memberList.size(); i++) {
            memberList.get(i).setSelected(true);
            if (memberList.get(i).isSelected()) {
                if (!listSelected.contains(memberList.get(i))) {
                    listSelected.add(memberList.get(i));
                    selectedCard.setVisibility(View.VISIBLE);
                    rel_fab.setVisibility(View.VISIBLE);
                    tv_count.setText("" + listSelected.size());
                    newChatAdaptor.notifyDataSetChanged();
                    if (selectedMemberAdaptor != null) {
                        selectedMemberAdaptor.upDateData(listSelected);
                    } else {
                        selectedMemberAdaptor = new SelectedMemberAdaptor(CreateGroupSelectMemberActivity.this, listSelected);
                        recy_selected_user.setAdapter(selectedMemberAdaptor);
                    }

                    // Clearing the search restores the unfiltered list through textWatcher.
                    et_search.getText().clear();
                    hideKeyboard();
                    setSelectedInterFace();
                }


            } else {
                reMoveFromList(memberList.get(i).getStudent_id());
            }

        }
    }

    @OnClick(R.id.tvUnselectAll)
    @SuppressLint("SetTextI18n")
    public void tvUnselectAll() {
        if (memberList == null) {
            return;
        }
        for (int i = 0; i < memberList.size(); i++) {
            reMoveSelectorFromList(memberList.get(i).getStudent_id());
        }
        listSelected.clear();
        tv_count.setText("" + listSelected.size());
        if (listSelected.size() > 0) {
            selectedMemberAdaptor.upDateData(listSelected);
        } else {
            selectedCard.setVisibility(View.GONE);
            rel_fab.setVisibility(View.GONE);
        }
    }

    /**
     * Result of the group-photo upload: the response or error is handled on the main thread.
     */
    public static class CreateGroupSubscriber extends Subscriber<CommonResponse> {
        public final CreateGroupSelectMemberActivity activity;

        public CreateGroupSubscriber(CreateGroupSelectMemberActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCompleted() {
        }

        /**
         * Stops loading, then passes the error to a runnable on the UI thread.
         */
        @Override
        public void onError(Throwable e) {
            activity.tools.stopLoading();
            activity.runOnUiThread(new CreateGroupSelectMemberErrorRunnable(this, e));
        }

        /**
         * Stops loading, then passes the upload response to a runnable on the UI thread.
         */
        @Override
        public void onNext(CommonResponse response) {
            activity.tools.stopLoading();
            activity.runOnUiThread(new CreateGroupSelectMemberResponseRunnable(this, response));
        }
    }

    /**
     * Receives the member list on a background thread and applies it on the main thread.
     */
    public static class MemberListObserver implements Observer<StudentChatListResponse> {
        public final CreateGroupSelectMemberActivity activity;

        public MemberListObserver(CreateGroupSelectMemberActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCompleted() {
        }

        /**
         * Logs the message, then on the UI thread hides the spinner and shows the empty message.
         */
        @Override
        public void onError(Throwable e) {
            Tools.log("##", String.valueOf(e.getMessage()));
            activity.runOnUiThread(() -> {
                activity.progress_bar.setVisibility(View.GONE);
                activity.tv_no_data.setVisibility(View.VISIBLE);
            });
        }

        /**
         * The list is applied by a runnable posted to the UI thread.
         */
        @Override
        public void onNext(StudentChatListResponse response) {
            activity.runOnUiThread(new CreateGroupSelectMemberMemberListRunnable(this, response));
        }
    }
}

/*
 * Shows a chat group's name, icon, member count and searchable member list, all read from the
 * RecentChat passed in the launching intent. Only the group's creator gets the edit and add-member
 * controls. Editing opens a dialog whose icon can be replaced by a picked photo, which is uploaded
 * through restCall before the new name and icon URL are written to the group's Firestore Recent
 * document. Adding members round-trips through AddMoreMemberGroupActivity. Removing a member is a
 * long press that updates Firestore and then pushes an FCM notice. Every path edits the in-memory
 * recentChat, which is returned on back press.
 */
package com.valderex.laspotech.fireChat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.fireChat.adapter.GroupDetailsMemberListAdapter;
import com.valderex.laspotech.fireChat.createGroup.AddMoreMemberGroupActivity;
import com.valderex.laspotech.fireChat.model.MembersData;
import com.valderex.laspotech.fireChat.model.RecentChat;
import com.valderex.laspotech.fireChat.network.MySingleton;
import com.valderex.laspotech.fireChat.network.Sender;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({"UseSwitchCompatOrMaterialCode", "CheckResult"})
public class GroupProfileActivity extends AppCompatActivity {
    // Group being shown; every path here that changes the group updates this object, and
    // onBackPressed hands it back to the caller.
    public RecentChat recentChat;
    public MembersData userMyData;
    private FirebaseFirestore db;
    public RestCall restCall;
    public PreferenceManager preferenceManager;
    public GroupDetailsMemberListAdapter newChatAdaptor;

    @BindView(R.id.user_name)
    public TextView user_name;
    @BindView(R.id.cir_user_pic)
    public CircularImageView cir_user_pic;
    @BindView(R.id.user_size)
    public TextView user_size;
    @BindView(R.id.recyclermember)
    public RecyclerView recyclermember;
    @BindView(R.id.progress_bar)
    public ProgressBar progress_bar;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.back)
    public ImageView imgArrow;
    @BindView(R.id.fab_create)
    public FloatingActionButton fab_create;
    @BindView(R.id.btn_edit)
    public ImageView btn_edit;
    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(R.id.bt_clear)
    public ImageButton bt_clear;
    @BindView(R.id.btn_audio_call)
    public ImageView btn_audio_call;
    // Icon view inside the edit dialog, assigned when btn_edit opens the dialog and null before
    // that, hence the null check in onPhotoResult.
    public CircularImageView cir_group_icon;
    public String strGrouName;
    // Picked image paths; onPhotoResult keeps only the latest one, and editGroup uploads index 0
    // when flgPic is set.
    final List<String> filePathstemp = new ArrayList<>();
    public Tools tools;
    // Set when a new photo arrives and cleared by the dialog's cancel button; editGroup uses it to
    // choose between uploading and reusing the current icon URL.
    private boolean flgPic = false;
    public Intent returnIntent;


    // Launched by the permission handlers for ClickImageActivity; its results go to onPhotoResult.
    public ActivityResultLauncher<Intent> waitResultForPhoto;

    // Takes the path returned under the onPhotoTaken extra, makes it the only entry in
    // filePathstemp, and previews it in the dialog icon if the dialog has been opened; the upload
    // itself waits until Update is pressed.
    public void onPhotoResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // There are no request codes
            if (data != null) {
                String imagePath = data.getStringExtra("onPhotoTaken");
                filePathstemp.clear();
                filePathstemp.add(imagePath);
                if (filePathstemp.size() > 0) {
                    if (cir_group_icon != null)
                        Tools.displayImageBanner(GroupProfileActivity.this, cir_group_icon, filePathstemp.get(0));
                    flgPic = true;
                }

            }
        }
    }

    public ActivityResultLauncher<Intent> waitResultFor;

    // Receives the updated members and chat ids from AddMoreMemberGroupActivity, replaces both
    // lists on recentChat, and reruns initCode so the existing adapter gets the new list.
    public void onGroupMembersResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // There are no request codes
            if (data != null) {
                Bundle extras = data.getExtras();
                // Extras must hold a list of MembersData under recentChatNewMember and a list of
                // ids under userIdsNew; the casts are unchecked.
                recentChat.setUserDataList((List<MembersData>) extras.getSerializable("recentChatNewMember"));
                recentChat.setUserChatIds((List) extras.getSerializable("userIdsNew"));
                // The member list includes the current user, so one is subtracted: a list of 5
                // shows "You & 4 Members".
                user_size.setText("You & " + (recentChat.getUserDataList().size() - 1) + " Members");
                initCode();
            }
        }
    }


    // Finishes with RESULT_OK and the possibly edited recentChat under recentChatEdit so the
    // caller can refresh its copy; finish is called directly in place of the default back
    // handling.
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("recentChatEdit", recentChat);
        intent.putExtras(mBundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_profile);
        ButterKnife.bind(this);
        tools = new Tools(GroupProfileActivity.this);
        db = FirebaseFirestore.getInstance();
        preferenceManager = new PreferenceManager(GroupProfileActivity.this);
        // The API client is built from the stored base URL, API key and user id, plus a password
        // that Tools.getCurrentPassword derives from the society id, user id and mobile number.
        restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        et_search.addTextChangedListener(textWatcher);

        recyclermember.setHasFixedSize(true);
        recyclermember.setLayoutManager(new LinearLayoutManager(GroupProfileActivity.this));
        bt_clear.setVisibility(View.GONE);
        // Emptying the box makes the text watcher restore the full member list.
        bt_clear.setOnClickListener(v -> {
            et_search.setText("");
            hideKeyboard();
        });
        imgArrow.setOnClickListener(v -> onBackPressed());
        // Consumes only the keyboard's search action, which just hides the keyboard, since
        // filtering already runs on each keystroke.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            boolean flag = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
                flag = true;
            }
            return flag;
        });

        et_search.setOnTouchListener((v, event) -> {
            final int DRAWABLE_RIGHT = 2;

            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Index 2 of getCompoundDrawables is the right-side drawable; a release within
                // that drawable's width of the field's right edge counts as a tap on it, so with
                // right 1000 and width 48, x from 952 clears the box.
                if (event.getRawX() >= (et_search.getRight() - et_search.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                    Tools.log(VariableBag.LOG_TAG, "Clear");
                    et_search.setText("");
                    hideKeyboard();
                    return true;
                }
            }
            return false;
        });
        Bundle extras = getIntent().getExtras();
        returnIntent = new Intent();
        if (extras != null) {
            // The spinner shows while the extras are read; initCode hides it once the adapter is
            // in place.
            progress_bar.setVisibility(View.VISIBLE);
            recyclermember.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.GONE);
            recentChat = (RecentChat) extras.getSerializable("RecentChat");
            userMyData = (MembersData) extras.getSerializable("userMyData");
            user_name.setText(recentChat.getRecentGroupName());
            strGrouName = recentChat.getRecentGroupName();
            user_size.setText("You & " + (recentChat.getUserDataList().size() - 1) + " Members");
            Tools.displayImageURLGroup(GroupProfileActivity.this, cir_user_pic, recentChat.getRecentGroupProfile());


            // Admin controls appear only when the stored chat user id equals the group's creator
            // id, compared without case; initCode repeats this test to build the adapter in admin
            // mode.
            if (preferenceManager.getChatUserId().equalsIgnoreCase(recentChat.getRecentCreatedById())) {
                btn_edit.setVisibility(View.VISIBLE);
                fab_create.show();
            } else {
                btn_edit.setVisibility(View.GONE);
                fab_create.hide();
            }
            initCode();
        }
        // Both launchers are registered during onCreate, as the activity result API requires
        // before the activity starts; they are used only later, from clicks.
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPhotoResult);
        waitResultFor = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onGroupMembersResult);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initCode() {
        progress_bar.setVisibility(View.GONE);
        recyclermember.setVisibility(View.VISIBLE);
        tv_no_data.setVisibility(View.GONE);
        int pos = 0;
        LinearLayoutManager manager = ((LinearLayoutManager) recyclermember.getLayoutManager());
        if (manager != null) {
            pos = manager.findFirstVisibleItemPosition();
            Log.e("@@", "initView: pos " + pos);
        }
        if (newChatAdaptor != null)
            newChatAdaptor.upDateData(recentChat.getUserDataList());
        else {
            if (preferenceManager.getChatUserId().equalsIgnoreCase(recentChat.getRecentCreatedById())) {
                newChatAdaptor = new GroupDetailsMemberListAdapter(GroupProfileActivity.this, recentChat.getUserDataList(), true, preferenceManager.getChatUserId());
            } else {
                newChatAdaptor = new GroupDetailsMemberListAdapter(GroupProfileActivity.this, recentChat.getUserDataList(), false, preferenceManager.getChatUserId());
            }

            recyclermember.setAdapter(newChatAdaptor);
        }
        // Runs on every refresh so the long-press handler is on whichever adapter is current.
        setUpInterface();
        try {
            // Scroll is guarded by list size and a catch, so a shortened list, for example after a
            // removal, never breaks the refresh.
            if (recentChat.getUserDataList().size() > pos) {
                Tools.log("@@", "initView: scroll " + pos);
                recyclermember.scrollToPosition(pos);
            }
        } catch (Exception e) {
            Tools.log("@@", "initView: " + e.getMessage());
        }
    }

    // Hides the soft keyboard only when some view holds focus, because the window token is taken
    // from that view.
    private void hideKeyboard() {
        // Check if no view has focus:
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // Filters members as the user types; leaveGroup also calls it directly to reapply the current
    // query.
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // A blank or all-space query restores the full list; a non-blank one is matched as
            // typed, lowercased but not trimmed.
            if (s.toString().trim().length() == 0) {
                bt_clear.setVisibility(View.GONE);
                if (recentChat.getUserDataList() != null) {
                    if (newChatAdaptor != null) {
                        newChatAdaptor.upDateData(recentChat.getUserDataList());
                        recyclermember.setVisibility(View.VISIBLE);
                        tv_no_data.setVisibility(View.GONE);
                    }
                }
            } else {
                bt_clear.setVisibility(View.VISIBLE);
                if (recentChat.getUserDataList() != null) {
                    if (newChatAdaptor != null) {
                        // With an empty member list and a non-blank query, only the clear button
                        // changes.
                        if (recentChat.getUserDataList() != null && recentChat.getUserDataList().size() > 0) {
                            List<MembersData> filterList = new ArrayList<>();
                            boolean isMatchedName = false;
                            for (int i = 0; i < recentChat.getUserDataList().size(); i++) {
                                // Case-insensitive substring match on name or block name, so "ra"
                                // matches both "Raj" and "Kiran".
                                if (recentChat.getUserDataList().get(i).getUserName().toLowerCase().contains(s.toString().toLowerCase()) ||
                                        recentChat.getUserDataList().get(i).getUserBlockName().toLowerCase().contains(s.toString().toLowerCase())) {
                                    isMatchedName = true;
                                    filterList.add(recentChat.getUserDataList().get(i));
                                }
                            }
                            // With no match, the list is hidden and the adapter keeps its previous
                            // data; clearing the query later reloads the full list through
                            // upDateData.
                            if (isMatchedName) {
                                newChatAdaptor.upDateData(filterList);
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
        public void afterTextChanged(Editable s) {

        }
    };

    // Clears the search first, which resets the list to all members through the watcher, before
    // opening the add screen.
    @OnClick(R.id.fab_create)
    public void fab_create() {
        et_search.setText("");
        hideKeyboard();
        addNewMember();
    }


    // Sends the group and its current member ids to AddMoreMemberGroupActivity; its answer comes
    // back through waitResultFor to onGroupMembersResult.
    private void addNewMember() {
        List<String> userIds = new ArrayList<>();
        for (MembersData data : recentChat.getUserDataList()) {
            userIds.add(data.getUserId());
        }
        Intent intent = new Intent(GroupProfileActivity.this, AddMoreMemberGroupActivity.class);
        Bundle extras = new Bundle();
        extras.putSerializable("recentChat", recentChat);
        extras.putSerializable("userIds", (Serializable) userIds);
        intent.putExtras(extras);
        waitResultFor.launch(intent, null);
    }

    // Opens a non-cancelable dialog prefilled with the group name and icon. The dialog's icon view
    // is kept in cir_group_icon so a picked photo can be previewed there, and tapping it runs
    // ShowOptionsDialogClickListener. Cancel drops any picked photo by clearing flgPic. Update
    // accepts only a non-blank name and stores it in strGrouName before editGroup runs.
    @OnClick(R.id.btn_edit)
    @SuppressLint({"NotifyDataSetChanged"})
    public void btn_edit() {
        final Dialog dialog = new Dialog(GroupProfileActivity.this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_group_name);
        final EditText et_g_name = dialog.findViewById(R.id.et_g_name);
        et_g_name.setText(recentChat.getRecentGroupName());
        cir_group_icon = dialog.findViewById(R.id.cir_group_icon);
        Tools.displayImageURLGroup(GroupProfileActivity.this, cir_group_icon, recentChat.getRecentGroupProfile());
        Button btn_no = dialog.findViewById(R.id.btn_no);
        btn_no.setOnClickListener(v -> {
            flgPic = false;
            dialog.dismiss();
        });
        Button btn_yes = dialog.findViewById(R.id.btn_yes);
        btn_yes.setText("Update");
        et_g_name.setSelectAllOnFocus(true);
        btn_yes.setOnClickListener(v -> {
            strGrouName = et_g_name.getText().toString();
            if (strGrouName.trim().length() > 0) {
                dialog.dismiss();
                editGroup();
            } else {
                Tools.toast(GroupProfileActivity.this, "Please enter group name", Toast.LENGTH_SHORT);
            }
        });

        cir_group_icon.setOnClickListener(new ShowOptionsDialogClickListener(this));
        dialog.show();
    }

    // With a new photo, compresses the first picked path and sends it as the group_icon part,
    // along with reqType editGroup and the society, user and language ids. On status 200 it takes
    // the stored image URL from path_url in the response JSON before writing to Firestore. Without
    // a photo, it writes the name with the group's current icon URL and makes no upload.
    private void editGroup() {
        RequestBody reqType = RequestBody.create(MediaType.parse("multipart/form-data"), "editGroup");
        RequestBody share_socity_id = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getSocietyId());
        RequestBody user_id = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getRegisteredUserId());
        RequestBody groupName = RequestBody.create(MediaType.parse("multipart/form-data"), strGrouName);
        RequestBody language_id = RequestBody.create(MediaType.parse("multipart/form-data"),
                preferenceManager.getLanguageId());
        File file;
        MultipartBody.Part group_icon = null;
        if (flgPic) {
            file = new File(Tools.compressImage(GroupProfileActivity.this, filePathstemp.get(0)));
            RequestBody propertyImage = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            group_icon = MultipartBody.Part.createFormData("group_icon", file.getName(), propertyImage);


            tools.showLoading();
            restCall.createGroupProfile(reqType, share_socity_id, user_id, groupName, group_icon, language_id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            runOnUiThread(() -> {
                                e.printStackTrace();
                                Tools.toast(GroupProfileActivity.this,
                                        GroupProfileActivity.this.getString(R.string.something_wrong),
                                        Toast.LENGTH_SHORT);
                                tools.stopLoading();
                            });
                        }


                        @Override
                        public void onNext(Object object) {
                            CommonResponse response = (CommonResponse) object;
                            tools.stopLoading();
                            runOnUiThread(() -> {
                                if (response != null) {
                                    // Only status "200" counts as success; any other status shows
                                    // the server's message and leaves Firestore and the screen
                                    // unchanged.
                                    if (response.getStatus().equalsIgnoreCase("200")) {
                                        try {
                                            JSONObject responseJson = new JSONObject(response.getResponse());
                                            updateGroupToFirebase(strGrouName, responseJson.getString("path_url"));
                                        } catch (JSONException e) {
                                            Tools.toast(GroupProfileActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
                                        }
                                    } else {
                                        Tools.toast(GroupProfileActivity.this, response.getMessage(), Toast.LENGTH_SHORT);
                                    }
                                } else {
                                    Tools.toast(GroupProfileActivity.this,
                                            GroupProfileActivity.this.getString(R.string.something_wrong),
                                            Toast.LENGTH_SHORT);
                                }
                            });
                        }
                    });
        } else {
            updateGroupToFirebase(strGrouName, recentChat.getRecentGroupProfile());
        }
    }

    // Plain taps do nothing; a long press asks for confirmation and then removes that member
    // through leaveGroup.
    private void setUpInterface() {
        if (newChatAdaptor != null)
            newChatAdaptor.setUpInterface(new GroupDetailsMemberListAdapter.NewChatInterface() {
                @Override
                public void click(MembersData user, int pos) {

                }

                @Override
                public void clickLong(MembersData user, int pos) {
                    final FincasysDialog dialog = new FincasysDialog(GroupProfileActivity.this, 4);
                    dialog.setTitleText("Remove user from group");
                    dialog.setCancelText("Cancel");
                    dialog.setConfirmText("Remove");
                    dialog.setCancelable(false);
                    dialog.setCancelClickListener(AppCompatDialog::dismiss);
                    dialog.setConfirmClickListener(sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        leaveGroup(user, pos);
                    });
                    dialog.show();
                }
            });
    }

    // Updates only recentGroupName and recentGroupProfile on Society/{society id}/Recent/{recent
    // id}; the local model and header change only after the write succeeds, and a failure just
    // shows a toast.
    final void updateGroupToFirebase(String userChatName, String recentGroupProfile) {
        HashMap<String, Object> msgUpdate = new HashMap<>();
        msgUpdate.put("recentGroupName", userChatName);
        msgUpdate.put("recentGroupProfile", recentGroupProfile);
        CollectionReference cr = db.collection("Society");
        cr.document(preferenceManager.getSocietyId()).collection("Recent")
                .document(recentChat.getRecentId())
                .update(msgUpdate)
                .addOnSuccessListener(unused -> onSuccessUserName(userChatName, recentGroupProfile))
                .addOnFailureListener(e -> {
                    Tools.toast(GroupProfileActivity.this,
                            GroupProfileActivity.this.getString(R.string.something_wrong),
                            Toast.LENGTH_SHORT);
                });
    }


    // Mirrors the confirmed write into recentChat and the header views, so onBackPressed later
    // returns the new name and icon.
    private void onSuccessUserName(String userChatName, String recentGroupProfile) {
        recentChat.setRecentGroupName(userChatName);
        recentChat.setRecentGroupProfile(recentGroupProfile);
        user_name.setText(recentChat.getRecentGroupName());
        Tools.displayImageURLGroup(GroupProfileActivity.this, cir_user_pic, recentGroupProfile);
    }

    // Removes the member from both arrays of the group document with arrayRemove. Firestore
    // removes only elements equal to the given value, so the MembersData entry must serialize to
    // exactly the stored map. Local state changes only after the store confirms the update.
    final void leaveGroup(MembersData user, int pos) {
        HashMap<String, Object> userChatIds = new HashMap<>();
        userChatIds.put("userChatIds", FieldValue.arrayRemove(user.getUserChatId()));
        userChatIds.put("userDataList", FieldValue.arrayRemove(user));
        CollectionReference reference = db.collection("Society");

        reference.document(preferenceManager.getSocietyId())
                .collection("Recent")
                .document(recentChat.getRecentId())
                .update(userChatIds)
                .addOnSuccessListener(unused -> {
                    recentChat.getUserDataList().remove(user);
                    recentChat.getUserChatIds().remove(user.getUserChatId()); // as the store: the group's next message writes the held chat back whole
                    user_size.setText("You & " + (recentChat.getUserDataList().size() - 1) + " Members");
                    newChatAdaptor.notifyDataSetChanged();
                    // Redoes the search with the current text so a filtered view also drops the
                    // removed member; with an empty box it reloads the full list.
                    textWatcher.onTextChanged(et_search.getText(), 0, 0, 0);
                    // The notice carries the group's recent id so the receiving device can act on
                    // that group.
                    sendFcmToUser(user.getUserToken(), recentChat.getRecentId());
                    Log.e("###", "onSuccess: " + recentChat.getRecentId());
                });

    }

    // Builds a data message to the removed user's token: a title with the group name, a fixed
    // message, a msg_id taken from the current time as yyyyMMddHHmmss, the group id as click
    // action and VariableBag.UNSUBSCRIBE as menu action. Gson turns the Sender into JSON, which is
    // parsed into a JSONObject for Volley; a parse failure is only logged.
    private void sendFcmToUser(String chatToUserToken, String SUBSCRIBE_TOPIC) {
        Sender upstream = new Sender();
        upstream.setTo(chatToUserToken);
        Sender.Data data = new Sender.Data();
        data.setTitle("You were removed from " + recentChat.getRecentGroupName());
        data.setMessage("removed by admin");
        data.setMsg_id(Tools.getCurrentDateTime("yyyyMMddHHmmss"));
        data.setClick_action(SUBSCRIBE_TOPIC);
        data.setMenuClick(VariableBag.UNSUBSCRIBE);
        upstream.setData(data);
        try {
            JSONObject jsonObject = new JSONObject(new Gson().toJson(upstream));
            sendNotification(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("###", "sendUpstream: " + e.getLocalizedMessage());
        }
    }

    // Posts the message to the FCM send endpoint, with the URL passed through
    // RestClient.localBaseUrl and a key= Authorization header built from VariableBag.SERVER_KEY;
    // Volley's JsonObjectRequest uses POST when a body is given. Replies and errors are only
    // logged, so the removal stands even if the notice fails.
    private void sendNotification(JSONObject notification) {
        String Sender_Authorization = "key=" + VariableBag.SERVER_KEY;
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(RestClient.localBaseUrl("https://fcm.googleapis.com/fcm/send"), notification,
                response -> {
                    Log.e("###", response.toString());
                }, error -> {
            Log.e("###", "onErrorResponse");
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("Authorization", Sender_Authorization);
                params.put("Content-Type", "application/json");
                return params;
            }
        };
        // Queued through MySingleton with the application context.
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }


}

/*
 * Shows a chat group's members with a live search filter. The user whose id matches the userId
 * extra can rename the group, change its icon, add or remove members and delete the group; anyone
 * else can only leave it. onCreate reads the extras and registers the photo launcher, and each
 * onResume reloads the members through initCode. Server calls run off the main thread, so every
 * view change goes through runOnUiThread. flgPic and filePathstemp carry a picked picture from the
 * launcher's callback to editGroup, and returnIntent carries isFinish and memberCount back to the
 * caller.
 */
package com.valderex.laspotech.chat.groupSelector;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.chat.ChatViewActivity;
import com.valderex.laspotech.chat.adaptor.ChatGroupDetailsAdapter;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.StudentChatListResponse;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint("ALL")
public class ChatGroupDetailsActivity extends AppCompatActivity {
    @BindView(R.id.cir_user_pic)
    public CircularImageView cir_user_pic;
    @BindView(R.id.user_name)
    public TextView user_name;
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
    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(R.id.bt_clear)
    public ImageButton bt_clear;
    @BindView(R.id.fab_create)
    public FloatingActionButton fab_create;
    @BindView(R.id.btn_edit)
    public ImageView btn_edit;
    @BindView(R.id.btn_audio_call)
    public ImageView btn_audio_call;
    /**
     * Taken from the userId extra, defaulting to "0". When it equals the signed-in user's id, the
     * edit button, the add button, the owner's menu and long-press removal are all enabled.
     */
    public String userId;
    /**
     * The last member list loaded. The search filter reads it and changes nothing while it or the
     * adapter is still null, as before the first load.
     */
    public StudentChatListResponse memberList;
    public PreferenceManager preferenceManager;

    /**
     * Shared with the camera and gallery granted handlers, which launch the picker through it; its
     * callback in onCreate stores the returned path.
     */
    public ActivityResultLauncher<Intent> waitResultForPhoto;

    /**
     * The result handed back to the caller. isFinish is true only after a successful delete, and
     * memberCount is filled from member_count on back press and on delete.
     */
    public Intent returnIntent;
    public String group_id;
    public String group_name;
    public String group_icon;
    /**
     * Counts the current user too: the header subtracts one, so a value of 5 shows as "You & 4"
     * followed by the members word.
     */
    public int member_count;
    public ChatGroupDetailsAdapter newChatAdaptor;
    public Tools tools;
    public RestCall restCall;
    public String strGrouName;
    /**
     * Set only when btn_edit builds the edit dialog, so it stays null until that dialog has been
     * opened once.
     */
    public CircularImageView cir_group_icon;
    /**
     * True while a newly picked picture is waiting to be sent. It is set by the picker callback
     * and cleared by Cancel and by a successful edit.
     */
    private boolean flgPic = false;

    /**
     * Holds at most one path, because the picker callback clears the list before adding. The
     * granted handlers also clear it before launching the picker, and editGroup reads index 0.
     */
    final List<String> filePathstemp = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_group_details);
        // Binding must follow setContentView, and every listener below touches bound views.
        ButterKnife.bind(this);
        tools = new Tools(this);
        preferenceManager = new PreferenceManager(this);
        // Every server call on this screen goes through this one service, built from values stored
        // in PreferenceManager.
        restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        et_search.addTextChangedListener(textWatcher);
        recyclermember.setHasFixedSize(true);
        recyclermember.setLayoutManager(new LinearLayoutManager(this));

        // Stays hidden until text is typed; the textWatcher shows and hides it from then on.
        bt_clear.setVisibility(View.GONE);

        // Setting empty text fires the textWatcher, which restores the full list and hides this
        // button again.
        bt_clear.setOnClickListener(v -> {
            et_search.setText("");
            hideKeyboard();
        });
        imgArrow.setOnClickListener(v -> onBackPressed());

        // Only the search key is consumed; any other IME action returns false and keeps its
        // default handling.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
                handled = true;
            }
            return handled;
        });

        // Returning false lets the EditText still take focus and place the cursor; the listener
        // only makes the cursor visible.
        et_search.setOnTouchListener((v, event) -> {
            et_search.setCursorVisible(true);
            return false;
        });


        // The header, group_id and the owner checks all come from these extras; with no extras
        // none of them are set.
        Bundle getval = getIntent().getExtras();
        returnIntent = new Intent();
        if (getval != null) {
            progress_bar.setVisibility(View.VISIBLE);
            recyclermember.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.GONE);
            group_id = getval.getString("group_id");
            group_name = getval.getString("group_name");
            group_icon = getval.getString("group_icon");
            // The null check covers a missing extra, but parseInt still throws
            // NumberFormatException for non-numeric text, and nothing here catches it.
            if (getval.getString("member_count") != null) {
                member_count = Integer.parseInt(getval.getString("member_count", "0"));
            } else {
                member_count = 0;
            }


            userId = getval.getString("userId", "0");
            user_name.setText(group_name);
            strGrouName = group_name;
            user_size.setText("You & " + (member_count - 1) + " " + preferenceManager.getJSONKeyStringObject("members"));
            Tools.displayImageURLGroup(this, cir_user_pic, group_icon);
            // The owner check compares ids without regard to case; if they match, the edit and add
            // controls are shown, otherwise both are hidden.
            if (preferenceManager.getRegisteredUserId().equalsIgnoreCase(userId)) {
                btn_edit.setVisibility(View.VISIBLE);
                fab_create.show();
            } else {
                btn_edit.setVisibility(View.GONE);
                fab_create.hide();
            }

        }
        // AndroidX requires registerForActivityResult to be called before the activity is started,
        // which is why it runs in onCreate and not when the picker opens.
        waitResultForPhoto = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled pick, or one with no data, leaves the previous path and flgPic
                    // as they were.
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        Intent data = result.getData();
                        final String onPhotoTaken = data.getStringExtra("onPhotoTaken");
                        // Clearing before adding keeps exactly one entry, the latest pick, at
                        // index 0 where editGroup and the success handler read it.
                        filePathstemp.clear();
                        filePathstemp.add(onPhotoTaken);

                        if (filePathstemp.size() > 0) {
                            // Guards the case where a result arrives before the edit dialog has
                            // ever created this view.
                            if (cir_group_icon != null) {
                                Tools.displayImageViewURI(this, cir_group_icon, Uri.parse(filePathstemp.get(0)));
                            }
                            flgPic = true;
                        }
                    }
                }
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from SelectMemberActivity
        // or any other screen.
        initCode();
    }

    final void initCode() {
        // subscribeOn(io) runs the request in the background, and observeOn(newThread) delivers
        // onNext and onError on another background thread. That is why both callbacks hand their
        // view work to runOnUiThread.
        restCall.GetStudentChatListList("getMemberListGroup",
                preferenceManager.getSocietyId(), preferenceManager.getUnitId(), group_id,
                preferenceManager.getKeyValueString("userType"),
                preferenceManager.getRegisteredUserId(), preferenceManager.getCollegeId(),
                preferenceManager.getLanguageId()
        ).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Observer<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable pE) {
                // On failure the progress bar goes, the no-data text shows, and a toast gives the
                // exception message.
                Log.e("retrofitCall", "onError: " + pE);
                runOnUiThread(() -> {
                    progress_bar.setVisibility(View.GONE);
                    tv_no_data.setVisibility(View.VISIBLE);
                    Toast.makeText(ChatGroupDetailsActivity.this, "Error - " + pE.getMessage(), Toast.LENGTH_SHORT).show();
                });
            }

            @SuppressLint("DefaultLocale")
            @Override
            public void onNext(final Object memberListchatResponce) {
                // The members, the group's maker first, and the header's count of them ("You & N
                // Members"), which member_count follows.
                runOnUiThread(new _$$Lambda$ChatGroupDetailsActivity$6$1Oc7X1s8_y2bw0Bhb8FUk5gDcgY(new ChatGroupDetailsActivity$6(ChatGroupDetailsActivity.this), (StudentChatListResponse) memberListchatResponce));
            }
        });
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence cs, int start, int before, int count) {
            // Whitespace-only input counts as empty, so "   " restores the full list just as
            // clearing the field does.
            if (cs.toString().trim().length() == 0) {
                bt_clear.setVisibility(View.GONE);
                if (memberList != null && newChatAdaptor != null) {
                    newChatAdaptor.upDateData(memberList.getStudent());
                    recyclermember.setVisibility(View.VISIBLE);
                    tv_no_data.setVisibility(View.GONE);
                }
            } else {
                bt_clear.setVisibility(View.VISIBLE);
                // getStudent() is checked for null here, but the empty-query branch above passes
                // it to the adapter without that check.
                if (memberList != null && newChatAdaptor != null && memberList.getStudent() != null) {
                    if (memberList.getStudent().size() > 0) {
                        boolean flg = false;
                        ArrayList filterList = new ArrayList();
                        // Matching is a case-insensitive substring test on branch, semester or
                        // full name. The query itself is not trimmed: "mech" matches a branch
                        // "Mechanical", while "mech " needs the trailing space to appear in the
                        // field.
                        for (int i = 0; i < memberList.getStudent().size(); i++) {
                            if (memberList.getStudent().get(i).getBranch_name().toLowerCase().contains(cs.toString().toLowerCase())
                                    || memberList.getStudent().get(i).getSemester_name().toLowerCase().contains(cs.toString().toLowerCase())
                                    || memberList.getStudent().get(i).getUser_full_name().toLowerCase().contains(cs.toString().toLowerCase())) {
                                flg = true;
                                filterList.add(memberList.getStudent().get(i));
                            }
                        }
                        // flg is true exactly when filterList has an entry. With no match the list
                        // is hidden rather than emptied, so the adapter keeps its previous items.
                        if (flg) {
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

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Attaches the tap and long-press handlers to the adapter, and does nothing while
     * newChatAdaptor is null.
     */
    final void setUpInterface() {
        if (newChatAdaptor != null) {
            newChatAdaptor.setUpInterface(new ChatGroupDetailsAdapter.NewChatInterface() {
                @Override
                public void click(StudentChatListResponse.Student member) {
                    // Only the value "1" marks a profile private and blocks the chat; null or any
                    // other value opens it.
                    if (member.getPrivateProfile() != null && member.getPrivateProfile().equalsIgnoreCase("1")) {
                        Tools.toast(ChatGroupDetailsActivity.this,
                                preferenceManager.getJSONKeyStringObject("this_account_is_private"), Toast.LENGTH_LONG);
                    } else {
                        // The member's id goes in both userId and recidentId, names are joined as
                        // first + " " + last, and block_name is branch + "-" + semester.
                        Intent intent = new Intent(ChatGroupDetailsActivity.this, ChatViewActivity.class);
                        intent.putExtra("userType", "Resident");
                        intent.putExtra("userId", member.getStudent_id());
                        intent.putExtra("recidentId", member.getStudent_id());
                        intent.putExtra("userProfile", member.getStudent_mobile());
                        intent.putExtra("userName", member.getUser_first_name() + " " + member.getUser_last_name());
                        intent.putExtra("recidentName", member.getUser_first_name() + " " + member.getUser_last_name());
                        intent.putExtra("from", "1");
                        intent.putExtra("sentTo", "0");
                        intent.putExtra("block_name", member.getBranch_name() + "-" + member.getSemester_name());
                        intent.putExtra("recidentMobile", member.getStudent_mobile());
                        intent.putExtra("publicMobile", member.getPublic_mobile());
                        startActivity(intent);
                    }
                }

                @Override
                public void clickLong(StudentChatListResponse.Student member) {
                    // Only the user matching the userId extra gets the removal dialog; anyone
                    // else's long press does nothing.
                    if (userId.equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
                        Dialog dialogMessage = new FincasysDialog(ChatGroupDetailsActivity.this, 4);
                        ((FincasysDialog) dialogMessage).setTitleText(preferenceManager.getJSONKeyStringObject("remove_user_from_group"));
                        ((FincasysDialog) dialogMessage).setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                        ((FincasysDialog) dialogMessage).setConfirmText(preferenceManager.getJSONKeyStringObject("remove"));
                        ((FincasysDialog) dialogMessage).showCancelButton(false);
                        ((FincasysDialog) dialogMessage).setCancelClickListener(Dialog::dismiss);
                        ((FincasysDialog) dialogMessage).setConfirmClickListener(sweetAlertDialog -> {
                            sweetAlertDialog.dismiss();
                            // flag false marks the removal of someone else, so this screen stays
                            // open.
                            leaveGroup(member.getStudent_id(), false, member.getUser_full_name());
                        });
                        dialogMessage.show();
                    }
                }
            });
        }
    }

    @OnClick(R.id.fab_create)
    public void fab_create() {
        // The search is cleared before leaving, so the full list is shown when the screen resumes
        // and reloads.
        et_search.setText("");
        hideKeyboard();
        addNewMember();
    }

    final void hideKeyboard() {
        View view = getCurrentFocus();
        // With no focused view there is no window token to use, so the keyboard is left as it is.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // isFinish false tells the caller the group still exists; memberCount reports member_count
        // as it stands now.
        returnIntent.putExtra("isFinish", false);
        returnIntent.putExtra("memberCount", member_count);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * fromFlg 2 and group_id are passed to SelectMemberActivity; members added there show up when
     * onResume reloads the list.
     */
    private void addNewMember() {
        Intent intent = new Intent(this, SelectMemberActivity.class);
        intent.putExtra("fromFlg", 2);
        intent.putExtra("group_id", group_id);
        startActivity(intent);
    }

    @OnClick(R.id.btn_audio_call)
    public void btn_audio_call() {
        // The same button opens one of two menus: add and delete for the user matching the userId
        // extra, leave for everyone else.
        if (preferenceManager.getRegisteredUserId().equalsIgnoreCase(userId)) {
            PopupMenu wrapper = new PopupMenu(this, btn_audio_call);
            wrapper.getMenuInflater().inflate(R.menu.group_menu_more_delete, wrapper.getMenu());
            MenuItem menuItem = wrapper.getMenu().findItem(R.id.add_new_member);
            if (menuItem != null) menuItem.setTitle("" + preferenceManager.getJSONKeyStringObject("add_new_member"));
            MenuItem deleteItem = wrapper.getMenu().findItem(R.id.delete_group);
            if (deleteItem != null)
                deleteItem.setTitle("" + preferenceManager.getJSONKeyStringObject("delete_group"));
            // The handler returns true, which consumes the click for every item.
            wrapper.setOnMenuItemClickListener(new _$$Lambda$ChatGroupDetailsActivity$H7NgkcTRiysRq22G21_I7Cr5QLg(this));
            wrapper.show();
        } else {
            PopupMenu wrapper = new PopupMenu(this, btn_audio_call);
            wrapper.getMenuInflater().inflate(R.menu.group_menu_more_leave, wrapper.getMenu());
            MenuItem menuItem = wrapper.getMenu().findItem(R.id.leave_menu);
            if (menuItem != null)
                menuItem.setTitle("" + preferenceManager.getJSONKeyStringObject("leave_group"));

            // Its Leave asks first (Cancel or Leave).
            wrapper.setOnMenuItemClickListener(new _$$Lambda$ChatGroupDetailsActivity$arx_2p3A7DXE4JS0RO2kWg13WvI(this));
            wrapper.show();
        }
    }

    /**
     * Handles a menu item by its id: add_new_member opens the picker screen, delete_group asks for
     * confirmation, and any other id is ignored.
     */
    public final void _lambda$btn_audio_call$10$ChatGroupDetailsActivity(MenuItem item) {
        if (item.getItemId() == R.id.add_new_member) {
            addNewMember();
        } else if (item.getItemId() == R.id.delete_group) {
            final Dialog dialogMessage = new FincasysDialog(ChatGroupDetailsActivity.this, 4);
            ((FincasysDialog) dialogMessage).setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_delete_group"));
            ((FincasysDialog) dialogMessage).setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
            ((FincasysDialog) dialogMessage).setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
            ((FincasysDialog) dialogMessage).showCancelButton(false);
            ((FincasysDialog) dialogMessage).setCancelClickListener(Dialog::dismiss);
            ((FincasysDialog) dialogMessage).setConfirmClickListener(sweetAlertDialog -> {
                sweetAlertDialog.dismiss();
                // The group is deleted only after Delete is confirmed; Cancel just dismisses the
                // dialog.
                deleteGroup();
            });
            dialogMessage.show();
        }
    }

    /**
     * Leaving uses the signed-in user's own id and name, with flag true so the screen closes on
     * success.
     */
    public final void _lambda$null$11$ChatGroupDetailsActivity(FincasysDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        leaveGroup(preferenceManager.getRegisteredUserId(), true, preferenceManager.getUserName());
    }


    /**
     * Every field is sent as a multipart string part, in the order societyId, societyId2,
     * group_ids, userId, langauge; the first part carries the request name "deleteGroup".
     */
    private void deleteGroup() {
        RequestBody societyId = RequestBody.create(MediaType.parse("multipart/form-data"), "deleteGroup");
        RequestBody societyId2 = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getSocietyId());
        RequestBody userId = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getRegisteredUserId());
        RequestBody group_ids = RequestBody.create(MediaType.parse("multipart/form-data"), group_id);
        RequestBody langauge = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getLanguageId());
        // Loading is shown before the call, and each of the two callbacks below stops it.
        tools.showLoading();
        restCall.deleteGroup(
                societyId, societyId2, group_ids, userId, langauge
        ).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(final Throwable pE) {
                runOnUiThread(() -> {
                    pE.printStackTrace();
                    tools.stopLoading();
                    Toast.makeText(ChatGroupDetailsActivity.this, "Error - " + pE.getMessage(), Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onNext(final Object commonResponce) {
                CommonResponse response = (CommonResponse) commonResponce;
                runOnUiThread(() -> {
                    tools.stopLoading();
                    if (response != null) {
                        // A code of 0 means the server refused, so its message is shown and the
                        // screen stays; any other code counts as success.
                        if (response.getCode() == 0) {
                            Toast.makeText(ChatGroupDetailsActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            // isFinish true tells the caller the group is gone, so it can close
                            // its own view as well.
                            returnIntent.putExtra("isFinish", true);
                            returnIntent.putExtra("memberCount", member_count);
                            setResult(RESULT_OK, returnIntent);
                            finish();
                        }
                    } else {
                        Toast.makeText(ChatGroupDetailsActivity.this, "Error - Response is null", Toast.LENGTH_SHORT).show();
                    }
                });


            }
        });
    }

    /**
     * useId is the member to remove, and username is that member's name; flag is true when the
     * signed-in user is leaving, false when the owner removes someone else.
     */
    final void leaveGroup(String useId, boolean flag, String username) {
        tools.showLoading();
        RequestBody requestType = RequestBody.create(MediaType.parse("multipart/form-data"), "leaveGroup");
        RequestBody societyId = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getSocietyId());
        // The removed member's id travels in groupId and the group's id in sender_id; the call
        // below passes sender_id before groupId.
        RequestBody groupId = RequestBody.create(MediaType.parse("multipart/form-data"), useId);
        RequestBody sender_id = RequestBody.create(MediaType.parse("multipart/form-data"), group_id);

        // The removed member's name is sent as sender_message.
        RequestBody sender_message = RequestBody.create(MediaType.parse("multipart/form-data"), username);
        RequestBody sender_username = null;
        RequestBody language = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getLanguageId());

        // The acting user's name is added only when removing someone else; when leaving,
        // sender_username stays null.
        if (!flag) {
            sender_username = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getUserName());
        }

        restCall.leaveGroup(
                requestType, societyId, sender_id, groupId, sender_message, sender_username, language
        ).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(final Throwable pE) {
                // The loading stops and the language's no_internet_connection words show.
                runOnUiThread(new _$$Lambda$ChatGroupDetailsActivity$8$GqvgwXZ1G09fBNfyari_v_9Klfc(new ChatGroupDetailsActivity$8(ChatGroupDetailsActivity.this), pE));
            }

            @Override
            public void onNext(final Object commonResponce) {
                // Leaving closes this screen; removing another member stays and reloads the list.
                runOnUiThread(new _$$Lambda$ChatGroupDetailsActivity$8$VUWA4LwQBOxM8MtyooAAgOKHrKA(new ChatGroupDetailsActivity$8(ChatGroupDetailsActivity.this), (CommonResponse) commonResponce, flag));


            }
        });
    }

    /**
     * Dialog to rename the group and change its icon. Tapping the icon offers the camera or the
     * gallery, the dialog staying open; the photo picked goes with Update.
     */
    @SuppressLint("SetTextI18n")
    @OnClick(R.id.btn_edit)
    public void btn_edit() {
        // The dialog is built fresh on each tap, so any unsent name typed earlier is lost and the
        // field starts again from group_name.
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        // Android requires requestWindowFeature before setContentView, so this line cannot be
        // moved below the layout.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the only ways out are the two buttons.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_group_name);
        final EditText et_g_name = dialog.findViewById(R.id.et_g_name);
        et_g_name.setText(group_name);
        // Kept as a field so the picker callback can show the picked image inside this dialog.
        cir_group_icon = dialog.findViewById(R.id.cir_group_icon);
        Tools.displayImageURLGroup(this, cir_group_icon, group_icon);
        Button btn_no = dialog.findViewById(R.id.btn_no);
        btn_no.setOnClickListener(v -> {
            // Cancel drops any pending picture, so a later Update sends no file until a new one is
            // picked.
            flgPic = false;
            dialog.dismiss();
        });
        Button btn_yes = dialog.findViewById(R.id.btn_yes);
        btn_yes.setText("Update");
        // With the whole name selected on focus, typing replaces it instead of appending to it.
        et_g_name.setSelectAllOnFocus(true);
        btn_yes.setOnClickListener(v -> {
            strGrouName = et_g_name.getText().toString();
            // A whitespace-only name is refused with a toast, and the dialog stays open.
            if (strGrouName.trim().length() > 0) {
                dialog.dismiss();
                editGroup();
            } else {
                Tools.toast(ChatGroupDetailsActivity.this, preferenceManager.getJSONKeyStringObject("please_enter_group_name"), Toast.LENGTH_SHORT);
            }
        });

        cir_group_icon.setOnClickListener(new _$$Lambda$ChatGroupDetailsActivity$SfyZu2ce7uyErnqlplIeQnQ7ZF8(this));
        dialog.show();
    }


    /**
     * Sends the new name and, optionally, the new icon as one multipart request, using strGrouName
     * as set by the dialog's Update button.
     */
    private void editGroup() {
        RequestBody reqBodyRequest = RequestBody.create(MediaType.parse("multipart/form-data"), "editGroup");
        RequestBody reqBodySocietyId = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getSocietyId());
        RequestBody reqBodyRegID = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getRegisteredUserId());
        RequestBody reqBodyGroupName = RequestBody.create(MediaType.parse("multipart/form-data"), strGrouName);
        RequestBody reqBodyGroupId = RequestBody.create(MediaType.parse("multipart/form-data"), group_id);
        RequestBody reqBodyLoginID = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getUserName());
        RequestBody reqBodyLanguageId = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getLanguageId());
        MultipartBody.Part fileToUpload = null;
        // A file is attached only when a picture was picked and not discarded since; otherwise
        // fileToUpload stays null.
        if (flgPic && !filePathstemp.isEmpty()) {
            // The picked image is compressed first, and the compressed file's own name becomes the
            // upload's file name under the group_icon part.
            File file = new File(Tools.compressImage(this, filePathstemp.get(0)));
            RequestBody reqBodyPic = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            fileToUpload = MultipartBody.Part.createFormData("group_icon", file.getName(), reqBodyPic);
        }
        tools.showLoading();
        restCall.editGroupChat(reqBodyRequest, reqBodySocietyId, reqBodyRegID,
                reqBodyGroupName, reqBodyGroupId, fileToUpload, reqBodyLoginID, reqBodyLanguageId
        ).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable pE) {
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            Toast.makeText(ChatGroupDetailsActivity.this, "Error - " + pE.getMessage(), Toast.LENGTH_SHORT).show();
                        });
                    }

                    @Override
                    public void onNext(Object commonResponce) {
                        CommonResponse response = (CommonResponse) commonResponce;
                        tools.stopLoading();
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            if (response != null) {
                                // As in deleteGroup, a code of 0 is a refusal: its message is
                                // shown and nothing else changes.
                                if (response.getCode() == 0) {
                                    Toast.makeText(ChatGroupDetailsActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                                } else {
                                    // The header shows the picked local image right away, instead
                                    // of waiting for the list reload.
                                    if (flgPic && !filePathstemp.isEmpty() && cir_user_pic != null) {
                                        Tools.displayImageViewURI(ChatGroupDetailsActivity.this, cir_user_pic, Uri.parse(filePathstemp.get(0)));
                                    }
                                    flgPic = false;
                                    // Reloads the members so the list reflects the edit.
                                    initCode();
                                    // The result is only recorded here, without finishing; a later
                                    // back press replaces it with its own extras.
                                    returnIntent.putExtra("isFinish", false);
                                    setResult(RESULT_OK, returnIntent);
                                }
                            } else {
                                Toast.makeText(ChatGroupDetailsActivity.this, "Error - Response is null", Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                });
    }

}

/*
 * Lets the user pick students from a server-fetched list, then either creates a new group chat
 * with them or adds them to an existing group. The fromFlg extra chooses the mode. Selection lives
 * in two places that the click handlers keep in step: each Student's selected flag in memberList,
 * which the list adapter renders, and listSelected, which the horizontal strip shows. The group
 * icon flows from the icon tap to the option dialog, then through the permission handlers to
 * ClickImageActivity, and back to onPhotoResult. That callback sets filePathstemp and flgPic,
 * which createGroup reads. Network results come back off the main thread and are handed to
 * runnables through runOnUiThread.
 */
package com.valderex.laspotech.chat.groupSelector;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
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
import android.widget.Toast;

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
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.StudentChatListResponse;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({"StaticFieldLeak", "NonConstantResourceId", "NotifyDataSetChanged"})
public class SelectMemberActivity extends AppCompatActivity {

    public PreferenceManager preferenceManager;
    public Tools tools;

    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(R.id.progress_bar)
    public ProgressBar progress_bar;
    @BindView(R.id.search_bar)
    public CardView search_bar;
    @BindView(R.id.recyclermember)
    public RecyclerView recyclermember;

    @BindView(R.id.recy_selected_user)
    public RecyclerView recy_selected_user;
    @BindView(R.id.selectedCard)
    public CardView selectedCard;

    // Unfiltered member list that the search filter reads from. Filtering builds new lists for the
    // adapter and never modifies this one, so clearing the search can restore it in full.
    List<StudentChatListResponse.Student> memberList;
    // API action for the member fetch: "getMemberList" by default, or
    // "getMemberListGroupAddMember" when fromFlg is 2.
    public String tag;

    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;

    // Shows either memberList or a filtered copy of it. Select/unselect handlers refresh it after
    // changing selected flags.
    public GroupNewChatAdaptor newChatAdaptor;
    @BindView(R.id.tv_count)
    public TextView tv_count;

    @BindView(R.id.bt_clear)
    public ImageButton bt_clear;

    @BindView(R.id.rel_fab)
    public RelativeLayout rel_fab;

    @BindView(R.id.tvSelectAll)
    public TextView tvSelectAll;
    @BindView(R.id.tvUnselectAll)
    public TextView tvUnselectAll;
    @BindView(R.id.llBtnsSelection)
    public LinearLayout llBtnsSelection;

    // Created lazily on the first selection and reused after that; later selections only push the
    // updated listSelected into it.
    public SelectedMemberAdaptor selectedMemberAdaptor;
    public RestCall restCall;

    // Filled from the name field just before createGroup runs; the yes button guarantees it is not
    // blank after trimming.
    public String strGrouName;

    // True once a photo result has been stored; createGroup attaches the icon only when it is set.
    // The dialog's cancel button resets it, so a photo picked before cancelling is not sent with a
    // later group.
    private boolean flgPic = false;
    // Holds at most one path, because onPhotoResult clears it before adding.
    private final List<String> filePathstemp = new ArrayList<>();
    // Points at the icon view inside the group-name dialog. It stays null until fab_create builds
    // that dialog, which is why onPhotoResult checks it.
    public CircularImageView cir_group_icon;
    // Set only when fromFlg is 2; otherwise it stays null and is sent that way in the member
    // fetch.
    public String group_id;
    // Mode flag read from the extras with a default of 1. The value 2 means add members to
    // group_id; any other value means create a new group.
    public int fromFlg;

    // Members currently chosen, in the order they were picked. Every add path checks contains
    // first, so a member appears once.
    private final List<StudentChatListResponse.Student> listSelected = new ArrayList<>();

    // Filters the list live as the user types in the search box.
    public TextWatcher textWatcher = new TextWatcher() {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onTextChanged(final CharSequence s, int start, int before, int count) {

            // filter your list from your input
            if (s.toString().trim().length() == 0) {
                // A blank query restores the full memberList to the adapter. This also runs when a
                // selection clears the search text.
                bt_clear.setVisibility(View.GONE);
                if (memberList != null)
                    if (newChatAdaptor != null) {

                        newChatAdaptor.upDateData(memberList);
                        recyclermember.setVisibility(View.VISIBLE);
                        tv_no_data.setVisibility(View.GONE);
                    }
            } else {
                bt_clear.setVisibility(View.VISIBLE);
                if (memberList != null) {
                    if (newChatAdaptor != null) {
                        // With an empty memberList, nothing changes on screen, whatever the query.
                        if (memberList.size() > 0) {
                            List<StudentChatListResponse.Student> result = new ArrayList<>();
                            boolean isExist = false;
                            //loop the old list and put the matched result to the new list
                            for (int i = 0; i < memberList.size(); i++) {
                                // Case-insensitive substring match on branch, semester or full
                                // name. The query is lowercased but not trimmed, so "ann" matches
                                // "Joanne", while " ann" with a leading space does not.
                                if (memberList.get(i).getBranch_name().toLowerCase().contains(s.toString().toLowerCase()) ||
                                        memberList.get(i).getSemester_name().toLowerCase().contains(s.toString().toLowerCase()) ||
                                        memberList.get(i).getUser_full_name().toLowerCase().contains(s.toString().toLowerCase())) {
                                    result.add(memberList.get(i));
                                    isExist = true;
                                }
                            }
                            // When nothing matches, the list is hidden and the no-data text is
                            // shown; the adapter keeps its previous contents.
                            if (isExist) {
                                //mutate the new list to your adapter and update UI
                                newChatAdaptor.upDateData(result);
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
        public void afterTextChanged(final Editable s) {

        }

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

        }
    };
    // Registered in onCreate; the launch handlers fire it to open ClickImageActivity, and results
    // go to onPhotoResult.
    public ActivityResultLauncher<Intent> waitResultForPhoto;

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind so the annotated views exist when they
        // are bound.
        setContentView(R.layout.activity_select_member);
        // requireNonNull throws if the theme provides no action bar, instead of failing later on a
        // null.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);

        Objects.requireNonNull(getSupportActionBar()).setTitle(preferenceManager.getJSONKeyStringObject("select_group_members"));
        tools = new Tools(this);
        // Built before initCode, which needs it for the member fetch.
        restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclermember.setHasFixedSize(true);
        recyclermember.setLayoutManager(layoutManager);

        recy_selected_user.setHasFixedSize(true);
        recy_selected_user.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        Bundle bundle = getIntent().getExtras();
        // Without extras, no fetch runs and the list stays empty. The loading state below is shown
        // only when a fetch is about to start.
        if (bundle != null) {
            progress_bar.setVisibility(View.VISIBLE);
            recyclermember.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.GONE);
            rel_fab.setVisibility(View.GONE);
            listSelected.clear();
            tag = "getMemberList";
            fromFlg = bundle.getInt("fromFlg", 1);
            // Mode 2 switches both the API action and the group passed to the fetch, so the server
            // can return members for that group.
            if (fromFlg == 2) {
                group_id = bundle.getString("group_id");
                tag = "getMemberListGroupAddMember";
            }
            initCode();
        }

        bt_clear.setVisibility(View.GONE);
        // Clearing the text fires the textWatcher, which restores the full list and hides this
        // button.
        bt_clear.setOnClickListener(v -> {
            et_search.setText("");
            hideKeyboard();
        });

        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
                return true;
            }
            return false;
        });

        // The touch handling is delegated to SearchTouchListener, which receives this activity.
        et_search.setOnTouchListener(new SearchTouchListener(this));

        et_search.addTextChangedListener(textWatcher);

        et_search.setHint(preferenceManager.getJSONKeyStringObject("search_member"));
        tvSelectAll.setText(preferenceManager.getJSONKeyStringObject("select_all"));
        tvUnselectAll.setText(preferenceManager.getJSONKeyStringObject("unselect_all"));

        // registerForActivityResult has to be called before the activity is started, so it sits in
        // onCreate rather than at launch time.
        waitResultForPhoto =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        this::onPhotoResult
                );
    }

    // Handles the picker result. Only RESULT_OK with data is used, and the path is read from the
    // "onPhotoTaken" extra. The path replaces any earlier one, is shown in the dialog's icon view
    // if that dialog exists, and sets flgPic so createGroup uploads it.
    public void onPhotoResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String selectedImagePath = data.getStringExtra("onPhotoTaken");

                filePathstemp.clear();
                filePathstemp.add(selectedImagePath);
                if (this.filePathstemp.size() > 0) {
                    if (cir_group_icon != null) {
                        Tools.displayImageBanner(this, cir_group_icon, this.filePathstemp.get(0));
                    }
                    flgPic = true;
                } else {
                    Tools.displayImage(this, cir_group_icon, R.drawable.addphotos);
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);

        final MenuInflater menuInflater = getMenuInflater();
        // Adds the create_group menu to the action bar.
        menuInflater.inflate(R.menu.create_group, menu);

        return true;

    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The action bar's up arrow closes the screen without creating anything.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Loads the members for the current tag. The request runs on the io scheduler and results
    // arrive on a new thread, not the main thread. That is why the UI work is posted through
    // runOnUiThread. A failure is logged, the progress bar is hidden and the empty-state text is shown.
    private void initCode() {

        // group_id is null unless fromFlg is 2, so the plain member fetch sends no group.
        final Observable<StudentChatListResponse> getMemberList = restCall.GetStudentChatListList(tag, preferenceManager.getSocietyId(), preferenceManager.getUnitId(), group_id, preferenceManager.getKeyValueString("userType"), preferenceManager.getRegisteredUserId(), preferenceManager.getCollegeId(), preferenceManager.getLanguageId()).toObservable();

        getMemberList
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(final Throwable e) {
                        Log.d("retrofitCall", "onError: " + e);
                        runOnUiThread(() -> {
                            progress_bar.setVisibility(View.GONE);
                            recyclermember.setVisibility(View.GONE);
                            tv_no_data.setVisibility(View.VISIBLE);
                        });
                    }

                    @Override
                    public void onNext(final Object memberListchatResponce) {
                        // The observer is typed Object, so the response is cast back before being
                        // handed to the UI-thread runnable.
                        final StudentChatListResponse studentChatListResponse = (StudentChatListResponse) memberListchatResponce;
                        runOnUiThread(new MemberListResultRunnable(SelectMemberActivity.this, studentChatListResponse));
                    }

                });
    }

    // Marks every member selected and adds each one not already in listSelected. Every addition
    // refreshes the count, the strip, the strip's remove callback and the list, and clears the
    // search text. Example: three members with one already picked gives two additions, and the
    // count ends at 3.
    @OnClick(R.id.tvSelectAll)
    public void tvSelectAll() {
        for (int j = 0; j < memberList.size(); j++) {
            memberList.get(j).setSelected(true);
            if (memberList.get(j).isSelected()) {
                if (!listSelected.contains(memberList.get(j))) {
                    listSelected.add(memberList.get(j));
                    selectedCard.setVisibility(View.VISIBLE);
                    rel_fab.setVisibility(View.VISIBLE);
                    tv_count.setText("" + listSelected.size());
                    newChatAdaptor.notifyDataSetChanged();
                    if (selectedMemberAdaptor != null) {
                        selectedMemberAdaptor.upDateData(listSelected);
                    } else {
                        selectedMemberAdaptor = new SelectedMemberAdaptor(this, listSelected);
                        recy_selected_user.setAdapter(selectedMemberAdaptor);
                    }
                    // Clearing the search here makes the textWatcher put the full list back, so
                    // the newly flagged members are all visible.
                    et_search.getText().clear();
                    hideKeyboard();
                    setSelectedInterFace();
                }
            } else {
                reMoveFromList(memberList.get(j).getStudent_id());
            }
        }
    }

    // Clears the selected flag on every member by id, then empties listSelected. The size is then
    // 0, so the strip card and create button are hidden and the count shows "0".
    @OnClick(R.id.tvUnselectAll)
    public void tvUnselectAll() {
        for (int j = 0; j < memberList.size(); j++) {
            reMoveSelectorFromList(memberList.get(j).getStudent_id());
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

    // Installs the list-row callback. The callback treats member.isSelected() as the row's new
    // state: when true it adds the member, and when false it removes the member from listSelected
    // by id.
    @SuppressLint("NotifyDataSetChanged")
    final void setUpInterface() {
        if (newChatAdaptor != null) {
            newChatAdaptor.setUpInterface(new GroupNewChatAdaptor.NewChatInterface() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void click(final StudentChatListResponse.Student member, final int pos) {
                    if (member.isSelected()) {
                        // The contains check keeps repeated clicks from adding the same member
                        // twice.
                        if (!listSelected.contains(member)) {
                            listSelected.add(member);
                            selectedCard.setVisibility(View.VISIBLE);
                            rel_fab.setVisibility(View.VISIBLE);
                            tv_count.setText("" + listSelected.size());
                            newChatAdaptor.notifyDataSetChanged();
                            if (selectedMemberAdaptor != null) {
                                selectedMemberAdaptor.upDateData(listSelected);
                            } else {
                                selectedMemberAdaptor = new SelectedMemberAdaptor(SelectMemberActivity.this, listSelected);
                                recy_selected_user.setAdapter(selectedMemberAdaptor);
                            }
                            // Clearing the search restores the full list through the textWatcher
                            // after each pick.
                            et_search.getText().clear();
                            hideKeyboard();
                            // Re-registers the strip's remove callback, since
                            // selectedMemberAdaptor may have been created just above.
                            setSelectedInterFace();
                        }
                    } else {
                        reMoveFromList(member.getStudent_id());
                    }
                }

                @Override
                public void isBlock(final StudentChatListResponse.Student member, final int pos) {

                }
            });
        }
    }

    // Removes the member with this id from listSelected, comparing ids case-insensitively. API 24
    // and above use removeIf; older versions walk the list by index. Either branch notifies the
    // strip adapter, so selectedMemberAdaptor must already exist, which the add paths guarantee
    // once anything was selected.
    @SuppressLint("NotifyDataSetChanged")
    private void reMoveFromList(String userId) {
        if (listSelected != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (listSelected.removeIf(p -> p.getStudent_id().equalsIgnoreCase(userId))) {
                    selectedMemberAdaptor.notifyDataSetChanged();
                    // When the last member is removed, the strip card and create button are
                    // hidden.
                    if (listSelected.size() < 1) {
                        selectedCard.setVisibility(View.GONE);
                        rel_fab.setVisibility(View.GONE);
                        tv_count.setText("");
                    }
                }
            } else {
                for (int i = 0; i < listSelected.size(); i++) {
                    if (listSelected.get(i).getStudent_id().equalsIgnoreCase(userId)) {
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

            // Runs after both branches and overwrites the blank text set above, so the count
            // always ends as a number, for example "0" when the list is empty.
            tv_count.setText("" + listSelected.size());
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void reMoveSelectorFromList(String userId) {
        if (memberList != null) {
            for (int i = 0; i < memberList.size(); i++) {
                if (memberList.get(i).getStudent_id().equalsIgnoreCase(userId)) {
                    memberList.get(i).setSelected(false);
                    newChatAdaptor.notifyDataSetChanged();
                }
            }

        }
    }

    // Gives the strip's remove action its handler. Removing a member drops it from listSelected
    // and clears its flag in memberList, keeping both selection stores in step.
    @SuppressLint("NotifyDataSetChanged")
    private void setSelectedInterFace() {
        if (selectedMemberAdaptor != null) {
            selectedMemberAdaptor.setUpInterface((student, pos) -> {
                // Removal here matches the Student object itself, not its id as reMoveFromList
                // does.
                listSelected.remove(student);

                reMoveSelectorFromList(student.getStudent_id());
                tv_count.setText("" + listSelected.size());
                // While members remain, the strip gets the updated list; once it is empty, the
                // strip card and create button are hidden instead.
                if (listSelected.size() > 0) {
                    selectedMemberAdaptor.upDateData(listSelected);
                } else {
                    selectedCard.setVisibility(View.GONE);
                    rel_fab.setVisibility(View.GONE);
                }
            });
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.fab_create)
    public void fab_create() {

        // Add mode skips the name dialog and the two-member minimum; it only needs one selection,
        // which addGroupMember checks.
        if (fromFlg == 2) {
            addGroupMember();
        } else {
            // A new group needs at least two members; with one or none, a toast is shown and no
            // dialog opens.
            if (listSelected.size() > 1) {

                final Dialog dialog = new Dialog(SelectMemberActivity.this);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancellable, so the dialog closes only through its cancel or create buttons,
                // and cancel resets flgPic.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_group_name);

                final EditText etGroupName = dialog.findViewById(R.id.et_g_name);
                final TextInputLayout tiGroupName = dialog.findViewById(R.id.ti_hint);
                // Stored in the field so that onPhotoResult can show the picked image in this
                // dialog.
                cir_group_icon = dialog.findViewById(R.id.cir_group_icon);
                tiGroupName.setHint(preferenceManager.getJSONKeyStringObject("enter_group_name"));
                Button btNo = dialog.findViewById(R.id.btn_no);
                btNo.setText(preferenceManager.getJSONKeyStringObject("cancel"));
                btNo.setOnClickListener(v -> {
                    flgPic = false;
                    dialog.dismiss();
                });
                Button btYes = dialog.findViewById(R.id.btn_yes);
                btYes.setText(preferenceManager.getJSONKeyStringObject("create"));
                btYes.setOnClickListener(v -> {
                    strGrouName = etGroupName.getText().toString();
                    // A blank or whitespace-only name keeps the dialog open and shows a toast; a
                    // valid name dismisses it first and then starts createGroup.
                    if (strGrouName.trim().length() > 0) {
                        dialog.dismiss();
                        createGroup();
                    } else {
                        Tools.toast(SelectMemberActivity.this, preferenceManager.getJSONKeyStringObject("please_enter_group_name"), Toast.LENGTH_SHORT);
                    }
                });

                cir_group_icon.setOnClickListener(view -> showAlertDialogBox());

                dialog.show();
            } else {
                Tools.toast(SelectMemberActivity.this, preferenceManager.getJSONKeyStringObject("please_select_two_or_more_members"), Toast.LENGTH_SHORT);
            }


        }

    }

    // Offers camera or gallery as the icon source. Each choice runs a permission chain and passes
    // the option dialog along, so it is dismissed only when the final permission is granted and
    // the picker opens.
    private void showAlertDialogBox() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(preferenceManager.getJSONKeyStringObject("choose_an_option"));
        alertDialogBuilder.setMessage(preferenceManager.getJSONKeyStringObject("please_select_your_option")).setCancelable(false);

        alertDialogBuilder.setPositiveButton(preferenceManager.getJSONKeyStringObject("from_camera"), (dialog, which) -> accessTheCamera(dialog));

        // The gallery path checks storage here, then MemberGalleryPermissionHandler checks it
        // again before GalleryLaunchHandler opens the picker.
        alertDialogBuilder.setNeutralButton(preferenceManager.getJSONKeyStringObject("from_gallery"), (dialog, which) -> {
            StringBuilder permissionRequest = new StringBuilder();
            permissionRequest.append(preferenceManager.getJSONKeyStringObject("permission_required_file_storage"));
            Permissions.check(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequest.toString()
                    , null, new MemberGalleryPermissionHandler(SelectMemberActivity.this, dialog));
        });

        alertDialogBuilder.setNegativeButton(preferenceManager.getJSONKeyStringObject("cancel"), (dialog, which) -> dialog.dismiss());
        alertDialogBuilder.show();
    }

    // Camera permission comes first; MemberCameraPermissionHandler then requests storage before
    // CameraLaunchHandler opens the camera.
    private void accessTheCamera(final DialogInterface dialog) {
        Permissions.check(this, new String[]{Manifest.permission.CAMERA}, null, null, new MemberCameraPermissionHandler(SelectMemberActivity.this, dialog));
    }

    // Sends the selected members to the existing group as multipart text fields and shows a
    // loading indicator while the request runs. The result or error is handed to a runnable on the
    // UI thread.
    private void addGroupMember() {
        // The guard also protects the substring calls below: with no members, length() - 1 would
        // be -1 and substring would throw.
        if (listSelected.size() > 0) {
            final RequestBody actionReq = RequestBody.create(MediaType.parse("multipart/form-data"), "addMoreMember");
            final RequestBody groupIdReq = RequestBody.create(MediaType.parse("multipart/form-data"), group_id);
            final RequestBody soceityIdReq = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getSocietyId());
            final RequestBody senderIdReq = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getRegisteredUserId());
            final RequestBody blockIdReq = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getBlockId());
            final RequestBody userNameReq = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getUserName());
            StringBuilder groupIDAll = new StringBuilder();
            StringBuilder nameCommaList = new StringBuilder();
            // Each id is followed by "~" and each name by ","; the substrings below drop the final
            // separator, so ids 12 and 15 become "12~15" and names Ann and Raj become "Ann,Raj".
            for (int j = 0; j < listSelected.size(); j++) {
                groupIDAll.append(listSelected.get(j).getStudent_id()).append("~");
                nameCommaList.append(listSelected.get(j).getUser_full_name()).append(",");
            }
            // failersNameReq carries the joined student ids, not names.
            final RequestBody failersNameReq = RequestBody.create(MediaType.parse("multipart/form-data"), groupIDAll.substring(0, groupIDAll.length() - 1));
            final RequestBody membersName = RequestBody.create(MediaType.parse("multipart/form-data"), nameCommaList.substring(0, nameCommaList.length() - 1));
            final RequestBody Language_id = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getLanguageId());

            tools.showLoading();

            final Observable<CommonResponse> addMember = restCall.addMemberGroupChat(actionReq, soceityIdReq, senderIdReq, blockIdReq, groupIdReq, failersNameReq, userNameReq, membersName, Language_id).toObservable();

            addMember
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(final Throwable e) {
                            runOnUiThread(new ShowErrorRunnable(e));
                        }

                        @Override
                        public void onNext(final Object commonResponce) {
                            final CommonResponse createGroupResponse = (CommonResponse) commonResponce;
                            runOnUiThread(new AddMemberResultRunnable(SelectMemberActivity.this, createGroupResponse));
                        }

                    });
        } else {
            Tools.toast(SelectMemberActivity.this, "Please select members", Toast.LENGTH_SHORT);
        }
    }

    // Builds the multipart create request from the current selection, strGrouName and, when flgPic
    // is set, the compressed icon file. It then runs the request off the main thread and hands the
    // result or error to a runnable on the UI thread.
    private void createGroup() {
        if (listSelected.size() > 1) {
            // Stays null when no photo was picked, so the request carries no icon part.
            MultipartBody.Part body = null;

            final RequestBody actionReq = RequestBody.create(MediaType.parse("multipart/form-data"), "createGroup");
            final RequestBody societyId = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getSocietyId());
            // The part named course_id carries the registered user id.
            final RequestBody course_id = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getRegisteredUserId());
            final RequestBody groupNameReq = RequestBody.create(MediaType.parse("multipart/form-data"), strGrouName);
            final RequestBody senderNameReq = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getUserName());
            final RequestBody blockId = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getBlockId());
            final RequestBody creatorNameReq = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getUserName());
            StringBuilder groupIDAll = new StringBuilder();
            StringBuilder nameCommaList = new StringBuilder();
            for (int j = 0; j < listSelected.size(); j++) {
                groupIDAll.append(listSelected.get(j).getStudent_id()).append("~");
                nameCommaList.append(listSelected.get(j).getUser_full_name()).append(",");
            }
            // filePathstemp holds the one path stored by onPhotoResult, which also set flgPic, so
            // index 0 exists here.
            if (flgPic) {
                final File file = new File(Tools.compressImage(SelectMemberActivity.this, filePathstemp.get(0)));
                final RequestBody requestfile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // The compressed file is sent under the form field name "group_icon" with its own
                // file name.
                body = MultipartBody.Part.createFormData("group_icon", file.getName(), requestfile);
            }
            // The same "~" and "," joins as in addGroupMember; the size check above keeps both
            // builders non-empty before the final separator is cut.
            final RequestBody participantsNameReq = RequestBody.create(MediaType.parse("multipart/form-data"), groupIDAll.substring(0, groupIDAll.length() - 1));
            final RequestBody membersName = RequestBody.create(MediaType.parse("multipart/form-data"), nameCommaList.substring(0, nameCommaList.length() - 1));
            final RequestBody Language_id = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getLanguageId());

            tools.showLoading();

            final Observable<CommonResponse> createGroupCall = restCall.createGroupChat(actionReq, societyId, course_id, groupNameReq, senderNameReq, blockId, participantsNameReq, body, membersName, creatorNameReq, Language_id).toObservable();

            createGroupCall.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(final Throwable e) {
                            runOnUiThread(new CreateGroupErrorRunnable(e));
                        }

                        @Override
                        public void onNext(final Object commonResponce) {
                            final CommonResponse createGroupResponse = (CommonResponse) commonResponce;
                            // Runs on the observing thread, before the result is handed to the UI
                            // thread.
                            tools.stopLoading();
                            runOnUiThread(new CreateGroupResultRunnable(SelectMemberActivity.this, createGroupResponse));
                        }
                    });
        } else {
            Tools.toast(SelectMemberActivity.this, "Please select two or more members", Toast.LENGTH_SHORT);
        }
    }

    // Hides the soft keyboard using the focused view's window token; does nothing when no view has
    // focus.
    private void hideKeyboard() {

        final View view = this.getCurrentFocus();
        if (view != null) {
            final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

}

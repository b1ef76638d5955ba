/*
 * Lets the user pick more people for an existing group chat and then writes them into that chat's
 * Firestore record. onCreate reads the RecentChat and the current member ids from the intent
 * extras, and initCode requests the candidate list over REST; the observer hands the response back
 * to the UI thread. Taps in the candidate list, the select-all and unselect-all buttons and
 * removals from the horizontal strip of chosen members update listSelected together with each
 * Student's selected flag, the count and the FAB's visibility. The search box filters memberList
 * by branch, semester or name. Tapping the FAB turns listSelected into MembersData, rewrites the
 * Recent document's member ids and user data, then sends a push message to the new members'
 * tokens.
 */
package com.valderex.laspotech.fireChat.createGroup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.valderex.laspotech.fireChat.model.MembersData;
import com.valderex.laspotech.fireChat.model.RecentChat;
import com.valderex.laspotech.fireChat.network.MySingleton;
import com.valderex.laspotech.fireChat.network.SenderReg;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.StudentChatListResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class AddMoreMemberGroupActivity extends AppCompatActivity {

    @BindView(R.id.recyclermember)
    public RecyclerView recyclerview;
    @BindView(R.id.recy_selected_user)
    public RecyclerView recy_selected_user;
    @BindView(R.id.rel_fab)
    public RelativeLayout rel_fab;
    @BindView(R.id.selectedCard)
    public CardView selectedCard;
    @BindView(R.id.progress_bar)
    public ProgressBar progress_bar;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.tv_count)
    public TextView tv_count;
    @BindView(R.id.search_bar)
    public CardView search_bar;
    @BindView(R.id.bt_clear)
    public ImageButton bt_clear;
    @BindView(R.id.et_search)
    public EditText et_search;
    public String strGrouName;
    /**
     * Request tag passed to getMemberListGroupAdd; onCreate sets it to "getMemberListGroup" before
     * initCode runs.
     */
    public String tag;
    public CircularImageView cir_group_icon;

    public RestCall restCall;
    public PreferenceManager preferenceManager;
    public GroupNewChatAdaptor newChatAdaptor;
    public SelectedMemberAdaptor selectedMemberAdaptor;
    /**
     * Ids read from the "userIds" extra and sent with the member-list request alongside the
     * society, unit and college ids.
     */
    public List<String> userIds;
    @BindView(R.id.llBtnsSelection)
    public LinearLayout llBtnsSelection;
    @BindView(R.id.tvSelectAll)
    public TextView tvSelectAll;
    @BindView(R.id.tvUnselectAll)
    public TextView tvUnselectAll;
    public Tools tools;
    /**
     * The group being extended, from the "recentChat" extra; its recent id, group name, chat ids
     * and user data list feed the Firestore update and the push message.
     */
    public RecentChat recentChat;
    private FirebaseFirestore db;
    public String recentId = null;
    /**
     * Kept so onDestroy can unsubscribe and stop the observer from touching views of a destroyed
     * activity.
     */
    private Subscription memberListSubscription;

    /**
     * Filters the candidate list on every keystroke; an empty or blank query restores the full
     * memberList in the adapter.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Trimming means a query of only spaces counts as empty, so the clear button hides and
            // the whole list is shown again.
            if (s.toString().trim().length() == 0) {
                bt_clear.setVisibility(View.GONE);
                if (memberList != null) {
                    if (newChatAdaptor != null) {
                        newChatAdaptor.upDateData(memberList);
                        recyclerview.setVisibility(View.VISIBLE);
                        tv_no_data.setVisibility(View.GONE);
                    }
                }
            } else {
                bt_clear.setVisibility(View.VISIBLE);
                if (memberList != null) {
                    if (newChatAdaptor != null) {
                        if (memberList.size() > 0) {
                            List<StudentChatListResponse.Student> students = new ArrayList<>();
                            boolean isData = false;
                            for (int j = 0; j < memberList.size(); j++) {
                                // Matching is case-insensitive substring on branch, semester or
                                // full name; for example typing "cs" matches a branch "CSE". Each
                                // getter must return non-null, since toLowerCase is called on all
                                // three.
                                if (memberList.get(j).getBranch_name().toLowerCase().contains(s.toString().toLowerCase()) ||
                                        memberList.get(j).getSemester_name().toLowerCase().contains(s.toString().toLowerCase()) ||
                                        memberList.get(j).getUser_full_name().toLowerCase().contains(s.toString().toLowerCase())) {
                                    students.add(memberList.get(j));
                                    isData = true;
                                }
                            }
                            // isData is true only if at least one member matched; with no match
                            // the adapter keeps its previous rows but the list is hidden and the
                            // no-data text shown.
                            if (isData) {
                                newChatAdaptor.upDateData(students);
                                recyclerview.setVisibility(View.VISIBLE);
                                tv_no_data.setVisibility(View.GONE);
                            } else {
                                recyclerview.setVisibility(View.GONE);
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

    /**
     * Full candidate list that the search filters against and that select-all and unselect-all
     * walk; the text watcher checks it for null before use.
     */
    List<StudentChatListResponse.Student> memberList;
    /**
     * Members the user has chosen, in the order they were picked; it is shared by reference with
     * SelectedMemberAdaptor and becomes the input to fab_create.
     */
    private final List<StudentChatListResponse.Student> listSelected = new ArrayList<>();
    /**
     * MembersData built from listSelected when the FAB is tapped; createGroupRecentOnFireBase
     * appends these to the group.
     */
    private final List<MembersData> membersDataList = new ArrayList<>();

    @SuppressLint({"SetTextI18n", "CheckResult", "NotifyDataSetChanged", "ClickableViewAccessibility"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_more_member_group);
        Bundle extras = getIntent().getExtras();
        // requireNonNull throws here if the theme gives no action bar, before any view binding
        // happens.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Add More Members");
        // Binding must come before any access to the @BindView fields below.
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        tools = new Tools(this);
        // The service is built with the registered user id and a password derived from the
        // university id, user id and stored mobile, so these preferences must be set before this
        // screen opens.
        restCall = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY,
                preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        db = FirebaseFirestore.getInstance();

        recyclerview.setHasFixedSize(true);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recy_selected_user.setHasFixedSize(true);
        recy_selected_user.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Without extras no request is made and the progress bar is never shown, so the list stays
        // empty.
        if (extras != null) {
            recentChat = (RecentChat) extras.getSerializable("recentChat");
            // Unchecked cast: the extra must have been put as a serializable List of String.
            userIds = (List<String>) extras.getSerializable("userIds");
            progress_bar.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.GONE);
            rel_fab.setVisibility(View.GONE);
            listSelected.clear();
            tag = "getMemberListGroup";
            initCode();
        }

        bt_clear.setVisibility(View.GONE);
        bt_clear.setOnClickListener(view -> {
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
        et_search.setOnTouchListener((v, event) -> {
            // Index 2 of getCompoundDrawables is the right-hand drawable (order is left, top,
            // right, bottom).
            final int DRAWABLE_RIGHT = 2;
            Drawable drawableRight = et_search.getCompoundDrawables()[DRAWABLE_RIGHT];
            if (event.getAction() == MotionEvent.ACTION_UP && drawableRight != null) {
                // A release whose raw x falls within the right drawable's width from the field's
                // right edge is consumed, so tapping that icon does not move the cursor; any other
                // touch returns false and is handled normally.
                if (event.getRawX() >= (et_search.getRight() - drawableRight.getBounds().width())) {
                    return true;
                }
            }
            return false;
        });

        et_search.addTextChangedListener(textWatcher);
    }

    private void initCode() {
        // The call runs on the io scheduler and results arrive on a new thread, which is why
        // MemberListObserver posts its view changes through runOnUiThread.
        memberListSubscription = restCall.getMemberListGroupAdd(tag, preferenceManager.getSocietyId(), preferenceManager.getUnitId(), userIds,
                preferenceManager.getRegisteredUserId(), preferenceManager.getCollegeId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new MemberListObserver(this));
    }

    @Override
    protected void onDestroy() {
        if (memberListSubscription != null) {
            memberListSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @SuppressLint("NotifyDataSetChanged")
    final void setUpInterface() {
        if (newChatAdaptor != null) {
            newChatAdaptor.setUpInterface(new GroupNewChatAdaptor.NewChatInterface() {
                @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
                @Override
                public void click(StudentChatListResponse.Student member, int pos) {
                    // The member's selected flag decides the branch: set and not yet in
                    // listSelected adds it, unset removes every entry with that student id.
                    if (member.isSelected()) {
                        if (!listSelected.contains(member)) {
                            listSelected.add(member);
                            selectedCard.setVisibility(View.VISIBLE);
                            rel_fab.setVisibility(View.VISIBLE);
                            // Shows the new size, for example "3" after a third member is picked.
                            tv_count.setText("" + listSelected.size());
                            newChatAdaptor.notifyDataSetChanged();
                            // The strip adapter is created once on the first pick and reused
                            // afterwards, always over the same listSelected instance.
                            if (selectedMemberAdaptor != null) {
                                selectedMemberAdaptor.upDateData(listSelected);
                            } else {
                                selectedMemberAdaptor = new SelectedMemberAdaptor(AddMoreMemberGroupActivity.this, listSelected);
                                recy_selected_user.setAdapter(selectedMemberAdaptor);
                            }
                            // clear search
                            et_search.getText().clear();
                            // hid keboard
                            hideKeyboard();
                            // set interface selected
                            setSelectedInterFace();

                        }
                    } else {
                        reMoveFromList(member.getStudent_id());
                    }
                }

                @Override
                public void isBlock(StudentChatListResponse.Student member, int pos) {

                }
            });
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setSelectedInterFace() {
        if (selectedMemberAdaptor != null) {
            selectedMemberAdaptor.setUpInterface((student, i) -> {
                listSelected.remove(student);
                reMoveSelectorFromList(student.getStudent_id());
                tv_count.setText("" + listSelected.size());
                // When the last chosen member is removed, the card and FAB are hidden and the
                // count shows "0".
                if (listSelected.size() > 0) {
                    selectedMemberAdaptor.upDateData(listSelected);
                } else {
                    selectedCard.setVisibility(View.GONE);
                    rel_fab.setVisibility(View.GONE);
                }
            });
        }
    }

    // hide the soft keyboard
    private void hideKeyboard() {
        View view = this.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.create_group, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up/home item is handled here; it closes the screen without saving any
        // selection.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.rel_fab)
    public void fab_create() {
        if (listSelected.size() > 0) {
            for (int i = 0; i < listSelected.size(); i++) {
                MembersData data = new MembersData();
                // The chat id is the society id followed by the student's mobile, for example
                // society "12" and mobile "9876" give "129876"; this is the value added to
                // userChatIds.
                data.setUserChatId(preferenceManager.getSocietyId() + listSelected.get(i).getStudent_mobile());
                data.setUserId(listSelected.get(i).getStudent_id());
                data.setPublicMobile(listSelected.get(i).getPublic_mobile());
                data.setUserMobile(listSelected.get(i).getStudent_mobile());
                data.setUserProfile(listSelected.get(i).getStudent_profile());
                data.setUserType(VariableBag.RESIDENT);
                data.setGender(listSelected.get(i).getGender());
                data.setUserBlockName(listSelected.get(i).getBranch_name() + "-" + listSelected.get(i).getSemester_name());
                data.setUserName(listSelected.get(i).getUser_full_name());
                data.setUserToken(listSelected.get(i).getToken());
                // Entries are appended to membersDataList, which is not cleared here, so it holds
                // everything built by each FAB tap in this activity's lifetime.
                membersDataList.add(data);
            }
            // The loading dialog opened here is closed in either Firestore listener.
            tools.showLoading();
            createGroupRecentOnFireBase();
        }
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    private void reMoveFromList(String user_id) {
        if (listSelected != null) {
            // From API 24 removeIf with exact equals is used; older devices use a loop with
            // equalsIgnoreCase, so an id differing only in case is removed there but not here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (listSelected.removeIf(name -> name.getStudent_id().equals(user_id))) {
                    selectedMemberAdaptor.notifyDataSetChanged();
                    if (listSelected.size() < 1) {
                        selectedCard.setVisibility(View.GONE);
                        rel_fab.setVisibility(View.GONE);
                        tv_count.setText("");
                    }

                }
            } else {
                for (int i = 0; i < listSelected.size(); i++) {
                    if (listSelected.get(i).getStudent_id().equalsIgnoreCase(user_id)) {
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
            // This final write replaces the empty text set above, so an emptied selection ends up
            // showing "0".
            tv_count.setText("" + listSelected.size());
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void reMoveSelectorFromList(String user_id) {
        if (memberList != null) {
            for (int i = 0; i < memberList.size(); i++) {
                if (memberList.get(i).getStudent_id().equalsIgnoreCase(user_id)) {
                    memberList.get(i).setSelected(false);
                    newChatAdaptor.notifyDataSetChanged();
                }
            }
        }
    }

    @OnClick(R.id.tvSelectAll)
    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    public void tvSelectAll() {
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
                        selectedMemberAdaptor = new SelectedMemberAdaptor(AddMoreMemberGroupActivity.this, listSelected);
                        recy_selected_user.setAdapter(selectedMemberAdaptor);
                    }
                    // clear search
                    et_search.getText().clear();
                    // hid keboard
                    hideKeyboard();
                    // set interface selected
                    setSelectedInterFace();

                }
            } else {
                reMoveFromList(memberList.get(i).getStudent_id());
            }
        }
    }

    @OnClick(R.id.tvUnselectAll)
    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    public void tvUnselectedAll() {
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
     * Builds the group's new member lists as the current ones followed by the newly chosen ones,
     * for example 4 existing chat ids plus 2 picks give 6.
     */
    private void createGroupRecentOnFireBase() {
        recentId = recentChat.getRecentId();
        List<String> members = new ArrayList<>();
        List<String> fcm_ids = new ArrayList<>();
        List<MembersData> list = new ArrayList<>();
        members.addAll(recentChat.getUserChatIds());
        list.addAll(recentChat.getUserDataList());
        // The new members are also appended to recentChat's own user data list, so the in-memory
        // RecentChat matches what is written.
        recentChat.getUserDataList().addAll(membersDataList);
        for (MembersData fids : membersDataList) {
            members.add(fids.getUserChatId());
            list.add(fids);
            fcm_ids.add(fids.getUserToken());
        }

        HashMap<String, Object> updateMap = new HashMap<>();
        updateMap.put("userChatIds", members);
        updateMap.put("userDataList", list);
        // Writes to Society/{societyId}/Recent/{recentId}; Firestore's update only changes
        // userChatIds and userDataList and fails if that document does not exist.
        db.collection("Society").document(preferenceManager.getSocietyId())
                .collection("Recent")
                .document(recentId).update(updateMap)
                .addOnSuccessListener(task -> {
                    tools.hideLoading();
                    sendFcmToUser(fcm_ids, recentId);
                    preferenceManager.updatingRecentMemberList(list, recentId);
                    Toast.makeText(AddMoreMemberGroupActivity.this, "Member added successfully", Toast.LENGTH_SHORT).show();
                    new AddMoreMemberGroupActivityCreatedSuccessListener(AddMoreMemberGroupActivity.this, list, members).onSuccess(task);
                }).addOnFailureListener(e -> {
                    Log.e("###", "onFailure: " + e.getLocalizedMessage());
                    tools.hideLoading();
                    Toast.makeText(AddMoreMemberGroupActivity.this, "Failed to add members", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Sends one data message to all new members' tokens; click_action carries the recent id and
     * menuClick is SUBSCRIBE.
     */
    private void sendFcmToUser(List<String> fcm_id, String topic) {
        SenderReg sen = new SenderReg();
        sen.setRegistration_ids(fcm_id.toArray(new String[fcm_id.size()]));
        SenderReg.Data data = new SenderReg.Data();
        data.setTitle("You were added in to group ");
        data.setMessage("Welcome to " + recentChat.getRecentGroupName());
        data.setClick_action(topic);
        data.setMenuClick(VariableBag.SUBSCRIBE);
        // The message id is the current time formatted as 14 digits, year through seconds.
        data.setMsg_id(Tools.getCurrentDateTime("yyyyMMddHHmmss"));
        sen.setData(data);
        Log.e("sended data", "sendUpstream: " + new Gson().toJson(sen));
        try {
            // The Gson output is reparsed into a JSONObject for Volley; a parse failure is only
            // logged and no notification is sent.
            JSONObject jsonObject = new JSONObject(new Gson().toJson(sen));
            sendNotification(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("###", "sendUpstream: " + e.getLocalizedMessage());

        }
    }

    private void sendNotification(JSONObject object) {
        // The legacy FCM send call authenticates with "key=" plus the server key held in
        // VariableBag.
        String serverKey = "key=" + VariableBag.SERVER_KEY;
        String contentType = "application/json";
        String FCM_API = RestClient.localBaseUrl("https://fcm.googleapis.com/fcm/send");
        // Given a non-null body, this Volley constructor sends a POST; the response and any error
        // are only logged, so a failed send is silent to the user.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(FCM_API, object,
                response -> Log.e("******", "onResponse: " + response.toString()),
                error -> {
                    Log.e("AB_ERROR", "error => " + error.getLocalizedMessage());
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Authorization", serverKey);
                params.put("Content-Type", contentType);
                return params;
            }
        };
        // Queued on the shared Volley queue built from the application context, so the request
        // does not hold this activity.
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Receives the member list on a background thread and applies it on the main thread.
     */
    public static class MemberListObserver implements Observer<StudentChatListResponse> {
        /**
         * Strong reference to the activity; it is only touched on the UI thread through
         * runOnUiThread.
         */
        public final AddMoreMemberGroupActivity activity;

        public MemberListObserver(AddMoreMemberGroupActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCompleted() {
        }

        /**
         * Any request error hides the progress bar and list and shows the no-data text; the error
         * is logged through Tools.log.
         */
        @Override
        public void onError(Throwable e) {
            Tools.log("##", String.valueOf(e.getMessage()));
            activity.runOnUiThread(() -> {
                activity.progress_bar.setVisibility(View.GONE);
                activity.recyclerview.setVisibility(View.GONE);
                activity.tv_no_data.setVisibility(View.VISIBLE);
            });
        }

        @Override
        public void onNext(StudentChatListResponse response) {
            // The response is applied on the UI thread by
            // AddMoreMemberGroupActivityMemberListRunnable, which receives this observer and the
            // response.
            activity.runOnUiThread(new AddMoreMemberGroupActivityMemberListRunnable(this, response));
        }
    }
}

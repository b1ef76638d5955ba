/*
 * Shows the signed-in resident's recent chats for the current society as a live list, fed by a
 * Firestore snapshot listener on the society's Recent collection filtered to documents whose
 * userChatIds contains this user's chat id. onCreate first writes the user's MembersData into
 * preferences and may switch society from the launching intent. withQuery then keeps a local list
 * in step with added, modified and removed documents and rebuilds the adapter after each snapshot.
 * Taps open a single or group chat, and a long press starts an action mode whose delete action
 * sends each selected chat through deleteMessage. The registerUserRecent listener is removed on
 * back, home, society change and destroy.
 */
package com.valderex.laspotech.fireChat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.fireChat.adapter.RecentChatListAdapterWithQuery;
import com.valderex.laspotech.fireChat.model.MembersData;
import com.valderex.laspotech.fireChat.model.RecentChat;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.LanguagePreferenceManager;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.videoplay.FullscreenVideoActivity;
import com.valderex.laspotech.videoplay.VideoActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own ActionMode.Callback, so the selection mode started from longClick
 * reports back to the four callback methods further down.
 */
@SuppressLint({})
public class ChatRecentMainActivity extends AppCompatActivity implements ActionMode.Callback {
    // All @BindView fields stay null until ButterKnife.bind in onCreate, so nothing may touch them
    // before that call.
    @BindView(R.id.tool_bar_chat)
    public Toolbar toolbar;
    @BindView(R.id.ps_bar_load)
    public ProgressBar ps_bar_load;
    @BindView(R.id.tv_no_recent)
    public FincasysTextView tv_no_recent;
    @BindView(R.id.recy_recent_chat_data)
    public RecyclerView recy_recent_chat_data;
    @BindView(R.id.fab_new_messsage)
    public FloatingActionButton fab_new_message;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.iv_home)
    public ImageView iv_home;
    @BindView(R.id.iv_play)
    public ImageView iv_play;

    @BindView(R.id.tvTitleChat)
    public FincasysTextView tvTitleChat;
    @BindView(R.id.iv_more)
    public ImageView iv_more;

    public PreferenceManager preferenceManager;
    public LanguagePreferenceManager languagePreferenceManager;
    public Tools tools;

    // Handle of the live snapshot listener. withQuery removes it before assigning a new one, so
    // only the newest registration feeds the list.
    public ListenerRegistration registerUserRecent;
    private FirebaseFirestore db;
    public RecentChatListAdapterWithQuery adapter;

    // Read from preferences right after checkLoginFireBase writes it. When leaving a group, it is
    // the element removed from userDataList.
    private MembersData userMyData;

    // Non-null only while the selection bar is showing. longClick checks it so a second mode is
    // not started over the first.
    private ActionMode actionMode;
    // While true, a tap toggles selection instead of opening a chat.
    private boolean isMultiSelect = false;
    // Chats picked in selection mode. It is replaced with a new list rather than cleared each time
    // the mode ends.
    private ArrayList<RecentChat> selectedMessage = new ArrayList<RecentChat>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_recent_main);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Only the progress bar shows at first. checkSizeData swaps it for the list or the empty
        // text once the first snapshot arrives.
        recy_recent_chat_data.setVisibility(View.GONE);
        ps_bar_load.setVisibility(View.VISIBLE);
        tv_no_recent.setVisibility(View.GONE);
        db = FirebaseFirestore.getInstance();

        preferenceManager = new PreferenceManager(this);
        languagePreferenceManager = new LanguagePreferenceManager(this);
        tools = new Tools(this);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recy_recent_chat_data.setLayoutManager(layoutManager);

        // A society_id extra that is not "0" and differs from the stored society switches society
        // before the chat listener is set up.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String id = bundle.getString("society_id");
            if (id != null && !id.equalsIgnoreCase("0") && !id.equalsIgnoreCase(preferenceManager.getSocietyId())) {
                VariableBag.IS_SOCIETY_CHANGE = true;
                VariableBag.SOCIETY_CHANGE_ID = bundle.getString("society_id");

                // runOnUiThread runs the action at once when called on the main thread, as here.
                // The setUpChat call below then replaces the listener registered by changeSociety
                // with one for the same society.
                changeSociety(bundle.getString("society_id"));
            }
        }

        // Must run before the getObject("userData") read below, because it writes the object that
        // read returns.
        checkLoginFireBase(preferenceManager);
        setUpChat();
        userMyData = preferenceManager.getObject("userData", MembersData.class);


        // Screen text comes from a JSON key store kept in preferences, not from string resources.
        tvTitleChat.setText(preferenceManager.getJSONKeyStringObject("chat"));
        tv_no_recent.setText(preferenceManager.getJSONKeyStringObject("tv_no_recent"));
        fab_new_message.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(ChatRecentMainActivity.this, StartNewChatActivity.class);
                tools.activity_anim(ChatRecentMainActivity.this);
                startActivity(intent);
            }
        });

        // The group menu button shows only when the stored CREATE_GROUP flag is true.
        if (preferenceManager.getKeyValueBoolean(VariableBag.CREATE_GROUP)) {
            iv_more.setVisibility(View.VISIBLE);
        } else {
            iv_more.setVisibility(View.GONE);

        }


        // Back and home behave the same: they stop the snapshot listener, then close the screen.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (registerUserRecent != null) {
                    registerUserRecent.remove();
                }

                finish();
            }
        });

        iv_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (registerUserRecent != null) {
                    registerUserRecent.remove();
                }

                finish();
            }
        });

        // The video button shows only when chatVideo is non-null, not "0" and longer than 3
        // characters. For example, "0" or "abc" hides it.
        if (VariableBag.chatVideo != null && !VariableBag.chatVideo.equalsIgnoreCase("0") && VariableBag.chatVideo.length() > 3) {
            iv_play.setVisibility(View.VISIBLE);
        } else {

            iv_play.setVisibility(View.GONE);
        }

        iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same condition is checked again at click time because chatVideo is a shared
                // static value read anew here.
                if (VariableBag.chatVideo != null && !VariableBag.chatVideo.equalsIgnoreCase("0") && VariableBag.chatVideo.length() > 3) {


                    Intent intent;
                    if (VariableBag.chatVideo.startsWith("https://")) {
                        intent = new Intent(ChatRecentMainActivity.this, FullscreenVideoActivity.class);
                        intent.putExtra("url", VariableBag.chatVideo);

                    } else {
                        intent = new Intent(ChatRecentMainActivity.this, VideoActivity.class);
                        intent.putExtra(VideoActivity.ARG_VIDEO_URL, VariableBag.chatVideo);

                    }
                    tools.activity_anim(ChatRecentMainActivity.this);
                    startActivity(intent);


                } else {
                    // Reached only if chatVideo changed after the button was shown.
                    Tools.toast(ChatRecentMainActivity.this, "No Tutorial Available", 0);
                }
            }
        });


    }

    // Builds a fresh MembersData from stored values, always with user type RESIDENT. It saves it
    // under "userData", overwriting any earlier copy. It is static and takes the preference
    // manager as an argument, so it uses no activity state.
    static void checkLoginFireBase(PreferenceManager preferenceManager) {
        MembersData userData = new MembersData();
        userData.setUserChatId(preferenceManager.getChatUserId());
        userData.setUserId(preferenceManager.getRegisteredUserId());
        userData.setPublicMobile(preferenceManager.getKeyValueString(VariableBag.USER_PUBLIC_MOBILE));
        userData.setUserMobile(preferenceManager.getKeyValueString(VariableBag.USER_Mobile));
        userData.setUserProfile(preferenceManager.getKeyValueString("userProfile"));
        userData.setUserType(VariableBag.RESIDENT);
        userData.setGender(preferenceManager.getUserGender());
        userData.setUserBlockName(preferenceManager.getBlockUnitName());
        userData.setUserName(preferenceManager.getUserName());
        userData.setUserToken(preferenceManager.getKeyValueString("token"));

        preferenceManager.setObject("userData", userData);
    }


    // The progress bar is hidden in both branches. Exactly one of the list and the empty text ends
    // up visible, by the adapter's item count.
    private void checkSizeData() {
        if (adapter.getItemCount() > 0) {
            recy_recent_chat_data.setVisibility(View.VISIBLE);
            ps_bar_load.setVisibility(View.GONE);
            tv_no_recent.setVisibility(View.GONE);
        } else {
            recy_recent_chat_data.setVisibility(View.GONE);
            ps_bar_load.setVisibility(View.GONE);
            tv_no_recent.setVisibility(View.VISIBLE);
        }
    }

    // Called after every snapshot, so a new adapter and interface are built each time. Later
    // setSelectedIds calls reach whichever adapter is current.
    private void setUpAdapter(List<RecentChat> list) {
        adapter = new RecentChatListAdapterWithQuery(list);
        recy_recent_chat_data.setAdapter(adapter);
        checkSizeData();

        adapter.setUpInterface(new RecentChatListAdapterWithQuery.RecentChatInterFace() {
            @Override
            public void click(RecentChat data, MembersData myUserData, boolean isSingleOrGroup) {
                if (isMultiSelect) {
                    multiSelect(data);
                } else if (isSingleOrGroup) {
                    Intent intent = new Intent(ChatRecentMainActivity.this, FireChatViewActivity.class);
                    final Bundle bundle = new Bundle();
                    bundle.putSerializable("UserData", myUserData);
                    bundle.putSerializable("RecentChat", data);
                    intent.putExtra("sentTo", data.getSentTo());
                    intent.putExtras(bundle);
                    tools.activity_anim(ChatRecentMainActivity.this);
                    startActivity(intent);
                } else {
                    // Before opening the group, subscribes to the messaging topic named by the
                    // chat's recentId.
                    subscribeToTopic(data.getRecentId());


                    Intent intent = new Intent(ChatRecentMainActivity.this, FireChatGroupViewActivity.class);
                    final Bundle bundle = new Bundle();
                    bundle.putSerializable("RecentChat", data);
                    intent.putExtras(bundle);
                    tools.activity_anim(ChatRecentMainActivity.this);
                    startActivity(intent);
                }
            }

            @Override
            public void longClick(RecentChat data) {
                if (!isMultiSelect) {
                    selectedMessage = new ArrayList<RecentChat>();
                    isMultiSelect = true;
                    if (actionMode == null) {
                        actionMode = startSupportActionMode(ChatRecentMainActivity.this);
                    }
                }

                multiSelect(data);
            }

            @Override
            public void dataChanged() {

            }

            @Override
            public void deleteChat(RecentChat data) {

            }

            @Override
            public void error() {

            }
        });

    }

    // Single entry point for (re)starting the listener, used by onCreate and changeSociety.
    private void setUpChat() {
        withQuery();
    }


    private void withQuery() {

        // The list is local and captured by the listener, so each call starts from an empty list.
        // A removed listener keeps its old list, which is no longer shown.
        final List<RecentChat> recentChatModelList = new ArrayList<>();
        recentChatModelList.clear();

        if (registerUserRecent != null) {
            registerUserRecent.remove();
        }

        // Matches Recent documents in the stored society whose userChatIds array contains this
        // user's chat id.
        registerUserRecent = db.collection("Society")
                .document(preferenceManager.getSocietyId())
                .collection("Recent")
                .whereArrayContains("userChatIds", preferenceManager.getChatUserId())
                .addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(@Nullable QuerySnapshot snapshots,
                                        @Nullable FirebaseFirestoreException e) {
                        // On a listener error the method logs and returns without calling
                        // setUpAdapter, so the screen keeps what it showed before.
                        if (e != null) {
                            Log.e("##", "listen:error", e);
                            return;
                        }

                        // Firestore reports every matching document as ADDED in the first
                        // snapshot, and only the differences in later ones.
                        for (DocumentChange dc : snapshots.getDocumentChanges()) {
                            switch (dc.getType()) {
                                case ADDED:

                                    RecentChat data = dc.getDocument().toObject(RecentChat.class);

                                    Log.e("##", "New city: " + dc.getDocument().getData());
                                    // An added chat is kept unless recentMsgDeletedById equals
                                    // this user's chat id, ignoring case. For example, with my id
                                    // "U1", "u1" hides it and "u2" keeps it. A non-empty list also
                                    // skips an item that contains() already finds.
                                    if (recentChatModelList.size() > 0) {
                                        if (!recentChatModelList.contains(data)) {
                                            if (data.getRecentMsgDeletedById() == null) {
                                                recentChatModelList.add(data);
                                            } else {
                                                if (!data.getRecentMsgDeletedById().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                                                    recentChatModelList.add(data);
                                                }
                                            }
                                        }
                                    } else {
                                        if (data.getRecentMsgDeletedById() != null) {
                                            if (!data.getRecentMsgDeletedById().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                                                recentChatModelList.add(data);
                                            }
                                        } else {
                                            recentChatModelList.add(data);
                                        }
                                    }


                                    break;
                                case MODIFIED:
                                    RecentChat modifiedChat = dc.getDocument().toObject(RecentChat.class);
                                    Log.e("##", "Modified city: " + dc.getDocument().getData());
                                    // If the list is still empty, a modification is treated as an
                                    // add, with the same hidden-by-me filter. If the list is
                                    // non-empty and no entry has the same recentId (compared
                                    // ignoring case), it is added with the same filter.
                                    if (recentChatModelList.size() > 0) {
                                        // Entries are matched by recentId, ignoring case. A match
                                        // either disappears, when this user hid it and the id is
                                        // longer than 2 characters, or has every field copied onto
                                        // the existing object, which keeps its position in the
                                        // list.
                                        boolean found = false;
                                        for (int i = 0; i < recentChatModelList.size(); i++) {
                                            if (recentChatModelList.get(i).getRecentId().equalsIgnoreCase(modifiedChat.getRecentId())) {
                                                found = true;
                                                if (modifiedChat.getRecentMsgDeletedById() != null && modifiedChat.getRecentMsgDeletedById().length() > 2
                                                        && modifiedChat.getRecentMsgDeletedById().equalsIgnoreCase(preferenceManager.getChatUserId())) {

                                                    recentChatModelList.remove(i);
                                                } else {
                                                    recentChatModelList.get(i).setTypeData(modifiedChat.getTypeData());
                                                    recentChatModelList.get(i).setUnReadData(modifiedChat.getUnReadData());
                                                    recentChatModelList.get(i).setUserChatIds(modifiedChat.getUserChatIds());
                                                    recentChatModelList.get(i).setUserDataList(modifiedChat.getUserDataList());
                                                    recentChatModelList.get(i).setSingle(modifiedChat.isSingle());
                                                    recentChatModelList.get(i).setRecentId(modifiedChat.getRecentId());
                                                    recentChatModelList.get(i).setRecentMsgDate(modifiedChat.getRecentMsgDate());
                                                    recentChatModelList.get(i).setRecentMsgSenderId(modifiedChat.getRecentMsgSenderId());
                                                    recentChatModelList.get(i).setRecentMsgSenderName(modifiedChat.getRecentMsgSenderName());
                                                    recentChatModelList.get(i).setRecentMsg(modifiedChat.getRecentMsg());
                                                    recentChatModelList.get(i).setRecentCreatedById(modifiedChat.getRecentCreatedById());
                                                    recentChatModelList.get(i).setRecentGroupProfile(modifiedChat.getRecentGroupProfile());
                                                    recentChatModelList.get(i).setRecentGroupName(modifiedChat.getRecentGroupName());
                                                    recentChatModelList.get(i).setRecentMsgDeletedById(modifiedChat.getRecentMsgDeletedById());
                                                    recentChatModelList.get(i).setUserSilentSetting(modifiedChat.getUserSilentSetting()); // a mute, which the group opened from here reads

                                                }

                                            }

                                        }
                                        // A modified chat with no match is appended at the end,
                                        // using the same hidden-by-me filter as an add.
                                        if (!found && (modifiedChat.getRecentMsgDeletedById() == null || !modifiedChat.getRecentMsgDeletedById().equalsIgnoreCase(preferenceManager.getChatUserId()))) {
                                            recentChatModelList.add(modifiedChat);
                                        }
                                    } else {
                                        if (modifiedChat.getRecentMsgDeletedById() != null) {
                                            if (!modifiedChat.getRecentMsgDeletedById().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                                                recentChatModelList.add(modifiedChat);
                                            }
                                        } else {
                                            recentChatModelList.add(modifiedChat);
                                        }
                                    }
                                    break;

                                case REMOVED:
                                    // The removed document is turned into a RecentChat only so its
                                    // recentId can be compared.
                                    RecentChat removedChat = dc.getDocument().toObject(RecentChat.class);
                                    Log.e("##", "Removed city: " + dc.getDocument().getData());
                                    for (int i = 0; i < recentChatModelList.size(); i++) {
                                        if (recentChatModelList.get(i).getRecentId().equalsIgnoreCase(removedChat.getRecentId())) {
                                            recentChatModelList.remove(i);

                                        }

                                    }
                                    break;
                            }
                        }
                        // Runs once per snapshot, after the whole batch of changes is applied,
                        // even when the batch is empty.
                        setUpAdapter(recentChatModelList);

                    }
                });
    }


    @SuppressLint({})
    public void changeSociety(String id) {
        // Removes the running listener before registering a new one, whose query reads
        // preferenceManager.getSocietyId(): that society's stored login becomes the session first.
        runOnUiThread(() -> {
            // run() is called directly, so the stored login is switched before setUpChat reads the
            // society id.
            new ChatRecentMainActivitySaveLoginRunnable(this, id).run();
            // The same shared society-change flags that onCreate sets are set again here, so they
            // hold whichever way this method is reached.
            VariableBag.IS_SOCIETY_CHANGE = true;
            VariableBag.SOCIETY_CHANGE_ID = id;

            if (registerUserRecent != null) {
                registerUserRecent.remove();
            }


            setUpChat();


        });
    }

    @OnClick(R.id.iv_more)
    public void iv_more() {
        PopupMenu popup = new PopupMenu(this, iv_more);
        MenuInflater inflater = popup.getMenuInflater();

        inflater.inflate(R.menu.group_menu, popup.getMenu());

        popup.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.one:
                    Intent intent = new Intent(this, CreateNewGroupActivity.class);
                    tools.activity_anim(this);
                    startActivity(intent);
                    break;

            }
            return true;
        });
        popup.show();


        // The title is set on the menu item after show(), replacing the inflated title with the
        // localized text.
        popup.getMenu().findItem(R.id.one).setTitle(preferenceManager.getJSONKeyStringObject("new_group"));
    }


    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        MenuInflater menuInflater = mode.getMenuInflater();
        menuInflater.inflate(R.menu.chat_select_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false reports that the menu was not changed on refresh.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_delete:

                // Each selected chat is handled by its own Firestore request, and none waits for
                // another. The list changes only when the snapshot listener later reports the
                // results.
                for (int i = 0; i < selectedMessage.size(); i++) {

                    deleteMessage(selectedMessage.get(i));
                }


                // Ending the mode runs onDestroyActionMode, which resets the same selection state
                // again.
                actionMode.finish();
                isMultiSelect = false;
                selectedMessage = new ArrayList<>();
                adapter.setSelectedIds(new ArrayList<RecentChat>());
                return true;

            default:
                return false;

        }
    }

    // Chooses one of three outcomes. If another user already hid the chat (recentMsgDeletedById
    // longer than 6 characters and not my id), both documents go. Otherwise a single chat is only
    // marked, and a group is left.
    private void deleteMessage(final RecentChat model) {
        // Already deleted by the other side: remove the conversation completely
        if (model.getRecentMsgDeletedById() != null && model.getRecentMsgDeletedById().length() > 6 && !model.getRecentMsgDeletedById().equalsIgnoreCase(preferenceManager.getChatUserId())) {
            // Documents are deleted whether the chat is a group or a single chat, and whoever
            // created it.
                db.collection("Society")
                        .document(preferenceManager.getSocietyId())
                        .collection("Recent")
                        .document(model.getRecentId()).delete().addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // The Void callback forwards to a no-argument overload in the same
                        // anonymous class, which only logs. The same pattern repeats in the other
                        // success listeners here.
                        onSuccess();
                    }

                    public void onSuccess() {
                        Log.e("###", "onSuccess: " + model.getRecentId());

                    }
                });
                db.collection("Society")
                        .document(preferenceManager.getSocietyId())
                        .collection("Chat")
                        .document(model.getRecentId()).delete().addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        onSuccess();
                    }

                    public void onSuccess() {
                        Log.e("###", "onSuccess: " + model.getRecentId());

                    }
                });

        } else if (model.isSingle()) {
            // Only mark the single chat as deleted by this user
            Map<String, Object> update = new HashMap<>();
            // The listener then receives a MODIFIED change carrying my id, and its MODIFIED branch
            // drops the chat from the list.
            update.put("recentMsgDeletedById", preferenceManager.getChatUserId());

            db.collection("Society")
                    .document(preferenceManager.getSocietyId())
                    .collection("Recent")
                    .document(model.getRecentId()).update(update).addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    onSuccess();
                }

                public void onSuccess() {
                    Log.e("###", "onSuccess: " + model.getRecentId());


                }
            });
        } else {
            // Leave the group
            Map<String, Object> update = new HashMap<>();
            // Firestore arrayRemove removes only elements equal to the given value, so userMyData
            // must match the stored map field for field to leave userDataList.
            update.put("userChatIds", FieldValue.arrayRemove(preferenceManager.getChatUserId()));
            update.put("userDataList", FieldValue.arrayRemove(userMyData));
            // Once my id leaves userChatIds, the document no longer matches the query, and the
            // listener reports it as REMOVED.
            db.collection("Society")
                    .document(preferenceManager.getSocietyId())
                    .collection("Recent")
                    .document(model.getRecentId()).update(update).addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    onSuccess();
                }

                public void onSuccess() {
                    // The group's topic is dropped only after the update succeeds, matching the
                    // subscribe done when the group was opened.
                    unSubscribeToTopic(model.getRecentId());
                    Log.e("###", "onSuccess: " + model.getRecentId());


                }
            });
        }
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        actionMode = null;
        isMultiSelect = false;
        selectedMessage = new ArrayList<>();
        adapter.setSelectedIds(new ArrayList<RecentChat>());
    }

    // Does nothing unless a mode is showing. It toggles the chat using contains and remove on the
    // list, shows the count as the title, and ends the mode when nothing is left. Example: select
    // A and B shows "2", tap A shows "1", tap B finishes the mode.
    private void multiSelect(RecentChat data) {

        if (data != null) {
            if (actionMode != null) {
                if (selectedMessage.contains(data))
                    selectedMessage.remove(data);
                else
                    selectedMessage.add(data);

                if (selectedMessage.size() > 0)
                    actionMode.setTitle(String.valueOf(selectedMessage.size()));
                else {
                    actionMode.setTitle("");
                    actionMode.finish();
                }
                adapter.setSelectedIds(selectedMessage);

            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        //Back button of Home Icon in Toolbar
        if (item.getItemId() == android.R.id.home) {
            // Finishing still passes the item on to super, which returns the framework's result.
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onDestroy() {
        // Removing the registration stops snapshot callbacks from reaching a destroyed activity
        // and its views.
        super.onDestroy();
        if (registerUserRecent != null) {
            registerUserRecent.remove();
        }
    }


    // The topic is a chat's recentId. Work is posted with runOnUiThread, and only success is
    // logged.
    public void subscribeToTopic(final String topic) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FirebaseMessaging.getInstance().subscribeToTopic(topic)
                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {
                                onSuccess();
                            }

                            public void onSuccess() {
                                Log.e("###", "onSuccess: " + topic);
                            }
                        });

            }
        });
    }

    // Mirrors subscribeToTopic for leaving a group's topic. Only success is logged here as well.
    public void unSubscribeToTopic(final String topic) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {
                                onSuccess();
                            }

                            public void onSuccess() {
                                Log.e("###", "onSuccess: " + topic);
                            }
                        });

            }
        });
    }
}
